/*
 * Wires AboutActivity's annotated fields to its layout and string resources, and releases them
 * again. The one-argument constructor binds against the activity window's decor view. The
 * two-argument constructor finds each required view by id and casts it, routes tv_update's clicks
 * to onClick through a debouncing listener, and reads both strings from the source view's
 * resources. unbind clears the view fields and the listener, and it can run only once.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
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

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    /**
     * Kept so that unbind can detach the click listener after the target's field has been nulled.
     */
    private View tvUpdateView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
        View view;
        // The description names both the field and the method, for the error raised when the id is
        // absent.
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'onClick'");
        target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'", TextView.class);
        tvUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tv_lastest_version = Utils.findRequiredViewAsType(source, R.id.tv_lastest_version, "field 'tv_lastest_version'", TextView.class);
        target.ll_update = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'll_update'", LinearLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Strings are copied at bind time, and unbind does not clear them.
        target.versionName = res.getString(R.string.version_name);
        target.version_info = res.getString(R.string.version_info);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersionName = null;
        target.tv_update = null;
        target.tv_lastest_version = null;
        target.ll_update = null;

        tvUpdateView.setOnClickListener(null);
        tvUpdateView = null;
    }
}
