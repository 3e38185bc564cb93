package com.lorrotra.house.keeper.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lorrotra.house.keeper.view.MyItemView;

import java.util.List;

/**
 * Pages of ready-made views, one a page. The list is held by reference: after it changes,
 * notifyDataSetChanged shows the new views (every page is taken as changed).
 */
public class ViewPagerAdapter extends PagerAdapter {

    private final List<MyItemView> views;

    public ViewPagerAdapter(List<MyItemView> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so the same MyItemView must not appear twice in the
        // list or be attached anywhere else.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This detaches the view, so the same instance can be added again later.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
