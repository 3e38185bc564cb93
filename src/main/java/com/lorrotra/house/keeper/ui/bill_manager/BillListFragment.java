/*
 * Shows a paged list of bills for the status code passed to newInstance. Pull-to-refresh resets to
 * page 1 and replaces the list, and onResume starts such a refresh. The adapter's load-more
 * trigger appends the next page. requestData serves both paths and tells them apart by whether the
 * adapter is currently loading more. Tapping a row opens BillDetailActivity for that bill's id.
 */
package com.lorrotra.house.keeper.ui.bill_manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrotra.house.keeper.BaseFragment;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.bill_manager.adapter.BillListAdapter;
import com.lorrotra.house.keeper.ui.bill_manager.model.BillListBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单列表
 */
public class BillListFragment extends BaseFragment {

    @BindView(R.id.bill_list)
    RecyclerView recyBillList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    BillListAdapter mAdapter;
    /**
     * The 1-based page of the latest request: refresh resets it, load-more increments it, and a
     * failed load-more steps it back.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_bill_list;
    }

    /**
     * The status code goes into the arguments so requestData can read it later; BillListActivity
     * passes 0, 101, 1 or 2.
     */
    public static BillListFragment newInstance(int status) {
        BillListFragment billListFragment = new BillListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BILL_MANAGEMENT_KEY", status);
        billListFragment.setArguments(bundle);
        return billListFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment starts a refresh, whose listener requests page 1 again.
        refreshLayout.autoRefresh();
        page = 1;
    }

    @Override
    protected void initView(View rootView) {
        recyBillList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new BillListAdapter(R.layout.item_bill_list, new ArrayList<>());
        recyBillList.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the request, and a failed request rolls it
                // back.
                page++;
                requestData(page);
            }
        }, recyBillList);

        // The adapter shows this view whenever its data list is empty.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.data_empty_view,
                (ViewGroup) recyBillList.getParent(), false);
        mAdapter.setEmptyView(view);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, BillDetailActivity.class);
                // position indexes the adapter data directly to get the bill id.
                intent.putExtra("BILL_ID", mAdapter.getData().get(position).getBillId());
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            requestData(page);
        });
        // The refresh layout's own load-more is switched off; paging is driven only by the
        // adapter's listener.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void loadData() {

    }

    private void requestData(int page) {
        // The status stored by newInstance is sent as the result parameter.
        int result = getArguments().getInt("BILL_MANAGEMENT_KEY");
        GetRequest request = EasyHttp.get("bill/getBillManageList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("result", result + "")
                .params("page", page + "");
        request.execute(new CallBack<List<BillListBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                refreshLayout.finishRefresh();
                // Only a load-more failure marks the footer failed and rolls page back, e.g. from
                // 3 to 2; a failed refresh leaves page at 1.
                if (mAdapter.isLoading()) {
                    mAdapter.loadMoreFail();
                    BillListFragment.this.page--;
                }
                Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<BillListBean> billListBeans) {
                refreshLayout.finishRefresh();
                mAdapter.notifyDataSetChanged();
                // isLoading separates a load-more response, which is appended, from a refresh
                // response, which replaces the list.
                if (mAdapter.isLoading()) {
                    mAdapter.loadMoreComplete();
                    mAdapter.addData(billListBeans);
                } else {
                    mAdapter.setNewData(billListBeans);
                }

                // An empty page ends paging. For example, if page 3 returns no rows, no further
                // load-more requests are made.
                if (billListBeans.size() <= 0) {
                    mAdapter.loadMoreEnd();
                }
            }
        });

    }

}
