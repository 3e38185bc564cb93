/*
 * Connects CloseRentNewActivity's annotated views, its save click and its string resources to the
 * inflated layout by id, and on unbind clears the view fields and the click listener. Its
 * constructor must run after the content view is set, and unbind must run at most once.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class CloseRentNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private CloseRentNewActivity target;

  /**
   * Keeps the save view so unbind can remove the click listener set on it.
   */
  private View view7f0703b4;

  @UiThread
  public CloseRentNewActivity_ViewBinding(CloseRentNewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseRentNewActivity_ViewBinding(final CloseRentNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.ll_fee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'll_fee'", LinearLayout.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'tvTotalCount'", TextView.class);
    target.tv_tips_new = Utils.findRequiredViewAsType(source, R.id.tv_tips_new, "field 'tv_tips_new'", TextView.class);
    // One lookup of the save view serves both the tv_save field and the onClick binding.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view7f0703b4 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and forwards the rest to onClick, which
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.recyCostList = Utils.findRequiredViewAsType(source, R.id.meter_cost_list, "field 'recyCostList'", RecyclerView.class);

    // Only the @BindString fields are filled here; unconfirmedTitle is set later by costConfirm.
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
    target.closeTipsNew = res.getString(R.string.close_rent_tips_new);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseRentNewActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the string fields keep their values.
    target.ll_fee = null;
    target.tvTotalCount = null;
    target.tv_tips_new = null;
    target.tv_save = null;
    target.mRefreshView = null;
    target.recyCostList = null;

    // Removing the listener stops the save view from keeping a reference to the activity.
    view7f0703b4.setOnClickListener(null);
    view7f0703b4 = null;
  }
}
