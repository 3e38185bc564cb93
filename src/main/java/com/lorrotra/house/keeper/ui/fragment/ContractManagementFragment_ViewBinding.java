/*
 * ButterKnife binding for ContractManagementFragment. It assigns the list and the refresh layout
 * to the fragment's fields and sets both back to null in unbind, which may run only once.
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

public class ContractManagementFragment_ViewBinding implements Unbinder {
    private ContractManagementFragment target;

    @UiThread
    public ContractManagementFragment_ViewBinding(ContractManagementFragment target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or has another view type, so the layout
        // must contain both.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshView'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractManagementFragment target = this.target;
        // A second unbind throws because target was already cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's refresh callbacks would hit null views if they still ran.
        target.mRecyclerView = null;
        target.mRefreshView = null;
    }
}
