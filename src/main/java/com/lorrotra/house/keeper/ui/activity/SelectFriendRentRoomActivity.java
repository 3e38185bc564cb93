/*
 * Lets the user pick one room. The presenter loads buildings 16 at a time: pull-to-refresh
 * restarts at page 1 and load-more advances. The outer list shows each building with a four-column
 * grid of at most eight of its rooms. A single selection, the selected field, is shared by every
 * building's grid. A tap toggles it, switches the commit button's state, and redraws the outer
 * list.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.friend.FriendRentRoomListBean;
import com.lorrotra.house.keeper.presenter.FriendRentRoomPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.FriendRentRoomView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnLoadMoreListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择朋友圈出租的房间: the landlord's buildings, each with up to 8 of its vacant rooms. The one
 * room picked goes back to FriendCircleRentActivity (result 10001, UPDATE_JSON_DATA); "look more"
 * picks among all the rooms of one building in MoreFriendRoomActivity.
 */
public class SelectFriendRentRoomActivity extends BaseActivity implements FriendRentRoomView {

    /**
     * Sent through setResult in place of RESULT_OK, so the caller must test for this value.
     */
    private static final int RESULT_CODE = 10001;
    /**
     * The most room cells drawn per building. A building with more rooms than this also shows the
     * look-more link.
     */
    private static final int MAX_COUNT = 8;
    /**
     * Columns in each building's room grid.
     */
    private static final int ITEM_COUNT = 4;
    /**
     * Buildings requested per page.
     */
    private static final int PAGE_SIZE = 16;

    private SmartRefreshLayout mRefreshView;
    private TextView tv_empty_view;
    private TextView tv_commit;

