/*
 * Registers one listener on the pager that passes each page-change callback, unchanged, to the
 * indicator, which hands it on to its navigator. Each call to bind adds one more listener, so
 * binding the same pair twice delivers every event twice.
 */
package com.lorrotra.house.keeper.view.indicator;

import android.support.v4.view.ViewPager;

/**
 * Joins an indicator to a pager: the pager's page changes move the indicator's selection.
 */
public class ViewPagerHelper {

    /**
     * magicIndicator is final because the anonymous listener captures it. The pager keeps the
     * listener, and nothing here removes it.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
