/*
 * Binds the fragment's list and refresh layout from its root view. Lookups fail immediately if
 * either id is missing or has another type. unbind clears both fields once and throws if it is
 * called again.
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

public class BillListFragment_ViewBinding implements Unbinder {
  private BillListFragment target;

  /**
   * Only the two-argument form exists; the fragment supplies its own root view as source.
   */
  @UiThread
  public BillListFragment_ViewBinding(BillListFragment target, View source) {
    this.target = target;

    target.recyBillList = Utils.findRequiredViewAsType(source, R.id.bill_list, "field 'recyBillList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyBillList = null;
    target.refreshLayout = null;
  }
}
