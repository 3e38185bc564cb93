/*
 * Binds CommonDialog's title and its two buttons when ButterKnife.bind runs from the dialog's
 * onCreate. Each button is looked up once, stored in the dialog's field and here, and wired
 * through a debouncing listener to CommonDialog.onClick, which decides by view id which listener
 * to notify. unbind nulls the dialog's three fields and removes both click listeners. A second
 * unbind throws.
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

public class CommonDialog_ViewBinding implements Unbinder {
    private CommonDialog target;

    /**
     * Held only to detach the listener in unbind.
     */
    private View btnCancleView;
    private View btnCommitView;

    @UiThread
    public CommonDialog_ViewBinding(CommonDialog target) {
        // The decor view is the search root, so setContentView has to precede binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonDialog_ViewBinding(CommonDialog target, View source) {
        this.target = target;

        // Throws at bind time, naming tv_title, if the layout lacks the id or it is not a
        // TextView.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        // The same view fills btn_cancle and receives clicks, so the message names both uses.
        btnCancleView = view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle' and method 'onClick'");
        target.btn_cancle = Utils.castView(view, R.id.btn_cancle, "field 'btn_cancle'", TextView.class);
        // Drops rapid repeat clicks, so a double tap calls the cancel listener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The commit button follows the same pattern, and onClick tells the two apart by view id.
        btnCommitView = view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
        target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", TextView.class);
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
        CommonDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a later unbind fail at the null check above.
        this.target = null;

        target.tv_title = null;
        target.btn_cancle = null;
        target.btn_commit = null;

        btnCancleView.setOnClickListener(null);
        btnCancleView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
