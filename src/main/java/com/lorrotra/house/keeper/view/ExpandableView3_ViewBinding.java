/*
 * Looks up ExpandableView3's three labels in the source view, assigns them to its fields, and sets
 * them back to null in unbind. No listeners are attached, so unbind only clears fields.
 */
package com.lorrotra.house.keeper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class ExpandableView3_ViewBinding implements Unbinder {
  private ExpandableView3 target;

  @UiThread
  public ExpandableView3_ViewBinding(ExpandableView3 target) {
    // Using the view as its own source searches its inflated children.
    this(target, target);
  }

  @UiThread
  public ExpandableView3_ViewBinding(ExpandableView3 target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is absent or the view is not a
    // TextView.
    target.tvRightView = Utils.findRequiredViewAsType(source, R.id.tv_right_view, "field 'tvRightView'", TextView.class);
    target.tvLeftView = Utils.findRequiredViewAsType(source, R.id.tv_left_view, "field 'tvLeftView'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableView3 target = this.target;
    // unbind works once; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightView = null;
    target.tvLeftView = null;
    target.tvDetail = null;
  }
}
