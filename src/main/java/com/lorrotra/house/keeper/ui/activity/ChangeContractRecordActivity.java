/*
 * Lists the change records of one contract in a paged, pull-to-refresh list and opens a detail
 * screen for a tapped record. The contract id comes from the launching intent. A refresh resets
 * page to 1 and sets isUp, so the success callback replaces the list. A load-more sets isUp to
 * false and moves to the next page, so the callback appends. The presenter reports back through
 * the two getContractChangeHistoryList callbacks. Both callbacks end the refresh and load-more
 * animations, and the failure callback undoes the page step. Each onResume starts a fresh refresh.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.contract.ContractChangeRecordBean;
import com.lorrotra.house.keeper.presenter.ContractChangeRecordPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.ContractChangeRecordView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnLoadMoreListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 合同变更记录
 */
public class ChangeContractRecordActivity extends BaseActivity implements ContractChangeRecordView, BaseRecyclerAdapter.OnItemClickListener {

    @BindString(R.string.update_record)
    String update_record;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshView;

    private ContractChangeRecordPresenter mPresenter;
    /**
     * Read from the "CONTRACT_ID" extra, and 0 when the extra is absent.
     */
    private int contractId;
    /**
     * The 1-based page number of the last request.
     */
    private int page;
    /**
     * True when the current request is a refresh, so its result replaces datas. False for a
     * load-more, which appends.
     */
    private boolean isUp;
    /**
     * The same list the adapter displays. Changes to it show up once notifyDataSetChanged is
     * called.
     */
    private List<ContractChangeRecordBean.RecordList> datas;
    private BaseRecyclerAdapter<ContractChangeRecordBean.RecordList> adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_change_contract_record;
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(update_record);
        datas = new ArrayList<>();
        // Each row shows the record's creation time and the name stored as its updater.
        adapter = new BaseRecyclerAdapter<ContractChangeRecordBean.RecordList>(mActivity, datas, R.layout.layout_change_contract_record_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, ContractChangeRecordBean.RecordList recordList, int position, boolean isScrolling) {
                holder.setText(R.id.tv_time, recordList.getCreateTime());
                holder.setText(R.id.tv_name, recordList.getUpdateName());
            }
        };

        Intent intent = getIntent();
        if (null != intent) {
            contractId = intent.getIntExtra("CONTRACT_ID", 0);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isUp = true;
                // Pages are requested 16 records at a time.
                mPresenter.getContractChangeHistoryList(contractId, page, 16);
            }
        });
        mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isUp = false;
                // page is incremented before the request and rolled back if the load-more fails,
                // so the next attempt requests that page again.
                page++;
                mPresenter.getContractChangeHistoryList(contractId, page, 16);
            }
        });
        mRefreshView.setEnableLoadMore(true);
        mRefreshView.setEnableRefresh(true);
        // The listeners read mPresenter only when they fire, so creating it last still works as
        // long as no refresh starts inside initView.
        mPresenter = new ContractChangeRecordPresenter(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen, including coming back from the detail screen, reloads the
        // list from page 1.
        mRefreshView.autoRefresh();
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        Intent intent = new Intent(mActivity, ChangeContractRecordDetailActivity.class);
        // Passes the tapped record's history id to the detail screen under the "CONTRACT_ID" key.
        intent.putExtra("CONTRACT_ID", datas.get(position).getHistoryId());
        startActivity(intent);
    }

    @Override
    public void getContractChangeHistoryListSuccess(ContractChangeRecordBean recordBean) {
        // Stops here when the activity is no longer alive, so a response that arrives late does
        // not touch views.
        if (!isAlive()) return;
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // && binds tighter than ||, so this reads as (bean non-null and its list non-empty) or
        // datas non-empty. For example, an empty refresh response while 5 rows are shown still
        // enters this branch. There isUp clears the rows and nothing is added.
        if (null != recordBean && !recordBean.getList().isEmpty() || !datas.isEmpty()) {
            if (isUp) {
                datas.clear();
            }
            if (null != recordBean) {
                datas.addAll(recordBean.getList());
            }
            adapter.notifyDataSetChanged();
        } else {
            // Shown only when the response brought no records and nothing was already listed.
            showEmptyView();
        }
    }

    @Override
    public void getContractChangeHistoryListFailed(int code, String msg) {
        if (!isAlive()) return;
        if (!isUp) {
            page--;
        }
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        ToastUtil.showToastCenter(mActivity, msg);
        // After a failed load-more the items already shown stay. The empty view appears only when
        // there is nothing to show.
        if (datas.isEmpty()) {
            showEmptyView();
        }
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // Tapping the empty view reruns a full refresh from page 1.
        mRefreshView.autoRefresh();
    }
}
