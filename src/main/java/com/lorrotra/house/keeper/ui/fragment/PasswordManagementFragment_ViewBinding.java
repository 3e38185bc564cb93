/*
 * Connects PasswordManagementFragment to its layout. The constructor finds the recycler and
 * refresh views by id and loads four strings from resources into the fragment's fields.
 * findRequiredViewAsType fails at bind time if a view is missing or has the wrong type, so the
 * layout must contain both ids.
 */
package com.lorrotra.house.keeper.ui.fragment;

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

public class PasswordManagementFragment_ViewBinding implements Unbinder {
  private PasswordManagementFragment target;

  @UiThread
  public PasswordManagementFragment_ViewBinding(PasswordManagementFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshView'", SmartRefreshLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.determine_disabled = res.getString(R.string.determine_disabled);
    target.determine_success = res.getString(R.string.determine_success);
    target.disabled = res.getString(R.string.disabled);
    target.determine_failed = res.getString(R.string.determine_failed);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordManagementFragment target = this.target;
    // A second unbind throws because target is nulled on the first. Only the two view fields are
    // cleared; the string fields keep their values.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshView = null;
  }
}
