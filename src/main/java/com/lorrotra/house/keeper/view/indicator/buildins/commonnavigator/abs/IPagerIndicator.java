package com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The mark under the selected tab title (a View laid over the titles): it is given the title views
 * and follows the pager's scrolling and selection.
 */
public interface IPagerIndicator {

    /**
     * Called once per setAdapter, after all titles are added and before the first onPageSelected.
     */
    void setTitleViews(List<View> titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
