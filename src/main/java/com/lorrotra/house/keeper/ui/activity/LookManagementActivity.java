/*
 * Shows two fragment pages, PasswordManagementFragment then LookHouseRecordFragment, in a
 * ViewPager under a MagicIndicator tab strip whose titles come from the look_house_management
 * string array. initView fills the fragment and title lists, builds the indicator through
 * initMagicIndicator and finally installs HomeActivityAdapter on the pager. The indicator is tied
 * to the pager with ViewPagerHelper.bind, and this activity's OnPageChangeListener callbacks also
 * pass every scroll, selection and state event to it.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.adapter.HomeActivityAdapter;
import com.lorrotra.house.keeper.ui.adapter.RentHouseAdapter;
import com.lorrotra.house.keeper.ui.fragment.LookHouseRecordFragment;
import com.lorrotra.house.keeper.ui.fragment.PasswordManagementFragment;
import com.lorrotra.house.keeper.view.indicator.MagicIndicator;
import com.lorrotra.house.keeper.view.indicator.ScaleTransitionPagerTitleView;
import com.lorrotra.house.keeper.view.indicator.ViewPagerHelper;
import com.lorrotra.house.keeper.view.indicator.buildins.UIUtil;
import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LookManagementActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindString(R.string.records)
    String records;

    @BindString(R.string.look_management)
    String look_management;

    /**
     * Tab titles; their count, not the number of fragments, sets how many tabs the indicator
     * draws.
     */
    @BindArray(R.array.look_house_management)
    String[] look_house_management;

    private List<String> indicatorTexLists;
    private List<Fragment> fragmentLists;
    private RentHouseAdapter adapter;

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(records);

        fragmentLists = new ArrayList<>();
        //查看密码
        fragmentLists.add(PasswordManagementFragment.newInstance());
        //入住、退租查看
        fragmentLists.add(LookHouseRecordFragment.newInstance());

        indicatorTexLists = new ArrayList<>();
        // Arrays.asList gives a fixed-size list backed by the bound array, replacing the empty
        // list made just above; adding or removing titles later would throw.
        indicatorTexLists = Arrays.asList(look_house_management);
        adapter = new RentHouseAdapter(indicatorTexLists);
        mViewPager.setAdapter(adapter);
        // initMagicIndicator reads tab titles from indicatorTexLists, not from whatever adapter
        // the pager holds.
        initMagicIndicator();

        HomeActivityAdapter activityAdapter = new HomeActivityAdapter(getSupportFragmentManager(), fragmentLists);
        // HomeActivityAdapter, given the support FragmentManager and fragmentLists, is the adapter
        // the pager keeps.
        mViewPager.setAdapter(activityAdapter);
        // Registers this activity so the page events below reach the indicator.
        mViewPager.addOnPageChangeListener(this);
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //自适应居中
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list yields zero tabs rather than an exception.
                return indicatorTexLists == null ? 0 : indicatorTexLists.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(indicatorTexLists.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.parseColor("#8c8c92"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#4c71ff"));
                simplePagerTitleView.setGravity(Gravity.CENTER);
                // Horizontal padding is a raw 20, while the vertical padding passes 40 through
                // UIUtil.px2dp.
                simplePagerTitleView.setPadding(20, UIUtil.px2dp(context, 40), 20, UIUtil.px2dp(context, 40));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Lengths are given in dip and turned into pixels with UIUtil.dip2px: a 56dip
                // x-offset and a 1dip line.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setXOffset(UIUtil.dip2px(context, 56));
                indicator.setLineHeight(UIUtil.dip2px(context, 1));
                indicator.setColors(Color.parseColor("#4b72fe"));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Titles of four or more characters get weight 1.4 so the adjust-mode layout gives
                // them more room; for example, a three-character title keeps the default weight
                // and a four-character one is widened.
                int len = indicatorTexLists.get(index).length();
                if (len >= 4) {
                    return 1.4f;
                } else {
                    return super.getTitleWeight(context, index);
                }
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    /**
     * Empty override of an Activity callback, with no effect here.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Forwards pager scroll progress so the indicator line follows the finger.
        magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // Forwards the selected page so the indicator can mark the matching title.
        magicIndicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Forwards idle, dragging and settling state changes.
        magicIndicator.onPageScrollStateChanged(state);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_look_management;
    }
}
