/*
 * Binds CommonDialog2's title, content and both buttons to the dialog's fields when
 * ButterKnife.bind runs from onCreate. Each button view is stored both in the dialog's field and
 * locally here, and its clicks go through a debouncing listener into CommonDialog2.onClick. unbind
 * nulls all four dialog fields and detaches both listeners, and it may run only once.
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

public class CommonDialog2_ViewBinding implements Unbinder {
    private CommonDialog2 target;

    /**
     * Held so unbind can remove the listener even after the dialog's own field is nulled.
     */
    private View btnCancleView;
    private View btnCommitView;

    @UiThread
    public CommonDialog2_ViewBinding(CommonDialog2 target) {
        // Searches under the decor view, so the content view has to be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonDialog2_ViewBinding(CommonDialog2 target, View source) {
        this.target = target;

        // Required views throw with the quoted field name if absent or of the wrong type, so a
        // layout without tv_title fails at bind time rather than later.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        View view;
        btnCancleView = view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle' and method 'onClick'");
        // One lookup serves two purposes here: the same view becomes btn_cancle and gets the click
        // listener.
        target.btn_cancle = Utils.castView(view, R.id.btn_cancle, "field 'btn_cancle'", TextView.class);
        // The debouncing wrapper ignores a burst of repeat clicks, so a fast double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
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
        CommonDialog2 target = this.target;
        // A null target means unbind has already run, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_content = null;
        target.btn_cancle = null;
        target.btn_commit = null;

        btnCancleView.setOnClickListener(null);
        btnCancleView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
