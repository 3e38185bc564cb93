/*
 * Finds ExpandableView2's five views in a source view, assigns them to its fields, and connects
 * the content area's clicks to its onClick; unbind reverses both. The constructors are marked for
 * the UI thread, and unbind may run only once per instance.
 */
package com.lorrotra.house.keeper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class ExpandableView2_ViewBinding implements Unbinder {
  private ExpandableView2 target;

  /**
   * The raw content view is kept so unbind can detach its click listener after the field on the
   * target is cleared.
   */
  private View rlContentView;

  @UiThread
  public ExpandableView2_ViewBinding(ExpandableView2 target) {
    // Passing the view as its own source makes every lookup search that view's children.
    this(target, target);
  }

  @UiThread
  public ExpandableView2_ViewBinding(final ExpandableView2 target, View source) {
    this.target = target;

    View view;
    // Throws with this description, naming both the field and the method, if the id is missing;
    // the view is then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onClick'");
    target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
    rlContentView = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a rapid double
    // tap toggles the detail only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvRightView = Utils.findRequiredViewAsType(source, R.id.tv_right_view, "field 'tvRightView'", TextView.class);
    target.tvLeftView = Utils.findRequiredViewAsType(source, R.id.tv_left_view, "field 'tvLeftView'", TextView.class);
    target.ivExpandable = Utils.findRequiredViewAsType(source, R.id.iv_expandable, "field 'ivExpandable'", ImageView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableView2 target = this.target;
    // Clearing target first means a second unbind fails loudly instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.tvRightView = null;
    target.tvLeftView = null;
    target.ivExpandable = null;
    target.tvDetail = null;

    // Removing the listener stops a late tap from calling onClick after the fields have been set
    // to null.
    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
