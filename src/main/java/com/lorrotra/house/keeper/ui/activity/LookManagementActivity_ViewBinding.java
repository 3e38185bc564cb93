/*
 * Binds LookManagementActivity's ViewPager and MagicIndicator fields plus its tab-title array and
 * two strings, and releases the two views on unbind.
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

public class LookManagementActivity_ViewBinding implements Unbinder {
  private LookManagementActivity target;

  @UiThread
  public LookManagementActivity_ViewBinding(LookManagementActivity target) {
    // Without a given root, the window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookManagementActivity_ViewBinding(LookManagementActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the ID is missing or the view is not of the named class.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Resources are bound after the views, through the root view's context.
    target.look_house_management = res.getStringArray(R.array.look_house_management);
    target.look_management = res.getString(R.string.look_management);
    target.records = res.getString(R.string.records);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookManagementActivity target = this.target;
    // A second unbind throws; the title array and strings stay on the activity after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.magicIndicator = null;
  }
}
