package com.lorrotra.house.keeper.view.refreshlayout.refresh;

import android.support.annotation.NonNull;

/** Called when the list is pulled down, or autoRefresh runs. */
public interface OnRefreshListener {
    /**
     * Call finishRefresh when done; until then no other refresh or load starts.
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
