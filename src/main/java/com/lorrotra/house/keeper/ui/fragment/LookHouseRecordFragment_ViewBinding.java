/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields from the inflated view in the
 * constructor, and clears them in unbind. findRequiredViewAsType throws if either id is missing or
 * has the wrong type, so the layout must contain both.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class LookHouseRecordFragment_ViewBinding implements Unbinder {
    private LookHouseRecordFragment target;

    @UiThread
    public LookHouseRecordFragment_ViewBinding(LookHouseRecordFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.register_DemandRefreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookHouseRecordFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding may be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshView = null;
    }
}
