/*
 * Connects HousePromotionActivity's onClick to clicks on tv_select_room and iv_promotion_back, and
 * keeps both views so that unbind can detach their listeners; no view fields are assigned on the
 * activity.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class HousePromotionActivity_ViewBinding implements Unbinder {
    private HousePromotionActivity target;
    private View view2131297436;
    private View view2131296633;

    @UiThread
    public HousePromotionActivity_ViewBinding(HousePromotionActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must be set before
        // this runs or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HousePromotionActivity_ViewBinding(final HousePromotionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming onClick when the id is missing from
        // source.
        view = Utils.findRequiredView(source, R.id.tv_select_room, "method 'onClick'");
        view2131297436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_promotion_back, "method 'onClick'");
        view2131296633 = view;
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
        // A second call throws because target is already null; no activity fields need clearing
        // here, only the two listeners.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view2131297436.setOnClickListener(null);
        view2131297436 = null;
        view2131296633.setOnClickListener(null);
        view2131296633 = null;
    }
}
