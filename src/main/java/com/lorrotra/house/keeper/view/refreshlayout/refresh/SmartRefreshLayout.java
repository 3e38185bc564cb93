/*
 * State goes from None to Refreshing through autoRefresh (called directly or on a downward
 * release). It goes from None to Loading through loadMore (on an upward release). Only the
 * matching finish call returns it to None, and while it is not None no new refresh or load starts.
 * A move is intercepted from the content once pull judges it a pull, measured from the down event.
 * The release in onTouchEvent then decides the action.
 */
package com.lorrotra.house.keeper.view.refreshlayout.refresh;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one scrolling content view. Pulling down while the content is at its top refreshes;
 * pulling up while it is at its end loads more (when enabled). The listener runs once per pull;
 * the screen ends the state with finishRefresh or finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /**
     * Bound to the main looper, so the refresh listener runs later on the main thread, after
     * autoRefresh has already returned true.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The distance in pixels a vertical move must exceed before it counts as a pull.
     */
    private final int touchSlop;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean loadMoreWhenContentNotFull = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    /**
     * Set in both touch handlers, so the distance is measured from the down event whichever
     * handler receives it.
     */
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        loadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Starts a refresh as if pulled down; false when refreshing is off or busy. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        // State is set before posting, so a second call made before the post runs already returns
        // false.
        state = RefreshState.Refreshing;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    // Without a listener the refresh ends at once, so the state does not stay at
                    // Refreshing.
                    finishRefresh();
                }
            }
        });
        return true;
    }

    private void loadMore() {
        // Unlike autoRefresh, a missing listener means no load starts at all, and the listener is
        // called synchronously.
        if (!enableLoadMore || loadMoreListener == null || state != RefreshState.None) {
            return;
        }
        state = RefreshState.Loading;
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Ignored unless refreshing, so finishRefresh cannot end a load that is running.
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
        }
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    private View content() {
        // Only the first child is checked for scroll position; any other children are ignored.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        // Once a move is a pull, the content stops receiving the gesture, and later events come to
        // onTouchEvent.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Returning true on down keeps the rest of the gesture coming here when no child
                // takes the touch.
                return true;
            case MotionEvent.ACTION_UP:
                // Only the release triggers an action. Example: with touchSlop 16, a down at 100
                // and an up at 180 give dy 80. With the content at its top, pull returns 1 and
                // autoRefresh runs.
                int pull = pull(ev.getY() - downY);
                if (pull > 0) {
                    autoRefresh();
                } else if (pull < 0) {
                    loadMore();
                }
                return true;
            default:
                return true;
        }
    }

    /** 1 for a pull down at the top, -1 for a pull up at the end, else 0. */
    private int pull(float dy) {
        View content = content();
        // Pull down is checked first; canScrollVertically(-1) being false means the content is at
        // its top. A null content counts as being at both its top and its end.
        if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        boolean atEnd = content == null || !content.canScrollVertically(1);
        // full means the content can still scroll up while at its end, so it is taller than the
        // view. When it is not, loadMoreWhenContentNotFull decides.
        boolean full = content != null && content.canScrollVertically(-1);
        if (dy < -touchSlop && enableLoadMore && atEnd && (full || loadMoreWhenContentNotFull)) {
            return -1;
        }
        return 0;
    }
}
