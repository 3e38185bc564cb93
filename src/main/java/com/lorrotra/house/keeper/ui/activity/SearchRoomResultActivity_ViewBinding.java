/*
 * Binds a SearchRoomResultActivity's view fields and status label strings, and sends clicks on
 * three views to its onClick, then undoes the view part on unbind. The constructor looks up each
 * view by id under the source view, casts it to the field's type and assigns it straight into the
 * activity's fields. The three clickable views are also kept in this object so unbind can detach
 * their listeners. unbind may be called once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.FlexibleScrollView;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class SearchRoomResultActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and reset to null in unbind; a null value means the bindings have
     * already been cleared.
     */
    private SearchRoomResultActivity target;
    /**
     * The clickable views are kept here only so unbind can remove their listeners after the
     * activity's own fields are nulled.
     */
    private View tvCancelView;
    private View tvTimeView;
    private View ivCloseView;
    @UiThread
    public SearchRoomResultActivity_ViewBinding(SearchRoomResultActivity target) {
        // Uses the window's decor view as the search root, so each id is looked up across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchRoomResultActivity_ViewBinding(final SearchRoomResultActivity target, View source) {
        this.target = target;

        target.rl_root_view = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rl_root_view'", RelativeLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        // The description strings passed to Utils are used only in the error message when an id is
        // missing or has the wrong type.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        tvCancelView = view;
        // The debouncing listener drops rapid repeat taps before they reach the activity's
        // onClick, which receives the clicked view and tells the three apart by it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
        target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        tvTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.mRefreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", FlexibleScrollView.class);

        // Strings are read from the source view's context, so they follow that context's resources
        // and locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.please_input_room_name = res.getString(R.string.please_input_room_name);
        target.to_sign_up = res.getString(R.string.to_sign_up);
        target.effect = res.getString(R.string.effect);
        target.be_cancelled = res.getString(R.string.be_cancelled);
        target.terminated = res.getString(R.string.terminated);
        target.to_be_effective = res.getString(R.string.to_be_effective);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchRoomResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so the guard above catches any second call even if a
        // later step throws.
        this.target = null;

        // Only view fields are nulled; the string fields set in the constructor keep their values.
        target.rl_root_view = null;
        target.et_search = null;
        target.tv_cancel = null;
        target.tv_time = null;
        target.iv_close = null;
        target.mRecyclerView = null;
        target.mRefreshView = null;
        target.tv_no_data = null;
        target.scrollView = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // listeners that capture the activity.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvTimeView.setOnClickListener(null);
        tvTimeView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
