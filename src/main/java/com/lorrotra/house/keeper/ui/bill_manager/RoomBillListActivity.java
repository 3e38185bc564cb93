/*
 * Shows the bill list of one room, named by the ROOM_ID and ROOM_NAME extras, fetched page by page
 * from bill/getBillManageList with the stored user id and access token. Pull-to-refresh reloads
 * page 1 and replaces the adapter data. The adapter's own load-more fetches the next page and
 * appends it, stepping the page back when that request fails. Tapping a row opens the bill detail
 * screen for that bill id.
 */
package com.lorrotra.house.keeper.ui.bill_manager;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.bill_manager.adapter.BillRoomListAdapter;
import com.lorrotra.house.keeper.ui.bill_manager.model.BillListBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RoomBillListActivity extends BaseActivity {

    @BindView(R.id.bill_room_list)
    RecyclerView recyBillRoom;

    @BindView(R.id.refresh_view)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Current page: the refresh listener resets it to 1, and load-more raises it before the
     * request.
     */
    private int page = 1;
    BillRoomListAdapter mAdapter;
    private int roomId;
    private String roomName;

    @Override
    protected void initView() {
        mAdapter = new BillRoomListAdapter(R.layout.room_bill_list_item,
                new ArrayList<>());
        recyBillRoom.setLayoutManager(new LinearLayoutManager(mActivity));
        recyBillRoom.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadBillData(page);
        }, recyBillRoom);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, BillDetailActivity.class);
            intent.putExtra("BILL_ID", mAdapter.getData().get(position)
                    .getBillId());
            startActivity(intent);
        });
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.data_empty_view,
                (ViewGroup) recyBillRoom.getParent(), false);
        mAdapter.setEmptyView(emptyView);
        // The empty view is attached but turned off here.
        mAdapter.isUseEmpty(false);

    }

    @Override
    protected void loadData() {
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            loadBillData(page);
        });
        // Paging comes from the adapter's load-more, not from the refresh layout's footer.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void loadBillData(int page) {
        // The extras are read again and the title is reset on every request; a missing ROOM_ID
        // becomes 0.
        roomId = getIntent().getIntExtra("ROOM_ID", 0);
        roomName = getIntent().getStringExtra("ROOM_NAME");
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(roomName+"-查看账单");
        EasyHttp.get("bill/getBillManageList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("roomId", roomId + "")
                .params("page", page + "")
                .execute(new CallBack<List<BillListBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        smartRefreshLayout.finishRefresh();
                        // isLoading tells a load-more reply from a refresh reply. On a failed
                        // load-more the page goes back by one, so a retry asks for the same page.
                        if (mAdapter.isLoading()) {
                            RoomBillListActivity.this.page--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(List<BillListBean> beans) {
                        smartRefreshLayout.finishRefresh();
                        if (mAdapter.isLoading()) {
                            mAdapter.loadMoreComplete();
                            mAdapter.addData(beans);
                        } else {
                            mAdapter.setNewData(beans);
                        }
                        // An empty page tells the adapter there is nothing more to load.
                        if (beans.size() <= 0) {
                            mAdapter.loadMoreEnd();
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_room_bill_list;
    }
}
