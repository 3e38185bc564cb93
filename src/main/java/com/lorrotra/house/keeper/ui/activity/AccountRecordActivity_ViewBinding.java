/*
 * Binds AccountRecordActivity's list and refresh layout to views found by id in the source view,
 * and copies its five string resources in at bind time. The one-argument constructor uses the
 * activity window's decor view as the source. unbind nulls only the two view fields, so the
 * strings stay set, and calling it twice throws IllegalStateException.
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

public class AccountRecordActivity_ViewBinding implements Unbinder {
    private AccountRecordActivity target;

    @UiThread
    public AccountRecordActivity_ViewBinding(AccountRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountRecordActivity_ViewBinding(AccountRecordActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name when the id is missing or the view has
        // another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshView'", SmartRefreshLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.my_collection = res.getString(R.string.my_collection);
        target.please_contract_consume = res.getString(R.string.please_contract_consume);
        target.instructions = res.getString(R.string.instructions);
        target.contact_customer_service = res.getString(R.string.contact_customer_service);
        target.i_know = res.getString(R.string.i_know);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a second call is caught by the check above.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshView = null;
    }
}
