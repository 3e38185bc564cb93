package com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * What a CommonNavigator shows: how many tabs, each tab's title view, the indicator under them and
 * the share of the width each title takes in adjust mode.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * Used only in adjust mode; the default weight of 1 gives every title the same width.
     */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
