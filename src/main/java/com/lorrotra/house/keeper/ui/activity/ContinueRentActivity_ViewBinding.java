/*
 * Binds ContinueRentActivity to its layout. It attaches one debouncing click listener to the
 * tv_continue_rent view that calls the activity's onClick. It also copies two string resources
 * into the activity's @BindString fields. unbind detaches that listener and throws
 * IllegalStateException on a second call.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class ContinueRentActivity_ViewBinding implements Unbinder {
  private ContinueRentActivity target;

  private View view2131297154;

  @UiThread
  public ContinueRentActivity_ViewBinding(ContinueRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContinueRentActivity_ViewBinding(final ContinueRentActivity target, View source) {
    this.target = target;

    View view;
    // No activity field receives this view, since the description names only the method. The view
    // is kept in the field below just so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_continue_rent, "method 'onClick'");
    view2131297154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.please_renew_lease_contract = res.getString(R.string.please_renew_lease_contract);
    target.renewal = res.getString(R.string.renewal);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297154.setOnClickListener(null);
    view2131297154 = null;
  }
}
