/*
 * Builds each page on demand as a centered TextView with that page's title, and removes it when
 * the pager lets it go.
 */
package com.lorrotra.house.keeper.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Pages of a ViewPager from a list of titles: one page per title, showing it.
 */
public class RentHouseAdapter extends PagerAdapter {

    private final List<String> titles;

    public RentHouseAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count follows the list's current size, so the list must not change without the
        // pager being told.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is made each time a page is instantiated; no view is kept or reused between
        // pages.
        TextView page = new TextView(container.getContext());
        page.setGravity(Gravity.CENTER);
        page.setText(titles.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }
}
