/*
 * Connects ChargingSetChangeItemView's annotated fields to the views in its inflated layout and
 * routes clicks on four icons to its onClick method. The constructor looks up every field by id
 * and checks its type. For the delete icon and the three editor icons it also keeps the view and
 * installs a click listener that calls target.onClick. unbind reverses this by clearing every
 * field, detaching the four listeners and dropping its own reference, and it can succeed only
 * once.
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

/**
 * One instance serves one row, which it holds in target until unbind.
 */
public class ChargingSetChangeItemView_ViewBinding implements Unbinder {
    private ChargingSetChangeItemView target;

    /**
     * The four clickable views are kept so unbind can remove their listeners. In declaration order
     * they are the same objects stored in iv_delete, iv_top_editor, iv_middle_editor and
     * iv_bottom_editor.
     */
    private View view2131296609;
    private View view2131296649;
    private View view2131296627;
    private View view2131296601;

    @UiThread
    public ChargingSetChangeItemView_ViewBinding(ChargingSetChangeItemView target) {
        // Uses the row itself as the view to search, since the row is also the parent of its
        // inflated children.
        this(target, target);
    }

    @UiThread
    public ChargingSetChangeItemView_ViewBinding(final ChargingSetChangeItemView target, View source) {
        this.target = target;

        // One variable is reused for each clickable icon, so a single lookup fills the field and
        // also receives the listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type. The description string names the field in that message.
        target.tv_top_left_view = Utils.findRequiredViewAsType(source, R.id.tv_top_left_view, "field 'tv_top_left_view'", TextView.class);
        target.tv_top_left_unit_view = Utils.findRequiredViewAsType(source, R.id.tv_top_left_unit_view, "field 'tv_top_left_unit_view'", TextView.class);
        target.tv_top_update_tips = Utils.findRequiredViewAsType(source, R.id.tv_top_update_tips, "field 'tv_top_update_tips'", TextView.class);
        target.tv_top_right_view = Utils.findRequiredViewAsType(source, R.id.tv_top_right_view, "field 'tv_top_right_view'", TextView.class);
        target.tv_top_right_view_original = Utils.findRequiredViewAsType(source, R.id.tv_top_right_view_original, "field 'tv_top_right_view_original'", TextView.class);
        // The delete icon is fetched untyped first because it also needs a listener; castView then
        // checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
        target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        view2131296609 = view;
        // DebouncingOnClickListener drops clicks that arrive before the re-enable it posts to the
        // main thread has run, so a fast double tap reaches onClick once. doClick passes the
        // clicked view on, and onClick tells the icons apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_top_editor, "field 'iv_top_editor' and method 'onClick'");
        target.iv_top_editor = Utils.castView(view, R.id.iv_top_editor, "field 'iv_top_editor'", ImageView.class);
        view2131296649 = view;
        // Routed exactly like the delete icon; onClick picks the top-editor case by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_middle_content = Utils.findRequiredViewAsType(source, R.id.ll_middle_content, "field 'll_middle_content'", LinearLayout.class);
        target.tv_middle_left_view = Utils.findRequiredViewAsType(source, R.id.tv_middle_left_view, "field 'tv_middle_left_view'", TextView.class);
        target.tv_middle_left_unit_view = Utils.findRequiredViewAsType(source, R.id.tv_middle_left_unit_view, "field 'tv_middle_left_unit_view'", TextView.class);
        target.tv_middle_right_view = Utils.findRequiredViewAsType(source, R.id.tv_middle_right_view, "field 'tv_middle_right_view'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_middle_editor, "field 'iv_middle_editor' and method 'onClick'");
        target.iv_middle_editor = Utils.castView(view, R.id.iv_middle_editor, "field 'iv_middle_editor'", ImageView.class);
        view2131296627 = view;
        // Routed exactly like the delete icon; onClick picks the middle-editor case by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_bottom_content = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'll_bottom_content'", LinearLayout.class);
        target.tv_bottom_left_view = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left_view, "field 'tv_bottom_left_view'", TextView.class);
        target.tv_bottom_left_unit_view = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left_unit_view, "field 'tv_bottom_left_unit_view'", TextView.class);
        target.tv_bottom_right_view = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right_view, "field 'tv_bottom_right_view'", TextView.class);
        target.tv_bottom_right_view_original = Utils.findRequiredViewAsType(source, R.id.tv_bottom_right_view_original, "field 'tv_bottom_right_view_original'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_bottom_editor, "field 'iv_bottom_editor' and method 'onClick'");
        target.iv_bottom_editor = Utils.castView(view, R.id.iv_bottom_editor, "field 'iv_bottom_editor'", ImageView.class);
        view2131296601 = view;
        // Routed exactly like the delete icon; onClick picks the bottom-editor case by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_units = Utils.findRequiredViewAsType(source, R.id.tv_units, "field 'tv_units'", TextView.class);
        target.tv_delete_flag = Utils.findRequiredViewAsType(source, R.id.tv_delete_flag, "field 'tv_delete_flag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local before this.target is nulled, so the fields can still be
        // cleared. A second call sees null and throws.
        ChargingSetChangeItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, any later setter call on the row throws
        // NullPointerException, so unbind only when the row is no longer used.
        target.tv_top_left_view = null;
        target.tv_top_left_unit_view = null;
        target.tv_top_update_tips = null;
        target.tv_top_right_view = null;
        target.tv_top_right_view_original = null;
        target.iv_delete = null;
        target.iv_top_editor = null;
        target.ll_middle_content = null;
        target.tv_middle_left_view = null;
        target.tv_middle_left_unit_view = null;
        target.tv_middle_right_view = null;
        target.iv_middle_editor = null;
        target.ll_bottom_content = null;
        target.tv_bottom_left_view = null;
        target.tv_bottom_left_unit_view = null;
        target.tv_bottom_right_view = null;
        target.tv_bottom_right_view_original = null;
        target.iv_bottom_editor = null;
        target.tv_units = null;
        target.tv_delete_flag = null;

        // Removing each listener breaks the icon's link back to the row's onClick, and the stored
        // view reference is then released.
        view2131296609.setOnClickListener(null);
        view2131296609 = null;
        view2131296649.setOnClickListener(null);
        view2131296649 = null;
        view2131296627.setOnClickListener(null);
        view2131296627 = null;
        view2131296601.setOnClickListener(null);
        view2131296601 = null;
    }
}
