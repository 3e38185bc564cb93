/*
 * Connects MoreStayRentActivityWithSelectorRoom to its layout. The constructor looks up each bound
 * view by id and stores it in the activity's fields, loads five string resources, and routes
 * clicks on the cancel and set-password views to the activity's onClick. unbind reverses this by
 * clearing the fields and detaching both listeners, and it can run only once per binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class MoreStayRentActivityWithSelectorRoom_ViewBinding implements Unbinder {
  private MoreStayRentActivityWithSelectorRoom target;

  private View tvCancelView;
  private View tvSettingPasswordView;

  @UiThread
  public MoreStayRentActivityWithSelectorRoom_ViewBinding(
      MoreStayRentActivityWithSelectorRoom target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreStayRentActivityWithSelectorRoom_ViewBinding(
      final MoreStayRentActivityWithSelectorRoom target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvFloorName = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tvFloorName'", TextView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // Kept so that unbind can still reach the view after the activity's field is cleared.
    tvCancelView = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // then forwards the clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_password, "field 'tv_setting_password' and method 'onClick'");
    target.tv_setting_password = Utils.castView(view, R.id.tv_setting_password, "field 'tv_setting_password'", TextView.class);
    tvSettingPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are read once, at bind time, from the resources of the source view's context.
    target.housing_management = res.getString(R.string.housing_management);
    target.max_select = res.getString(R.string.max_select);
    target.please_select_room = res.getString(R.string.please_select_room);
    target.house_vacancy = res.getString(R.string.house_vacancy);
    target.has_selected = res.getString(R.string.has_selected);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreStayRentActivityWithSelectorRoom target = this.target;
    // target is set to null by the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvFloorName = null;
    target.mRefreshView = null;
    target.tv_cancel = null;
    target.tv_setting_password = null;

    // Listeners are removed through the saved views, because the matching activity fields were
    // already nulled above.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSettingPasswordView.setOnClickListener(null);
    tvSettingPasswordView = null;
  }
}
