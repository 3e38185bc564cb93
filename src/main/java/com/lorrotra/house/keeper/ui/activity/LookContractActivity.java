/*
 * Shows the contracts of one room as a pull-to-refresh, paged list and opens a contract's detail
 * screen on tap. initView reads the room from the Intent, builds the adapter over the datas list
 * and wires the refresh and load-more listeners to ContractManagementPresenter. onResume triggers
 * autoRefresh, so each return to the screen reloads from page 1. The presenter answers through
 * getContractListSuccess or getContractListFailed, which act on the isUp and page fields set by
 * the listener that made the request.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.contract.ContractManagementBean;
import com.lorrotra.house.keeper.presenter.ContractManagementPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.ContractManagementView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnLoadMoreListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class LookContractActivity extends BaseActivity implements ContractManagementView, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ref_layout)
    SmartRefreshLayout mRefreshView;

    @BindString(R.string.look_contract)
    String look_contract;

    private String roomId;
    private List<ContractManagementBean.ContractManagementList> datas;
    /**
     * Page number of the latest request; a refresh resets it to 1 and each load-more adds one.
     */
    private int page;
    private ContractManagementPresenter mPresenter;
    private BaseRecyclerAdapter<ContractManagementBean.ContractManagementList> adapter;
    /**
     * True when the latest request came from a refresh, false for a load-more; both result
     * callbacks read it.
     */
    private boolean isUp;
    /**
     * Passed as the second argument of every list request and not reassigned in this class.
     */
    private int status = -1;

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        Intent intent = getIntent();
        if(intent != null) {
            roomId = intent.getStringExtra("ROOM_ID");
            String roomName = intent.getStringExtra("ROOM_NAME");
            mToolbarView.setTitleText(roomName + "-" + look_contract);
        }
        datas = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<ContractManagementBean.ContractManagementList>(mActivity, datas, R.layout.layout_look_contract_item) {
            @Override
            public void convert(BaseRecyclerHolder helper, ContractManagementBean.ContractManagementList item, int position, boolean isScrolling) {
                helper.setText(R.id.tv_time, item.getOperatorSignTime());
                helper.setText(R.id.tv_tenants, item.getUserRealName());
                helper.setText(R.id.tv_lease, item.getBeginTime()+"-"+item.getEndTime());

                ImageView imageView = helper.getView(R.id.iv_status);
                // Status codes 0 to 4 each pick an icon; any other value leaves whatever image the
                // recycled view already holds.
                switch(item.getStatus()) {
                    case 0:
                        //待签订状态
                        imageView.setImageResource(R.drawable.icon_to_sign_up);
                        break;
                    case 1:
                        //生效
                        imageView.setImageResource(R.drawable.icon_effect);
                        break;
                    case 2:
                        //作废
                        imageView.setImageResource(R.drawable.icon_cancled);
                        break;
                    case 3:
                        //解约
                        imageView.setImageResource(R.drawable.icon_terminated);
                        break;
                    case 4:
                        //待生效
                        imageView.setImageResource(R.drawable.icon_to_effective);
                        break;
                }
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from page 1 and sets isUp so the answer replaces the list
                // instead of extending it.
                page = 1;
                isUp = true;
                // Only page differs between refresh and load-more requests; every other argument
                // is fixed or comes from fields set once.
                mPresenter.getContractList(4, status, page, 16, "", "", "", roomId);
            }
        });
        mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isUp = false;
                // The page is advanced before the request and rolled back on failure, so a failed
                // load-more asks for that page again next time.
                page ++;
                mPresenter.getContractList(4, status, page, 16, "", "", "", roomId);
            }
        });
        mRefreshView.setEnableLoadMore(true);
        mRefreshView.setEnableRefresh(true);

        // The listeners above read mPresenter only when they fire, so it just has to be set before
        // the first refresh or load-more.
        mPresenter = new ContractManagementPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first, reloads from page 1 through the refresh listener.
        mRefreshView.autoRefresh();
    }

    @Override
    public void getContractListSuccess(ContractManagementBean contractManagementBean) {
        // Answers that arrive once isAlive() is false are ignored before any view is touched.
        if (!isAlive()) return;
        // Both indicators are finished because the callback cannot tell which gesture started the
        // request.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // Example: the first refresh returns an empty list while datas is empty, so the empty view
        // is shown and nothing is added. A refresh returning an empty list while rows are shown
        // instead clears datas below without showing the empty view.
        if ((contractManagementBean == null || contractManagementBean.getList().isEmpty())
                && datas.isEmpty()) {
            //没有数据就显示空页面
            showEmptyView();
            return ;
        }
        // isUp decides whether this response replaces the list (refresh) or appends to it (load
        // more).
        // A null bean with existing data passes the check above and leaves the list as it is.
        if (contractManagementBean == null) return;
        if (isUp) datas.clear();
        datas.addAll(contractManagementBean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getContractListFailed(int status, String msg) {
        if (!isAlive()) return;
        // Only a load-more undoes its page step; a failed refresh leaves page at 1.
        if (!isUp) {
            page--;
        }
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        ToastUtil.showToastCenter(mActivity, msg);
        // With rows already on screen, a failure only shows the toast and keeps the old list.
        if (datas.isEmpty()) {
            //没有数据就显示空页面
            showEmptyView();
        }
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // Tapping the empty view retries from page 1 through the refresh listener.
        mRefreshView.autoRefresh();
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        Intent intent = new Intent(mActivity, ContractInfoActivity.class);
        // A positive lastContractId sends the contract ID as a String under NEXT_CONTRACT_ID;
        // otherwise it goes unconverted under CONTRACT_ID, so the two cases carry different keys
        // and extra types.
        if (datas.get(position).getLastContractId() > 0) {
            intent.putExtra("NEXT_CONTRACT_ID", String.valueOf(datas.get(position).getContractId()));
        } else {
            intent.putExtra("CONTRACT_ID", datas.get(position).getContractId());
        }
        startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_look_contract;
    }
}
