/*
 * Connects ChargingSetActivity to its layout in one pass at construction: required views are
 * looked up under the root and cast into the activity's fields, two text views get listeners that
 * forward to the activity's single onClick, and strings are read into fields. It keeps the target
 * and the clicked views so that unbind can later release them, and unbind may run only once.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

/**
 * Binds the activity's views, its two buttons' clicks and its strings (the binding ButterKnife
 * would generate from the activity's annotations).
 */
public class ChargingSetActivity_ViewBinding implements Unbinder {
  private ChargingSetActivity target;

  private View view_tv_change_fee_setting;

  private View view_tv_look_contract;

  @UiThread
  public ChargingSetActivity_ViewBinding(ChargingSetActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content set by
    // setContentView; binding before that makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargingSetActivity_ViewBinding(final ChargingSetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text only names the field in that error.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.ll_item_content = Utils.findRequiredViewAsType(source, R.id.ll_item_content, "field 'll_item_content'", LinearLayout.class);
    target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_fee_setting, "field 'tv_change_fee_setting' and method 'onClick'");
    target.tv_change_fee_setting = Utils.castView(view, R.id.tv_change_fee_setting, "field 'tv_change_fee_setting'", TextView.class);
    view_tv_change_fee_setting = view;
    // ButterKnife's debouncing listener drops a click that arrives before it has re-enabled clicks
    // on the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons go to the same onClick, which must tell them apart by the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_contract, "field 'tv_look_contract' and method 'onClick'");
    target.tv_look_contract = Utils.castView(view, R.id.tv_look_contract, "field 'tv_look_contract'", TextView.class);
    view_tv_look_contract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.charging_set = res.getString(R.string.charging_set);
    target.unit = res.getString(R.string.unit);
    target.month = res.getString(R.string.month);
    target.guaranteed_value = res.getString(R.string.guaranteed_value);
    target.change_record = res.getString(R.string.change_record);
    target.change_charging_set_record = res.getString(R.string.change_charging_set_record);
    target.rent_money = res.getString(R.string.rent_money);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingSetActivity target = this.target;
    // target is nulled right after this check, so a second call fails here rather than touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.ll_item_content = null;
    target.tv_empty_view = null;
    target.tv_address = null;
    target.tv_user_name = null;
    target.tv_time = null;
    target.tv_change_fee_setting = null;
    target.tv_look_contract = null;

    view_tv_change_fee_setting.setOnClickListener(null);
    view_tv_change_fee_setting = null;
    view_tv_look_contract.setOnClickListener(null);
    view_tv_look_contract = null;
  }
}
