/*
 * Connects a RoomPostersFragment to its inflated layout. The constructor finds the pager view and
 * copies each bound string resource onto the fragment, and unbind clears the pager reference
 * again. The strings stay set after unbinding.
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

public class RoomPostersFragment_ViewBinding implements Unbinder {
  private RoomPostersFragment target;

  @UiThread
  public RoomPostersFragment_ViewBinding(RoomPostersFragment target, View source) {
    this.target = target;

    // Fails when the layout has no view with this id or the view is not a ViewPager; the quoted
    // field name appears in the error.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.can_rent = res.getString(R.string.can_rent);
    target.can_appointment = res.getString(R.string.can_appointment);
    target.has_elevator = res.getString(R.string.has_elevator);
    target.no_elevator = res.getString(R.string.no_elevator);
    target.south = res.getString(R.string.south);
    target.east = res.getString(R.string.east);
    target.west = res.getString(R.string.west);
    target.north = res.getString(R.string.north);
    target.north_and_south = res.getString(R.string.north_and_south);
    target.east_and_west = res.getString(R.string.east_and_west);
    target.east_and_south = res.getString(R.string.east_and_south);
    target.west_and_south = res.getString(R.string.west_and_south);
    target.east_and_north = res.getString(R.string.east_and_north);
    target.west_and_north = res.getString(R.string.west_and_north);
    target.fine_decoration = res.getString(R.string.fine_decoration);
    target.common_decorate = res.getString(R.string.common_decorate);
    target.sace_success = res.getString(R.string.sace_success);
    target.save_failed = res.getString(R.string.save_failed);
    target.negotiable = res.getString(R.string.negotiable);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomPostersFragment target = this.target;
    // Clearing target first means unbind works only once: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
  }
}
