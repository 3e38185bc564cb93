/*
 * Binds a SystemMainTipsDialog to its layout. It fills the content, title, tv_auth and
 * tv_temporarily fields and routes clicks on the last two to the dialog's onClick. Views that are
 * both fields and click targets are looked up once, cast to TextView, and kept in view2131297090
 * or view2131297469 for listener removal. unbind nulls all four fields and detaches both
 * listeners, and may run only once.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class SystemMainTipsDialog_ViewBinding implements Unbinder {
  private SystemMainTipsDialog target;

  private View view2131297090;

  private View view2131297469;

  @UiThread
  public SystemMainTipsDialog_ViewBinding(SystemMainTipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMainTipsDialog_ViewBinding(final SystemMainTipsDialog target,
      View source) {
    this.target = target;

    View view;
    // Content and title views have no click handler, so each uses the combined lookup and cast in
    // one call.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // Fails with an error quoting the description if the layout lacks tv_auth; castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tv_auth' and method 'onClick'");
    target.tv_auth = Utils.castView(view, R.id.tv_auth, "field 'tv_auth'", TextView.class);
    view2131297090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_temporarily, "field 'tv_temporarily' and method 'onClick'");
    target.tv_temporarily = Utils.castView(view, R.id.tv_temporarily, "field 'tv_temporarily'", TextView.class);
    view2131297469 = view;
    // Debounced like tv_auth, so a quick double tap dismisses only once.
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
    SystemMainTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields go back to null, so the dialog's setters would fail after unbind.
    target.tv_content = null;
    target.tv_auth = null;
    target.tv_title = null;
    target.tv_temporarily = null;

    view2131297090.setOnClickListener(null);
    view2131297090 = null;
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
  }
}
