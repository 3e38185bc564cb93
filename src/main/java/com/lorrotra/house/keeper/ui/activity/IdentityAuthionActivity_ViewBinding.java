/*
 * Binds an IdentityAuthionActivity to its layout. The constructor finds four required views under
 * a root, stores them in the activity's fields, sends taps on the commit view to the activity's
 * onClick, and fills the title from a string resource. unbind undoes this once, after which the
 * instance is spent.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class IdentityAuthionActivity_ViewBinding implements Unbinder {

    private IdentityAuthionActivity target;

    private View tvCommitView;

    @UiThread
    public IdentityAuthionActivity_ViewBinding(IdentityAuthionActivity target) {
        // With no root given, the window's decor view is searched, so the activity's content view
        // must already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdentityAuthionActivity_ViewBinding(final IdentityAuthionActivity target, View source) {
        this.target = target;
        target.ll_certification = Utils.findRequiredViewAsType(source,R.id.ll_certification,
                "field 'll_certification'", LinearLayout.class);
        target.et_id_user_name = Utils.findRequiredViewAsType(source, R.id.et_id_user_name,
                "field 'et_id_user_name'", EditText.class);
        target.et_id_number = Utils.findRequiredViewAsType(source, R.id.et_id_number,
                "field 'et_id_number'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
        target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        // The raw view is kept here because unbind must clear its listener after target.tv_commit
        // has been nulled.
        tvCommitView = view;
        // The debouncing wrapper drops repeat taps that come before it resets, so a quick double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        Resources res = source.getContext().getResources();
        target.title = res.getString(R.string.id_certification);
    }

    @Override
    @CallSuper
    public void unbind() {
        IdentityAuthionActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_certification = null;
        target.et_id_user_name = null;
        target.et_id_number = null;
        target.tv_commit = null;

        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
