/*
 * Assigns the fragment's mRecyclerView and mRefreshView by id from the given root view, failing if
 * either id is missing or the view has another type. unbind nulls both fields and throws if it is
 * called a second time. No listeners are attached.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class BillManagementFragment_ViewBinding implements Unbinder {
  private BillManagementFragment target;

  /**
   * There is no single-argument constructor, so a root view must always be supplied.
   */
  @UiThread
  public BillManagementFragment_ViewBinding(BillManagementFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillManagementFragment target = this.target;
    // A repeated unbind stops here rather than running on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshView = null;
  }
}
