package com.lorrotra.house.keeper.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.lorrotra.house.keeper.BaseFragment;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.home.IncomeStatBean;
import com.lorrotra.house.keeper.model.home.RoomStatBean;
import com.lorrotra.house.keeper.model.main.AlertDialogBean;
import com.lorrotra.house.keeper.model.report.ReportData;
import com.lorrotra.house.keeper.model.short_rent_pcb.RoomShortStatBean;
import com.lorrotra.house.keeper.model.todo.HouseRoomBean;
import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.HomePresenter;
import com.lorrotra.house.keeper.presenter.TodoRentPresenter;
import com.lorrotra.house.keeper.ui.activity.HouseRoomAcitivity;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.dialog.SystemTipsDialog2;
import com.lorrotra.house.keeper.ui.view.HomeView;
import com.lorrotra.house.keeper.ui.view.TodoRentView;
import com.lorrotra.house.keeper.utils.Lg;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnLoadMoreListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述:房间出租页面
 */
@Deprecated
public class HouseFragment extends BaseFragment implements TodoRentView, HomeView {

    /**
     * Column count of the room grid inside each building row.
     */
    private static final int ITEM_COUNT = 3;//Item的个数
    /**
     * Page name sent to MobclickAgent in both onResume and onPause, so the start and end events
     * pair up under one name.
     */
    private static final String PAGE = "HouseFragment";
    @BindView(R.id.tv_leased_rent_house)
    TextView tvLeasedRent;
    @BindView(R.id.tv_total_rent_house)
    TextView tvTotalRent;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_vacancy_rent)
    TextView tvVacancyRent;
    @BindView(R.id.tv_freeze_rent)
    TextView tv_freeze_rent;
    @BindView(R.id.tv_no_house_rent)
    TextView tv_no_house_rent;
    @BindView(R.id.tv_to_house_expired)
    TextView tv_to_house_expired;
    @BindView(R.id.tv_owe)
    TextView tv_owe;
    @BindView(R.id.tv_due_to)
    TextView tv_due_to;
    @BindView(R.id.refreshView)
    SmartRefreshLayout mRefreshView;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;

    private Gson gson;
    /**
     * One entry per building row across every loaded page; a refresh clears it and a load-more
     * appends to it.
     */
    private List<HouseRoomBean.MyList> dataLists;
    /**
     * Replaced each time a building row binds, so it holds the room list of the most recently
     * bound row only.
     */
    private List<HouseRoomBean.MyList.Rooms> roomDatas;
    private BaseRecyclerAdapter<HouseRoomBean.MyList> adapter;
    /**
     * Rebuilt for every building row that binds, so after a scroll it belongs to whichever row was
     * bound last.
     */
    private BaseRecyclerAdapter<HouseRoomBean.MyList.Rooms> secondAdapter;
    private TodoRentPresenter mPresenter;
    /**
     * Starts at 1; a refresh resets it to 1, a load-more raises it by one, and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    private int pageSize = 30;
    private HomePresenter mHomePresenter;
    /**
     * True when the pending request came from pull-to-refresh, so the success callback clears old
     * rows first and the failure callback leaves `page` alone.
     */
    private boolean isUp = false;

    @BindString(R.string.house)
    String house;
    @BindString(R.string.house_unit)
    String house_unit;
    @BindString(R.string.leased)
    String leased;
    @BindString(R.string.vacancy)
    String vacancy;
    @BindString(R.string.freeze)
    String freeze;
    @BindString(R.string.no_rent)
    String no_rent;
    @BindString(R.string.to_expired)
    String to_expired;
    @BindString(R.string.house_vacancy)
    String house_vacancy;
    @BindString(R.string.house_freeze)
    String house_freeze;
    @BindString(R.string.negotiable)
    String negotiable;
    @BindString(R.string.has_leased)
    String has_leased;
    @BindString(R.string.no_house_rent)
    String no_house_rent;
    @BindString(R.string.to_house_expired)
    String to_house_expired;
    private Map<BaseRecyclerAdapter, RecyclerView> maps;
    /**
     * Starts at 0 and is shared by every grid, so a click in one building's grid also affects the
     * scroll target of the other grids.
     */
    private int currentPosition;//最近点击的房间位置
    private int mToPosition;//记录目标项位置


    public static HouseFragment newInstance() {
        return new HouseFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_house;
    }


    @Override
    protected void initView(View convertView) {
        gson = new Gson();
        dataLists = new ArrayList<>();
        roomDatas = new ArrayList<>();
        // Binds one building row: its name header, two divider lines and a nested room grid with
        // its own adapter.
        adapter = new BaseRecyclerAdapter<HouseRoomBean.MyList>(mActivity, dataLists, R.layout.layout_todo_item_floor_rent3) {
            @Override
            public void convert(BaseRecyclerHolder holder, HouseRoomBean.MyList buildItem, int parentPosition, boolean isChecked) {
                TextView tvFloorName = holder.getView(R.id.tv_floor_name);
                tvFloorName.setText(buildItem.getBuildName());
                View lineView = holder.getView(R.id.line_view);
                View lineView2 = holder.getView(R.id.line_view2);
                RecyclerView recyclerView = holder.getView(R.id.recycler_view);
                // A fresh grid manager is set on every bind, so a recycled row never keeps the
                // layout state of the building it showed before.
                GridLayoutManager mLayoutManager2 = new GridLayoutManager(mActivity, ITEM_COUNT);
                recyclerView.setLayoutManager(mLayoutManager2);
                // The header and dividers are hidden when this row belongs to the same building as
                // the row above it. Consecutive rows of one building then read as one block.
                if (getLastBuildId(parentPosition)) {
                    tvFloorName.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                    lineView2.setVisibility(View.GONE);
                    Lg.e("tag_four", "secondAdapter=" + secondAdapter.toString());
                    Lg.e("tag_four", "mRecyclerView=" + recyclerView.toString() + "position======" + parentPosition);
                } else {
                    tvFloorName.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.VISIBLE);
                    lineView2.setVisibility(View.VISIBLE);
                    initSecondAdapter(recyclerView, parentPosition);
                    recyclerView.setAdapter(secondAdapter);
                }
                // Runs for every row, whichever branch was taken above, so each grid ends up with
                // an adapter built from the rooms at `parentPosition`.
                initSecondAdapter(recyclerView, parentPosition);
                recyclerView.setAdapter(secondAdapter);
                // The listener is set on the adapter that was just built. The captured
                // `parentPosition` picks which building's room list is read when a room is tapped.
                secondAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View itemView, int position) {
                        // Recording the tapped index lets the grid bind code below set
                        // `mToPosition` and scroll back to this room later.
                        currentPosition = position;
                        Intent intent = new Intent(mActivity, HouseRoomAcitivity.class);
                        TodoRoomRentBean bean = new TodoRoomRentBean();
                        // The overdue, unpaid and floor flags are always sent as 0 from this
                        // screen; only the room fields below come from the tapped item.
                        bean.setIsOverdue(0);
                        bean.setIsNotpay(0);
                        bean.setFloor(0);
                        List<HouseRoomBean.MyList.Rooms> rooms = dataLists.get(parentPosition).getRooms();
                        // Bounds check on the tapped index. With 4 rooms, position 3 passes and
                        // position 4 is skipped, and in that case the activity still opens with
                        // only the zeroed flags set.
                        if (rooms != null && !rooms.isEmpty() && rooms.size() >= position + 1) {
                            HouseRoomBean.MyList.Rooms room = rooms.get(position);
                            bean.setHouseNum(room.getRoomName());
                            bean.setRoomStatus(room.getStatus());
                            bean.setRoomId(room.getRoomId());
                        }
                        intent.putExtra("ROOM_KEY", bean);
                        startActivity(intent);
                    }
                });
            }
        };
        // The outer list is vertical, one building row per item; each row scrolls its rooms in its
        // own grid.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh restarts from the first page and marks the request so the success
                // callback replaces the rows instead of appending.
                isUp = true;
                page = 1;
                requestData();
            }
        });
        mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // A load-more asks for the next page and appends. If it fails, roomNewListFailed
                // undoes the increment.
                isUp = false;
                page++;
                requestData();
            }
        });
        mRefreshView.setEnableLoadMore(true);//启用加载功能
        mPresenter = new TodoRentPresenter(this);
        mHomePresenter = new HomePresenter(this);
        maps = new HashMap<>();
    }

    private void requestData() {
        // Shows the last cached stats at once, so the header is filled before the room list or
        // fresh stats arrive. An empty value means nothing has been cached yet.
        String temp = SPreferenceUtil.getValue("OPERATOR_ROOM", "");
        if (!TextUtils.isEmpty(temp)) {
            RoomStatBean bean = gson.fromJson(temp, RoomStatBean.class);
            if (bean != null) {
                updateRoomStatData(bean);
            }
        }
        // The room list comes back asynchronously through roomNewListSuccess or roomNewListFailed.
        mPresenter.roomNewList(page, pageSize);
    }

    private void initSecondAdapter(final RecyclerView recyclerView, final int position) {
        boolean lastBuildId = getLastBuildId(position);
        // roomDatas is replaced on every call, so getItemCount below reads a per-adapter copy of
        // the reference.
        roomDatas = dataLists.get(position).getRooms();
        final List<HouseRoomBean.MyList.Rooms> buildRooms = roomDatas;
        // Binds one room cell. The colours, icon and background depend on the room's status code.
        secondAdapter = new BaseRecyclerAdapter<HouseRoomBean.MyList.Rooms>(mActivity, roomDatas, R.layout.layout_todo_item_house_rent2) {
            @Override
            public void convert(BaseRecyclerHolder holder, HouseRoomBean.MyList.Rooms rooms, int i1, boolean isChecked) {
                LinearLayout llItem = holder.getView(R.id.ll_item);
                ImageView ivHouseStatus = holder.getView(R.id.iv_house_status);
                TextView tvHouseNumber = holder.getView(R.id.tv_house_number);
                TextView tvTenantsNumber = holder.getView(R.id.tv_tenants_number);
                tvHouseNumber.setText(rooms.getRoomName());
                TextView tvMoney = holder.getView(R.id.tv_money);
                // Price label: a start fee of 1200 gives "¥1200起", and a start fee of 0 shows the
                // negotiable string instead.
                int feeSectionStart = rooms.getFeeSectionStart();
                String money = "¥" + String.valueOf(feeSectionStart) + "起";
                if (feeSectionStart == 0) {
                    money = negotiable;
                }
                // Statuses 0 and 2 show the price. Statuses 1 and 3 to 6 show the tenant name and
                // head count, and 3 to 6 differ only in their status icon. A status with no case
                // leaves the views as the recycled holder last set them.
                switch (rooms.getStatus()) {
                    case 0:
                        tvMoney.setTextColor(mActivity.getResources().getColor(R.color.light_green));
                        tvMoney.setText(money);
                        ivHouseStatus.setImageResource(R.drawable.icon_empty);
                        ivHouseStatus.setVisibility(View.VISIBLE);
                        tvHouseNumber.setTextColor(mActivity.getResources().getColor(R.color.color_empty_house));
                        tvTenantsNumber.setVisibility(View.INVISIBLE);
                        llItem.setBackgroundResource(R.drawable.icon_vacancy);
                        break;
                    case 1:
                        tvHouseNumber.setTextColor(mActivity.getResources().getColor(R.color.color_house_light_blue));
                        ivHouseStatus.setVisibility(View.INVISIBLE);
                        tvMoney.setTextColor(mActivity.getResources().getColor(R.color.color_light_blue));//租客名称字体颜色
                        tvMoney.setText(rooms.getUserName());
                        tvTenantsNumber.setVisibility(View.VISIBLE);//显示人数
                        tvTenantsNumber.setText(rooms.getUserNum() + "人");
                        tvTenantsNumber.setTextColor(mActivity.getResources().getColor(R.color.color_light_blue));
                        llItem.setBackgroundResource(R.drawable.icon_rented_bg);
                        break;
                    case 2:
                        ivHouseStatus.setImageResource(R.drawable.icon_freeze_house);
                        ivHouseStatus.setVisibility(View.VISIBLE);
                        tvHouseNumber.setTextColor(mActivity.getResources().getColor(R.color.light_black));
                        tvMoney.setText(money);
                        tvHouseNumber.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                        tvTenantsNumber.setVisibility(View.INVISIBLE);
                        llItem.setBackgroundResource(R.drawable.icon_freeze);
                        break;
                    case 3:
                        ivHouseStatus.setImageResource(R.drawable.icon_close_house);
                        ivHouseStatus.setVisibility(View.VISIBLE);
                        tvHouseNumber.setTextColor(mActivity.getResources().getColor(R.color.color_house_light_blue));
                        tvMoney.setTextColor(mActivity.getResources().getColor(R.color.color_light_blue));
                        tvMoney.setText(rooms.getUserName());
                        tvTenantsNumber.setVisibility(View.VISIBLE);
                        tvTenantsNumber.setText(rooms.getUserNum() + "人");
                        tvTenantsNumber.setTextColor(mActivity.getResources().getColor(R.color.color_light_blue));
                        llItem.setBackgroundResource(R.drawable.icon_rented_bg);
                        break;
                    case 4:
                        ivHouseStatus.setImageResource(R.drawable.icon_time_limit);
                        ivHouseStatus.setVisibility(View.VISIBLE);
                        tvHouseNumber.setTextColor(mActivity.getResources().getColor(R.color.color_house_light_blue));
                        tvMoney.setTextColor(mActivity.getResources().getColor(R.color.color_light_blue));
                        tvMoney.setText(rooms.getUserName());
                        tvTenantsNumber.setVisibility(View.VISIBLE);
                        tvTenantsNumber.setText(rooms.getUserNum() + "人");
                        tvTenantsNumber.setTextColor(mActivity.getResources().getColor(R.color.color_light_blue));
                        llItem.setBackgroundResource(R.drawable.icon_rented_bg);
                        break;
                    case 5:
                        ivHouseStatus.setImageResource(R.drawable.icon_expiring);
                        ivHouseStatus.setVisibility(View.VISIBLE);
                        tvHouseNumber.setTextColor(mActivity.getResources().getColor(R.color.color_house_light_blue));
                        tvMoney.setTextColor(mActivity.getResources().getColor(R.color.color_light_blue));
                        tvMoney.setText(rooms.getUserName());
                        tvTenantsNumber.setVisibility(View.VISIBLE);
                        tvTenantsNumber.setText(rooms.getUserNum() + "人");
                        tvTenantsNumber.setTextColor(mActivity.getResources().getColor(R.color.color_light_blue));
                        llItem.setBackgroundResource(R.drawable.icon_rented_bg);
                        break;
                    case 6:
                        ivHouseStatus.setImageResource(R.drawable.icon_stop);
                        ivHouseStatus.setVisibility(View.VISIBLE);
                        tvHouseNumber.setTextColor(mActivity.getResources().getColor(R.color.color_house_light_blue));
                        tvMoney.setTextColor(mActivity.getResources().getColor(R.color.color_light_blue));
                        tvMoney.setText(rooms.getUserName());
                        tvTenantsNumber.setVisibility(View.VISIBLE);
                        tvTenantsNumber.setText(rooms.getUserNum() + "人");
                        tvTenantsNumber.setTextColor(mActivity.getResources().getColor(R.color.color_light_blue));
                        llItem.setBackgroundResource(R.drawable.icon_rented_bg);
                        break;
                }
                // Only the cell whose index matches the last tapped index updates the scroll
                // target. Every other cell's bind reuses the target already stored.
                if (currentPosition == i1) {
                    mToPosition = i1;
                }
                // Runs on each cell bind, so the grid is pulled toward `mToPosition` whenever it
                // redraws, for example after notifyDataSetChanged in onResume.
                smoothMoveToPosition(recyclerView, mToPosition);
            }

            @Override
            public int getItemCount() {
                // This reads the list captured when this adapter was built, so it reports the size
                // of this building's rooms.
                return buildRooms.size();
            }
        };
    }

    /**
     * 返回true的话，则说明该项与上一项属于同一建筑
     *
     * @param position
     * @return
     */
    private boolean getLastBuildId(int position) {
        // Compares with the row above. For build IDs [7, 7, 9], position 1 returns true and
        // position 2 returns false. Position 0 always returns false because it has no row above.
        int nextPosition = position - 1;
        if (!(nextPosition < 0)) {
            int buildId = dataLists.get(position).getBuildId();
            int nextBuildId = dataLists.get(nextPosition).getBuildId();
            return (buildId == nextBuildId);
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (view == null) {
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns early when the view or any bound widget is missing, so the refresh and callbacks
        // below never run against an unbound layout.
        if (view == null || mRefreshView == null || mRecyclerView == null ||
                tvTotalRent == null || tvLeasedRent == null || tvVacancyRent == null ||
                tv_freeze_rent == null || tv_no_house_rent == null || tv_owe == null ||
                tv_to_house_expired == null || tv_due_to == null || tv_empty_view == null) {
            return;
        }
        // Starts a refresh through the layout, which runs the refresh listener set in initView and
        // so reloads page 1.
        mRefreshView.autoRefresh();
        // Stats are fetched separately from the room list; their result arrives in
        // operatorRoomStatSuccess.
        mHomePresenter.operatorRoomStat();
        MobclickAgent.onPageStart(PAGE);
        // Redraws the most recently built grid, which re-runs its cell binds and their scroll to
        // `mToPosition`.
        if (secondAdapter != null) {
            secondAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PAGE);
    }

    @Override
    protected void loadData() {

    }

    private void updateRoomStatData(RoomStatBean bean) {
        // Skips the update once the fragment is detached, because the cached and network stats can
        // arrive at any time.
        if (getActivity() == null) {
            return;
        }
        // The total is wrapped as "(N间)"; the other counts are shown as plain numbers.
        tvTotalRent.setText("(" + bean.getTotal() + "间)");
        tvLeasedRent.setText(String.valueOf(bean.getUse()));
        tvVacancyRent.setText(String.valueOf(bean.getFree()));
        tv_freeze_rent.setText(String.valueOf(bean.getFault()));
        tv_no_house_rent.setText(String.valueOf(bean.getNotpay()));
        tv_owe.setText(String.valueOf(bean.getBillOverdue()));
        tv_to_house_expired.setText(String.valueOf(bean.getOverdue()));
        tv_due_to.setText(String.valueOf(bean.getExpire()));
    }

    @Override
    public void roomNewListSuccess(HouseRoomBean bean) {
        // Stops here if the fragment is no longer alive, since the response can arrive after it is
        // gone.
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        // Both indicators are ended here because this callback serves both refresh and load-more.
        if (mRefreshView != null) {
            mRefreshView.finishLoadMore();
            mRefreshView.finishRefresh();
        }
        tv_empty_view.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // Proceeds when the response has rows or earlier rows exist. On a refresh that returns
        // nothing, the old rows are cleared, nothing is added, and control falls through to the
        // empty view.
        if (bean != null && !bean.getList().isEmpty() || !dataLists.isEmpty()) {
            if (isUp) {
                dataLists.clear();
            }
            if (bean != null && bean.getList() != null && !bean.getList().isEmpty()) {
                dataLists.addAll(bean.getList());
            }
            adapter.notifyDataSetChanged();
            if (!dataLists.isEmpty()) {
                return;
            }
        }
        // Reached only when no rows are left to show.
        tv_empty_view.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void roomNewListFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        // Rolls back a failed load-more, so the next one asks for the same page again. For
        // example, a failed request for page 3 resets `page` to 2.
        if (!isUp && page > 1) {
            page--;
        }
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        ToastUtil.showToastCenter(mActivity, msg);
        tv_empty_view.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // Existing rows stay visible after a failure; the empty view appears only when there is
        // nothing to show.
        if (dataLists.isEmpty()) {
            tv_empty_view.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void gtasksBuildListSuccess(List<TodoFloorRentBean> list) {

    }

    @Override
    public void gtasksBuildListFailed(int code, String msg) {

    }

    @Override
    public void gtasksRoomListSuccess(String buildCode, List<TodoRoomRentBean> list) {

    }

    @Override
    public void gtasksRoomListFailed(int code, String msg) {

    }

    @Override
    public void alertDialogSuccess(AlertDialogBean bean) {

    }

    @Override
    public void alertDialogFailed(int code, String msg) {

    }

    @Override
    public void operatorRoomStatSuccess(RoomStatBean bean) {
        if (!isAlive()) {
            return;
        }
        if (bean == null) {
            return;
        }
        // Caches the stats as JSON so the next requestData can display them before the network
        // responds.
        SPreferenceUtil.setValue("OPERATOR_ROOM", gson.toJson(bean));
        updateRoomStatData(bean);
    }

    @Override
    public void operatorRoomStatFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
    }

    @Override
    public void operatorShortRoomStatSuccess(RoomShortStatBean bean) {
    }

    @Override
    public void askShortSuccess(String bean) {

    }

    @Override
    public void askShortFail(String msg) {

    }

    @Override
    public void reportData(ReportData reportData) {

    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // Tapping the base empty view restarts loading from page 1 through the refresh listener.
        mRefreshView.autoRefresh();
    }

    @Override
    public void incomeStatSuccess(IncomeStatBean bean) {

    }

    @Override
    public void incomeStatFailed(int code, String msg) {

    }

    @OnClick({R.id.iv_problem, R.id.tv_empty_view})
    public void onClick(View v) {
        // Tapping the empty view shows the list again and refreshes. The problem icon opens a tips
        // dialog.
        switch (v.getId()) {
            case R.id.tv_empty_view:
                tv_empty_view.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mRefreshView.autoRefresh();
                break;
            case R.id.iv_problem:
                new SystemTipsDialog2(mActivity).showDialog();
                break;
        }
    }

    /**
     * 滑到目标位置
     *
     * @param mRecyclerView 滑动的控件
     * @param n             目标位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int n) {

        //获取第一个可见view的位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        //获取最后一个可见view的位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // A target above the first visible child is handed to smoothScrollToPosition.
        if (n < firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            int l = 0;
            // Guards against a child index outside the laid-out children before calling
            // getChildAt.
            if (n - firstItem >= 0 && n - firstItem < mRecyclerView.getChildCount()) {
                if (n - firstItem == mRecyclerView.getChildCount() - 1) {//目标是最后一个可见的itemView
                    l = mRecyclerView.getChildAt(n - firstItem).getBottom();
                    mRecyclerView.smoothScrollBy(0, l);
                } else {
                    l = mRecyclerView.getChildAt(n - firstItem).getTop();
                    mRecyclerView.smoothScrollBy(0, l);
                }
            }
        } else {
            // A target past the last visible child is scrolled toward and stored again as the
            // pending target for later binds.
            mRecyclerView.smoothScrollToPosition(n);
            mToPosition = n;
        }
    }

}
