/*
 * Connects a ReplaceTableDialog to its layout: it looks up the three text views into the dialog's
 * fields and routes clicks on both buttons to the dialog's onClick. The one-argument constructor
 * searches the dialog window's decor view, so the content view must already be set. References to
 * the two buttons are kept so unbind can detach their listeners, after which the dialog's view
 * fields are null again.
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

public class ReplaceTableDialog_ViewBinding implements Unbinder {
  private ReplaceTableDialog target;

  private View view2131296379;

  private View view2131296380;

  @UiThread
  public ReplaceTableDialog_ViewBinding(ReplaceTableDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplaceTableDialog_ViewBinding(final ReplaceTableDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error quoting the description string if the layout lacks the id or
    // the view is of another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content_one = Utils.findRequiredViewAsType(source, R.id.tv_content_one, "field 'tv_content_one'", TextView.class);
    target.tv_content_two = Utils.findRequiredViewAsType(source, R.id.tv_content_two, "field 'tv_content_two'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onClick'");
    view2131296379 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view2131296380 = view;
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
    ReplaceTableDialog target = this.target;
    // Clearing target first makes a second unbind call fail fast instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content_one = null;
    target.tv_content_two = null;

    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
  }
}
