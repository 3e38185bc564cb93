/*
 * Binds MainActivity's views and strings. The constructor looks up the radio group, the three tab
 * buttons and the pager in the given root view, failing if any of them is missing or has the wrong
 * type. It then fills the string fields from resources. unbind clears the five view fields and
 * works only once; a second call throws IllegalStateException. The string fields stay set after
 * unbind.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbHouse = Utils.findRequiredViewAsType(source, R.id.rb_house, "field 'rbHouse'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.appTitle = res.getString(R.string.app_name);
    target.housingManagement = res.getString(R.string.housing_management);
    target.user_authed = res.getString(R.string.user_authed);
    target.exitApp = res.getString(R.string.exit_app);
    target.auth_failed = res.getString(R.string.auth_failed);
    target.on_auth = res.getString(R.string.on_auth);
    target.auth_success_by_ali = res.getString(R.string.auth_success_by_ali);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target marks a finished unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.rbHome = null;
    target.rbHouse = null;
    target.rbMine = null;
    target.mViewPager = null;
  }
}
