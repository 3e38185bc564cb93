/*
 * ButterKnife binding for ExpandableView5. The constructor looks up each required child of source
 * by id, casts it to the declared type and writes it into the target's fields, and unbind sets
 * those fields back to null. The delete icon is also kept in a field of its own so that unbind can
 * remove its click listener. A required view that is missing or of the wrong type makes the lookup
 * throw, and a second unbind throws as well.
 */
package com.lorrotra.house.keeper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class ExpandableView5_ViewBinding implements Unbinder {
  private ExpandableView5 target;

  private View view2131296610;

  @UiThread
  public ExpandableView5_ViewBinding(ExpandableView5 target) {
    // The target view itself serves as the root for every lookup.
    this(target, target);
  }

  @UiThread
  public ExpandableView5_ViewBinding(final ExpandableView5 target, View source) {
    this.target = target;

    View view;
    target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tvLeftText'", TextView.class);
    target.etFee = Utils.findRequiredViewAsType(source, R.id.et_fee, "field 'etFee'", EditText.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // The view is fetched once as a plain View because it feeds both the field cast and the click
    // hookup.
    view = Utils.findRequiredView(source, R.id.iv_delete_cost_item, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete_cost_item, "field 'ivDelete'", ImageView.class);
    // Kept here so unbind can still reach the view after the target's field has been nulled.
    view2131296610 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been reset
    // on the main thread, then forwards to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCostId = Utils.findRequiredViewAsType(source, R.id.tv_costId, "field 'tvCostId'", TextView.class);
    target.tv_final_meter = Utils.findRequiredViewAsType(source, R.id.tv_final_meter, "field 'tv_final_meter'", TextView.class);
    target.rl_final_meter = Utils.findRequiredViewAsType(source, R.id.rl_final_meter, "field 'rl_final_meter'", RelativeLayout.class);
    target.tv_final_meter_units = Utils.findRequiredViewAsType(source, R.id.tv_final_meter_units, "field 'tv_final_meter_units'", TextView.class);
    target.line_view_vertical = Utils.findRequiredView(source, R.id.line_view_vertical, "field 'line_view_vertical'");
    target.line_view_horizontal = Utils.findRequiredView(source, R.id.line_view_horizontal, "field 'line_view_horizontal'");
    target.line_bottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'line_bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableView5 target = this.target;
    // A second unbind throws here rather than dereferencing the view field that the first call
    // cleared.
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
    target.line_view_vertical = null;
    target.line_view_horizontal = null;
    target.line_bottom = null;

    // Removing the listener stops the view from holding the target through the anonymous click
    // class.
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
  }
}
