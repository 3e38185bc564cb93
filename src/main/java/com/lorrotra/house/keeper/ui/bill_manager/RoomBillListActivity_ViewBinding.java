/*
 * Finds RoomBillListActivity's list and refresh layout by id under a root view and stores them in
 * its fields. The one-argument constructor searches the window's decor view, so the layout must be
 * set first. unbind nulls both fields and throws if it is called a second time.
 */
package com.lorrotra.house.keeper.ui.bill_manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class RoomBillListActivity_ViewBinding implements Unbinder {
  private RoomBillListActivity target;

  @UiThread
  public RoomBillListActivity_ViewBinding(RoomBillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomBillListActivity_ViewBinding(RoomBillListActivity target, View source) {
    this.target = target;

    // A missing id throws with a message naming the field.
    target.recyBillRoom = Utils.findRequiredViewAsType(source, R.id.bill_room_list, "field 'recyBillRoom'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomBillListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyBillRoom = null;
    target.smartRefreshLayout = null;
  }
}
