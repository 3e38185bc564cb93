/*
 * Finds ExpandableView4's eight views in a source view, assigns them to its fields, and routes
 * delete-icon clicks to its no-argument onClick. unbind clears every field and detaches that
 * listener, and it may run only once. The constructors are marked for the UI thread.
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

public class ExpandableView4_ViewBinding implements Unbinder {
  private ExpandableView4 target;

  /**
   * Kept so unbind can remove the click listener from the delete icon after the field has been
   * nulled.
   */
  private View ivDeleteView;

  @UiThread
  public ExpandableView4_ViewBinding(ExpandableView4 target) {
    this(target, target);
  }

  @UiThread
  public ExpandableView4_ViewBinding(final ExpandableView4 target, View source) {
    this.target = target;

    View view;
    // The view with this id must be an EditText; otherwise the lookup fails with the quoted field
    // name.
    target.tvRightView = Utils.findRequiredViewAsType(source, R.id.tv_right_view, "field 'tvRightView'", EditText.class);
    target.tvLeftView = Utils.findRequiredViewAsType(source, R.id.tv_left_view, "field 'tvLeftView'", TextView.class);
    // Looking up the plain View first and casting it afterwards keeps the untyped view for the
    // click listener and for ivDeleteView.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    // Debouncing ignores repeat taps until the listener re-enables itself, so a quick double tap
    // reports one delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.tv_units_fee = Utils.findRequiredViewAsType(source, R.id.tv_units_fee, "field 'tv_units_fee'", TextView.class);
    target.tv_units_code = Utils.findRequiredViewAsType(source, R.id.tv_units_code, "field 'tv_units_code'", TextView.class);
    target.tv_costId = Utils.findRequiredViewAsType(source, R.id.tv_costId, "field 'tv_costId'", TextView.class);
    target.tv_ifscale = Utils.findRequiredViewAsType(source, R.id.tv_ifscale, "field 'tv_ifscale'", TextView.class);
    target.ll_fee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'll_fee'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableView4 target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightView = null;
    target.tvLeftView = null;
    target.iv_delete = null;
    target.tv_units_fee = null;
    target.tv_units_code = null;
    target.tv_costId = null;
    target.tv_ifscale = null;
    target.ll_fee = null;

    // Detaching the listener stops a late tap from reaching onClick once the fields are null.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
