package com.lorrotra.house.keeper.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.CommonNavigator;

/**
 * The tab bar over a ViewPager: it shows its navigator (the titles and the line under the
 * selected one) and passes the pager's page changes on to it.
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonNavigator getNavigator() {
        return navigator;
    }

    public void setNavigator(CommonNavigator navigator) {
        // Only one navigator is shown; setting another removes the old one's view.
        removeAllViews();
        this.navigator = navigator;
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Until a navigator is set, the pager's events are dropped.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * The same as the scroll: nothing happens without a navigator.
     */
    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    /** The titles and the line follow the scroll and the selection; the scroll state adds nothing. */
    public void onPageScrollStateChanged(int state) {
    }
}
