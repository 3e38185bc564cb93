/*
 * Connects MoreStayRentActivity's fields to its layout in one pass. The one-argument constructor
 * searches the activity's decor view. The two-argument one resolves the room grid, the building
 * name and the refresh layout, then copies seven string resources into plain fields. unbind() may
 * run only once, and it clears only the three view fields, leaving the strings in place.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

/**
 * Binds MoreStayRentActivity's room grid, building name and refresh layout, and its strings.
 * unbind() clears the views again.
 */
public class MoreStayRentActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind() has run, which is how a second call is detected.
   */
  private MoreStayRentActivity target;

  @UiThread
  public MoreStayRentActivity_ViewBinding(MoreStayRentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreStayRentActivity_ViewBinding(MoreStayRentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the layout, naming the field in the message. A layout
    // without these ids therefore fails here rather than at first use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvFloorName = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tvFloorName'", TextView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshView'", SmartRefreshLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.no_rent = res.getString(R.string.no_rent);
    target.has_leased = res.getString(R.string.has_leased);
    target.to_expired = res.getString(R.string.to_expired);
    target.copy_table = res.getString(R.string.copy_table);
    target.house_freeze = res.getString(R.string.house_freeze);
    target.house_vacancy = res.getString(R.string.house_vacancy);
    target.housing_management = res.getString(R.string.housing_management);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreStayRentActivity target = this.target;
    // A repeated unbind() stops here instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvFloorName = null;
    target.mRefreshView = null;
  }
}