    private FriendRentRoomPresenter mPresenter;
    private BaseRecyclerAdapter<FriendRentRoomListBean> adapter;
    /**
     * Backing list of the outer adapter. It is replaced when page 1 arrives and appended to for
     * later pages.
     */
    private List<FriendRentRoomListBean> buildDatas = new ArrayList<>();
    /**
     * The single pick across all buildings. Null means nothing is picked, and commit then does
     * nothing.
     */
    private FriendRentRoomListBean.RoomListBean selected;
    /**
     * The 1-based page of the latest request. It is advanced before load-more and stepped back if
     * that request fails.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_friend_room;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(R.string.select_room);
        mToolbarView.setHiddenRightView();
        mRefreshView = findViewById(R.id.srl_refresh_view);
        tv_empty_view = findViewById(R.id.tv_empty_view);
        tv_commit = findViewById(R.id.tv_commit);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        adapter = new BaseRecyclerAdapter<FriendRentRoomListBean>(mActivity, buildDatas, R.layout.layout_todo_item_floor_rent) {
            @Override
            public void convert(BaseRecyclerHolder holder, final FriendRentRoomListBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_floor_name, item.getBuildName());
                // A null room list is treated as empty, which hides the building's room area.
                List<FriendRentRoomListBean.RoomListBean> rooms = item.getList() == null
                        ? Collections.<FriendRentRoomListBean.RoomListBean>emptyList() : item.getList();
                holder.getView(R.id.ll_more).setVisibility(rooms.isEmpty() ? View.GONE : View.VISIBLE);
                View tvLookMore = holder.getView(R.id.tv_look_more);
                // For example, a building with 10 rooms shows 8 cells plus the link, while one
                // with 8 rooms shows all 8 without it.
                tvLookMore.setVisibility(rooms.size() > MAX_COUNT ? View.VISIBLE : View.GONE);
                tvLookMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, MoreFriendRoomActivity.class);
                        intent.putExtra("BUILD_ID", item.getBuildId());
                        intent.putExtra("BUILD_NAME", item.getBuildName());
                        startActivity(intent);
                    }
                });
                RecyclerView rvRooms = holder.getView(R.id.recycler_view);
                // A new layout manager and adapter are built on every bind, so a recycled row
                // never keeps another building's rooms.
                rvRooms.setLayoutManager(new GridLayoutManager(mActivity, ITEM_COUNT));
                // Math.min keeps subList in range for small buildings: 3 rooms gives subList(0, 3)
                // and 12 gives subList(0, 8).
                rvRooms.setAdapter(roomAdapter(rooms.subList(0, Math.min(MAX_COUNT, rooms.size()))));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);

        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, and its result replaces the list.
                page = 1;
                mPresenter.roomList(0, page, PAGE_SIZE);
            }
        });
        mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; roomListSuccessFailed undoes it if this page
                // fails.
                page++;
                mPresenter.roomList(0, page, PAGE_SIZE);
            }
        });
        mRefreshView.setEnableRefresh(true);
        mRefreshView.setEnableLoadMore(true);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing picked, the tap is ignored and the screen stays open.
                if (selected == null) {
                    return;
                }
                setResult(RESULT_CODE, new Intent().putExtra("UPDATE_JSON_DATA", selected));
                finish();
            }
        });
        // The refresh and load-more listeners call mPresenter, so it must be set before the first
        // refresh fires.
        mPresenter = new FriendRentRoomPresenter(this);
    }

    /** The room cells of one building; one room of all the buildings can be picked. */
    private BaseRecyclerAdapter<FriendRentRoomListBean.RoomListBean> roomAdapter(List<FriendRentRoomListBean.RoomListBean> rooms) {
        return new BaseRecyclerAdapter<FriendRentRoomListBean.RoomListBean>(mActivity, rooms, R.layout.layout_todo_item_house_rent) {
            @Override
            public void convert(BaseRecyclerHolder holder, final FriendRentRoomListBean.RoomListBean item, int position, boolean isScrolling) {
                // Rooms are matched by id rather than by object, so the picked room stays
                // highlighted when its cell is rebound.
                boolean isSelected = selected != null && selected.getRoomId() == item.getRoomId();
                int color = getResources().getColor(isSelected ? R.color.color_house_select : R.color.color_empty_house);
                TextView tvHouseNumber = holder.getView(R.id.tv_house_number);
                tvHouseNumber.setText(item.getRoomName());
                tvHouseNumber.setTextColor(color);
                TextView tvHouseStatus = holder.getView(R.id.tv_house_status);
                tvHouseStatus.setText(isSelected ? R.string.has_selected : R.string.house_vacancy);
                tvHouseStatus.setTextColor(color);
                LinearLayout llItem = holder.getView(R.id.ll_item);
                llItem.setBackgroundResource(isSelected ? R.drawable.icon_has_selected : R.drawable.icon_vacancy);
                holder.getView(R.id.ll_item_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the picked room clears it, and tapping any other room replaces
                        // it, so at most one room is held.
                        selected = selected != null && selected.getRoomId() == item.getRoomId() ? null : item;
                        tv_commit.setEnabled(selected != null);
                        tv_commit.setBackgroundResource(selected != null
                                ? R.drawable.shape_opinionfeedback_select_bg : R.drawable.shape_opinionfeedback_sumbit_bg);
                        // The outer adapter is redrawn, which rebuilds every building's grid. The
                        // previous pick's cell loses its highlight even when it belongs to another
                        // building.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
    }

    @Override
    protected void loadData() {
        // The first load runs through the refresh listener, which requests page 1.
        mRefreshView.autoRefresh();
    }

    @Override
    public void roomListSuccess(List<FriendRentRoomListBean> list) {
        // A response that arrives after the screen is gone is dropped before it touches any views.
        if (!isAlive()) {
            return;
        }
        // Both indicators are stopped because the callback does not say whether a refresh or a
        // load-more asked for it.
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
        // Page 1 replaces the list, while later pages append; page 2's buildings, for example,
        // follow page 1's.
        if (page == 1) {
            buildDatas.clear();
        }
        if (list != null) {
            buildDatas.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // With no buildings at all, the empty text takes the place of the refresh layout.
        tv_empty_view.setVisibility(buildDatas.isEmpty() ? View.VISIBLE : View.GONE);
        mRefreshView.setVisibility(buildDatas.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void roomListSuccessFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
        // Stepping back makes the next load-more request the same page again; page 1 never drops
        // below 1.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToastCenter(mActivity, msg);
    }
}
