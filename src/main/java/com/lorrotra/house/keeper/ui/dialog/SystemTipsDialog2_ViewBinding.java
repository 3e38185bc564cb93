/*
 * Attaches a debounced click listener to the dialog's tv_i_know view that forwards to its onClick.
 * The view is kept in view2131297251 so unbind can detach the listener. Nothing else is bound,
 * because the dialog has no view or resource fields.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class SystemTipsDialog2_ViewBinding implements Unbinder {
  private SystemTipsDialog2 target;

  private View view2131297251;

  @UiThread
  public SystemTipsDialog2_ViewBinding(SystemTipsDialog2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemTipsDialog2_ViewBinding(final SystemTipsDialog2 target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming onClick if the layout has no tv_i_know view.
    view = Utils.findRequiredView(source, R.id.tv_i_know, "method 'onClick'");
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemTipsDialog2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    view2131297251.setOnClickListener(null);
    view2131297251 = null;
  }
}
