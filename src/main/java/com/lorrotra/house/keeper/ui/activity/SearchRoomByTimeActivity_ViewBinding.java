/*
 * Binds SearchRoomByTimeActivity's annotated fields in the ButterKnife manner. The constructor
 * looks up each view by id under the source view, stores it in the activity's field, routes clicks
 * on both date rows to the activity's onClick, and copies the string resources into the string
 * fields. unbind reverses the view part. It clears the view fields and detaches the two click
 * listeners, and a second call throws.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class SearchRoomByTimeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SearchRoomByTimeActivity target;

    /**
     * The two clickable rows are kept so that unbind can remove their listeners.
     */
    private View startTimeView;
    private View endTimeView;

    @UiThread
    public SearchRoomByTimeActivity_ViewBinding(SearchRoomByTimeActivity target) {
        // The window's decor view is used as the search root, so every id in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchRoomByTimeActivity_ViewBinding(final SearchRoomByTimeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, using the description text to name the
        // field and method in the error.
        view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'll_start_time' and method 'onClick'");
        target.ll_start_time = Utils.castView(view, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
        startTimeView = view;
        // DebouncingOnClickListener lets through only one click until its reset is posted back to
        // the main thread, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.line_start_view = Utils.findRequiredView(source, R.id.line_start_view, "field 'line_start_view'");
        view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'll_end_time' and method 'onClick'");
        target.ll_end_time = Utils.castView(view, R.id.ll_end_time, "field 'll_end_time'", LinearLayout.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.line_end_view = Utils.findRequiredView(source, R.id.line_end_view, "field 'line_end_view'");
        target.ll_time_picker = Utils.findRequiredViewAsType(source, R.id.ll_time_picker, "field 'll_time_picker'", LinearLayout.class);

        // Strings are read once, from the source view's context, when the binding is made.
        Resources res = source.getContext().getResources();
        target.find_by_date = res.getString(R.string.find_by_date);
        target.start_date = res.getString(R.string.start_date);
        target.commplete = res.getString(R.string.commplete);
        target.please_select_start_date = res.getString(R.string.please_select_start_date);
        target.end_date_must_be_greater_than_or_equal_to_start_date = res.getString(R.string.end_date_must_be_greater_than_or_equal_to_start_date);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchRoomByTimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the string fields keep their values after unbind.
        target.ll_start_time = null;
        target.tv_start_time = null;
        target.line_start_view = null;
        target.ll_end_time = null;
        target.tv_end_time = null;
        target.line_end_view = null;
        target.ll_time_picker = null;

        // Removing the listeners drops the anonymous classes that hold the activity as target.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
    }
}
