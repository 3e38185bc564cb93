/*
 * Hosts the bill list as four tabs, each a BillListFragment filtered by a status code. loadData
 * first fetches per-status counts, and only when that succeeds are the tab titles and fragments
 * built and attached to the pager. A failed count request shows a toast and leaves the pager
 * empty. The starting tab comes from the bill_list_index extra, and the toolbar's right icon opens
 * the search screen.
 */
package com.lorrotra.house.keeper.ui.bill_manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;
import com.lorrotra.house.keeper.view.ToolbarView;

import java.util.LinkedList;
import java.util.List;

/**
 * 账单列表
 */
public class BillListActivity extends BaseActivity {

    @BindView(R.id.tab_bill)
    TabLayout tableLayout;
    @BindView(R.id.bill_viewpager)
    ViewPager tabViewpager;
    @BindString(R.string.bill_receive_tab)
    String strReceive;
    @BindString(R.string.bill_received_tab)
    String strReceived;
    @BindString(R.string.bill_overdue_tab)
    String strOverdue;
    @BindString(R.string.bill_invaild_tab)
    String strInvalid;
    @BindString(R.string.bill_manager)
    String billManager;

    /**
     * Titles and fragments are filled in the same order, and the pager adapter reads both by the
     * same position.
     */
    private List<String> title = new LinkedList<>();
    private List<Fragment> fragments = new LinkedList<>();
    /**
     * The tab to open first, read from the intent only after the tabs exist.
     */
    private int pageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bill_list;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(billManager);
        mToolbarView.setShowRightIcon(R.drawable.icon_big_search);
        // The search icon opens BillSearchActivity without passing any extras.
        mToolbarView.setOnRightClickListener(new ToolbarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                Intent intent = new Intent(mActivity, BillSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadData() {
        GetRequest request = EasyHttp.get("bill/getBillManageCount")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");
        request.execute(new CallBack<List<BillRecordStatistics>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                Toast.makeText(BillListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<BillRecordStatistics> billRecordStatisticsList) {

                // Entries 0 and 1 of the response fill the receivable and overdue format strings,
                // so the list must hold at least two entries in that order. Counts up to 100 are
                // shown as numbers and larger ones as "99+". For example, 42 shows "42" and 150
                // shows "99+".
                title.add(String.format(strReceive, billRecordStatisticsList.get(0).getCount() <= 100 ?
                        billRecordStatisticsList.get(0).getCount() : "99+"));
                title.add(String.format(strOverdue, billRecordStatisticsList.get(1).getCount() <= 100 ?
                        billRecordStatisticsList.get(1).getCount() : "99+"));
                // The received and invalid tabs carry no count.
                title.add(strReceived);
                title.add(strInvalid);

                // The status codes follow the title order: 0 receivable, 101 overdue, 1 received,
                // 2 invalid. These are the same codes the detail screen switches on.
                fragments.add(BillListFragment.newInstance(0));
                fragments.add(BillListFragment.newInstance(101));
                fragments.add(BillListFragment.newInstance(1));
                fragments.add(BillListFragment.newInstance(2));

                // An offscreen limit equal to the tab count keeps all four fragments alive while
                // the user swipes.
                tabViewpager.setOffscreenPageLimit(fragments.size());

                // The adapter returns the held instances instead of creating fragments per
                // position.
                tabViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return fragments.get(position);
                    }

                    @Override
                    public int getCount() {
                        return fragments.size();
                    }

                    @Nullable
                    @Override
                    public CharSequence getPageTitle(int position) {
                        return title.get(position);
                    }
                });

                // setupWithViewPager builds the tabs from the adapter's getPageTitle values.
                tableLayout.setupWithViewPager(tabViewpager);

                // The index is applied after the adapter is set so the pages exist; ViewPager
                // clamps an out-of-range index.
                pageIndex = getIntent().getIntExtra("bill_list_index", 0);
                tabViewpager.setCurrentItem(pageIndex);

            }
        });
    }
}
