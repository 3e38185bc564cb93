/*
 * Fills SearchRoomResultByTimeActivity's list and refresh-layout fields and its seven label
 * strings, all taken from the given root view. No click listeners are set, so unbind only nulls
 * the two view fields after marking itself cleared. The strings keep their values after unbind.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class SearchRoomResultByTimeActivity_ViewBinding implements Unbinder {

    private SearchRoomResultByTimeActivity target;

    @UiThread
    public SearchRoomResultByTimeActivity_ViewBinding(SearchRoomResultByTimeActivity target) {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchRoomResultByTimeActivity_ViewBinding(SearchRoomResultByTimeActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", SmartRefreshLayout.class);

        // Labels are resolved through the source view's context, so they follow that context's
        // resources and locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.to_sign_up = res.getString(R.string.to_sign_up);
        target.effect = res.getString(R.string.effect);
        target.be_cancelled = res.getString(R.string.be_cancelled);
        target.terminated = res.getString(R.string.terminated);
        target.search_result = res.getString(R.string.search_result);
        target.no_such_data = res.getString(R.string.no_such_data);
        target.to_be_effective = res.getString(R.string.to_be_effective);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchRoomResultByTimeActivity target = this.target;
        // Allowed once only; target is nulled next, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the two views are released; the string fields stay set.
        target.mRecyclerView = null;
        target.mRefreshView = null;
    }
}
