/*
 * Wires the release activity's grid, building-name label and refresh layout from a view tree,
 * connects the release button to the activity's onClick, and copies nine resource strings into its
 * fields. unbind undoes only the views and the click listener, so the string fields keep their
 * values. A second unbind throws because target is already null.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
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

public class MoreReleaseHouseActivity_ViewBinding implements Unbinder {
    private MoreReleaseHouseActivity target;

    private View tvReleaseView;

    @UiThread
    public MoreReleaseHouseActivity_ViewBinding(MoreReleaseHouseActivity target) {
        // Searches from the decor view, so it must run after the content view is set; any missing
        // id makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreReleaseHouseActivity_ViewBinding(final MoreReleaseHouseActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.tvFloorName = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tvFloorName'", TextView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SmartRefreshLayout.class);
        // The button is not stored on the activity, only in tvReleaseView, so the activity reaches
        // it solely through onClick.
        view = Utils.findRequiredView(source, R.id.tv_release, "method 'onClick'");
        tvReleaseView = view;
        // Debounced: taps that land before the previous click is dispatched are dropped, which
        // keeps a double tap from opening two confirm dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.select_room = res.getString(R.string.select_room);
        target.please_select_room = res.getString(R.string.please_select_room);
        target.determine_release = res.getString(R.string.determine_release);
        target.release_success = res.getString(R.string.release_success);
        target.on_release = res.getString(R.string.on_release);
        target.max_select_room_number = res.getString(R.string.max_select_room_number);
        target.house_vacancy = res.getString(R.string.house_vacancy);
        target.has_selected = res.getString(R.string.has_selected);
        target.has_send = res.getString(R.string.has_send);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreReleaseHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tvFloorName = null;
        target.mRefreshView = null;

        // Detaching the listener releases the anonymous class's reference to the activity.
        tvReleaseView.setOnClickListener(null);
        tvReleaseView = null;
    }
}
