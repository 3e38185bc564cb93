/*
 * Binds LookContractActivity's RecyclerView and SmartRefreshLayout fields and its look_contract
 * title string, and clears the two view fields again on unbind.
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
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class LookContractActivity_ViewBinding implements Unbinder {
  private LookContractActivity target;

  @UiThread
  public LookContractActivity_ViewBinding(LookContractActivity target) {
    // Searches the activity's window decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookContractActivity_ViewBinding(LookContractActivity target, View source) {
    this.target = target;

    // A missing ID or wrong view type throws, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.ref_layout, "field 'mRefreshView'", SmartRefreshLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.look_contract = res.getString(R.string.look_contract);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookContractActivity target = this.target;
    // Unbinding twice throws; the target is detached before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // look_contract is left set; only view references are dropped.
    target.mRecyclerView = null;
    target.mRefreshView = null;
  }
}
