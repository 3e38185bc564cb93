/*
 * Connects a HouseNewFragment to the views under a root view. The constructor looks up the eight
 * summary text views as optional, so they are set to null when the layout lacks them. The list and
 * refresh layout are required and throw if absent. It also wires the question icon to problem().
 * unbind nulls the ten view fields and detaches the click listener; a second call throws because
 * target is already cleared.
 */
package com.lorrotra.house.keeper.ui.fragment;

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

public class HouseNewFragment_ViewBinding implements Unbinder {
  private HouseNewFragment target;

  private View ivProblem;

  @UiThread
  public HouseNewFragment_ViewBinding(final HouseNewFragment target, View source) {
    this.target = target;

    View view;
    // findOptionalViewAsType returns null rather than throwing when the id is absent, which is why
    // the fragment marks these fields Nullable and checks them before use.
    target.tvLeasedRentHouse = Utils.findOptionalViewAsType(source, R.id.tv_leased_rent_house, "field 'tvLeasedRentHouse'", TextView.class);
    target.tvVacancyRent = Utils.findOptionalViewAsType(source, R.id.tv_vacancy_rent, "field 'tvVacancyRent'", TextView.class);
    target.tvFreezeRent = Utils.findOptionalViewAsType(source, R.id.tv_freeze_rent, "field 'tvFreezeRent'", TextView.class);
    target.tvReceiving = Utils.findOptionalViewAsType(source, R.id.tv_reveiving, "field 'tvReceiving'", TextView.class);
    target.tvDue = Utils.findOptionalViewAsType(source, R.id.tv_due, "field 'tvDue'", TextView.class);
    target.tvAlreadDue = Utils.findOptionalViewAsType(source, R.id.tv_already_due, "field 'tvAlreadDue'", TextView.class);
    target.tvOverDue = Utils.findOptionalViewAsType(source, R.id.tv_overdue, "field 'tvOverDue'", TextView.class);
    target.tvRoomCount = Utils.findOptionalViewAsType(source, R.id.room_count, "field 'tvRoomCount'", TextView.class);
    target.recyRoomList = Utils.findRequiredViewAsType(source, R.id.roomList, "field 'recyRoomList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The icon is not kept as a fragment field; it is held here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_problem, "method 'problem'");
    ivProblem = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap opens the dialog only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.problem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseNewFragment target = this.target;
    // Guards against a double unbind; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeasedRentHouse = null;
    target.tvVacancyRent = null;
    target.tvFreezeRent = null;
    target.tvReceiving = null;
    target.tvDue = null;
    target.tvAlreadDue = null;
    target.tvOverDue = null;
    target.tvRoomCount = null;
    target.recyRoomList = null;
    target.refreshLayout = null;

    ivProblem.setOnClickListener(null);
    ivProblem = null;
  }
}
