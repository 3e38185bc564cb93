package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.todo.HouseRoomBean;
import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.TodoRentPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.TodoRentView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The meter-reading to-do list (the home screen's "copy table" tile): the buildings with rooms to
 * read (room/gtasksBuildList); a building opens to its rooms (room/gtasksRoomList), a room to its
 * reading (CloseRentOldActivity), "more" to all its rooms in MoreStayRentActivity.
 */
public class StayRentActivity extends BaseActivity implements TodoRentView {

    /**
     * Column count of each building's room grid; with MAX_COUNT at 8, a full grid is two rows of
     * four.
     */
    private static final int ITEM_COUNT = 4;
    /**
     * Most room cells a row shows: a building with 10 rooms shows 8 cells plus its "more" link.
     */
    private static final int MAX_COUNT = 8;

    private SmartRefreshLayout mRefreshView;
    /**
     * The rows shown, shared with the adapter; a building's getDatas is null while folded and
     * holds its rooms once loaded and open.
     */
    private final List<TodoFloorRentBean> floorDatas = new ArrayList<>();
    private BaseRecyclerAdapter<TodoFloorRentBean> adapter;
    private TodoRentPresenter mPresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_expire;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(getString(R.string.copy_table));
        mToolbarView.setHiddenRightView();
        mRefreshView = findViewById(R.id.refreshView);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new BaseRecyclerAdapter<TodoFloorRentBean>(mActivity, floorDatas, R.layout.layout_todo_item_floor_rent) {
            @Override
            public void convert(BaseRecyclerHolder holder, final TodoFloorRentBean floor, final int position, boolean isScrolling) {
                holder.setText(R.id.tv_floor_name, floor.getBuildName());
                final List<TodoRoomRentBean> rooms = floor.getDatas();
                // A row counts as open only with at least one room, so a null list (never loaded,
                // or folded) and an empty one both bind folded, with the grid hidden and the down
                // arrow shown.
                boolean open = rooms != null && !rooms.isEmpty();
                holder.getView(R.id.ll_more).setVisibility(open ? View.VISIBLE : View.GONE);
                holder.setImageResource(R.id.iv_look_more, open ? R.drawable.icon_house_up_arrow : R.drawable.icon_house_down_arrow);
                // The link shows only past MAX_COUNT: 9 rooms show it and 8 do not, since the grid
                // then holds them all.
                holder.getView(R.id.tv_look_more).setVisibility(open && rooms.size() > MAX_COUNT ? View.VISIBLE : View.GONE);
                if (open) {
                    RecyclerView roomsView = holder.getView(R.id.recycler_view);
                    // The grid gets a fresh adapter on every bind, so a recycled row view never
                    // keeps the previous building's rooms.
                    roomsView.setLayoutManager(new GridLayoutManager(mActivity, ITEM_COUNT));
                    roomsView.setAdapter(roomAdapter(rooms));
                }
                // This listener is set on every bind, even while the link is hidden. It sends the
                // full, uncapped list as JSON, so MoreStayRentActivity gets all 10 rooms where the
                // grid shows 8.
                holder.getView(R.id.tv_look_more).setOnClickListener(v -> {
                    Intent intent = new Intent(mActivity, MoreStayRentActivity.class);
                    intent.putExtra("MORE_HOUSE_NAME_KEY", floor);
                    intent.putExtra("MORE_HOUSE_KEY", new Gson().toJson(rooms));
                    intent.putExtra("MORE_RENT_HOUSE_KEY", 0);
                    intent.putExtra("FROM_STAY_RENT_FLAG", true);
                    intent.putExtra("TO_CLOSE_RENT_PAGE", true);
                    startActivity(intent);
                });
                // Folding only clears the rooms and rebinds this position. Unfolding fetches the
                // rooms again each time, because a folded row keeps none.
                holder.getView(R.id.ll_content).setOnClickListener(v -> {
                    if (floor.getDatas() != null) {
                        floor.setDatas(null);
                        notifyItemChanged(position);
                    } else {
                        showCustomDilog();
                        // The building id is sent as a string; gtasksRoomListSuccess compares its
                        // buildCode with the same String.valueOf form.
                        mPresenter.gtasksRoomList(0, String.valueOf(floor.getBuildId()), "");
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        mRefreshView.setEnableLoadMore(false);
        // A refresh ends only in gtasksBuildListSuccess or gtasksBuildListFailed, the two
        // callbacks that call finishRefresh.
        mRefreshView.setOnRefreshListener(refreshLayout -> mPresenter.gtasksRoomList(0));
        // The presenter is assigned after the listeners that use it, which read it only when they
        // fire, after initView has returned.
        mPresenter = new TodoRentPresenter(this);
    }

    /** A building's rooms, at most MAX_COUNT; a tap opens the room's reading. */
    private BaseRecyclerAdapter<TodoRoomRentBean> roomAdapter(final List<TodoRoomRentBean> rooms) {
        BaseRecyclerAdapter<TodoRoomRentBean> roomAdapter = new BaseRecyclerAdapter<TodoRoomRentBean>(mActivity, rooms, R.layout.layout_todo_item_house_rent) {
            @Override
            public void convert(BaseRecyclerHolder holder, TodoRoomRentBean room, int position, boolean isScrolling) {
                holder.setText(R.id.tv_house_number, room.getHouseNum());
                holder.getView(R.id.iv_status).setVisibility(View.GONE);
            }

            @Override
            public int getItemCount() {
                // Caps the grid, not the list: rooms keeps every room for the "more" screen, and
                // click positions stay below MAX_COUNT.
                return Math.min(rooms.size(), MAX_COUNT);
            }
        };
        roomAdapter.setOnItemClickListener((parent, view, position) -> {
            Intent intent = new Intent(mActivity, CloseRentOldActivity.class);
            // The position indexes the uncapped list directly, which works because cells exist
            // only for the first MAX_COUNT rooms.
            intent.putExtra("ROOM_KEY", rooms.get(position));
            startActivity(intent);
        });
        return roomAdapter;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the building list each time the screen comes to the front, including the first
        // start.
        mRefreshView.autoRefresh();
    }

    @Override
    public void gtasksBuildListSuccess(List<TodoFloorRentBean> list) {
        // Replies that arrive once isAlive is false are dropped, so they never touch the views.
        if (!isAlive()) {
            return;
        }
        mRefreshView.finishRefresh();
        // The reply replaces the list rather than adding to it; a null list counts as empty and
        // brings up the empty view.
        floorDatas.clear();
        if (list != null) {
            floorDatas.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (floorDatas.isEmpty()) {
            showEmptyView();
        }
    }

    @Override
    public void gtasksBuildListFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        mRefreshView.finishRefresh();
        // The rows already shown stay on screen; only the refresh spinner stops.
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void gtasksRoomListSuccess(String buildCode, List<TodoRoomRentBean> list) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        // An empty or null reply changes no row, so the tapped building stays folded, though the
        // loading dialog still closes.
        if (list != null && !list.isEmpty()) {
            // The rooms go to the building they were asked for, wherever it stands in the list now.
            for (int i = 0; i < floorDatas.size(); i++) {
                if (String.valueOf(floorDatas.get(i).getBuildId()).equals(buildCode)) {
                    // Stored as a copy, so the row owns its list; because it is non-empty, the
                    // next bind draws the row open.
                    floorDatas.get(i).setDatas(new ArrayList<>(list));
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void gtasksRoomListFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        // The tapped row's rooms stay null, so it stays folded and another tap retries.
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void roomNewListSuccess(HouseRoomBean houseRoomBean) {
    }

    @Override
    public void roomNewListFailed(int code, String msg) {
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // Tapping the empty view retries with the same refresh as onResume.
        mRefreshView.autoRefresh();
    }
}
