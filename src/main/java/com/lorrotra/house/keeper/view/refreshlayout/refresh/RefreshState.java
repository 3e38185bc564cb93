package com.lorrotra.house.keeper.view.refreshlayout.refresh;

/** What a RefreshLayout is doing. */
public enum RefreshState {
    /**
     * Refreshing and Loading each block the other until their finish call.
     */
    None, Refreshing, Loading
}
