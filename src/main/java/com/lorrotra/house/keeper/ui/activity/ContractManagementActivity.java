/*
 * Shows contract lists as five swipeable pages with a tab strip above them. initView builds five
 * ContractManagementFragment pages that share the room id from the launching intent, takes the tab
 * titles from a string array, sets up the indicator and installs the fragment page adapter. The
 * activity then forwards each ViewPager event to the indicator. The toolbar's search icon opens
 * SearchRoomResultActivity. When the intent asks for it, the left toolbar action opens
 * HouseRoomAcitivity with the passed room and closes this screen.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.ui.adapter.HomeActivityAdapter;
import com.lorrotra.house.keeper.ui.adapter.RentHouseAdapter;
import com.lorrotra.house.keeper.ui.fragment.ContractManagementFragment;
import com.lorrotra.house.keeper.view.ToolbarView;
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

public class ContractManagementActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.magic_indicator) MagicIndicator magicIndicator;
    @BindView(R.id.view_pager) ViewPager mViewPager;
    private RentHouseAdapter adapter;
    /**
     * Tab titles, read by the navigator adapter for count, text and weight; tab i is paired with
     * page i by index alone.
     */
    private List<String> indicatorTexLists;
    @BindArray(R.array.contract_management)
    String[] indicatorTextsByRent;
    @BindString(R.string.contract_management) String contract_management;
    //页卡
    private List<Fragment> fragmentLists;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_contract_management;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(contract_management);
        mToolbarView.setShowRightIcon(R.drawable.icon_big_search);
        mToolbarView.setOnRightClickListener(new ToolbarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                Intent intent = new Intent(mActivity, SearchRoomResultActivity.class);
                startActivity(intent);
            }
        });
        fragmentLists = new ArrayList<>();
        indicatorTexLists = new ArrayList<>();
        Intent intent = getIntent();
        // Stays empty only when there is no intent. If the intent lacks ROOM_ID, getStringExtra
        // returns null, and that null goes to every fragment.
        String roomId = "";
        if (intent != null) roomId = intent.getStringExtra("ROOM_ID");
        // 添加mFragment
        fragmentLists.add(ContractManagementFragment.newInstance(0, roomId));
        // Page order is not numeric: pages 0 to 4 get types 0, 4, 1, 3, 2. For example, the second
        // tab (index 1) shows the fragment created with 4, so titles match pages by position, not
        // by type.
        fragmentLists.add(ContractManagementFragment.newInstance(4, roomId));
        fragmentLists.add(ContractManagementFragment.newInstance(1, roomId));
        fragmentLists.add(ContractManagementFragment.newInstance(3, roomId));
        fragmentLists.add(ContractManagementFragment.newInstance(2, roomId));
        // Arrays.asList gives a fixed-size list over the bound array, replacing the empty list
        // made above; adding to it would throw.
        indicatorTexLists = Arrays.asList(indicatorTextsByRent);

        adapter =new RentHouseAdapter(indicatorTexLists);
        mViewPager.setAdapter(adapter);
        // Runs after indicatorTexLists is filled, because the navigator adapter reads it for its
        // tab count and titles.
        initMagicIndicator();

        HomeActivityAdapter pageAdapter = new HomeActivityAdapter(getSupportFragmentManager(), fragmentLists);
        // This fragment adapter serves the five pages built above, in list order.
        mViewPager.setAdapter(pageAdapter);
        // Registered so the three page callbacks at the end of the class can relay events to the
        // indicator.
        mViewPager.addOnPageChangeListener(this);
        // The left toolbar action changes only when TO_HOUSE_INFO is true; otherwise the toolbar
        // keeps its default left behaviour.
        if (intent != null && intent.getBooleanExtra("TO_HOUSE_INFO",false)){
            mToolbarView.setOnLeftClickListener(new ToolbarView.OnLeftClickListener() {
                @Override
                public void onLeftClick() {
                    Intent roomIntent = new Intent(mActivity, HouseRoomAcitivity.class);
                    roomIntent.putExtra("ROOM_KEY", (TodoRoomRentBean)intent.getSerializableExtra("ROOM_KEY"));
                    startActivity(roomIntent);
                    // Closes this screen so it is not left beneath the room screen.
                    finish();
                }
            });
        }

    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero tabs when the list was never set, so the navigator can be built
                // without titles.
                return indicatorTexLists == null?0:indicatorTexLists.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(indicatorTexLists.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.parseColor("#8c8b91"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#4b72fe"));
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setPadding(0, UIUtil.px2dp(context, 40), 0, UIUtil.px2dp(context, 40));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to the same index, relying on the title
                        // and page lists sharing order.
                        mViewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setXOffset(UIUtil.dip2px(context, 16));
                indicator.setLineHeight(UIUtil.dip2px(context, 1));
                indicator.setColors(Color.parseColor("#4b72fe"));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Titles of four or more characters get weight 1.4 instead of the default. For
                // example, a four-character title gets 1.4, while a two-character one falls
                // through to the base weight.
                if (indicatorTexLists.get(index).length() >= 4){
                    return 1.4f;
                }

                return super.getTitleWeight(context, index);
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Passes scroll progress through so the line indicator and scaling titles follow the swipe
        // as it happens.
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
}
