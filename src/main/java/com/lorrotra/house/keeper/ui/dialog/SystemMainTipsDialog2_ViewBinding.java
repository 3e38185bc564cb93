/*
 * Binds a SystemMainTipsDialog2 to its layout, filling its three text view fields and sending
 * clicks on tv_auth and tv_temporarily to the dialog's onClick. Those two views are both fields
 * and click targets, so each is looked up once and cast to TextView. Each is then kept in
 * view2131297090 or view2131297469 so that unbind can remove its listener. unbind may be called
 * only once.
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

public class SystemMainTipsDialog2_ViewBinding implements Unbinder {
  private SystemMainTipsDialog2 target;

  private View view2131297090;

  private View view2131297469;

  @UiThread
  public SystemMainTipsDialog2_ViewBinding(SystemMainTipsDialog2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMainTipsDialog2_ViewBinding(final SystemMainTipsDialog2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and castView then fails if the view is not a
    // TextView; each error quotes the description.
    view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tv_auth' and method 'onClick'");
    target.tv_auth = Utils.castView(view, R.id.tv_auth, "field 'tv_auth'", TextView.class);
    view2131297090 = view;
    // Debouncing keeps a fast double tap from calling the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title has no click handler, so it uses the combined lookup and cast in one call.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_temporarily, "field 'tv_temporarily' and method 'onClick'");
    target.tv_temporarily = Utils.castView(view, R.id.tv_temporarily, "field 'tv_temporarily'", TextView.class);
    view2131297469 = view;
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
    SystemMainTipsDialog2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of touching released fields.
    this.target = null;

    target.tv_auth = null;
    target.tv_title = null;
    target.tv_temporarily = null;

    view2131297090.setOnClickListener(null);
    view2131297090 = null;
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
  }
}
