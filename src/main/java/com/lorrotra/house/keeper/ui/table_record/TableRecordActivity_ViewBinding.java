/*
 * Finds the RecyclerView in TableRecordActivity's layout, assigns it to the activity's field, and
 * clears it again in unbind. The one-argument form searches the window's decor view, so the
 * content view must be set first.
 */
package com.lorrotra.house.keeper.ui.table_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class TableRecordActivity_ViewBinding implements Unbinder {
  private TableRecordActivity target;

  @UiThread
  public TableRecordActivity_ViewBinding(TableRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableRecordActivity_ViewBinding(TableRecordActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_record_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableRecordActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
