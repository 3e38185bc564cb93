/*
 * Spaces a grid of itemNum columns. Every item gets itemSpace below it, and items outside the
 * first column also get itemSpace on the left.
 */
package com.lorrotra.house.keeper.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private int itemSpace;
    private int itemNum;

    public RecyclerViewItemDecoration(int itemSpace, int itemNum) {
        this.itemSpace = itemSpace;
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //每个格子都设底部间距
        outRect.bottom = itemSpace;
        //获取View的位置，从而判断是否需要设置左边间距
        int itemPosition = parent.getChildLayoutPosition(view);
        // With itemNum 3, positions 0, 3 and 6 give remainder 0 and no left gap, while 1, 2 and 4
        // get itemSpace. An itemNum of 0 makes this throw ArithmeticException.
        int remaider = itemPosition % itemNum;
        if (remaider == 0){//取余等于0，第一列
            outRect.left = 0;
        }else {
            outRect.left = itemSpace;
        }
    }
}
