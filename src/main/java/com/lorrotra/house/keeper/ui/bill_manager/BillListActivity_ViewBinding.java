/*
 * Binds BillListActivity's tab layout and pager from the source view and loads its five string
 * fields from the resources of the source view's context. The strings are read once at bind time,
 * so the receivable and overdue ones stay raw format patterns until the activity formats copies of
 * them. unbind nulls only the two view fields and throws if called a second time.
 */
package com.lorrotra.house.keeper.ui.bill_manager;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class BillListActivity_ViewBinding implements Unbinder {
  private BillListActivity target;

  @UiThread
  public BillListActivity_ViewBinding(BillListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillListActivity_ViewBinding(BillListActivity target, View source) {
    this.target = target;

    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tab_bill, "field 'tableLayout'", TabLayout.class);
    target.tabViewpager = Utils.findRequiredViewAsType(source, R.id.bill_viewpager, "field 'tabViewpager'", ViewPager.class);
    // The strings use the source view's context, so they follow that context's current
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strReceive = res.getString(R.string.bill_receive_tab);
    target.strReceived = res.getString(R.string.bill_received_tab);
    target.strOverdue = res.getString(R.string.bill_overdue_tab);
    target.strInvalid = res.getString(R.string.bill_invaild_tab);
    target.billManager = res.getString(R.string.bill_manager);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayout = null;
    target.tabViewpager = null;
  }
}
