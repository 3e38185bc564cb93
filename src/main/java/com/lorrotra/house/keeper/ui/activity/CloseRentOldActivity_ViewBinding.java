/*
 * Connects a CloseRentOldActivity to its layout. The constructor finds each required view by id,
 * casts it and stores it in the activity's fields. It wires five clickable views to the activity's
 * single onClick and copies a set of string resources into the activity's string fields. The
 * one-argument constructor searches from the activity window's decor view; the two-argument form
 * accepts any root. unbind undoes the view and listener work once, and a second call throws
 * IllegalStateException.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class CloseRentOldActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; it is null afterwards, which is how unbind detects a repeated call.
   */
  private CloseRentOldActivity target;

  /**
   * Keeps the view that received a click listener so unbind can remove it; the four similar fields
   * below do the same for the other clickable views.
   */
  private View view2131297399;

  private View view2131297392;

  private View view2131296522;

  private View view2131297079;

  private View view2131297431;

  @UiThread
  public CloseRentOldActivity_ViewBinding(CloseRentOldActivity target) {
    // The decor view is the root of the whole window, so every id below is searched in the full
    // view tree. The content view must already be set, because findRequiredView throws when an id
    // is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseRentOldActivity_ViewBinding(final CloseRentOldActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under source and checks the view against the given class. The
    // quoted text only names the field in the exception thrown when the view is absent or of
    // another type.
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.ll_rent_cycle = Utils.findRequiredViewAsType(source, R.id.ll_rent_cycle, "field 'll_rent_cycle'", LinearLayout.class);
    target.tv_rent_cycle = Utils.findRequiredViewAsType(source, R.id.tv_rent_cycle, "field 'tv_rent_cycle'", TextView.class);
    // Views that also take clicks are found once with findRequiredView. That single lookup serves
    // both the typed field, through castView, and the listener.
    view = Utils.findRequiredView(source, R.id.tv_rent_start_month, "field 'tv_rent_start_month' and method 'onClick'");
    target.tv_rent_start_month = Utils.castView(view, R.id.tv_rent_start_month, "field 'tv_rent_start_month'", TextView.class);
    view2131297399 = view;
    // The debouncing listener ignores clicks until a posted re-enable has run on the main thread,
    // so a rapid double tap reaches onClick once. All five listeners call the same onClick, which
    // must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_divider = Utils.findRequiredViewAsType(source, R.id.tv_divider, "field 'tv_divider'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rent_end_month, "field 'tv_rent_end_month' and method 'onClick'");
    target.tv_rent_end_month = Utils.castView(view, R.id.tv_rent_end_month, "field 'tv_rent_end_month'", TextView.class);
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_fee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'll_fee'", LinearLayout.class);
    // The rent EditText also gets a click listener, so taps on that field are reported to onClick
    // too.
    view = Utils.findRequiredView(source, R.id.et_rent_money, "field 'et_rent_money' and method 'onClick'");
    target.et_rent_money = Utils.castView(view, R.id.et_rent_money, "field 'et_rent_money'", EditText.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_deposit = Utils.findRequiredViewAsType(source, R.id.rl_deposit, "field 'rl_deposit'", RelativeLayout.class);
    target.et_deposit = Utils.findRequiredViewAsType(source, R.id.et_deposit, "field 'et_deposit'", EditText.class);
    target.et_total_money = Utils.findRequiredViewAsType(source, R.id.et_total_money, "field 'et_total_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_item, "field 'tv_add_item' and method 'onClick'");
    target.tv_add_item = Utils.castView(view, R.id.tv_add_item, "field 'tv_add_item'", TextView.class);
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_add_item_fee = Utils.findRequiredViewAsType(source, R.id.ll_add_item_fee, "field 'll_add_item_fee'", LinearLayout.class);
    target.ll_add_item = Utils.findRequiredViewAsType(source, R.id.ll_add_item, "field 'll_add_item'", LinearLayout.class);
    target.rl_total_money = Utils.findRequiredViewAsType(source, R.id.rl_total_money, "field 'rl_total_money'", RelativeLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mRefreshView is bound to the view with id ll_root_view, and that view must be a
    // SmartRefreshLayout or the type check throws.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRefreshView'", SmartRefreshLayout.class);
    // Strings come from the source view's context resources, so they follow that context's
    // configuration. unbind does not clear them.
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
    target.read_meter = res.getString(R.string.read_meter);
    target.rent_cycle = res.getString(R.string.rent_cycle);
    target.month_rent = res.getString(R.string.month_rent);
    target.close_rent_tips = res.getString(R.string.close_rent_tips);
    target.cost_item_name_not_repeatabl = res.getString(R.string.cost_item_name_not_repeatabl);
    target.current_month_scale_can_not_small_than_last_month_scale = res.getString(R.string.current_month_scale_can_not_small_than_last_month_scale);
    target.please_input_scale = res.getString(R.string.please_input_scale);
    target.this_month_from_offline_farm_rents = res.getString(R.string.this_month_from_offline_farm_rents);
    target.this_month_rent_in_advance = res.getString(R.string.this_month_rent_in_advance);
    target.change_hardware = res.getString(R.string.change_hardware);
    target.equipment_installation = res.getString(R.string.equipment_installation);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the body can still null the
    // activity's fields once this binding counts as unbound.
    CloseRentOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;
    target.iv_status = null;
    target.ll_rent_cycle = null;
    target.tv_rent_cycle = null;
    target.tv_rent_start_month = null;
    target.tv_divider = null;
    target.tv_rent_end_month = null;
    target.ll_fee = null;
    target.et_rent_money = null;
    target.rl_deposit = null;
    target.et_deposit = null;
    target.et_total_money = null;
    target.tv_add_item = null;
    target.ll_add_item_fee = null;
    target.ll_add_item = null;
    target.rl_total_money = null;
    target.tv_tips = null;
    target.tv_save = null;
    target.mRefreshView = null;

    // Listeners are removed from the stored views rather than looked up again, and each reference
    // is then dropped.
    view2131297399.setOnClickListener(null);
    view2131297399 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
  }
}
