/*
 * Binds ContinueRentDialog's title, phone-number view and both buttons when ButterKnife.bind runs
 * from the dialog's onCreate. Each button view is kept here and in the dialog's field, and its
 * clicks pass through a debouncing listener into ContinueRentDialog.onClick. unbind clears all
 * four dialog fields and removes both listeners, and it throws if the binding has already been
 * cleared.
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

public class ContinueRentDialog_ViewBinding implements Unbinder {
    private ContinueRentDialog target;

    /**
     * Held so unbind can remove click listeners.
     */
    private View btnCancleView;
    private View btnCommitView;

    @UiThread
    public ContinueRentDialog_ViewBinding(ContinueRentDialog target) {
        // Searches the decor view, so the dialog's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContinueRentDialog_ViewBinding(ContinueRentDialog target, View source) {
        this.target = target;

        // Fails at bind time, naming tv_title, if the layout lacks it or it is not a TextView.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        // One lookup feeds both btn_cancle and its click binding.
        btnCancleView = view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle' and method 'onClick'");
        target.btn_cancle = Utils.castView(view, R.id.btn_cancle, "field 'btn_cancle'", TextView.class);
        // Drops rapid repeat taps, so one burst leads to at most one dismissal.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        btnCommitView = view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
        target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", TextView.class);
        // The commit button gets the same debounced routing, and onClick then calls the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Looked up after both buttons are wired. If this required view is missing, binding throws
        // with the button listeners already attached.
        target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ContinueRentDialog target = this.target;
        // A null target means unbind already ran, so this rejects a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.btn_cancle = null;
        target.btn_commit = null;
        // Every field set in the constructor is cleared, including the phone view bound last.
        target.tv_phone_number = null;

        btnCancleView.setOnClickListener(null);
        btnCancleView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
