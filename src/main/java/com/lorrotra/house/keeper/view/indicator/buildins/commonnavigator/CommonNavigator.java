/*
 * Builds one title view per adapter index into a horizontal LinearLayout. The adapter's indicator
 * becomes a second child of the frame, so it is drawn above the titles. setAdapter rebuilds
 * everything and reads adjustMode only at that moment, so setAdjustMode must come first to take
 * effect. Page changes arrive from MagicIndicator. A selection updates every title and then the
 * indicator.
 */
package com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles from its adapter with the adapter's indicator over them. In adjust mode the
 * titles share the width by their weights; otherwise each takes its own width. The first tab is
 * selected until a page change says otherwise.
 */
public class CommonNavigator extends FrameLayout {

    /**
     * LinearLayout's default orientation is horizontal, so the titles form one row.
     */
    private final LinearLayout titleContainer;
    /**
     * Holds the same objects as titleContainer's children, in index order, so onPageSelected can
     * reach a title by its position.
     */
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /**
     * adapter must not be null, since getCount is called on it directly. The old titles and
     * indicator are removed first, so a second call replaces them instead of adding to them.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        titleContainer.removeAllViews();
        titles.clear();
        if (indicator != null) {
            removeView((View) indicator);
        }
        List<View> titleViews = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            // With width 0 and a weight, the LinearLayout splits its width by weights: with the
            // default weight 1 and three tabs, each title gets a third.
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(getContext(), i))
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // Titles are cast to View, so the adapter's title objects must be Views.
            titleContainer.addView((View) title, params);
            titles.add(title);
            titleViews.add((View) title);
        }
        // A null indicator is allowed, and then only the titles are shown.
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            indicator.setTitleViews(titleViews);
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Puts tab 0 in the selected state for both the titles and the indicator. With zero tabs,
        // nothing is selected.
        if (!titles.isEmpty()) {
            onPageSelected(0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * A position outside 0 to count-1 deselects every title but is still passed to the indicator.
     */
    public void onPageSelected(int position) {
        for (int i = 0; i < titles.size(); i++) {
            if (i == position) {
                titles.get(i).onSelected();
            } else {
                titles.get(i).onDeselected();
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }
}
