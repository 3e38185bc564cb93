/*
 * Shows a paged, pull-to-refresh list of bills for one status passed in through newInstance.
 * initView builds the adapter over datas and hooks up the refresh layout: a refresh resets page to
 * 1 and a load-more raises it, and each asks BillManagementPresenter for 16 items. The presenter
 * answers through the BillManagementView callbacks, which end both refresh animations and then
 * replace the list (page 1), append to it (later pages) or step page back on failure. Refreshes
 * are started from loadData, from onResume and from a tap on the empty view.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lorrotra.house.keeper.BaseFragment;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.bill.BillDetailBean;
import com.lorrotra.house.keeper.presenter.BillManagementPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.BillManagementView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnLoadMoreListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单Fragment
 */
@Deprecated
public class BillManagementFragment extends BaseFragment implements
        BaseRecyclerAdapter.OnItemClickListener, BillManagementView {

    /**
     * The bill status read from the arguments, passed unchanged as the first parameter of every
     * list request.
     */
    private int status;
    //存放数据
    private List<BillDetailBean> datas;
    /**
     * Draws each bill from datas; the presenter callbacks edit datas and then call
     * notifyDataSetChanged on this adapter.
     */
    private BaseRecyclerAdapter<BillDetailBean> adapter;
    /**
     * The one-based index of the last requested page. It starts at 0 until the first refresh sets
     * it to 1.
     */
    private int page;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private boolean isUp;
    /**
     * Created at the end of initView; the listeners read it only when they fire.
     */
    private BillManagementPresenter mPresenter;

    /**
     * Stores status under BILL_MANAGEMENT_KEY, which initView reads back through getArguments().
     * The fragment must therefore be created here, or given an equivalent bundle, or initView
     * fails on null arguments.
     */
    public static BillManagementFragment newInstance(int status) {
        BillManagementFragment fragment = new BillManagementFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BILL_MANAGEMENT_KEY", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This method expects mRecyclerView and mRefreshView to be bound before it runs, because it
     * uses both of them directly.
     */
    @Override
    protected void initView(View convertView) {
        datas = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<BillDetailBean>(mActivity,
                datas, R.layout.layout_bill_management_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, BillDetailBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_address, item.getAddress());
                holder.setText(R.id.tv_bill_month, item.getBillMonth());
                // The amount is shown after a yuan sign; for example, a fee of 1140.05 displays as
                // ¥1140.05.
                holder.setText(R.id.tv_money, "¥" + item.getRealityTotalFee());
                // The period is the begin and end strings joined by a hyphen.
                holder.setText(R.id.tv_time, item.getBeginDate() + "-" + item.getEndDate());
            }
        };
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, which tells getBillManageListSuccess to
                // clear the list before adding the results.
                page = 1;
                isUp = true;
                // After status come a fixed 0 and two empty strings, then the page number and a
                // page size of 16.
                mPresenter.getBillManageList(status, 0, "", "", page, 16);
            }
        });
        mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isUp = false;
                // The page is raised before the request and rolled back if the request fails.
                page++;
                // For example, after a refresh page is 1, so the first load-more asks for page 2;
                // if that request fails, page goes back to 1.
                mPresenter.getBillManageList(status, 0, "", "", page, 16);
            }
        });
        // Reading status after the listeners are attached still works, because they read it only
        // when a refresh or load-more fires after initView has returned.
        status = getArguments().getInt("BILL_MANAGEMENT_KEY");
        mRefreshView.setEnableLoadMore(true);
        mRefreshView.setEnableRefresh(true);
        // The presenter must exist before the first refresh, since loadData and onResume start
        // refreshes whose listener calls it.
        mPresenter = new BillManagementPresenter(this);
    }

    @Override
    protected void loadData() {
        // This asks the refresh layout for a refresh, so the first load goes through the same
        // onRefresh path as a pull.
        mRefreshView.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is refreshed on every resume, so coming back to the fragment reloads page 1
        // and, on success, drops any further pages already loaded.
        mRefreshView.autoRefresh();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_contract_management;
    }

    /**
     * Registered as the adapter's item-click listener, but it takes no action.
     */
    @Override
    public void onItemClick(RecyclerView parent, View itemView, int position) {
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // A tap on the empty view retries by refreshing from page 1.
        mRefreshView.autoRefresh();
    }

    /*********************************************BillManagementView***********************************************/
    @Override
    public void getBillManageListSuccess(List<BillDetailBean> list) {
        // When isAlive() is false the reply is ignored, so a late response from the presenter does
        // not touch the views.
        if (!isAlive()) {
            return;
        }

        // Both are finished because this one callback serves refresh and load-more alike.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // Page 1 means a refresh, or a first load-more from page 0, so the old items are cleared
        // and later pages are appended. A null list on page 1 still clears the list and leaves it
        // empty.
        if (page == 1) {
            datas.clear();
        }
        if (list != null) {
            datas.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getBillManageListFailed(int errCode, String message) {
        if (!isAlive()) {
            return;
        }
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // Only pages above 1 are stepped back; for example, a failed load of page 3 sets page to
        // 2. A failed refresh leaves page at 1 and keeps the old list on screen.
        if (page > 1) {
            page--;
        }
        // The presenter's message is shown as a centered toast, and errCode is not used here.
        ToastUtil.showToastCenter(mActivity, message);
    }

    private void setTestData() {
        datas.clear();
        switch (status) {
            case 0:
                BillDetailBean bean12 = new BillDetailBean();
                bean12.setAddress("布吉30栋403房间");
                bean12.setBeginDate("2018/06/01");
                bean12.setEndDate("2018/06/30");
                bean12.setRealityTotalFee(1140.05);
                bean12.setBillMonth("6月账单");
                bean12.setResult(status);
                bean12.setCreateTime("2018/06/01-2018/06/30");
                bean12.setAntecedentMoney("押一");
                bean12.setBillId("110");
                bean12.setRentFee(800d);
                bean12.setWaterFee(88d);
                bean12.setLastWaterScale(16);
                bean12.setCurrentWaterScale(52);
                bean12.setElectricityFee(102.05);
                bean12.setLastElectricityScale(20);
                bean12.setCurrentElectricityFeeScale(65);
                bean12.setManagementFee(150d);
                datas.add(bean12);

                BillDetailBean bean11 = new BillDetailBean();
                bean11.setAddress("布吉28栋504房间");
                bean11.setBeginDate("2018/06/01");
                bean11.setEndDate("2018/06/30");
                bean11.setRealityTotalFee(2340.08);
                bean11.setBillMonth("5月账单");
                bean11.setResult(status);
                bean11.setCreateTime("2018/06/01-2018/06/30");
                bean11.setAntecedentMoney("押一");
                bean11.setBillId("110");
                bean11.setRentFee(1600d);
                bean11.setWaterFee(186d);
                bean11.setLastWaterScale(35);
                bean11.setCurrentWaterScale(63);
                bean11.setElectricityFee(314.08);
                bean11.setLastElectricityScale(25);
                bean11.setCurrentElectricityFeeScale(85);
                bean11.setManagementFee(240d);
                datas.add(bean11);
                break;
            case 1:
                BillDetailBean bean21 = new BillDetailBean();
                bean21.setAddress("布吉28栋503房间");
                bean21.setBeginDate("2018/06/01");
                bean21.setEndDate("2018/06/30");
                bean21.setRealityTotalFee(2140.05);
                bean21.setBillMonth("6月账单");
                bean21.setResult(status);
                bean21.setCreateTime("2018/06/01-2018/06/30");
                bean21.setAntecedentMoney("押一");
                bean21.setBillId("110");
                bean21.setRentFee(1400d);
                bean21.setWaterFee(166d);
                bean21.setLastWaterScale(43);
                bean21.setCurrentWaterScale(80);
                bean21.setElectricityFee(374.05);
                bean21.setLastElectricityScale(52);
                bean21.setCurrentElectricityFeeScale(96);
                bean21.setManagementFee(200d);
                datas.add(bean21);

                BillDetailBean bean22 = new BillDetailBean();
                bean22.setAddress("布吉28栋504房间");
                bean22.setBeginDate("2018/06/01");
                bean22.setEndDate("2018/06/30");
                bean22.setRealityTotalFee(3140.08);
                bean22.setBillMonth("5月账单");
                bean22.setResult(status);
                bean22.setCreateTime("2018/06/01-2018/06/30");
                bean22.setAntecedentMoney("押一");
                bean22.setBillId("110");
                bean22.setRentFee(2200d);
                bean22.setWaterFee(286d);
                bean22.setLastWaterScale(44);
                bean22.setCurrentWaterScale(95);
                bean22.setElectricityFee(374.08);
                bean22.setLastElectricityScale(22);
                bean22.setCurrentElectricityFeeScale(53);
                bean22.setManagementFee(280d);
                datas.add(bean22);
                break;
            case 2:
                BillDetailBean bean31 = new BillDetailBean();
                bean31.setAddress("坂田3栋401房间");
                bean31.setBeginDate("2018/06/01");
                bean31.setEndDate("2018/06/30");
                bean31.setRealityTotalFee(1910.05);
                bean31.setBillMonth("6月账单");
                bean31.setResult(status);
                bean31.setCreateTime("2018/06/01-2018/06/30");
                bean31.setAntecedentMoney("押一");
                bean31.setBillId("110");
                bean31.setRentFee(1200d);
                bean31.setWaterFee(263d);
                bean31.setLastWaterScale(48);
                bean31.setCurrentWaterScale(93);
                bean31.setElectricityFee(297.05);
                bean31.setLastElectricityScale(28);
                bean31.setCurrentElectricityFeeScale(87);
                bean31.setManagementFee(150d);
                datas.add(bean31);

                BillDetailBean bean32 = new BillDetailBean();
                bean32.setAddress("坂田3栋301房间");
                bean32.setBeginDate("2018/06/01");
                bean32.setEndDate("2018/06/30");
                bean32.setRealityTotalFee(2980.08);
                bean32.setBillMonth("5月账单");
                bean32.setResult(status);
                bean32.setCreateTime("2018/06/01-2018/06/30");
                bean32.setAntecedentMoney("押一");
                bean32.setBillId("110");
                bean32.setRentFee(1800d);
                bean32.setWaterFee(363d);
                bean32.setLastWaterScale(52);
                bean32.setCurrentWaterScale(98);
                bean32.setElectricityFee(557.08);
                bean32.setLastElectricityScale(23);
                bean32.setCurrentElectricityFeeScale(69);
                bean32.setManagementFee(260d);
                datas.add(bean32);
                break;
        }
        adapter.notifyDataSetChanged();
    }
}
