/*
 * Wires the views of an ExpandableChangeContractView's layout into that view's fields and undoes
 * the wiring on request. The constructor looks up each id under the source view, casts it to the
 * field's type and stores it in the target. The delete icon and the update-bill-meter label also
 * get debounced listeners that forward taps to the target's onClick. unbind may run once after
 * construction; it nulls the target's fields and detaches both listeners.
 */
package com.lorrotra.house.keeper.view;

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

public class ExpandableChangeContractView_ViewBinding implements Unbinder {
  private ExpandableChangeContractView target;

  /**
   * Kept so unbind can still detach the delete icon's listener, because unbind nulls
   * target.ivDelete before it reaches the listeners.
   */
  private View ivDeleteCostItemView;

  /**
   * Plays the same role for the update-bill-meter label, whose listener unbind removes through
   * this reference.
   */
  private View tvUpdateBillMeterView;

  @UiThread
  public ExpandableChangeContractView_ViewBinding(ExpandableChangeContractView target) {
    // Used when the view binds itself, so the target is also the root searched for every id.
    this(target, target);
  }

  @UiThread
  public ExpandableChangeContractView_ViewBinding(final ExpandableChangeContractView target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another class, and
    // the quoted text names the field in that error.
    target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tvLeftText'", TextView.class);
    target.etFee = Utils.findRequiredViewAsType(source, R.id.et_fee, "field 'etFee'", EditText.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // Views with both a field and a click handler are fetched untyped first, so one reference can
    // be cast for the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_delete_cost_item, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete_cost_item, "field 'ivDelete'", ImageView.class);
    ivDeleteCostItemView = view;
    // The debouncing listener ignores taps until the current one has been handled, so a quick
    // double tap on delete is less likely to reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCostId = Utils.findRequiredViewAsType(source, R.id.tv_costId, "field 'tvCostId'", TextView.class);
    target.tv_final_meter = Utils.findRequiredViewAsType(source, R.id.tv_final_meter, "field 'tv_final_meter'", EditText.class);
    target.rl_final_meter = Utils.findRequiredViewAsType(source, R.id.rl_final_meter, "field 'rl_final_meter'", RelativeLayout.class);
    target.tv_final_meter_units = Utils.findRequiredViewAsType(source, R.id.tv_final_meter_units, "field 'tv_final_meter_units'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_bill_meter, "field 'tv_update_bill_meter' and method 'onClick'");
    target.tv_update_bill_meter = Utils.castView(view, R.id.tv_update_bill_meter, "field 'tv_update_bill_meter'", TextView.class);
    tvUpdateBillMeterView = view;
    // Shares the target's onClick with the delete icon and passes the tapped view along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Divider lines are bound as plain View, so no cast is needed.
    target.line_view_vertical = Utils.findRequiredView(source, R.id.line_view_vertical, "field 'line_view_vertical'");
    target.line_view_horizontal = Utils.findRequiredView(source, R.id.line_view_horizontal, "field 'line_view_horizontal'");
    target.line_bottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'line_bottom'");
    target.ll_right_view = Utils.findRequiredViewAsType(source, R.id.ll_right_view, "field 'll_right_view'", LinearLayout.class);
    target.ll_final_meter = Utils.findRequiredViewAsType(source, R.id.ll_final_meter, "field 'll_final_meter'", LinearLayout.class);
    target.rl_guaranteed_value = Utils.findRequiredViewAsType(source, R.id.rl_guaranteed_value, "field 'rl_guaranteed_value'", RelativeLayout.class);
    target.ll_guaranteed_value = Utils.findRequiredViewAsType(source, R.id.ll_guaranteed_value, "field 'll_guaranteed_value'", LinearLayout.class);
    target.et_guaranteed_value = Utils.findRequiredViewAsType(source, R.id.et_guaranteed_value, "field 'et_guaranteed_value'", EditText.class);
    target.tv_guaranteed_value_units = Utils.findRequiredViewAsType(source, R.id.tv_guaranteed_value_units, "field 'tv_guaranteed_value_units'", TextView.class);
    target.line_view_horizontal_guaranteed_value = Utils.findRequiredView(source, R.id.line_view_horizontal_guaranteed_value, "field 'line_view_horizontal_guaranteed_value'");
  }

  @CallSuper
  @Override
  public void unbind() {
    ExpandableChangeContractView target = this.target;
    // A second call is rejected here, before the listener references, which are null by then,
    // would be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftText = null;
    target.etFee = null;
    target.tvRightText = null;
    target.tvCode = null;
    target.ivDelete = null;
    target.tvCostId = null;
    target.tv_final_meter = null;
    target.rl_final_meter = null;
    target.tv_final_meter_units = null;
    target.tv_update_bill_meter = null;
    target.line_view_vertical = null;
    target.line_view_horizontal = null;
    target.line_bottom = null;
    target.ll_right_view = null;
    target.ll_final_meter = null;
    target.rl_guaranteed_value = null;
    target.ll_guaranteed_value = null;
    target.et_guaranteed_value = null;
    target.tv_guaranteed_value_units = null;
    target.line_view_horizontal_guaranteed_value = null;

    // Removing the listener releases the anonymous class, which captured the target as a final
    // parameter.
    ivDeleteCostItemView.setOnClickListener(null);
    ivDeleteCostItemView = null;
    tvUpdateBillMeterView.setOnClickListener(null);
    tvUpdateBillMeterView = null;
  }
}
