/*
 * Fills the fields of an ExpandableMoreView2 with the views found under a source view and clears
 * them on unbind. ButterKnife.bind on that view ends up here with the view as both target and
 * source. There are no click handlers, so unbind only nulls fields; it may run once, and a second
 * call throws.
 */
package com.lorrotra.house.keeper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class ExpandableMoreView2_ViewBinding implements Unbinder {
  private ExpandableMoreView2 target;

  @UiThread
  public ExpandableMoreView2_ViewBinding(ExpandableMoreView2 target) {
    // Behaves like the two-argument form, using the target itself as the root searched for each
    // id.
    this(target, target);
  }

  @UiThread
  public ExpandableMoreView2_ViewBinding(ExpandableMoreView2 target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // class. A layout edit that drops an id therefore fails when the view is built, not later when
    // a setter touches the field.
    target.tv_view_title = Utils.findRequiredViewAsType(source, R.id.tv_view_title, "field 'tv_view_title'", TextView.class);
    target.tv_view_units = Utils.findRequiredViewAsType(source, R.id.tv_view_units, "field 'tv_view_units'", TextView.class);
    target.tvCostId = Utils.findRequiredViewAsType(source, R.id.tv_costId, "field 'tvCostId'", TextView.class);
    target.tv_last_month_scale = Utils.findRequiredViewAsType(source, R.id.tv_last_month_scale, "field 'tv_last_month_scale'", TextView.class);
    target.et_month_scale = Utils.findRequiredViewAsType(source, R.id.et_month_scale, "field 'et_month_scale'", EditText.class);
    target.tv_device_id = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tv_device_id'", TextView.class);
    target.tv_use_scale = Utils.findRequiredViewAsType(source, R.id.tv_use_scale, "field 'tv_use_scale'", TextView.class);
    target.tv_units_fee = Utils.findRequiredViewAsType(source, R.id.tv_units_fee, "field 'tv_units_fee'", TextView.class);
    target.tv_units_code = Utils.findRequiredViewAsType(source, R.id.tv_units_code, "field 'tv_units_code'", TextView.class);
    target.tv_last_month_time = Utils.findRequiredViewAsType(source, R.id.tv_last_month_time, "field 'tv_last_month_time'", TextView.class);
    target.tv_this_month_time = Utils.findRequiredViewAsType(source, R.id.tv_this_month_time, "field 'tv_this_month_time'", TextView.class);
    target.tv_last_equipment_installation = Utils.findRequiredViewAsType(source, R.id.tv_last_equipment_installation, "field 'tv_last_equipment_installation'", TextView.class);
    target.tv_this_equipment_installation = Utils.findRequiredViewAsType(source, R.id.tv_this_equipment_installation, "field 'tv_this_equipment_installation'", TextView.class);
    target.tv_smart_table = Utils.findRequiredViewAsType(source, R.id.tv_smart_table, "field 'tv_smart_table'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ExpandableMoreView2 target = this.target;
    // Rejects a second call, so a repeated unbind shows up at once instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding stops holding the view before its fields are
    // cleared.
    this.target = null;

    target.tv_view_title = null;
    target.tv_view_units = null;
    target.tvCostId = null;
    target.tv_last_month_scale = null;
    target.et_month_scale = null;
    target.tv_device_id = null;
    target.tv_use_scale = null;
    target.tv_units_fee = null;
    target.tv_units_code = null;
    target.tv_last_month_time = null;
    target.tv_this_month_time = null;
    target.tv_last_equipment_installation = null;
    target.tv_this_equipment_installation = null;
    target.tv_smart_table = null;
  }
}
