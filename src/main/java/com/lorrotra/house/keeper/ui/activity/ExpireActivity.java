/*
 * 合同到期 list: buildings with expiring or expired rooms, each row able to expand into a grid of its
 * rooms. Every refresh (on resume, pull-down or empty-view tap) asks ExpirePresenter for the
 * building list. On success that list replaces floorDatas, then the rooms of the building at
 * clcikFloorPosition are requested. Arriving rooms are stored on the matching building and only
 * that row is rebound, which draws its grid. Each callback returns early when isAlive() is false.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.ExpirePresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.ExpireView;
import com.lorrotra.house.keeper.utils.Lg;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 主要功能:合同到期列表界面
 */
public class ExpireActivity extends BaseActivity implements ExpireView {

    @BindString(R.string.contract_expires)
    String contract_expires;
    @BindString(R.string.expired)
    String expired;
    @BindString(R.string.to_expired)
    String to_expired;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout mRefreshView;

    /**
     * adapter shows floorDatas, one building per row. secondAdapter is rebuilt each time an
     * expanded row is bound, so the field holds only the last one created.
     */
    private BaseRecyclerAdapter<TodoFloorRentBean> adapter;
    private BaseRecyclerAdapter<TodoRoomRentBean> secondAdapter;
    private List<TodoFloorRentBean> floorDatas;

    /**
     * ITEM_COUNT is the number of grid columns and MAX_COUNT caps the rooms a row shows, so a grid
     * has at most two rows of four.
     */
    private static final int ITEM_COUNT = 4;
    private static final int MAX_COUNT = 8;
    private int clcikFloorPosition = 0;
    private ExpirePresenter mPresenter;
    /**
     * Turns a building's room list into JSON for MoreStayRentActivity.
     */
    private Gson gson;

