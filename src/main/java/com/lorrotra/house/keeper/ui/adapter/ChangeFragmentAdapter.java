package com.lorrotra.house.keeper.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the main screen, one fragment a page. The list is held by reference: after a
 * fragment in it is replaced (the house page by a single room), notifyDataSetChanged shows the
 * new one, and the pages that stay keep their fragments.
 */
public class ChangeFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public ChangeFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** Each fragment is its own page, so a replaced one is not taken for the old one. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment no longer in the list gives -1 and so POSITION_NONE, which makes the pager
        // drop its page. A fragment still in the list reports its current index, so its page
        // stays.
        int position = fragments.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }
}
