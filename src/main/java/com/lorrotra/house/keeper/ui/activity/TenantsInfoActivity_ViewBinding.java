/*
 * Wires TenantsInfoActivity's annotated fields. It looks up the list and refresh views under the
 * given root, reads five strings from resources, and unbind later nulls the two view fields. The
 * one-argument constructor uses the window's decor view as that root, so the content view must
 * already be set.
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

public class TenantsInfoActivity_ViewBinding implements Unbinder {
    private TenantsInfoActivity target;

    @UiThread
    public TenantsInfoActivity_ViewBinding(TenantsInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TenantsInfoActivity_ViewBinding(TenantsInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
        Context context = source.getContext();
        Resources res = context.getResources();

        target.tenant_info = res.getString(R.string.tenant_info);
        target.on_tenants = res.getString(R.string.on_tenants);
        target.tenants = res.getString(R.string.tenants);
        target.live_people = res.getString(R.string.live_people);
        target.no_authed = res.getString(R.string.no_authed);
    }

    @CallSuper
    @Override
    public void unbind() {
        TenantsInfoActivity target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshView = null;

    }
}
