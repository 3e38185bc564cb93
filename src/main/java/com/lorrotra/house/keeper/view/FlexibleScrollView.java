/*
 * A ScrollView whose single child can be dragged past the top or bottom scroll edge and springs
 * back on release. dispatchTouchEvent compares each event with the previous one and flags a
 * vertical slide once a move is mostly vertical and longer than 12 px. From then on it feeds
 * events to commOnTouchEvent, which, while the view is scrolled to an end, offsets the child's
 * layout by half the finger travel and saves the original bounds in normal. On ACTION_UP the child
 * animates back to those bounds and the tracking state is reset. onInterceptTouchEvent separately
 * takes any vertical move beyond the touch slop away from the children.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class FlexibleScrollView extends ScrollView {
    /**
     * Y of the previous move handled by commOnTouchEvent or move, not only of the down point; each
     * move measures its delta from this value.
     */
    private float y;//手指点击y坐标

    /**
     * Empty while the child is at rest. It gets the child's bounds on the first overscroll move
     * and is emptied again by animation().
     */
    private Rect normal = new Rect();//保存控件原来位置矩形

    /**
     * Stays false until one move has set y, so the first move of a drag uses a delta of 0 instead
     * of jumping from a stale y.
     */
    private boolean isCount = false;//判断手指是否在滚动中

    /**
     * Set in onFinishInflate, and dispatchTouchEvent skips the overscroll handling while it is
     * null.
     */
    private View inner;

    /**
     * 处理上拉，下拉滑动冲突
     */
    private float lastX = 0;
    private float lastY = 0;
    private float currentX = 0;
    private float currentY = 0;
    private float distanceX = 0;
    private float distanceY = 0;
    /**
     * The first qualifying move latches this to true, and only clear0 sets it back.
     */
    private boolean upDownSlide = false;


    public FlexibleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public FlexibleScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSlop(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // ScrollView中的唯一子控件
        if (getChildCount() > 0) {
            inner = getChildAt(0);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        currentX = ev.getX();
        currentY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the previous event, because lastX and lastY are
                // updated on every event; going from y 100 to 115 with x moving 3 gives 15 > 12
                // and 3 < 15, so the slide is flagged.
                distanceX = currentX - lastX;
                distanceY = currentY - lastY;
                if (Math.abs(distanceX) < Math.abs(distanceY) && Math.abs(distanceY) > 12) {
                    //top or down slide
                    upDownSlide = true;
                }
                break;
        }

        // Updated for every action, so ACTION_DOWN sets the base for the first move.
        lastX = currentX;
        lastY = currentY;

        //top or down slide we handler it，otherwise let the parent class  handle it
        if (upDownSlide) {
            if (inner != null) {
                commOnTouchEvent(ev);
            }
        }
        // The event always reaches ScrollView as well, so ordinary scrolling carries on beside the
        // child offset.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    /********
     * @param ev
     * @Description:触摸事件
     */
    public void commOnTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            // The child springs back only if an overscroll saved its bounds, but tracking is reset
            // on every release.
            case MotionEvent.ACTION_UP:
                if (isNeedAnimation()) {
                    animation();
                }
                // The next drag starts afresh, wherever this one ended.
                isCount = false;
                clear0();
                break;
            case MotionEvent.ACTION_MOVE:
                final float preY = y;//按下时的y坐标
                float nowY = ev.getY();//时时y坐标
                // Positive when the finger moves up; going from y 200 to 160 gives 40, and the
                // child moves up 20 px.
                int deltaY = (int) (preY - nowY);//滑动距离
                if (!isCount) {
                    deltaY = 0;
                }

                y = nowY;
                // 当滚动到最上或者最下时就不会再滚动，这时移动布局
                if (isNeedMove()) {
                    if (normal.isEmpty()) {
                        // 保存正常的布局位置
                        normal.set(inner.getLeft(), inner.getTop(),inner.getRight(), inner.getBottom());
                    }
                    // Halving makes the child follow at half the finger's speed, and integer
                    // division drops odd pixels, so 5 becomes 2.
                    int top = inner.getTop() - (deltaY / 2);
                    int bottom = inner.getBottom() - (deltaY / 2);
                    // 移动布局
                    inner.layout(inner.getLeft(), top, inner.getRight(), bottom);
                }
                // Set after the first move, so later moves compute real deltas.
                isCount = true;
                break;
        }
    }


    /**
     * Moves the child on every move without the isNeedMove check and without saving bounds to
     * normal, so a spring-back on ACTION_UP happens only if commOnTouchEvent saved them earlier.
     */
    public void move(View view, MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                if (isNeedAnimation()) {
                    animation();
                    isCount = false;
                }
                clear0();
                break;

            case MotionEvent.ACTION_MOVE:
                final float preY = y;//按下时的y坐标
                float nowY = ev.getY();//时时y坐标
                int deltaY = 0;
                //手指在view中滑动时，布局整体跟随移动滑动距离的一半
                if (isCount) {
                    deltaY = (int) (preY - nowY);//滑动距离
                }


                y = nowY;
                int top = inner.getTop() - (deltaY / 2);
                int bottom = inner.getBottom() - (deltaY / 2);
                // 移动布局
                inner.layout(inner.getLeft(), top, inner.getRight(), bottom);
                break;
        }
    }


    /*******
     * @Description: MOVE的时候开始平滑移动布局回原位
     */
    public void animation() {
        // 开启移动动画
        TranslateAnimation ta = new TranslateAnimation(0, 0, inner.getTop(),
                normal.top);
        ta.setDuration(200);
        inner.startAnimation(ta);
        //设置回到正常的布局位置
        inner.layout(normal.left, normal.top, normal.right, normal.bottom);
        // Emptying normal ends this overscroll, so the next one saves fresh bounds.
        normal.setEmpty();

    }

    /*****
     * @return
     * @Description: 判断是否需要回滚
     */
    public boolean isNeedAnimation() {
        // True from the moment an overscroll saves the bounds until animation() clears them.
        return !normal.isEmpty();
    }

    /*****
     * @return
     * @Description: 判断是否需要移动
     */
    public boolean isNeedMove() {
        // A 1500 px child in a 1000 px view gives an offset of 500, so the edges are scrollY 0 and
        // 500. A child shorter than the view makes the offset negative, and then only the top
        // check can match.
        int offset = inner.getMeasuredHeight() - getHeight();//当前布局有多长
        int scrollY = getScrollY();//滚动距离
        if (scrollY == 0 || scrollY == offset) {
            return true;
        }
        return false;
    }

    /**
     * Resets slide tracking, so the next gesture must pass the 12 px vertical test again.
     */
    private void clear0() {
        lastX = 0;
        lastY = 0;
        distanceX = 0;
        distanceY = 0;
        upDownSlide = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y keeps the distance free of this view's own scrolling and child
                // offsets.
                touch = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int distance = Math.abs((int) ev.getRawY() - touch);
                // Past the system touch slop the ScrollView claims the gesture from its children;
                // with a slop of 24 px, a move of 25 px is taken.
                if (distance > slop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Raw screen Y of the last intercepted ACTION_DOWN.
     */
    private int touch;
    /**
     * The device touch slop in pixels, read once by each constructor.
     */
    private int slop;

    private void setSlop(Context cxt) {
        slop = ViewConfiguration.get(cxt).getScaledTouchSlop();
    }

    public boolean mScrollAble = false;
}
