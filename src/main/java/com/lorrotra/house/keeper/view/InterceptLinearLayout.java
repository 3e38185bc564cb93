/*
 * A LinearLayout whose own touch handling is switched by the isShorRent flag. When the flag is
 * true the layout consumes touches that no child handled; when it is false they return to its
 * parent. Interception is left to LinearLayout, so children still receive touches first.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class InterceptLinearLayout extends LinearLayout {

    private static final String TAG = "InterceptLinearLayout";
    private boolean isShorRent = false;

    public void setShorRent(boolean shorRent) {
        // Logs every change at error level under TAG.
        isShorRent = shorRent;
        Log.e(TAG, "setShorRent: "+shorRent);
    }

    public InterceptLinearLayout(Context context) {
        this(context, null);
    }

    public InterceptLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
         return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on ACTION_DOWN makes this layout receive the rest of the gesture. No
        // click or pressed state is produced either way.
        return isShorRent;
    }
}
