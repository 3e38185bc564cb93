/*
 * Connects UnAuthActivity to its layout. It looks up the phone number view and the auth row,
 * routes the row's clicks to onClick, and copies four string resources into the activity's fields.
 * unbind later detaches the click listener and clears the view reference.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class UnAuthActivity_ViewBinding implements Unbinder {
  private UnAuthActivity target;

  private View viewLlAuth;

  @UiThread
  public UnAuthActivity_ViewBinding(UnAuthActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnAuthActivity_ViewBinding(final UnAuthActivity target, View source) {
    this.target = target;

    View view;
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_auth, "method 'onClick'");
    viewLlAuth = view;
    // The debounced listener ignores further clicks until the main thread has re-enabled it after
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Resources res = source.getContext().getResources();
    target.auth_failed = res.getString(R.string.auth_failed);
    target.on_auth = res.getString(R.string.on_auth);
    target.auth_success_by_ali = res.getString(R.string.auth_success_by_ali);
    target.user_info = res.getString(R.string.user_info);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnAuthActivity target = this.target;
    // A second unbind throws; the string fields are left as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone_number = null;

    viewLlAuth.setOnClickListener(null);
    viewLlAuth = null;
  }
}
