/*
 * Routes clicks on the tv_i_know view of a SystemTipsRoomFee to the dialog's onClick through a
 * debouncing listener. It keeps that view so unbind can detach the listener, and it sets none of
 * the dialog's fields. unbind clears the target and throws if it is called a second time.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class SystemTipsRoomFee_ViewBinding implements Unbinder {
  private SystemTipsRoomFee target;

  private View view2131297251;

  @UiThread
  public SystemTipsRoomFee_ViewBinding(SystemTipsRoomFee target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemTipsRoomFee_ViewBinding(final SystemTipsRoomFee target, View source) {
    this.target = target;

    View view;
    // The lookup throws if tv_i_know is absent from the source tree.
    view = Utils.findRequiredView(source, R.id.tv_i_know, "method 'onClick'");
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemTipsRoomFee target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297251.setOnClickListener(null);
    view2131297251 = null;
  }
}
