package com.lorrotra.house.keeper.view.refreshlayout.refresh;

import android.support.annotation.NonNull;

/** Called when the list is pulled up at its end. */
public interface OnLoadMoreListener {
    /**
     * Call finishLoadMore when done; until then no other pull starts.
     */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
