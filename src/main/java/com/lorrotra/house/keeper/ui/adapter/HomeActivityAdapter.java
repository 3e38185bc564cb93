package com.lorrotra.house.keeper.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, in the order of the list (the main screen's adapter).
 */
public class HomeActivityAdapter extends ChangeFragmentAdapter {

    /**
     * Adds nothing to ChangeFragmentAdapter; replacing a page works the same way here.
     */
    public HomeActivityAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
