/*
 * Connects a MoreActivityOld to its layout. The constructor finds five required rows in the source
 * view and stores the reading-record row in the activity's field. It gives each row a debouncing
 * listener that forwards taps to the activity's onClick, and it loads the more string into the
 * activity. Each row is kept in its own field so unbind can detach its listener later. unbind
 * clears the target before the listeners and may run only once.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class MoreActivityOld_ViewBinding implements Unbinder {
    private MoreActivityOld target;

    /**
     * Each field keeps one found row so its listener can be removed in unbind. In assignment order
     * they are the reading-record, contract, bill, replace-hardware and charging-set rows.
     */
    private View view2131296907;
    private View view2131296890;
    private View view2131296889;
    private View view2131296926;
    private View view2131296895;

    @UiThread
    public MoreActivityOld_ViewBinding(MoreActivityOld target) {
        // Binds against the window's decor view, so the content view must already be set.
        // Utils.findRequiredView throws when a required id is not found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreActivityOld_ViewBinding(final MoreActivityOld target, View source) {
        this.target = target;

        View view;
        // The reading-record row is both a bound field and a click source, so it is found once and
        // reused. The quoted description is what the error names if the view is missing.
        view = Utils.findRequiredView(source, R.id.rl_hydroelectricity_reading_record, "field 'rl_hydroelectricity_reading_record' and method 'onClick'");
        // castView checks that the found view really is a RelativeLayout before it is assigned to
        // the activity's field.
        target.rl_hydroelectricity_reading_record = Utils.castView(view, R.id.rl_hydroelectricity_reading_record, "field 'rl_hydroelectricity_reading_record'", RelativeLayout.class);
        view2131296907 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_all_contract, "method 'onClick'");
        view2131296890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_all_bill, "method 'onClick'");
        view2131296889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_replace_hardware, "method 'onClick'");
        view2131296926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_charging_set, "method 'onClick'");
        view2131296895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The string is resolved once from the source view's context and stored in the activity's
        // more field.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.more = res.getString(R.string.more);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreActivityOld target = this.target;
        // The first call nulls target, so a second unbind fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the field releases the activity's reference to the row view.
        target.rl_hydroelectricity_reading_record = null;

        // The anonymous listeners capture the activity, so each is detached from its row before
        // the row reference is dropped.
        view2131296907.setOnClickListener(null);
        view2131296907 = null;
        view2131296890.setOnClickListener(null);
        view2131296890 = null;
        view2131296889.setOnClickListener(null);
        view2131296889 = null;
        view2131296926.setOnClickListener(null);
        view2131296926 = null;
        view2131296895.setOnClickListener(null);
        view2131296895 = null;
    }
}
