/*
 * Shows rooms in a three-column grid grouped under building headers, with summary counts above,
 * and supports pull-to-refresh and paged load-more. initView builds the adapter, grid and
 * listeners, and loadData creates the two presenters and requests the stats. Every onResume starts
 * a refresh, which resets to page 1 and re-requests rooms and stats. Presenter replies return
 * through the view-interface callbacks. roomNewListSuccess flattens a page into header and room
 * items, then appends them when loading more or replaces the list when refreshing.
 * operatorRoomStatSuccess caches the counts and displays them.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseFragment;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.home.IncomeStatBean;
import com.lorrotra.house.keeper.model.home.RoomStatBean;
import com.lorrotra.house.keeper.model.house.HouseRoomMultiBean;
import com.lorrotra.house.keeper.model.main.AlertDialogBean;
import com.lorrotra.house.keeper.model.report.ReportData;
import com.lorrotra.house.keeper.model.short_rent_pcb.RoomShortStatBean;
import com.lorrotra.house.keeper.model.todo.HouseRoomBean;
import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.HomePresenter;
import com.lorrotra.house.keeper.presenter.TodoRentPresenter;
import com.lorrotra.house.keeper.ui.activity.HouseRoomAcitivity;
import com.lorrotra.house.keeper.ui.adapter.HouseRoomListMultiAdapter;
import com.lorrotra.house.keeper.ui.dialog.SystemTipsDialog2;
import com.lorrotra.house.keeper.ui.view.HomeView;
import com.lorrotra.house.keeper.ui.view.TodoRentView;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshState;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HouseNewFragment extends BaseFragment implements HomeView, TodoRentView {
    /**
     * Provides room stats, alerts and income stats. It is created in loadData and is null until
     * then.
     */
    private HomePresenter mHomePresenter;

    /**
     * Fetches the paged room list; it is also created in loadData.
     */
    TodoRentPresenter mTodoPresenter; // 房间列表

    private HouseRoomListMultiAdapter mAdapter;

    /**
     * Page sent to roomNewList. A refresh resets it to 1, load-more raises it, and a failed
     * load-more lowers it back.
     */
    private int page = 1;

    /**
     * Number of rooms requested per page.
     */
    private int pageSize = 30;

    /**
     * Replaced with a new list on every room-list reply and holds only that reply's flattened
     * headers and rooms.
     */
    private List<HouseRoomMultiBean> roomList = new ArrayList<>();


    @BindView(R.id.roomList)
    RecyclerView recyRoomList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The summary views are optional, so a layout without them leaves these fields null and
     * updateRoomStatData then shows nothing.
     */
    @Nullable
    @BindView(R.id.tv_leased_rent_house)
    TextView tvLeasedRentHouse;

    @Nullable
    @BindView(R.id.tv_vacancy_rent)
    TextView tvVacancyRent;

    @Nullable
    @BindView(R.id.tv_freeze_rent)
    TextView tvFreezeRent;

    @Nullable
    @BindView(R.id.tv_reveiving)
    TextView tvReceiving;

    @Nullable
    @BindView(R.id.tv_due)
    TextView tvDue;

    @Nullable
    @BindView(R.id.tv_already_due)
    TextView tvAlreadDue;

    @Nullable
    @BindView(R.id.tv_overdue)
    TextView tvOverDue;

    @Nullable
    @BindView(R.id.room_count)
    TextView tvRoomCount;

    /**
     * Tapping the question icon opens a tips dialog.
     */
    @OnClick(R.id.iv_problem)
    void problem() {
        new SystemTipsDialog2(mActivity).showDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_house_new;
    }


    @Override
    protected void initView(View mRootView) {
        mAdapter = new HouseRoomListMultiAdapter();
        recyRoomList.setAdapter(mAdapter);
        // Three columns: room items take one column each.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        recyRoomList.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyRoomList.setHasFixedSize(true);
        recyRoomList.setNestedScrollingEnabled(false);
        // Headers take all three spans, so each building starts a new row. Example: a header
        // followed by four rooms fills one full row, then a row of three rooms, then one room.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                boolean isHeader = mAdapter.isHeader(position);
                // the empty view spans the full row
                if (mAdapter.getItemViewType(position) == HouseRoomListMultiAdapter.EMPTY_VIEW) {
                    return gridLayoutManager.getSpanCount();
                }
                if (isHeader) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
        // Only room items open the room page. Taps on headers do nothing because their data is not
        // a Rooms instance.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter.getData().get(position).getData() instanceof HouseRoomBean.MyList.Rooms) {
                HouseRoomBean.MyList.Rooms data = (HouseRoomBean.MyList.Rooms) mAdapter.getData().get(position).getData();
                Intent intent = new Intent(mActivity, HouseRoomAcitivity.class);
                // Builds the record passed to the room page under ROOM_KEY. Name, status and id
                // come from the tapped room; the overdue, unpaid and floor fields are zeroed.
                TodoRoomRentBean roomRentBean = new TodoRoomRentBean();
                roomRentBean.setIsOverdue(0);
                roomRentBean.setIsNotpay(0);
                roomRentBean.setFloor(0);
                roomRentBean.setHouseNum(data.getRoomName());
                roomRentBean.setRoomStatus(data.getStatus());
                roomRentBean.setRoomId(data.getRoomId());
                intent.putExtra("ROOM_KEY", roomRentBean);
                mActivity.startActivity(intent);
            }
        });
        // Inflated against the list's parent so its layout params resolve, but it is not attached;
        // the adapter shows it when it has no items.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.data_empty_view, (ViewGroup) recyRoomList.getParent(), false);
        TextView textView = emptyView.findViewById(R.id.txt_empty);
        textView.setText("暂无房源");
        mAdapter.setEmptyView(emptyView);
        // A refresh restarts paging and reloads the stats, alerts and income figures together with
        // page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mTodoPresenter.roomNewList(page, pageSize);
                mHomePresenter.operatorRoomStat();
                mHomePresenter.alert();
                mHomePresenter.incomeStat();
            }
        });
        // Load-more fetches only the next room page and does not reload the stats.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            mTodoPresenter.roomNewList(page, pageSize);
        });
        refreshLayout.setEnableLoadMore(true);
        // Lets load-more trigger even when the rooms do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Pull-to-refresh stays enabled only while the first attached child's top is at or
                // below the list's top edge, meaning the list sits at its start. A null or empty
                // list counts as 0, which keeps refresh enabled.
                int firstItemTop = (null == rv || rv.getChildCount() == 0) ? 0 : rv.getChildAt(0).getTop();
                refreshLayout.setEnabled(firstItemTop >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        };
        recyRoomList.addOnScrollListener(listener);
    }


    @Override
    protected void loadData() {
        // The refresh and load-more listeners set in initView call these presenters, so they
        // depend on this method having run before the first refresh.
        mHomePresenter = new HomePresenter(this);
        mTodoPresenter = new TodoRentPresenter(this);
        mHomePresenter.operatorRoomStat();
        mHomePresenter.alert();
        mHomePresenter.incomeStat();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Starting a refresh on every resume puts the layout in the Refreshing state that
        // roomNewListSuccess checks, so page 1 replaces the list.
        refreshLayout.autoRefresh();
    }


    @Override
    public void roomNewListSuccess(HouseRoomBean bean) {
        // The reply may arrive after the fragment is gone (a one-room account's page replaces it).
        if (!isAlive()) return;
        // Flattens the reply into one header item per building, followed by its rooms. Example:
        // buildings with 2 and 3 rooms give 7 items: H R R H R R R.
        roomList = new ArrayList<>();
        for (int i = 0; i < bean.getList().size(); i++) {
            HouseRoomMultiBean model = new HouseRoomMultiBean();
            model.setType(HouseRoomListMultiAdapter.ITEM_HEADER);
            model.setData(bean.getList().get(i));
            roomList.add(model);
            for (int j = 0; j < bean.getList().get(i).getRooms().size(); j++) {
                HouseRoomMultiBean model1 = new HouseRoomMultiBean();
                model1.setType(HouseRoomListMultiAdapter.ITEM_LAYOUT);
                model1.setData(bean.getList().get(i).getRooms().get(j));
                roomList.add(model1);
            }
        }
        // A load-more reply is appended to what is shown. An empty page calls refreshHeader on the
        // adapter before the load-more ends.
        if (refreshLayout.getState() == RefreshState.Loading) {
            if (roomList.size() <= 0) {
                mAdapter.refreshHeader();
            }
            refreshLayout.finishLoadMore();
            mAdapter.notifyDataSetChanged();
            mAdapter.addData(roomList);
        }
        // A refresh reply replaces the adapter's data with page 1. A reply that arrives while the
        // layout is neither loading nor refreshing changes nothing on screen.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
            mAdapter.refreshHeader();
            mAdapter.notifyDataSetChanged();
            mAdapter.setNewData(roomList);
        }
    }


    @Override
    public void roomNewListFailed(int code, String msg) {
        if (!isAlive()) return;
        if (refreshLayout.getState() == RefreshState.Loading) {
            // The failed page was not loaded, so the next load-more asks for it again.
            page -= 1;
            refreshLayout.finishLoadMore();
        }
        // A failed refresh only ends the spinner, so the rooms already shown stay in place.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * The to-do building and room callbacks below are not used by this screen and do nothing.
     */
    @Override
    public void gtasksBuildListSuccess(List<TodoFloorRentBean> floorRentList) {

    }

    @Override
    public void gtasksBuildListFailed(int code, String msg) {

    }

    @Override
    public void gtasksRoomListSuccess(String buildCode, List<TodoRoomRentBean> roomList) {

    }

    @Override
    public void gtasksRoomListFailed(int code, String msg) {

    }

    @Override
    public void operatorRoomStatSuccess(RoomStatBean statBean) {

        if (!isAlive()) return;
        if (statBean == null) return;
        // Caches the latest stats as JSON under OPERATOR_ROOM before displaying them.
        SPreferenceUtil.setValue("OPERATOR_ROOM", new Gson().toJson(statBean));
        updateRoomStatData(statBean);
    }

    private void updateRoomStatData(RoomStatBean statBean) {
        // Example: a total of 12 gives 房源(12间). The span over 0..2 enlarges the first two
        // characters to 20dp.
        String roomCount = String.format(Locale.CHINA, "房源(%s间)", statBean.getTotal());
        SpannableString build = new SpannableString(roomCount);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);
        build.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Each label is the count followed by a two-character suffix. Example: a use of 5 gives
        // 5已租, length 3.
        SpannableStringBuilder leasedSpan = new SpannableStringBuilder(String.format(Locale.CHINA, "%s已租", statBean.getUse()));
        SpannableStringBuilder vacancySpan = new SpannableStringBuilder(String.format(Locale.CHINA, "%s闲置", statBean.getFree()));
        SpannableStringBuilder freezeSpan = new SpannableStringBuilder(String.format(Locale.CHINA, "%s冻结", statBean.getFault()));
        // The span runs from 0 to length minus 2, so only the number is enlarged. In the example
        // above that is range 0..1, the 5.
        leasedSpan.setSpan(new AbsoluteSizeSpan(20, true), 0, leasedSpan.length() - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        vacancySpan.setSpan(new AbsoluteSizeSpan(20, true), 0, vacancySpan.length() - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        freezeSpan.setSpan(new AbsoluteSizeSpan(20, true), 0, freezeSpan.length() - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The spans are built first, but if any of the eight summary views is missing, nothing is
        // updated, so the display is never left half set.
        if (tvRoomCount == null
                || tvLeasedRentHouse == null
                || tvVacancyRent == null
                || tvFreezeRent == null
                || tvReceiving == null
                || tvDue == null
                || tvAlreadDue == null
                || tvOverDue == null) {
            return;
        }
        tvRoomCount.setText(build);
        tvLeasedRentHouse.setText(leasedSpan);
        tvVacancyRent.setText(vacancySpan);
        tvFreezeRent.setText(freezeSpan);
        // These four counts are shown as plain text with no size span.
        tvReceiving.setText(String.valueOf(statBean.getNotpay()));
        tvDue.setText(String.valueOf(statBean.getBillOverdue()));
        tvAlreadDue.setText(String.valueOf(statBean.getOverdue()));
        tvOverDue.setText(String.valueOf(statBean.getExpire()));
    }


    /**
     * Failed stats and the remaining HomeView callbacks are ignored, so the previous counts stay
     * on screen.
     */
    @Override
    public void operatorRoomStatFailed(int code, String msg) {

    }

    @Override
    public void operatorShortRoomStatSuccess(RoomShortStatBean shortStatBean) {

    }

    @Override
    public void alertDialogSuccess(AlertDialogBean bean) {

    }

    @Override
    public void alertDialogFailed(int code, String msg) {

    }

    @Override
    public void incomeStatSuccess(IncomeStatBean bean) {

    }

    @Override
    public void incomeStatFailed(int code, String msg) {

    }

    @Override
    public void reportData(ReportData reportData) {

    }

    @Override
    public void askShortFail(String msg) {

    }

    @Override
    public void askShortSuccess(String msg) {


    }


}
