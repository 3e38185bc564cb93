/*
 * Wires UpdateHouseInfoActivity to its layout. It finds every required view, storing most of them
 * in the activity's fields, and attaches a debounced listener to seven clickable views that all
 * call the activity's single onClick. It also copies the screen's string resources into fields
 * once, at bind time. The clicked views are kept here as well so that unbind can detach their
 * listeners. unbind clears the view fields, leaves the strings in place, and may run only once.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class UpdateHouseInfoActivity_ViewBinding implements Unbinder {
  private UpdateHouseInfoActivity target;

  /**
   * Each of these seven references exists so unbind can remove the listener set on it. Four of
   * them (save, delete and the two price-range deletes) have no activity field, so this class
   * holds their only reference.
   */
  private View viewIvEndDeletePriceRange;

  private View viewIvDelete;

  private View viewIvStartDeletePriceRange;

  private View viewTvSave;

  private View viewTvRoomDoor;

  private View viewTvDecorateDegree;

  private View viewTvRoomTowards;

  @UiThread
  public UpdateHouseInfoActivity_ViewBinding(UpdateHouseInfoActivity activity) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be inflated.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UpdateHouseInfoActivity_ViewBinding(final UpdateHouseInfoActivity target, View source) {
    // Every lookup below is required: a missing id or a view of the wrong type throws
    // IllegalStateException, naming the field or method from the description string.
    this.target = target;

    View view;
    target.tv_floor_of_type = Utils.findRequiredViewAsType(source, R.id.tv_floor_of_type, "field 'tv_floor_of_type'", TextView.class);
    target.tv_floor_address = Utils.findRequiredViewAsType(source, R.id.tv_floor_address, "field 'tv_floor_address'", TextView.class);
    target.tv_without_elevator = Utils.findRequiredViewAsType(source, R.id.tv_without_elevator, "field 'tv_without_elevator'", TextView.class);
    target.tv_layer_number = Utils.findRequiredViewAsType(source, R.id.tv_layer_number, "field 'tv_layer_number'", TextView.class);
    target.tv_floor_name = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tv_floor_name'", EditText.class);
    target.tv_room_area = Utils.findRequiredViewAsType(source, R.id.tv_room_area, "field 'tv_room_area'", EditText.class);
    target.rl_room_door = Utils.findRequiredViewAsType(source, R.id.rl_room_door, "field 'rl_room_door'", RelativeLayout.class);
    // The room door view is looked up once and used for both the field and the click target.
    // castView checks its type, so the field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_room_door, "field 'tv_room_door' and method 'onClick'");
    target.tv_room_door = Utils.castView(view, R.id.tv_room_door, "field 'tv_room_door'", TextView.class);
    viewTvRoomDoor = view;
    // The debounced listener ignores further clicks until the main thread re-enables it. All seven
    // listeners reach the same onClick, which must tell sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The surrounding row layouts get no listener from this class; only the inner text view of
    // each row is wired to onClick here.
    target.rl_decorate_degree = Utils.findRequiredViewAsType(source, R.id.rl_decorate_degree, "field 'rl_decorate_degree'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_decorate_degree, "field 'tv_decorate_degree' and method 'onClick'");
    target.tv_decorate_degree = Utils.castView(view, R.id.tv_decorate_degree, "field 'tv_decorate_degree'", TextView.class);
    viewTvDecorateDegree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_room_towards = Utils.findRequiredViewAsType(source, R.id.rl_room_towards, "field 'rl_room_towards'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_room_towards, "field 'tv_room_towards' and method 'onClick'");
    target.tv_room_towards = Utils.castView(view, R.id.tv_room_towards, "field 'tv_room_towards'", TextView.class);
    viewTvRoomTowards = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_room_title = Utils.findRequiredViewAsType(source, R.id.tv_room_title, "field 'tv_room_title'", EditText.class);
    target.tv_house_introduced = Utils.findRequiredViewAsType(source, R.id.tv_house_introduced, "field 'tv_house_introduced'", TextView.class);
    target.tv_start_price_range = Utils.findRequiredViewAsType(source, R.id.tv_start_price_range, "field 'tv_start_price_range'", EditText.class);
    target.tv_end_price_range = Utils.findRequiredViewAsType(source, R.id.tv_end_price_range, "field 'tv_end_price_range'", EditText.class);
    // The layout id checkbox maps to the field allCheckbox, so a search by one name will not find
    // the other.
    target.allCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'allCheckbox'", CheckBox.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Save and the three delete icons have no field in the activity; they are bound only for their
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_delete_price_range, "method 'onClick'");
    viewIvStartDeletePriceRange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_delete_price_range, "method 'onClick'");
    viewIvEndDeletePriceRange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Strings are read through the source view's context once, so they reflect the configuration
    // at bind time and are not refreshed later.
    Resources res = source.getContext().getResources();
    target.room_info = res.getString(R.string.room_info);
    target.change = res.getString(R.string.change);
    target.save_changes = res.getString(R.string.save_changes);
    target.no_save = res.getString(R.string.no_save);
    target.save = res.getString(R.string.save);
    target.save_onload = res.getString(R.string.save_onload);
    target.has_elevator = res.getString(R.string.has_elevator);
    target.no_elevator = res.getString(R.string.no_elevator);
    target.east = res.getString(R.string.east);
    target.west = res.getString(R.string.west);
    target.south = res.getString(R.string.south);
    target.north = res.getString(R.string.north);
    target.east_and_north = res.getString(R.string.east_and_north);
    target.west_and_north = res.getString(R.string.west_and_north);
    target.east_and_south = res.getString(R.string.east_and_south);
    target.west_and_south = res.getString(R.string.west_and_south);
    target.sace_success = res.getString(R.string.sace_success);
    target.common_decorate = res.getString(R.string.common_decorate);
    target.fine_decoration = res.getString(R.string.fine_decoration);
    target.starting_price_cannot_be_greater_than_ending_price = res.getString(R.string.starting_price_cannot_be_greater_than_ending_price);
    target.update_room_info = res.getString(R.string.update_room_info);
    target.floor_name_can_not_empty = res.getString(R.string.floor_name_can_not_empty);
    target.floor_area_can_not_empty = res.getString(R.string.floor_area_can_not_empty);
    target.start_price_range_can_not_empty = res.getString(R.string.start_price_range_can_not_empty);
    target.end_price_range_can_not_empty = res.getString(R.string.end_price_range_can_not_empty);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateHouseInfoActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the string fields keep their values after unbind.
    target.tv_floor_of_type = null;
    target.tv_floor_address = null;
    target.tv_without_elevator = null;
    target.tv_layer_number = null;
    target.tv_floor_name = null;
    target.tv_room_area = null;
    target.rl_room_door = null;
    target.tv_room_door = null;
    target.rl_decorate_degree = null;
    target.tv_decorate_degree = null;
    target.rl_room_towards = null;
    target.tv_room_towards = null;
    target.tv_room_title = null;
    target.tv_house_introduced = null;
    target.tv_start_price_range = null;
    target.tv_end_price_range = null;
    target.allCheckbox = null;
    target.recyclerView = null;

    // Detaching the listeners from the stored views also drops each listener's captured reference
    // to the activity.
    viewTvRoomDoor.setOnClickListener(null);
    viewTvRoomDoor = null;
    viewTvDecorateDegree.setOnClickListener(null);
    viewTvDecorateDegree = null;
    viewTvRoomTowards.setOnClickListener(null);
    viewTvRoomTowards = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewIvStartDeletePriceRange.setOnClickListener(null);
    viewIvStartDeletePriceRange = null;
    viewIvEndDeletePriceRange.setOnClickListener(null);
    viewIvEndDeletePriceRange = null;
  }
}