    @Override
    protected void initView() {

        mToolbarView.setTitleText(contract_expires);
        mToolbarView.setHiddenRightView();
        gson = new Gson();
        // This layout manager is replaced by the one set just before the adapter below.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(manager);

        floorDatas = new ArrayList<>();

        adapter = new BaseRecyclerAdapter<TodoFloorRentBean>(mActivity, floorDatas, R.layout.layout_todo_item_floor_rent) {
            @Override
            public void convert(BaseRecyclerHolder holder, TodoFloorRentBean data, int position, boolean isScrolling) {
                holder.setText(R.id.tv_floor_name, data.getBuildName());

                final RecyclerView recyclerView = holder.getView(R.id.recycler_view);
                final LinearLayout llMore = holder.getView(R.id.ll_more);
                final TextView tvLookMore = holder.getView(R.id.tv_look_more);
                final ImageView ivLookMore = holder.getView(R.id.iv_look_more);

                // Rooms are read from floorDatas by position. A null or empty room list keeps the
                // row collapsed with the down arrow.
                final List<TodoRoomRentBean> roomDatas = floorDatas.get(position).getDatas();
                if (roomDatas == null || roomDatas.isEmpty()) {
                    llMore.setVisibility(View.GONE);
                    ivLookMore.setImageResource(R.drawable.icon_house_down_arrow);
                } else {
                    llMore.setVisibility(View.VISIBLE);
                    ivLookMore.setImageResource(R.drawable.icon_house_up_arrow);
                    // The "look more" link appears when there are more rooms than the grid shows
                    // (at most MAX_COUNT).
                    if (roomDatas.size() > MAX_COUNT) {
                        tvLookMore.setVisibility(View.VISIBLE);
                    } else {
                        tvLookMore.setVisibility(View.GONE);
                    }

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, ITEM_COUNT);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    // The new room adapter is attached to this row's grid at once, so each row
                    // keeps its own adapter even though the field is overwritten.
                    initSecondAdapter(position);
                    recyclerView.setAdapter(secondAdapter);

                    secondAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerView parent, View view, int position) {
                            // Here position is the room's index within the grid, which shadows the
                            // building position. The room is passed as a Serializable extra under
                            // ROOM_KEY.
                            Intent intent = new Intent(mActivity, HouseRoomAcitivity.class);
                            intent.putExtra("ROOM_KEY", (Serializable) roomDatas.get(position));
                            startActivity(intent);
                        }
                    });
                }
                // The listener is set on every bind, even when the link is hidden or the row is
                // collapsed.
                tvLookMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the floor this row shows.
                        List<TodoRoomRentBean> roomDatas = floorDatas.get(position).getDatas();
                        String datas = gson.toJson(roomDatas);
                        Intent intent = new Intent();
                        intent.setClass(mActivity, MoreStayRentActivity.class);
                        // The building bean goes under MORE_HOUSE_NAME_KEY, its rooms as JSON
                        // under MORE_HOUSE_KEY, and IS_EXPIRE marks the request as coming from
                        // this screen.
                        intent.putExtra("MORE_HOUSE_NAME_KEY", data);
                        intent.putExtra("MORE_HOUSE_KEY", datas);
                        intent.putExtra("MORE_RENT_HOUSE_KEY", 1);
                        intent.putExtra("IS_EXPIRE", true);
                        startActivity(intent);
                    }
                });
                View contentView = holder.getView(R.id.ll_content);
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Remembered so that a reload of the list asks for this floor's rooms again.
                        clcikFloorPosition = position;
                        // A visible llMore means the row is expanded, so a tap only hides the
                        // views and leaves the room data on the bean. Otherwise the rooms are
                        // fetched, and the row expands when gtasksRoomListSuccess rebinds it.
                        if (llMore.getVisibility() == View.VISIBLE) {

                            ivLookMore.setImageResource(R.drawable.icon_house_down_arrow);
                            llMore.setVisibility(View.GONE);
                        } else {
                            //网络请求获取数据
                            showCustomDilog();
                            // The dialog opened above is closed by either room callback.
                            mPresenter.gtasksRoomList(String.valueOf(floorDatas.get(position).getBuildId()), 3);
                        }
                    }
                });
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);


        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestData();
            }
        });

        // Only pull-down refresh is offered. The callbacks still call finishLoadMore alongside
        // finishRefresh.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);

        // requestData, reached through the refresh listener, uses mPresenter.
        mPresenter = new ExpirePresenter(this);

    }

    /**
     * Passes the same 3 that this screen uses for every room request.
     */
    private void requestData() {
        //网络初始化请求
        mPresenter.gtasksBuildList(3);
    }

    private void initSecondAdapter(int floorPosition) {

        // datas is captured by the anonymous adapter, so getItemCount counts this building's room
        // list as it was when the adapter was built.
        List<TodoRoomRentBean> datas = floorDatas.get(floorPosition).getDatas();
        secondAdapter = new BaseRecyclerAdapter<TodoRoomRentBean>(mActivity, datas, R.layout.layout_todo_item_house_rent) {
            @Override
            public void convert(BaseRecyclerHolder holder, TodoRoomRentBean data, int position, boolean isScrolling) {
                LinearLayout llItem = holder.getView(R.id.ll_item);
                ImageView ivStatus = holder.getView(R.id.iv_status);
                TextView tvStatus = holder.getView(R.id.tv_house_status);
                TextView tvNumber = holder.getView(R.id.tv_house_number);
                tvNumber.setText(data.getHouseNum());
                // Status 4 shows expired; 3 and every other value show to_expired. Colours,
                // background and icon are the same for every room.
                int status = data.getRoomStatus();
                String statusStr = to_expired;
                if (3 == status) {
                    statusStr = to_expired;
                } else if (4 == status) {
                    statusStr = expired;
                }
                tvStatus.setText(statusStr);
                tvStatus.setTextColor(mActivity.getResources().getColor(R.color.color_house_light_blue));
                tvNumber.setTextColor(mActivity.getResources().getColor(R.color.color_house_light_blue));
                llItem.setBackgroundResource(R.drawable.icon_rented_bg);
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.drawable.icon_expired);
            }

            @Override
            public int getItemCount() {
                // Caps the grid at MAX_COUNT: 5 rooms show 5 cells, while 12 rooms show 8 and the
                // rest are reached through look more.
                return datas.size() < MAX_COUNT ? datas.size() : MAX_COUNT;
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a room or the look-more screen shows fresh
        // data.
        mRefreshView.autoRefresh();
    }

    @Override
    public void gtasksBuildListSuccess(List<TodoFloorRentBean> list) {
        if (!isAlive()) return;
        dismissLoading();
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // A non-empty result replaces the rows. Rooms are then requested again for one building
        // only, the last one tapped, or the first one.
        if (null != list && !list.isEmpty()) {
            floorDatas.clear();
            floorDatas.addAll(list);
            adapter.notifyDataSetChanged();
            if (!floorDatas.isEmpty()) {
                // clcikFloorPosition is reset when a shorter new list leaves it past the end.
                if (clcikFloorPosition >= floorDatas.size()) clcikFloorPosition = 0;
                mPresenter.gtasksRoomList(String.valueOf(floorDatas.get(clcikFloorPosition).getBuildId()), 3);
            }
        } else {
            // A null or empty result clears the rows and shows the empty view.
            floorDatas.clear();
            adapter.notifyDataSetChanged();
            showEmptyView();
            Lg.e(String.valueOf(list));
        }
    }

    @Override
    public void gtasksBuildListFailed(int errorCode, String msg) {
        if (!isAlive()) return;
        dismissLoading();
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        ToastUtil.showToastCenter(mActivity, msg);

        // A failed load keeps rows already shown; the empty view appears only when nothing is
        // listed.
        if (floorDatas.isEmpty()) {
            Lg.e(floorDatas.toString());
            showEmptyView();
        }
    }

    @Override
    public void gtasksRoomListSuccess(String buildId, List<TodoRoomRentBean> list) {
        if (!isAlive()) return;
        dismissLoading();
        // An empty or null room list leaves the row as it was; the loading dialog is still
        // dismissed.
        if (null == list || list.isEmpty()) {
            return;
        }
        // The bean gets its own list, separate from the one the presenter passed in.
        final List<TodoRoomRentBean> roomDatas = new ArrayList<>();
        roomDatas.addAll(list);
        // They go to the floor they were asked for, wherever it stands in the list now; rebinding
        // only that row makes it expand with the new rooms.
        for (int i = 0; i < floorDatas.size(); i++) {
            // Building ids are compared as strings, because the request sent
            // String.valueOf(getBuildId()).
            if (String.valueOf(floorDatas.get(i).getBuildId()).equals(buildId)) {
                floorDatas.get(i).setDatas(roomDatas);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * The row stays as it was; only the message is shown.
     */
    @Override
    public void gtasksRoomListFailed(int errorCode, String msg) {
        if (!isAlive()) return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    /**
     * Tapping the empty view retries the full refresh.
     */
    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        mRefreshView.autoRefresh();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_expire;
    }

    /**
     * Loading is driven by onResume and the refresh listener instead.
     */
    @Override
    protected void loadData() {

    }
}
