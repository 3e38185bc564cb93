package com.lorrotra.house.keeper.view.indicator;

import android.content.Context;

import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A tab title that is shown full size when selected and a little smaller otherwise.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {

    private static final float MIN_SCALE = 0.9f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected() {
        super.onSelected();
        // Restores full size in both directions; super changes the colour.
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public void onDeselected() {
        super.onDeselected();
        // Drawn at 90% of full size, shrunk around the view's centre, which is the default pivot.
        setScaleX(MIN_SCALE);
        setScaleY(MIN_SCALE);
    }
}
