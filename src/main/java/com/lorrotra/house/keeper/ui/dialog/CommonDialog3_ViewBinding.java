/*
 * Binds CommonDialog3's text view and acknowledge button when ButterKnife.bind runs from the
 * dialog's onCreate. The button is found once, cast into the dialog's i_know field, and given a
 * debouncing click listener that calls CommonDialog3.onClick. unbind clears both fields and the
 * listener, and it throws if called again.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class CommonDialog3_ViewBinding implements Unbinder {
    private CommonDialog3 target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View iKnowView;

    @UiThread
    public CommonDialog3_ViewBinding(CommonDialog3 target) {
        // Uses the decor view as the search root, so the content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonDialog3_ViewBinding(CommonDialog3 target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        // The error text names both the field and the method, since this one view feeds i_know and
        // the click binding.
        iKnowView = view = Utils.findRequiredView(source, R.id.i_know, "field 'i_know' and method 'onClick'");
        target.i_know = Utils.castView(view, R.id.i_know, "field 'i_know'", TextView.class);
        // Rapid repeat taps are dropped, so the listener and the dismissal run once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CommonDialog3 target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.i_know = null;

        iKnowView.setOnClickListener(null);
        iKnowView = null;
    }
}
