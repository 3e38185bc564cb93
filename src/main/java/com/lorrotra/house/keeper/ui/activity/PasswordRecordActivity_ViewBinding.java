/*
 * Connects PasswordRecordActivity's list field to its RecyclerView and its title field to a string
 * resource, with the decor view as the root for the one-argument constructor. unbind clears the
 * list field and throws if called a second time.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class PasswordRecordActivity_ViewBinding implements Unbinder {
  private PasswordRecordActivity target;

  @UiThread
  public PasswordRecordActivity_ViewBinding(PasswordRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordRecordActivity_ViewBinding(PasswordRecordActivity target, View source) {
    this.target = target;

    // Throws if the layout has no password_record_list view or if that view is not a RecyclerView.
    target.recyRecordList = Utils.findRequiredViewAsType(source, R.id.password_record_list, "field 'recyRecordList'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once when binding happens; unbind leaves this string set.
    target.strPwdRecord = res.getString(R.string.password_record);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyRecordList = null;
  }
}
