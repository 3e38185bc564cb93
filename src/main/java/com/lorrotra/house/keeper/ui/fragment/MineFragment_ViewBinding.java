/*
 * Connects a MineFragment to its inflated layout. The constructor looks up each view by id under
 * source, writes it into the fragment's field, gives six views a debouncing listener that forwards
 * to the fragment's single onClick(View), and then copies one string array and fourteen strings
 * from source's resources into fields. The six clickable views are also kept here so unbind() can
 * later remove their listeners. The constructor comes first and unbind() may run only once; a
 * second call throws IllegalStateException. Any bound id missing from the layout, or bound to a
 * view of another type, makes the constructor throw.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the MineFragment layout: its views, the six entries that call onClick, the menu texts and
 * the strings. unbind() clears the views and the listeners again.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null, and that null is how a repeated unbind()
   * is detected.
   */
  private MineFragment target;

  /**
   * These hold views that carry a click listener, kept only so unbind() can detach it. Two of
   * them, customer service and setting, have no matching fragment field, so these are their only
   * references.
   */
  private View llHeaderView;
  private View tvContactCustomerServiceView;
  private View tvAuthStatusView;
  private View tvWithdrawView;
  private View tvAccountingRecordsView;
  private View tvSettingView;

  /**
   * Must run on the main thread after the fragment's layout has been inflated into source, because
   * every lookup searches source's view tree.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'ivUserHeader'", CircleImageView.class);
    // findRequiredView throws IllegalStateException when the id is absent, with the field and
    // method names in the message. castView then checks that the view really is a TextView before
    // it is stored.
    view = Utils.findRequiredView(source, R.id.tv_auth_status, "field 'tvAuthStatus' and method 'onClick'");
    target.tvAuthStatus = Utils.castView(view, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
    tvAuthStatusView = view;
    // Every listener forwards to the same onClick(View), so the fragment must tell the entries
    // apart by the view's id. ButterKnife's DebouncingOnClickListener shares one enabled flag
    // across all instances and re-enables it on the next main-loop pass, so a second tap on any of
    // these views within the same frame is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accounting_records, "field 'tvAccountingRecords' and method 'onClick'");
    target.tvAccountingRecords = Utils.castView(view, R.id.tv_accounting_records, "field 'tvAccountingRecords'", TextView.class);
    tvAccountingRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_accounting_records = Utils.findRequiredViewAsType(source, R.id.ll_accounting_records, "field 'll_accounting_records'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'onClick'");
    target.llHeader = Utils.castView(view, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    llHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_advert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'iv_advert'", ImageView.class);
    // This view is bound only for its click, with no fragment field. Its listener can be removed
    // only through tvContactCustomerServiceView.
    view = Utils.findRequiredView(source, R.id.tv_contact_customer_service, "method 'onClick'");
    tvContactCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Strings are read from the context of source, so they follow that context's configuration at
    // bind time. unbind() leaves these resource fields as they are.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mine_item_text = res.getStringArray(R.array.mine_item_text);
    target.smart_guard = res.getString(R.string.smart_guard);
    target.look_management = res.getString(R.string.look_management);
    target.on_auth = res.getString(R.string.on_auth);
    target.authed = res.getString(R.string.authed);
    target.no_authed = res.getString(R.string.no_authed);
    target.auth_failed = res.getString(R.string.auth_failed);
    target.auth_success_by_ali = res.getString(R.string.auth_success_by_ali);
    target.your_account_does_not_have_permission = res.getString(R.string.your_account_does_not_have_permission);
    target.data_report = res.getString(R.string.data_report);
    target.contact_customer_service = res.getString(R.string.contact_customer_service);
    target.house_promotion = res.getString(R.string.house_promotion);
    target.bill_management = res.getString(R.string.bill_management);
    target.contract_management = res.getString(R.string.contract_management);
    target.setting = res.getString(R.string.setting);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // this.target is cleared just below, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight view fields are nulled; the string array and strings stay on the fragment.
    target.ivUserHeader = null;
    target.tvAuthStatus = null;
    target.tvPhoneNumber = null;
    target.tvWithdraw = null;
    target.tvAccountingRecords = null;
    target.ll_accounting_records = null;
    target.llHeader = null;
    target.iv_advert = null;

    // Setting the listener to null drops the anonymous listener, which holds the fragment through
    // its captured target.
    llHeaderView.setOnClickListener(null);
    llHeaderView = null;
    tvContactCustomerServiceView.setOnClickListener(null);
    tvContactCustomerServiceView = null;
    tvAuthStatusView.setOnClickListener(null);
    tvAuthStatusView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvAccountingRecordsView.setOnClickListener(null);
    tvAccountingRecordsView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
