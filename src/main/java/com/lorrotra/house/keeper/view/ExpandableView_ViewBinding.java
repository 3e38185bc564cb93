/*
 * ButterKnife binding for ExpandableView. The constructor resolves each required child of source
 * by id, casts it to the declared type and stores it on the target, and unbind nulls every field
 * it set. Two views, the delete icon and the update-meter text, route their clicks to the target's
 * onClick, and their View references are kept so the listeners can be detached later. Here the
 * final meter field is cast to EditText and its container to LinearLayout, while
 * ExpandableView5_ViewBinding casts them to TextView and RelativeLayout.
 */
package com.lorrotra.house.keeper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class ExpandableView_ViewBinding implements Unbinder {
  private ExpandableView target;

  private View view2131296610;

  private View view2131297518;

  @UiThread
  public ExpandableView_ViewBinding(ExpandableView target) {
    // In the single-argument form the target view is its own lookup root.
    this(target, target);
  }

  @UiThread
  public ExpandableView_ViewBinding(final ExpandableView target, View source) {
    this.target = target;

    View view;
    target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tvLeftText'", TextView.class);
    target.etFee = Utils.findRequiredViewAsType(source, R.id.et_fee, "field 'etFee'", EditText.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // One local view serves both the field cast and the click hookup for the delete icon.
    view = Utils.findRequiredView(source, R.id.iv_delete_cost_item, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete_cost_item, "field 'ivDelete'", ImageView.class);
    view2131296610 = view;
    // Both click listeners call the same target.onClick and pass the clicked View as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCostId = Utils.findRequiredViewAsType(source, R.id.tv_costId, "field 'tvCostId'", TextView.class);
    // The cast is to EditText, so the view with this id must be an EditText or a subclass, or
    // castView throws.
    target.tv_final_meter = Utils.findRequiredViewAsType(source, R.id.tv_final_meter, "field 'tv_final_meter'", EditText.class);
    target.rl_final_meter = Utils.findRequiredViewAsType(source, R.id.rl_final_meter, "field 'rl_final_meter'", LinearLayout.class);
    target.tv_final_meter_units = Utils.findRequiredViewAsType(source, R.id.tv_final_meter_units, "field 'tv_final_meter_units'", TextView.class);
    // This is the second clickable view, and its reference goes into its own field so unbind can
    // clear it separately.
    view = Utils.findRequiredView(source, R.id.tv_update_bill_meter, "field 'tv_update_bill_meter' and method 'onClick'");
    target.tv_update_bill_meter = Utils.castView(view, R.id.tv_update_bill_meter, "field 'tv_update_bill_meter'", TextView.class);
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.line_view_vertical = Utils.findRequiredView(source, R.id.line_view_vertical, "field 'line_view_vertical'");
    target.line_view_horizontal = Utils.findRequiredView(source, R.id.line_view_horizontal, "field 'line_view_horizontal'");
    target.line_bottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'line_bottom'");
    // The remaining lookups are also required, so the layout must contain the right-hand
    // container, the meter row and the whole guaranteed-value group.
    target.ll_right_view = Utils.findRequiredViewAsType(source, R.id.ll_right_view, "field 'll_right_view'", LinearLayout.class);
    target.ll_final_meter = Utils.findRequiredViewAsType(source, R.id.ll_final_meter, "field 'll_final_meter'", LinearLayout.class);
    target.rl_guaranteed_value = Utils.findRequiredViewAsType(source, R.id.rl_guaranteed_value, "field 'rl_guaranteed_value'", LinearLayout.class);
    target.ll_guaranteed_value = Utils.findRequiredViewAsType(source, R.id.ll_guaranteed_value, "field 'll_guaranteed_value'", LinearLayout.class);
    target.et_guaranteed_value = Utils.findRequiredViewAsType(source, R.id.et_guaranteed_value, "field 'et_guaranteed_value'", EditText.class);
    target.tv_guaranteed_value_units = Utils.findRequiredViewAsType(source, R.id.tv_guaranteed_value_units, "field 'tv_guaranteed_value_units'", TextView.class);
    target.line_view_horizontal_guaranteed_value = Utils.findRequiredView(source, R.id.line_view_horizontal_guaranteed_value, "field 'line_view_horizontal_guaranteed_value'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableView target = this.target;
    // This guard stops a second call before it reaches the view fields, which are already null.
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

    // The listeners are cleared through the separately kept references, because the target fields
    // were nulled just above.
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
  }
}
