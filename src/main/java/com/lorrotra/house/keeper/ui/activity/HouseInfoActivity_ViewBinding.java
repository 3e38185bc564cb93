/*
 * Wires a HouseInfoActivity to its layout. The constructor looks up seventeen required views by id
 * and stores them in the activity's fields, sends clicks on two of those views to the activity's
 * onClick, and copies twenty-two string resources into the activity's String fields. The binding
 * keeps the activity and the two clickable views so that unbind can later null the view fields and
 * detach the listeners. It must be built after the activity's content view exists, and unbind may
 * be called only once.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class HouseInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind, which treats null as the sign that the
     * bindings are already cleared.
     */
    private HouseInfoActivity target;
    /**
     * Holds the view found for R.id.tv_update so that unbind can remove its click listener.
     */
    private View view2131297517;
    /**
     * Holds the view found for R.id.tv_editor so that unbind can remove its click listener.
     */
    private View view2131297193;

    /**
     * Searches the whole window through its decor view, so the activity's layout must already be
     * set or the required lookups throw.
     */
    @UiThread
    public HouseInfoActivity_ViewBinding(HouseInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes any root view, so the same lookups can run against a view other than the window's
     * decor view.
     */
    @UiThread
    public HouseInfoActivity_ViewBinding(final HouseInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws IllegalStateException naming the quoted field when
        // the id is absent from source or the view is not of the given class, so a layout mismatch
        // shows up here and not later as a null field.
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SmartRefreshLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
        target.iv_icon_no_pic = Utils.findRequiredViewAsType(source, R.id.iv_icon_no_pic, "field 'iv_icon_no_pic'", ImageView.class);
        target.tv_floor_of_type = Utils.findRequiredViewAsType(source, R.id.tv_floor_of_type, "field 'tv_floor_of_type'", TextView.class);
        target.tv_floor_address = Utils.findRequiredViewAsType(source, R.id.tv_floor_address, "field 'tv_floor_address'", TextView.class);
        target.tv_without_elevator = Utils.findRequiredViewAsType(source, R.id.tv_without_elevator, "field 'tv_without_elevator'", TextView.class);
        target.tv_layer_number = Utils.findRequiredViewAsType(source, R.id.tv_layer_number, "field 'tv_layer_number'", TextView.class);
        target.tv_floor_name = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tv_floor_name'", TextView.class);
        target.tv_room_area = Utils.findRequiredViewAsType(source, R.id.tv_room_area, "field 'tv_room_area'", TextView.class);
        target.tv_room_door = Utils.findRequiredViewAsType(source, R.id.tv_room_door, "field 'tv_room_door'", TextView.class);
        target.tv_decorate_degree = Utils.findRequiredViewAsType(source, R.id.tv_decorate_degree, "field 'tv_decorate_degree'", TextView.class);
        target.tv_room_towards = Utils.findRequiredViewAsType(source, R.id.tv_room_towards, "field 'tv_room_towards'", TextView.class);
        target.tv_price_range = Utils.findRequiredViewAsType(source, R.id.tv_price_range, "field 'tv_price_range'", TextView.class);
        target.tv_room_title = Utils.findRequiredViewAsType(source, R.id.tv_room_title, "field 'tv_room_title'", TextView.class);
        target.tv_house_introduced = Utils.findRequiredViewAsType(source, R.id.tv_house_introduced, "field 'tv_house_introduced'", TextView.class);
        // The field name differs from the id here: R.id.checkbox is stored in allCheckbox.
        target.allCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'allCheckbox'", CheckBox.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Clicks on tv_update and tv_editor both reach the same onClick, which has to tell them
        // apart by the id of the view it is given.
        view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
        view2131297517 = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread runs the
        // re-enable it posts after each accepted click, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_editor, "method 'onClick'");
        view2131297193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Strings are read once through the source view's context, so they follow that context's
        // configuration, such as locale, and are not refreshed afterwards.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.room_info = res.getString(R.string.room_info);
        target.change = res.getString(R.string.change);
        target.save_changes = res.getString(R.string.save_changes);
        target.no_save = res.getString(R.string.no_save);
        target.save = res.getString(R.string.save);
        target.save_onload = res.getString(R.string.save_onload);
        target.has_elevator = res.getString(R.string.has_elevator);
        target.no_elevator = res.getString(R.string.no_elevator);
        target.fine_decoration = res.getString(R.string.fine_decoration);
        target.common_decorate = res.getString(R.string.common_decorate);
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
        target.sace_success = res.getString(R.string.sace_success);
        target.no_tips = res.getString(R.string.no_tips);
    }

    /**
     * A second call throws, because the first call has already set target to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared first while the lines below can still reach the
        // activity.
        HouseInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled; the String fields read from resources keep their
        // values.
        target.mRefreshView = null;
        target.view_pager = null;
        target.iv_icon_no_pic = null;
        target.tv_floor_of_type = null;
        target.tv_floor_address = null;
        target.tv_without_elevator = null;
        target.tv_layer_number = null;
        target.tv_floor_name = null;
        target.tv_room_area = null;
        target.tv_room_door = null;
        target.tv_decorate_degree = null;
        target.tv_room_towards = null;
        target.tv_price_range = null;
        target.tv_room_title = null;
        target.tv_house_introduced = null;
        target.allCheckbox = null;
        target.recyclerView = null;

        // Removing the listeners drops the anonymous classes' references to target, so the two
        // views no longer hold the activity.
        view2131297517.setOnClickListener(null);
        view2131297517 = null;
        view2131297193.setOnClickListener(null);
        view2131297193 = null;
    }
}
