/*
 * Lets child views keep horizontal drags inside a scrolling container. It sums absolute x and y
 * movement since each ACTION_DOWN and refuses to intercept while the horizontal total exceeds the
 * vertical one.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 解决ScrollView与左右滑动布局的冲突问题
 */

public class ScrollViewExtend extends ScrollView {

    private float xDistance, yDistance, xLast, yLast;

    /**
     * Only the attribute constructor exists, so the view must be created from layout XML or with
     * an explicit AttributeSet.
     */
    public ScrollViewExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;

                // Running totals decide, not the last step. Moves of (10, 4) then (2, 9) give 12
                // against 13, so after the second move the decision falls back to ScrollView's own
                // check.
                if (xDistance > yDistance) {
                    return false; //横向滑动时不拦截，交给子View处理
                }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
