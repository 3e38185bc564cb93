/*
 * Connects UserPhoneActivity's number text view and routes clicks on its modify button, through a
 * debouncing listener, to btnModify. unbind releases the field and the listener and may be called
 * only once.
 */
package com.lorrotra.house.keeper.ui.user_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class UserPhoneActivity_ViewBinding implements Unbinder {
  private UserPhoneActivity target;

  /**
   * Holds the modify button so that unbind can remove its click listener.
   */
  private View view2131296384;

  @UiThread
  public UserPhoneActivity_ViewBinding(UserPhoneActivity target) {
    // Searches the views starting from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPhoneActivity_ViewBinding(final UserPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no tv_phone_number view, or if that view is not a
    // TextView.
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_modify, "method 'btnModify'");
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnModify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPhoneActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNumber = null;

    view2131296384.setOnClickListener(null);
    view2131296384 = null;
  }
}
