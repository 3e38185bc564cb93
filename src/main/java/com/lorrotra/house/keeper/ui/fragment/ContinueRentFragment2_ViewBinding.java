/*
 * ButterKnife binding for ContinueRentFragment2. It routes clicks on the renew button to the
 * fragment's onClick and copies one string resource into the fragment at bind time. unbind
 * detaches that listener and may be called only once.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class ContinueRentFragment2_ViewBinding implements Unbinder {
    private ContinueRentFragment2 target;

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View view2131297154;

    @UiThread
    public ContinueRentFragment2_ViewBinding(final ContinueRentFragment2 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_continue_rent, "method 'onClick'");
        view2131297154 = view;
        // The debouncing listener drops repeat clicks delivered in quick succession before
        // forwarding one to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.please_renew_lease_contract = res.getString(R.string.please_renew_lease_contract);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view2131297154.setOnClickListener(null);
        view2131297154 = null;
    }
}
