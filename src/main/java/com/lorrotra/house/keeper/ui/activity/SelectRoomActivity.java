package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.todo.HouseRoomBean;
import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.SelectRoomPresenter;
import com.lorrotra.house.keeper.presenter.TodoRentPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.dialog.LookRoomDialog;
import com.lorrotra.house.keeper.ui.view.SelectRoomView;
import com.lorrotra.house.keeper.ui.view.TodoRentView;
import com.lorrotra.house.keeper.utils.Lg;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.ToolbarView;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectRoomActivity extends BaseActivity implements SelectRoomView, TodoRentView {

    private static final String TAG = "SelectRoomActivity";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout mRefreshView;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_setting_password)
    TextView tv_setting_password;
    @BindView(R.id.ll_bottom_view_content)
    LinearLayout ll_bottom_view;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_help)
    ImageView iv_help;
    private SelectRoomPresenter mPresenter;
    private TodoRentPresenter mTodoRentresenter;
    /**
     * One row per building, built over floorDatas itself, so every change to floorDatas must be
     * followed by a notify call on this adapter.
     */
    private BaseRecyclerAdapter<TodoFloorRentBean> adapter;
    /**
     * Rebuilt by initSecondAdapter each time a building row with rooms is bound, so it holds
     * whichever grid adapter was made last.
     */
    private BaseRecyclerAdapter<TodoRoomRentBean> secondAdapter;
    private List<TodoFloorRentBean> floorDatas;
    /**
     * Number of columns in each building's room grid.
     */
    private static final int ITEM_COUNT = 4;
    /**
     * Cap on the rooms drawn per grid: with 10 rooms the grid shows 8 and the "look more" link
     * appears, with exactly 8 it shows all of them and hides the link.
     */
    private static final int MAX_COUNT = 8;
    private static final int MAX_SELECT_ITEM_COUNT = 5;
    /**
     * Only cleared, by the cancel button.
     */
    private Map<Integer, Integer> maps;
    /**
     * Building of the room last tapped, passed to SetPasswordActivity; cancel resets it to 0.
     */
    private int buildId;
    /**
     * Index in floorDatas of the building whose rooms were last requested; a reload of the list
     * asks for that building's rooms again.
     */
    private int clcikFloorPosition = 0;
    private Gson gson;
    /**
     * ZgRkeList of the building whose room was last tapped, sent to SetPasswordActivity as JSON.
     */
    private List<TodoFloorRentBean.ZgRkeList> smartGuardLists;

    /**
     * These strings are filled from resources by the binding class.
     */
    @BindString(R.string.select_room)
    String select_room;

    @BindString(R.string.max_select)
    String max_select;

    @BindString(R.string.please_select_room)
    String please_select_room;

    @BindString(R.string.do_not_choose_rooms_across_buildings)
    String do_not_choose_rooms_across_buildings;

    @BindString(R.string.records)
    String records;

    @BindString(R.string.house_vacancy)
    String house_vacancy;

    @BindString(R.string.has_selected)
    String has_selected;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_room;
    }

    @Override
    protected void initView() {

        // Logs the stored USER_ID at error level, or an empty string when none is saved.
        Log.e(TAG, "userId===> " + SPreferenceUtil.getValue("USER_ID", ""));

        // The title falls back to select_room unless the launching intent carries a non-empty
        // TITLE extra.
        String title = select_room;
        final Intent intent = getIntent();
        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getStringExtra("TITLE"))) {
                title = intent.getStringExtra("TITLE");
            }

        }
        mToolbarView.setTitleText(title);
        mToolbarView.setRightText(records);
        mToolbarView.setBackground(mActivity.getResources().getColor(R.color.white));
        mToolbarView.setShowLeftIcon(R.drawable.icon_romotion_back);
        mToolbarView.setMiddleTextColor(mActivity.getResources().getColor(R.color.light_black));
        mToolbarView.setRightTextColor(mActivity.getResources().getColor(R.color.light_black));

        // The right toolbar text (records) opens PasswordRecordActivity.
        mToolbarView.setOnRightClickListener(new ToolbarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                Intent intent = new Intent(mActivity, PasswordRecordActivity.class);
                startActivity(intent);
            }
        });

        gson = new Gson();

        // floorDatas must exist before the adapter is built, because the adapter keeps this same
        // list.
        smartGuardLists = new ArrayList<>();
        maps = new HashMap<>();
        floorDatas = new ArrayList<>();

        adapter = new BaseRecyclerAdapter<TodoFloorRentBean>(mActivity, floorDatas, R.layout.layout_todo_item_floor_rent) {
            @Override
            public void convert(BaseRecyclerHolder holder, final TodoFloorRentBean item, final int position, boolean isScrolling) {
                holder.setText(R.id.tv_floor_name, item.getBuildName());
                RecyclerView roomRecyclerView = holder.getView(R.id.recycler_view);
                final LinearLayout llMore = holder.getView(R.id.ll_more);

                final TextView tvLookMore = holder.getView(R.id.tv_look_more);
                final ImageView ivLookMore = holder.getView(R.id.iv_look_more);

                // Reads the room list through floorDatas at this position, the same bean as item,
                // so a setDatas call followed by notifyItemChanged changes what is drawn here.
                final List<TodoRoomRentBean> datas = floorDatas.get(position).getDatas();

                // A row is drawn expanded (rooms visible, up arrow) exactly when its building
                // already holds a non-empty room list; otherwise it is collapsed with a down
                // arrow.
                if (datas == null || datas.isEmpty()) {
                    llMore.setVisibility(View.GONE);
                    ivLookMore.setImageResource(R.drawable.icon_house_down_arrow);
                } else {
                    llMore.setVisibility(View.VISIBLE);
                    ivLookMore.setImageResource(R.drawable.icon_house_up_arrow);
                    //如果楼幢的房间多于MAX_COUNT个，显示查看更过按钮
                    if (datas.size() > MAX_COUNT) {
                        tvLookMore.setVisibility(View.VISIBLE);
                    } else {
                        tvLookMore.setVisibility(View.GONE);
                    }
                    roomRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, ITEM_COUNT));
                    // The grid receives the new adapter right away, so each row keeps its own
                    // adapter even after the field is replaced by a later bind.
                    initSecondAdapter(position);
                    roomRecyclerView.setAdapter(secondAdapter);

                    secondAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerView parent, View view, int position) {

                        }
                    });
                }


                // "Look more" passes the whole building bean, its full room list as JSON and a
                // flag of 1. It adds the ZgRkeList as JSON only when that list is not null.
                tvLookMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<TodoRoomRentBean> datas = item.getDatas();
                        String s = gson.toJson(datas);
                        Intent intent = new Intent();

                        intent.setClass(mActivity, MoreStayRentActivityWithSelectorRoom.class);
                        intent.putExtra("MORE_HOUSE_NAME_KEY", item);
                        intent.putExtra("MORE_HOUSE_KEY", s);
                        intent.putExtra("MORE_RENT_HOUSE_KEY", 1);
                        // This local shadows the field, so the field is left unchanged here.
                        List<TodoFloorRentBean.ZgRkeList> smartGuardLists = item.getZgRkeList();
                        if (smartGuardLists != null) {
                            String strSmartGuardLists = gson.toJson(smartGuardLists);
                            intent.putExtra("SMART_GUARD_PWD_KEY", strSmartGuardLists);
                        }
                        startActivity(intent);
                    }

                });
                // A header tap collapses an expanded row in the views only; the rooms stay in the
                // bean, so the next bind of this row draws it expanded again. A tap on a collapsed
                // row shows the loading dialog and requests its rooms, and gtasksRoomListSuccess
                // expands the row.
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Remembered so that the next building refresh also reloads this
                        // building's rooms.
                        clcikFloorPosition = position;
                        if (llMore.getVisibility() == View.VISIBLE) {
                            ivLookMore.setImageResource(R.drawable.icon_house_down_arrow);
                            llMore.setVisibility(View.GONE);
                        } else {
                            showCustomDilog();
                            mTodoRentresenter.gtasksRoomList(1, String.valueOf(floorDatas.get(position).getBuildId()), "102");

                        }
                    }
                });
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);

        // A pull reloads buildings filtered by the current search text.
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getBuildList(102, et_search.getText().toString());
            }
        });

        // Refresh only; the list is not paged.
        mRefreshView.setEnableLoadMore(false); //加载更多
        mRefreshView.setEnableRefresh(true);

        // The refresh listener and the text watcher call these presenters, so both must be set
        // before either can fire.
        mPresenter = new SelectRoomPresenter(this);
        mTodoRentresenter = new TodoRentPresenter(this);

        //实时监听输入框的变化
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptying the box reloads, which brings back the unfiltered list; typed text
                // is searched only when iv_search is tapped.
                if (TextUtils.isEmpty(s.toString())) {
                    mPresenter.getBuildList(102, et_search.getText().toString());
                }

            }
        });
    }

    /**
     * Builds a grid adapter over the room list of the building at selectPosition; a tap on any
     * room opens SetPasswordActivity for that room.
     */
    private void initSecondAdapter(final int selectPosition) {
        final List<TodoRoomRentBean> roomDatas = floorDatas.get(selectPosition).getDatas();
        secondAdapter = new BaseRecyclerAdapter<TodoRoomRentBean>(mActivity, roomDatas,
                R.layout.layout_todo_item_house_rent) {
            @Override
            public void convert(BaseRecyclerHolder holder, final TodoRoomRentBean item, int position, boolean isScrolling) {
                final TextView tvHouseNumber = holder.getView(R.id.tv_house_number);
                tvHouseNumber.setText(item.getHouseNum());
                TextView tvHouseStatus = holder.getView(R.id.tv_house_status);
                ImageView imageView = holder.getView(R.id.iv_status);
                LinearLayout llItem = holder.getView(R.id.ll_item);

                // Every room is drawn as vacant, with the status icon hidden and the vacancy text,
                // colors and background, whatever the bean holds.
                imageView.setVisibility(View.GONE);

                tvHouseNumber.setTextColor(mActivity.getResources().getColor(R.color.color_empty_house));
                tvHouseStatus.setTextColor(mActivity.getResources().getColor(R.color.color_empty_house));
                tvHouseStatus.setText(house_vacancy);
                llItem.setBackgroundResource(R.drawable.icon_vacancy);
                //点击空房跳转到输入密码界面
                holder.getView(R.id.ll_item_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the building at tap time from floorDatas at selectPosition, so the
                        // values sent are whatever sits at that index then.
                        smartGuardLists = floorDatas.get(selectPosition).getZgRkeList();
                        buildId = floorDatas.get(selectPosition).getBuildId();
                        Intent intent = new Intent(mActivity, SetPasswordActivity.class);
                        intent.putExtra("ROOM_NAME", item.getHouseNum()); //房间名
                        intent.putExtra("BUILD_NAME", floorDatas.get(selectPosition).getBuildName()); //楼幢名
                        intent.putExtra("STORIED_BUILDING_KEY", buildId); //楼幢ID
                        intent.putExtra("ROOM_ID", item.getRoomId());//房间Id

                        // Unlike the "look more" path, this passes the list even when it is null;
                        // Gson then writes the text null.
                        String strSmartGuardLists = gson.toJson(smartGuardLists);
                        intent.putExtra("SMART_GUARD_PWD_KEY", strSmartGuardLists);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemCount() {
                if (roomDatas.size() < MAX_COUNT) {
                    return roomDatas.size();
                } else {
                    return MAX_COUNT;
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so changes made on screens opened from here show
        // up.
        mRefreshView.autoRefresh();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void roomNewListSuccess(HouseRoomBean houseRoomBean) {

    }

    @Override
    public void roomNewListFailed(int code, String msg) {

    }

    /**
     * Stops the loading dialog and both refresh indicators, then either swaps in the new building
     * list or shows the empty view.
     */
    @Override
    public void getBuildListSuccess(List<TodoFloorRentBean> houseBuildBeanList) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();

        // The list is shown first and hidden again below when there is nothing to show.
        tv_empty_view.setVisibility(View.GONE);
        mRefreshView.setVisibility(View.VISIBLE);

        if (houseBuildBeanList != null && !houseBuildBeanList.isEmpty()) {
            // Replaced in place, because the adapter holds this very list.
            floorDatas.clear();
            floorDatas.addAll(houseBuildBeanList);
            adapter.notifyDataSetChanged();
            //判断数据是否为空
            if (floorDatas.isEmpty()) {
                tv_empty_view.setVisibility(View.VISIBLE);
                mRefreshView.setVisibility(View.GONE);
            }

            if (!floorDatas.isEmpty()) {
                // Reloads the rooms of the building at clcikFloorPosition (0 at first) so its grid
                // stays filled after a refresh. If the new list is shorter than before, the index
                // goes back to the first building.
                if (clcikFloorPosition >= floorDatas.size()) {
                    clcikFloorPosition = 0;
                }
                mTodoRentresenter.gtasksRoomList(1, String.valueOf(floorDatas.get(clcikFloorPosition).getBuildId()), "102");
            }
        } else {
            // A null or empty result shows the empty view but leaves the previous buildings in
            // floorDatas.
            tv_empty_view.setVisibility(View.VISIBLE);
            mRefreshView.setVisibility(View.GONE);
            Lg.e(String.valueOf(houseBuildBeanList));
        }


    }

    /**
     * On failure the message is toasted and the buildings already loaded stay on screen; the empty
     * view appears only when none were ever loaded.
     */
    @Override
    public void getBuildListFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();

        tv_empty_view.setVisibility(View.GONE);
        mRefreshView.setVisibility(View.VISIBLE);
        ToastUtil.showToastCenter(mActivity, msg);
        if (floorDatas.isEmpty()) {
            Lg.e(floorDatas.toString());
            tv_empty_view.setVisibility(View.VISIBLE);
            mRefreshView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // Clearing the empty state reloads the buildings.
        mRefreshView.autoRefresh();
    }

    /**
     * Called by the binding class's debounced click listeners for the five views listed here.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_setting_password, R.id.iv_search, R.id.iv_help, R.id.tv_empty_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_empty_view:
                // Shows the list again and starts a refresh, whose result decides whether the
                // empty view returns.
                tv_empty_view.setVisibility(View.GONE);
                mRefreshView.setVisibility(View.VISIBLE);
                mRefreshView.autoRefresh();
                break;
            case R.id.tv_cancel:
                // Clears the room selection state and rebinds every row.
                maps.clear();
                buildId = 0;
                adapter.notifyDataSetChanged();
                break;
            case R.id.iv_search:
                // Searches with whatever text is in the box, including an empty string.
                mPresenter.getBuildList(102, et_search.getText().toString());
                break;
            case R.id.iv_help:
                new LookRoomDialog(mActivity).showDialog();
                break;
        }
    }

    @Override
    public void gtasksRoomListSuccess(String buildCode, List<TodoRoomRentBean> todoRoomRentBeanList) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        if (todoRoomRentBeanList != null && !todoRoomRentBeanList.isEmpty()) {
            // Copied so the bean does not share the list the presenter passed in.
            List<TodoRoomRentBean> newDatas = new ArrayList<>();
            newDatas.addAll(todoRoomRentBeanList);
            // They go to the building they were asked for, wherever it stands in the list now.
            for (int i = 0; i < floorDatas.size(); i++) {
                // buildCode is compared as text: a building whose buildId is 12 matches the code
                // "12".
                if (String.valueOf(floorDatas.get(i).getBuildId()).equals(buildCode)) {
                    floorDatas.get(i).setDatas(newDatas);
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
        // The row stays collapsed; the toast shows the presenter's message.
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void gtasksBuildListSuccess(List<TodoFloorRentBean> todoFloorRentBeenList) {

    }

    @Override
    public void gtasksBuildListFailed(int code, String msg) {

    }

}
