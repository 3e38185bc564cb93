/*
 * Fills ExpireActivity's list and refresh layout from its window and loads three status and title
 * strings from resources, then clears the views on unbind. The one-argument constructor searches
 * the activity's decor view. The two-argument constructor does the lookups, and Utils throws there
 * if a required view is missing or has the wrong type. unbind may run only once, because it nulls
 * target.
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

public class ExpireActivity_ViewBinding implements Unbinder {
  private ExpireActivity target;

  @UiThread
  public ExpireActivity_ViewBinding(ExpireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpireActivity_ViewBinding(ExpireActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshView'", SmartRefreshLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings come from the source view's context, so they match that view's configuration.
    target.contract_expires = res.getString(R.string.contract_expires);
    target.expired = res.getString(R.string.expired);
    target.to_expired = res.getString(R.string.to_expired);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The strings remain set on the activity; only the views are released.
    target.mRecyclerView = null;
    target.mRefreshView = null;
  }
}
