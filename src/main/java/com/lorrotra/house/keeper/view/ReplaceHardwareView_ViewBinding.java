/*
 * Binds a ReplaceHardwareView by storing its tv_title view and routing taps on rl_item to
 * target.onClick through a debouncing listener. unbind() reverses both steps and may run only
 * once.
 */
package com.lorrotra.house.keeper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class ReplaceHardwareView_ViewBinding implements Unbinder {
  private ReplaceHardwareView target;

  /**
   * Holds the rl_item view so that unbind() can remove the click listener installed on it.
   */
  private View view2131296909;

  @UiThread
  public ReplaceHardwareView_ViewBinding(ReplaceHardwareView target) {
    this(target, target);
  }

  @UiThread
  public ReplaceHardwareView_ViewBinding(final ReplaceHardwareView target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_item, "method 'onClick'");
    view2131296909 = view;
    // ButterKnife's debouncing listener collapses a burst of quick taps, so onClick is not run
    // repeatedly for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplaceHardwareView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    // Clearing the listener removes the click path from the row view back to the target.
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
  }
}
