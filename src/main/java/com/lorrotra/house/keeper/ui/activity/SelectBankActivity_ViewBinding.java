/*
 * Connects SelectBankActivity's refresh layout, list and search field fields to views found under
 * the given root. It also sends clicks on the cancel and close views to the activity's onClick.
 * Those two views have no activity fields, so this object keeps them itself, and unbind uses them
 * to remove the listeners. unbind may run once: target is cleared first, and a second call throws
 * IllegalStateException.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class SelectBankActivity_ViewBinding implements Unbinder {

    private SelectBankActivity target;

    /**
     * Held only so unbind can detach the click listener, because the activity has no field for
     * this view.
     */
    private View tvCancleView;

    private View ivCloseView;

    @UiThread
    public SelectBankActivity_ViewBinding(SelectBankActivity target) {
        // The decor view is used as the root, so ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectBankActivity_ViewBinding(final SelectBankActivity target, View source) {
        this.target = target;

        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        View view;
        // The description names only the method because no field receives this view, and it is
        // used only in the error message when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
        tvCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The debouncing listener filters out rapid repeat taps; the activity tells the
                // two views apart by id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the three field-bound views are nulled on the activity.
        target.mRefreshView = null;
        target.mRecyclerView = null;
        target.et_search = null;

        // Listeners are removed before the views are dropped, so the views no longer hold
        // listeners that capture the activity.
        tvCancleView.setOnClickListener(null);
        tvCancleView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
