/*
 * Connects RoomInfoFragment's annotated fields to its layout. The constructor looks up each
 * required view by id, casts it to the field's type and reads each string resource into its field.
 * The open-door text and the permission-time row each get a click listener that forwards to the
 * fragment's onClick. unbind reverses this by nulling the view fields and removing those two
 * listeners, while the string fields keep their values.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class RoomInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is caught.
   */
  private RoomInfoFragment target;

  /**
   * Kept only so unbind can remove the click listener from the permission-time row, which has no
   * field in the fragment.
   */
  private View permissionsTimeView;

  private View openDoorView;

  @UiThread
  public RoomInfoFragment_ViewBinding(final RoomInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type; the
    // quoted text names the field in that error.
    target.tv_floor_of_type = Utils.findRequiredViewAsType(source, R.id.tv_floor_of_type, "field 'tv_floor_of_type'", TextView.class);
    target.tv_floor_address = Utils.findRequiredViewAsType(source, R.id.tv_floor_address, "field 'tv_floor_address'", TextView.class);
    target.tv_floor_name = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tv_floor_name'", TextView.class);
    target.tv_floor_subordinate = Utils.findRequiredViewAsType(source, R.id.tv_floor_subordinate, "field 'tv_floor_subordinate'", TextView.class);
    target.rl_permissions_time = Utils.findRequiredViewAsType(source, R.id.rl_permissions_time, "field 'rl_permissions_time'", RelativeLayout.class);
    target.tv_room_door = Utils.findRequiredViewAsType(source, R.id.tv_room_door, "field 'tv_room_door'", TextView.class);
    target.tv_permissions_time = Utils.findRequiredViewAsType(source, R.id.tv_permissions_time, "field 'tv_permissions_time'", TextView.class);
    target.iv_freeze_house = Utils.findRequiredViewAsType(source, R.id.iv_freeze_house, "field 'iv_freeze_house'", ImageView.class);
    target.swithc = Utils.findRequiredViewAsType(source, R.id.swithc, "field 'swithc'", Switch.class);
    target.tv_freeze_house = Utils.findRequiredViewAsType(source, R.id.tv_freeze_house, "field 'tv_freeze_house'", TextView.class);
    // Looked up once and used both for the field and as the click source, so the error text names
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_open_door, "field 'tv_open_door' and method 'onClick'");
    target.tv_open_door = Utils.castView(view, R.id.tv_open_door, "field 'tv_open_door'", TextView.class);
    openDoorView = view;
    // The debouncing listener ignores rapid repeat clicks, so one quick double tap does not start
    // two door-open requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshView'", SmartRefreshLayout.class);
    target.rl_open_door = Utils.findRequiredViewAsType(source, R.id.rl_open_door, "field 'rl_open_door'", RelativeLayout.class);
    // The row only takes clicks and has no field; rl_permissions_time is a different view, used as
    // the popup anchor.
    view = Utils.findRequiredView(source, R.id.ll_permissions_time, "method 'onClick'");
    permissionsTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Strings are resolved once, from the context of the bound view, at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.freezeRoom = res.getString(R.string.freeze_room);
    target.thawRoom = res.getString(R.string.thaw_room);
    target.freeze_room = res.getString(R.string.you_want_freeze_room);
    target.thaw_room = res.getString(R.string.you_want_thaw_room);
    target.freeze_room_success = res.getString(R.string.freeze_room_success);
    target.thaw_room_succes = res.getString(R.string.thaw_room_success);
    target.freeze_house = res.getString(R.string.freeze_house);
    target.thaw_house = res.getString(R.string.thaw_house);
    target.open_door_success = res.getString(R.string.open_door_success);
    target.on_open_door = res.getString(R.string.on_open_door);
    target.open_door_failed = res.getString(R.string.open_door_failed);
    target.no_open_door_permissions = res.getString(R.string.no_open_door_permissions);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomInfoFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_floor_of_type = null;
    target.tv_floor_address = null;
    target.tv_floor_name = null;
    target.tv_floor_subordinate = null;
    target.rl_permissions_time = null;
    target.tv_room_door = null;
    target.tv_permissions_time = null;
    target.iv_freeze_house = null;
    target.swithc = null;
    target.tv_freeze_house = null;
    target.tv_open_door = null;
    target.mRefreshView = null;
    target.rl_open_door = null;

    // Listeners are removed so the two views no longer hold a reference back to the fragment.
    openDoorView.setOnClickListener(null);
    openDoorView = null;
    permissionsTimeView.setOnClickListener(null);
    permissionsTimeView = null;
  }
}
