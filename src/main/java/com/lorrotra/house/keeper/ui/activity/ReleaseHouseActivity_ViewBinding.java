/*
 * Connects a ReleaseHouseActivity to its layout: it looks up six views by id into the activity's
 * fields, routes clicks on the release, search and empty-view controls to its onClick, and loads
 * nine strings from resources. unbind reverses this by nulling the fields and detaching the
 * listeners, and it may run only once.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class ReleaseHouseActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which also marks the bindings as already cleared.
     */
    private ReleaseHouseActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the activity's
     * fields are nulled.
     */
    private View tvReleaseView;
    private View ivSearchView;
    private View tvEmptyView;

    @UiThread
    public ReleaseHouseActivity_ViewBinding(ReleaseHouseActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseHouseActivity_ViewBinding(final ReleaseHouseActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent from source or the view has another
        // type, so a layout change that drops or retypes a view fails here at bind time.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_release, "field 'tv_release' and method 'onClick'");
        target.tv_release = Utils.castView(view, R.id.tv_release, "field 'tv_release'", TextView.class);
        tvReleaseView = view;
        // The debouncing listener ignores further clicks until it re-enables on the next
        // main-thread post, so a quick double tap on release cannot open two confirm dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_empty_view, "field 'tv_empty_view' and method 'onClick'");
        target.tv_empty_view = Utils.castView(view, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
        tvEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The strings come from the source view's context, so they follow that context's current
        // configuration.
        Resources res = source.getContext().getResources();
        target.select_room = res.getString(R.string.select_room);
        target.please_select_room = res.getString(R.string.please_select_room);
        target.max_select_room_number = res.getString(R.string.max_select_room_number);
        target.determine_release = res.getString(R.string.determine_release);
        target.release_success = res.getString(R.string.release_success);
        target.on_release = res.getString(R.string.on_release);
        target.house_vacancy = res.getString(R.string.house_vacancy);
        target.has_selected = res.getString(R.string.has_selected);
        target.has_send = res.getString(R.string.has_send);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseHouseActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search = null;
        target.mRecyclerView = null;
        target.mRefreshView = null;
        target.tv_release = null;
        target.iv_search = null;
        target.tv_empty_view = null;

        // Removing the listeners means the views no longer keep the activity reachable through
        // their click handlers.
        tvReleaseView.setOnClickListener(null);
        tvReleaseView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        tvEmptyView.setOnClickListener(null);
        tvEmptyView = null;
    }
}
