/*
 * Binds the fragment's pager and its two save messages: the constructor looks up the pager by id,
 * failing if the view is missing, and reads both strings from the source view's resources. unbind
 * clears only the pager reference and can run only once per binding.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class BuildPostersFragment_ViewBinding implements Unbinder {
  private BuildPostersFragment target;

  @UiThread
  public BuildPostersFragment_ViewBinding(BuildPostersFragment target, View source) {
    this.target = target;

    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.sace_success = res.getString(R.string.sace_success);
    target.save_failed = res.getString(R.string.save_failed);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildPostersFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
  }
}
