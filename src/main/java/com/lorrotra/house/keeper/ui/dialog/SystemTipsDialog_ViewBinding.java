/*
 * Wires a SystemTipsDialog to its layout. The constructor finds three text views by id and stores
 * them in the dialog's fields, and it routes clicks on tv_auth to the dialog's onClick through a
 * debouncing listener. unbind undoes this by nulling the fields and removing the listener, and it
 * may run only once.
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

public class SystemTipsDialog_ViewBinding implements Unbinder {
  private SystemTipsDialog target;

  private View view2131297090;

  @UiThread
  public SystemTipsDialog_ViewBinding(SystemTipsDialog target) {
    // The dialog window's decor view is the root searched for the views, so the dialog's content
    // view must already be set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemTipsDialog_ViewBinding(final SystemTipsDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the source tree or the view found is not a
    // TextView.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // tv_auth is first fetched as a plain View so that the same reference can be kept for
    // detaching its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tv_auth' and method 'onClick'");
    target.tv_auth = Utils.castView(view, R.id.tv_auth, "field 'tv_auth'", TextView.class);
    view2131297090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemTipsDialog target = this.target;
    // A second call fails here rather than running on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_auth = null;
    target.tv_title = null;

    view2131297090.setOnClickListener(null);
    view2131297090 = null;
  }
}
