/*
 * Binds the activity's roomPCB field. The constructors look up R.id.roomPCB in the given view, or
 * in the activity's decor view, and fail if it is missing or is not an ExcelPanel. unbind clears
 * the field and drops the activity reference.
 */
package com.lorrotra.house.keeper.ui.short_rent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zhouchaoyuan.excelpanel.ExcelPanel;

import com.lorrotra.house.keeper.R;

public class ShortRentPCBActivity_ViewBinding implements Unbinder {
    private ShortRentPCBActivity target;

    @UiThread
    public ShortRentPCBActivity_ViewBinding(ShortRentPCBActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShortRentPCBActivity_ViewBinding(ShortRentPCBActivity target, View source) {
        this.target = target;

        target.roomPCB = Utils.findRequiredViewAsType(source, R.id.roomPCB, "field 'roomPCB'", ExcelPanel.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortRentPCBActivity target = this.target;
        // The target is cleared at the end of the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomPCB = null;
    }
}
