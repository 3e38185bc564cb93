/*
 * Shows one page-by-page list of contracts for a status given at creation, optionally limited to a
 * single room. Pull-to-refresh requests page 1 and replaces the list. Load-more requests the next
 * page and appends it. The shared page and isUp fields tell the presenter callbacks which of the
 * two is in flight. Every onResume triggers a refresh, and tapping a row opens
 * ContractInfoActivity for that contract.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.lorrotra.house.keeper.BaseFragment;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.contract.ContractManagementBean;
import com.lorrotra.house.keeper.presenter.ContractManagementPresenter;
import com.lorrotra.house.keeper.ui.activity.ContractInfoActivity;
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

/**
 * @desc 合同管理
 */
public class ContractManagementFragment extends BaseFragment implements ContractManagementView, BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Page name reported to the analytics agent in onResume and onPause.
     */
    private static final String PAGE = ContractManagementFragment.class.getSimpleName();
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshView;
    private ContractManagementPresenter mPresenter;
    private List<ContractManagementBean.ContractManagementList> datas;
    private BaseRecyclerAdapter<ContractManagementBean.ContractManagementList> adapter;

    /**
     * 1-based index of the page last requested; it is kept in step with failures by
     * getContractListFailed.
     */
    private int page;
    /**
     * True while the last request was a refresh; on success it decides whether the old rows are
     * cleared first.
     */
    private boolean isUp;

    /**
     * Contract status filter, taken from the creation index and passed unchanged to every list
     * request.
     */
    private int status;
    private String roomId;


    public static ContractManagementFragment newInstance(int index, String roomId) {
        ContractManagementFragment fragment = new ContractManagementFragment();
        Bundle args = new Bundle();
        // The index is stored through putSerializable as a boxed Integer and read back with
        // getInt.
        args.putSerializable("CONTRACT_MANAGEMENT_INDEX", index);
        args.putString("ROOM_ID", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_contract_management;
    }

    @Override
    protected void initView(View view) {

        datas = new ArrayList<>();

        // The adapter holds the datas list itself, so changing datas and calling
        // notifyDataSetChanged is how rows update.
        adapter = new BaseRecyclerAdapter<ContractManagementBean.ContractManagementList>(mActivity, datas, R.layout.layout_contract_management_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, ContractManagementBean.ContractManagementList info, int position, boolean isScrolling) {
                holder.setText(R.id.tv_address, info.getAddress());
                holder.setText(R.id.tv_tenants, info.getUserRealName());
                // The lease column joins the begin and end times with "到", for example "A到B".
                holder.setText(R.id.tv_lease, info.getBeginTime() + "到" + info.getEndTime());
            }
        };

        mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        Bundle args = getArguments();
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        status = args.getInt("CONTRACT_MANAGEMENT_INDEX");
        roomId = args.getString("ROOM_ID");

        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isUp = true;
                if (!TextUtils.isEmpty(roomId)) {
                    // The first argument is 4 when a room id was given and 1 otherwise. Each
                    // request asks for 16 rows with empty values for the three string filters.
                    mPresenter.getContractList(4, status, page, 16, "", "", "", roomId);
                } else {
                    mPresenter.getContractList(1, status, page, 16, "", "", "", "");
                }
            }
        });

        mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isUp = false;
                // The page is advanced before the request; getContractListFailed steps it back if
                // the load fails.
                page++;
                if (!TextUtils.isEmpty(roomId)) {
                    mPresenter.getContractList(4, status, page, 16, "", "", "", roomId);
                } else {
                    mPresenter.getContractList(1, status, page, 16, "", "", "", "");
                }
            }
        });
        mRefreshView.setEnableLoadMore(true);
        mRefreshView.setEnableRefresh(true);

        // The listeners read mPresenter only when they fire, so it only has to exist before the
        // first refresh starts.
        mPresenter = new ContractManagementPresenter(this);
    }

    /**
     * Left empty: loading is driven by the autoRefresh in onResume.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1 and replaces the list.
        mRefreshView.autoRefresh();
        MobclickAgent.onPageStart(PAGE);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PAGE);
    }

    @Override
    public void getContractListSuccess(ContractManagementBean bean) {
        if (!isAlive())
            return;

        // Both indicators are stopped because the callback does not track which gesture started
        // the request.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();

        // The empty view appears only when the reply has no rows and nothing is listed yet. For
        // example, an empty page 3 after 32 loaded rows keeps those 32 rows.
        if ((bean == null || bean.getList() == null || bean.getList().isEmpty()) && datas.isEmpty()) {
            showEmptyView();
        } else {
            if (isUp) {
                datas.clear();
            }
            // A refresh has already cleared the list, so a reply without rows leaves it empty
            // here.
            if (bean != null && bean.getList() != null) {
                datas.addAll(bean.getList());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getContractListFailed(int code, String message) {
        if (!isAlive())
            return;
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // Only load-more rolls back: if page 3 fails, page returns to 2 and the next load-more
        // asks for 3 again. A failed refresh keeps page 1.
        if (!isUp)
            page--;
        ToastUtil.showToastCenter(mActivity, message);
        // The empty view is shown after a failure only when no rows are left to display.
        if (datas.isEmpty())
            showEmptyView();
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // Tapping the empty view retries with a full refresh from page 1.
        mRefreshView.autoRefresh();
    }

    @Override
    public void onItemClick(RecyclerView parent, View itemView, int position) {
        Intent intent = new Intent(mActivity, ContractInfoActivity.class);
        // When the contract has a previous contract id above 0, its id is sent as a String under
        // NEXT_CONTRACT_ID; otherwise the raw id goes under CONTRACT_ID, so the receiver gets
        // different extra types.
        if(datas.get(position).getLastContractId() > 0) { // 有续租
            intent.putExtra("NEXT_CONTRACT_ID", String.valueOf(datas.get(position).getContractId()));
        } else {
            intent.putExtra("CONTRACT_ID", datas.get(position).getContractId());
        }
        startActivity(intent);
    }
}
