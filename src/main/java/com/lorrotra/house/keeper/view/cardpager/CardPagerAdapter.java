/*
 * Adapts a list to ViewPager pages by inflating one layout per position and letting subclasses
 * fill each page through bindView. Inflated pages are kept in a position-keyed LRU cache and
 * reused when that position is instantiated again. Because getItemPosition always reports
 * POSITION_NONE, notifyDataSetChanged rebuilds every page and binds it again from the current
 * list. The page ViewPager last made primary is kept for getPrimaryItem.
 */
package com.lorrotra.house.keeper.view.cardpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 卡片适配器
 */
public abstract class CardPagerAdapter<T> extends PagerAdapter {

    /**
     * Held by reference, so getCount and bindView follow later changes to the caller's list.
     */
    private List<T> dataList;
    private LayoutInflater layoutInflater;
    private int converId;
    private LruCache<Integer, View> viewWeakHashMap;
    public CardPagerAdapter(Context context, int layoutResId, List<T> dataList) {
        this.dataList = dataList;
        converId = layoutResId;
        this.layoutInflater = LayoutInflater.from(context);
        // The cache holds one view per item at creation time, and at least one; items added later
        // can evict earlier pages.
        viewWeakHashMap = new LruCache<Integer, View>(Math.max(1, dataList.size()));

    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position);
        container.addView(view);
        // Binding runs after the view is attached, on every instantiation, so a cached view is
        // refilled with the current item.
        bindView(view, dataList.get(position), position);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object returned by instantiateItem is the exact view that was added, so it is
        // removed directly.
        View view = (View) object;
        container.removeView(view);
    }

    public View getView(ViewGroup container, int position) {

        View view = viewWeakHashMap.get(position);
        if (view == null) {
            view = layoutInflater.inflate(converId, container, false);
            // 缓存页面，便于复用
            viewWeakHashMap.put(position, view);
        }
        view.setTag(position);
        return view;

    }

    public abstract void bindView(View view, T data, int position);

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private View mCurrentView;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Stores the page ViewPager reports as current, and getPrimaryItem returns null before the
        // first call.
        mCurrentView = (View) object;
    }

    public View getPrimaryItem() {
        return mCurrentView;
    }

}
