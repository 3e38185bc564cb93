/*
 * Fills ChargingSetItemView's eight annotated fields from its layout and sends clicks on its
 * delete icon and two editor icons to its onClick method. The constructor checks each view's id
 * and type, stores the three clickable views and gives each one a click listener. unbind clears
 * all fields, removes those listeners, and can succeed only once per instance.
 */
package com.lorrotra.house.keeper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class ChargingSetItemView_ViewBinding implements Unbinder {
    private ChargingSetItemView target;

    /**
     * Kept only so unbind can detach the listeners. In order they are the same views as iv_delete,
     * iv_top_editor and iv_bottom_editor.
     */
    private View view2131296609;
    private View view2131296649;
    private View view2131296601;

    @UiThread
    public ChargingSetItemView_ViewBinding(ChargingSetItemView target) {
        // The row is both the object being bound and the view searched for ids.
        this(target, target);
    }

    @UiThread
    public ChargingSetItemView_ViewBinding(final ChargingSetItemView target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field when the id is missing or the view is not
        // a TextView.
        target.tv_top_left_view = Utils.findRequiredViewAsType(source, R.id.tv_top_left_view, "field 'tv_top_left_view'", TextView.class);
        target.tv_top_right_view = Utils.findRequiredViewAsType(source, R.id.tv_top_right_view, "field 'tv_top_right_view'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
        target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        view2131296609 = view;
        // The debouncing listener ignores fast repeat clicks and passes the clicked view to
        // onClick, which dispatches by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_top_editor, "field 'iv_top_editor' and method 'onClick'");
        target.iv_top_editor = Utils.castView(view, R.id.iv_top_editor, "field 'iv_top_editor'", ImageView.class);
        view2131296649 = view;
        // Same routing as the delete icon; onClick selects the top-editor case by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_bottom_content = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'll_bottom_content'", LinearLayout.class);
        target.tv_bottom_left_view = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left_view, "field 'tv_bottom_left_view'", TextView.class);
        target.tv_bottom_right_view = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right_view, "field 'tv_bottom_right_view'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_bottom_editor, "field 'iv_bottom_editor' and method 'onClick'");
        target.iv_bottom_editor = Utils.castView(view, R.id.iv_bottom_editor, "field 'iv_bottom_editor'", ImageView.class);
        view2131296601 = view;
        // Same routing as the delete icon; onClick selects the bottom-editor case by id.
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
        ChargingSetItemView target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the row's setters would dereference null fields, so the row must not be used
        // again.
        target.tv_top_left_view = null;
        target.tv_top_right_view = null;
        target.iv_delete = null;
        target.iv_top_editor = null;
        target.ll_bottom_content = null;
        target.tv_bottom_left_view = null;
        target.tv_bottom_right_view = null;
        target.iv_bottom_editor = null;

        // Detaching the listeners removes the icons' references back to the row.
        view2131296609.setOnClickListener(null);
        view2131296609 = null;
        view2131296649.setOnClickListener(null);
        view2131296649 = null;
        view2131296601.setOnClickListener(null);
        view2131296601 = null;
    }
}
