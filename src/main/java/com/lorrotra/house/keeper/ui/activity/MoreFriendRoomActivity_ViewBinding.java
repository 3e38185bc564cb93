/*
 * Binds the friend-room activity's recycler, commit button, empty-view text and refresh layout
 * from a view tree, fills three of its string fields from resources, and routes commit clicks to
 * the activity's onClick. The constructor must run after the layout is inflated, and unbind, which
 * undoes the view wiring, may run only once.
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

public class MoreFriendRoomActivity_ViewBinding implements Unbinder {
    private MoreFriendRoomActivity target;

    private View tvCommitView;

    @UiThread
    public MoreFriendRoomActivity_ViewBinding(MoreFriendRoomActivity target) {
        // Uses the window's decor view as the search root, so the content view has to be set
        // before this runs or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreFriendRoomActivity_ViewBinding(final MoreFriendRoomActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        // Kept so that unbind can detach the click listener later.
        tvCommitView = view;
        // The debouncing listener drops repeat taps that arrive before the previous click has been
        // dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_empty_view = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tv_empty_view'", TextView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.srl_refresh_view, "field 'mRefreshView'", SmartRefreshLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.house_vacancy = res.getString(R.string.house_vacancy);
        target.has_selected = res.getString(R.string.has_selected);
        target.select_room = res.getString(R.string.select_room);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreFriendRoomActivity target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException. Only view
        // fields are nulled, so the string fields keep their values.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tv_commit = null;
        target.tv_empty_view = null;
        target.mRefreshView = null;

        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
