/*
 * Connects CommitDialog's views to its fields and click handler, which ButterKnife.bind does in
 * the dialog's onCreate. The constructor finds tv_content and both buttons under the source view
 * and routes their clicks to CommitDialog.onClick. It keeps the button views so that unbind can
 * later detach their listeners and clear the dialog's field. Calling unbind a second time throws.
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

public class CommitDialog_ViewBinding implements Unbinder {
    private CommitDialog target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View btnCancleView;
    private View btnCommitView;

    @UiThread
    public CommitDialog_ViewBinding(CommitDialog target) {
        // Uses the window's decor view as the search root, so the dialog's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommitDialog_ViewBinding(CommitDialog target, View source) {
        this.target = target;

        // Fails with an error naming tv_content if the id is missing or the view is not a
        // TextView.
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        View view;
        btnCancleView = view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onClick'");
        // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap does not
        // call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        btnCommitView = view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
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
        CommitDialog target = this.target;
        // The null target marks a binding that is already cleared, so a second unbind fails here
        // instead of dereferencing null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;

        btnCancleView.setOnClickListener(null);
        btnCancleView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
