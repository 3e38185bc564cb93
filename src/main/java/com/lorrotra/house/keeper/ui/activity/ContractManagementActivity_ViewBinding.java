/*
 * Fills a ContractManagementActivity's view pager, indicator, title string and indicator text
 * array, and clears the two view fields on unbind. The one-argument constructor searches the
 * activity's decor view. The two-argument constructor does the lookups, and Utils throws there if
 * a required view is missing or has the wrong type. unbind works once: it nulls target, so a
 * second call throws.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.indicator.MagicIndicator;

public class ContractManagementActivity_ViewBinding implements Unbinder {
  private ContractManagementActivity target;

  @UiThread
  public ContractManagementActivity_ViewBinding(ContractManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractManagementActivity_ViewBinding(ContractManagementActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.indicatorTextsByRent = res.getStringArray(R.array.contract_management);
    target.contract_management = res.getString(R.string.contract_management);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are released; the string array and the title string stay on the activity
    // after unbind.
    target.mViewPager = null;
    target.magicIndicator = null;
  }
}
