/*
 * Wires AuthResultActivity's confirm button to its onClick through a debouncing listener and loads
 * the face_auth title string from the source view's resources; unbind detaches that listener and
 * throws if called again.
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

public class AuthResultActivity_ViewBinding implements Unbinder {
  private AuthResultActivity target;

  private View tvCommitView;

  @UiThread
  public AuthResultActivity_ViewBinding(AuthResultActivity target) {
    // The decor view serves as the lookup root, so binding needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthResultActivity_ViewBinding(final AuthResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.face_auth = res.getString(R.string.face_auth);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // The activity has no bound view fields, so the listener is all unbind has to clear.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
