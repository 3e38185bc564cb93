/*
 * Binds a CloseRentFragment to the views of an inflated layout and to string resources, and later
 * undoes that binding through the butterknife Unbinder contract. The constructor looks up each
 * required view by id, casts it to the type of the fragment's field and assigns it. Six of those
 * views also get click listeners that all forward to the fragment's single onClick, which receives
 * the clicked view and so can tell them apart by id. Strings are read once from the source view's
 * resources. unbind may be called only once; afterwards the fragment's view fields are null and
 * the six listeners are removed.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class CloseRentFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private CloseRentFragment target;

  /**
   * Kept, like the five fields below, only so unbind can detach the click listener set on this
   * view.
   */
  private View tvRentStartMonthView;

  private View tvRentEndMonthView;

  private View etRentMoneyView;

  private View tvAddItemView;

  private View tvSaveView;

  private View tvContactTenantView;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is absent from source, and
   * castView throws if the view is not of the requested type. A layout missing any of these ids
   * therefore fails here rather than later with a null field.
   */
  @UiThread
  public CloseRentFragment_ViewBinding(final CloseRentFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_bill_month = Utils.findRequiredViewAsType(source, R.id.tv_bill_month, "field 'tv_bill_month'", TextView.class);
    View view;
    // The description names both the field and onClick, so an error for a missing view reports
    // both of its uses.
    view = Utils.findRequiredView(source, R.id.tv_rent_start_month, "field 'tv_rent_start_month' and method 'onClick'");
    target.tv_rent_start_month = Utils.castView(view, R.id.tv_rent_start_month, "field 'tv_rent_start_month'", TextView.class);
    tvRentStartMonthView = view;
    // DebouncingOnClickListener instances share one enabled flag. A second tap on any of the six
    // views before the main thread re-enables that flag is ignored, so a rapid double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_divider = Utils.findRequiredViewAsType(source, R.id.tv_divider, "field 'tv_divider'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rent_end_month, "field 'tv_rent_end_month' and method 'onClick'");
    target.tv_rent_end_month = Utils.castView(view, R.id.tv_rent_end_month, "field 'tv_rent_end_month'", TextView.class);
    tvRentEndMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The rent amount EditText also gets the click listener, so a tap on it is routed to onClick
    // like the other clickable views.
    view = Utils.findRequiredView(source, R.id.et_rent_money, "field 'et_rent_money' and method 'onClick'");
    target.et_rent_money = Utils.castView(view, R.id.et_rent_money, "field 'et_rent_money'", EditText.class);
    etRentMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_management_money = Utils.findRequiredViewAsType(source, R.id.et_management_money, "field 'et_management_money'", EditText.class);
    target.et_total_money = Utils.findRequiredViewAsType(source, R.id.et_total_money, "field 'et_total_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_item, "field 'tv_add_item' and method 'onClick'");
    target.tv_add_item = Utils.castView(view, R.id.tv_add_item, "field 'tv_add_item'", TextView.class);
    tvAddItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_add_item = Utils.findRequiredViewAsType(source, R.id.ll_add_item, "field 'll_add_item'", LinearLayout.class);
    target.ll_detail_content = Utils.findRequiredViewAsType(source, R.id.ll_detail_content, "field 'll_detail_content'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rl_rest_time = Utils.findRequiredViewAsType(source, R.id.rl_rest_time, "field 'rl_rest_time'", RelativeLayout.class);
    target.tv_rest_time = Utils.findRequiredViewAsType(source, R.id.tv_rest_time, "field 'tv_rest_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_tenant, "field 'tv_contact_tenant' and method 'onClick'");
    target.tv_contact_tenant = Utils.castView(view, R.id.tv_contact_tenant, "field 'tv_contact_tenant'", TextView.class);
    tvContactTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshView'", SmartRefreshLayout.class);
    // Strings are resolved through the context of source and copied into the fragment at bind
    // time. A later configuration change such as a new locale is not reflected until the fragment
    // is bound again.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.delete_commit = res.getString(R.string.delete_commit);
    target.delete_success = res.getString(R.string.delete_success);
    target.sace_success = res.getString(R.string.sace_success);
    target.rentPaid = res.getString(R.string.rent_paid);
    target.start_time_can_not_big_than_end_time = res.getString(R.string.start_time_can_not_big_than_end_time);
    target.pelase_input_share_rent = res.getString(R.string.pelase_input_share_rent);
    target.pelase_input_total_money = res.getString(R.string.pelase_input_total_money);
    target.please_input__pay_fee = res.getString(R.string.please_input__pay_fee);
    target.please_input__scale = res.getString(R.string.please_input__scale);
    target.end_scale_than_begin_scale = res.getString(R.string.end_scale_than_begin_scale);
    target.save_onload = res.getString(R.string.save_onload);
    target.month_rent = res.getString(R.string.month_rent);
    target.close_rent_tips = res.getString(R.string.close_rent_tips);
    target.current_month_scale_can_not_small_than_last_month_scale = res.getString(R.string.current_month_scale_can_not_small_than_last_month_scale);
    target.please_input_scale = res.getString(R.string.please_input_scale);
  }

  /**
   * Overrides must call super. target is cleared before anything else, so a second call throws
   * IllegalStateException instead of clearing fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CloseRentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment keeps no reference to this view hierarchy after
    // unbind.
    target.tv_title = null;
    target.tv_bill_month = null;
    target.tv_rent_start_month = null;
    target.tv_divider = null;
    target.tv_rent_end_month = null;
    target.et_rent_money = null;
    target.et_management_money = null;
    target.et_total_money = null;
    target.tv_add_item = null;
    target.ll_add_item = null;
    target.ll_detail_content = null;
    target.tv_tips = null;
    target.tv_save = null;
    target.rl_rest_time = null;
    target.tv_rest_time = null;
    target.tv_contact_tenant = null;
    target.mRefreshView = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // fragment reachable. The constructor assigns all six view fields before returning, so none of
    // them is null here on the first call.
    tvRentStartMonthView.setOnClickListener(null);
    tvRentStartMonthView = null;
    tvRentEndMonthView.setOnClickListener(null);
    tvRentEndMonthView = null;
    etRentMoneyView.setOnClickListener(null);
    etRentMoneyView = null;
    tvAddItemView.setOnClickListener(null);
    tvAddItemView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvContactTenantView.setOnClickListener(null);
    tvContactTenantView = null;
  }
}
