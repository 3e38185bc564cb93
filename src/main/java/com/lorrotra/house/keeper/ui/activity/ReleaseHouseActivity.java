/*
 * Lists buildings whose rows expand into a four-column grid of rooms, lets the user tick
 * unpublished rooms, and sends the ticked room ids to the presenter to publish them. The presenter
 * answers through the getBuildList, getRoomList and publish success and failure callbacks. Each
 * building-list load then fetches the rooms of the last clicked building, and a room load expands
 * that building's row by storing rooms on it and rebinding it. The selection lives in maps, keyed
 * by room id and shared by every building's grid, so ticks survive other rows expanding and
 * refreshes; it is emptied as a whole only after a successful publish. A grid shows at most eight
 * rooms, and the full list opens in MoreReleaseHouseActivity as JSON.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.lorrotra.house.keeper.model.house.PublicHouseBean;
import com.lorrotra.house.keeper.model.house.PublishFloorBean;
import com.lorrotra.house.keeper.presenter.PublishHousePresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.dialog.CommitDialog;
import com.lorrotra.house.keeper.ui.view.PublishHouseView;
import com.lorrotra.house.keeper.utils.Lg;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：选取排空房间
 */
public class ReleaseHouseActivity extends BaseActivity implements PublishHouseView {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout mRefreshView;
    @BindView(R.id.tv_release)
    TextView tv_release;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;

    @BindString(R.string.select_room)
    String select_room;
    @BindString(R.string.please_select_room)
    String please_select_room;
    @BindString(R.string.max_select_room_number)
    String max_select_room_number;
    @BindString(R.string.determine_release)
    String determine_release;
    @BindString(R.string.release_success)
    String release_success;
    @BindString(R.string.on_release)
    String on_release;
    @BindString(R.string.house_vacancy)
    String house_vacancy;
    @BindString(R.string.has_selected)
    String has_selected;
    @BindString(R.string.has_send)
    String has_send;


    /**
     * Created at the end of initView; the refresh and search listeners set up earlier only use it
     * once they fire.
     */
    private PublishHousePresenter mPresenter;
    /**
     * Backed by the floorDatas instance itself, so reloads refill that list in place rather than
     * replacing it.
     */
    private BaseRecyclerAdapter<PublishFloorBean> adapter;
    /**
     * Rebuilt for each expanded row while binding; the field holds only the latest one, and each
     * grid keeps its own through setAdapter.
     */
    private BaseRecyclerAdapter<PublicHouseBean> secondAdapter;
    private List<PublishFloorBean> floorDatas;
    /**
     * Selected room ids, each mapped to itself, so the key set is the selection; the click handler
     * stops adding at MAX_ROOM_NUMBER entries.
     */
    private Map<Integer, Integer> maps;
    /** 点击展开的楼栋位置 */
    private int clcikFloorPosition = 0;
    /** 每页2行 所以最大显示个数为8 需要点击展开显示更多 **/
    private static final int MAX_COUNT = 8;
    /**
     * Cap on selected rooms summed over all buildings, not per building.
     */
    private static final int MAX_ROOM_NUMBER = 80;
    /**
     * Grid column count; with MAX_COUNT of 8 a collapsed preview is at most two rows.
     */
    private static final int ITEM_COUNT = 4;
    /**
     * Serializes a building's rooms for the "look more" screen.
     */
    private Gson gson;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_release_house;
    }


    @Override
    protected void initView() {
        mToolbarView.setTitleText(select_room);
        mToolbarView.setHiddenRightView();
        gson = new Gson();
        maps = new HashMap<>();
        floorDatas = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<PublishFloorBean>(mActivity,floorDatas,R.layout.layout_todo_item_floor_rent) {
            @Override
            public void convert(BaseRecyclerHolder holder, PublishFloorBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_floor_name,item.getBuildName());
                RecyclerView rvRooms = holder.getView(R.id.recycler_view);
                LinearLayout llMore = holder.getView(R.id.ll_more);
                TextView tvLookMore = holder.getView(R.id.tv_look_more);
                ImageView ivLookMore = holder.getView(R.id.iv_look_more);

                List<PublicHouseBean> datas = floorDatas.get(position).getDatas();
                // There is no separate expanded flag: a row shows its grid whenever its building
                // already holds rooms, so every rebind of such a row opens it again.
                if (datas != null && !datas.isEmpty()){
                    llMore.setVisibility(View.VISIBLE);
                    ivLookMore.setImageResource(R.drawable.icon_house_up_arrow);
                    // Nine rooms give eight cells plus the link; eight or fewer show all rooms and
                    // no link.
                    if (datas.size() > MAX_COUNT){
                        tvLookMore.setVisibility(View.VISIBLE);
                    } else {
                        tvLookMore.setVisibility(View.GONE);
                    }
                    rvRooms.setLayoutManager(new GridLayoutManager(mActivity,ITEM_COUNT));
                    // The field is replaced while binding the next expanded row, so it must be
                    // attached here, right after it is built.
                    initSecondAdapter(position);
                    rvRooms.setAdapter(secondAdapter);
                } else {
                    llMore.setVisibility(View.GONE);
                    ivLookMore.setImageResource(R.drawable.icon_house_down_arrow);
                }
                // 当数据大于8条 点击查看全部
                tvLookMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<PublicHouseBean> houseDatas = item.getDatas();
                        String toJson = gson.toJson(houseDatas);
                        Intent intent = new Intent();
                        intent.setClass(mActivity, MoreReleaseHouseActivity.class);
                        intent.putExtra("MORE_HOUSE_NAME_KEY", item);
                        intent.putExtra("MORE_HOUSE_KEY", toJson);
                        startActivity(intent);
                    }
                });
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remembered so that a refresh reloads the same building.
                        clcikFloorPosition = position;
                        // Collapsing only hides the views and keeps the rooms, so a later rebind
                        // of this row (after any refresh) shows it expanded again.
                        if (llMore.getVisibility() == View.VISIBLE){
                            ivLookMore.setImageResource(R.drawable.icon_house_down_arrow);
                            llMore.setVisibility(View.GONE);
                        } else {
                            // The loading dialog is closed in getRoomListSuccess or
                            // getRoomListFailed; the row only expands once the rooms arrive and
                            // the row is rebound.
                            showCustomDilog(on_release);
                            mPresenter.getRoomList(String.valueOf(floorDatas.get(position).getBuildId()));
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
                // Pull-to-refresh always reloads the unfiltered list, whatever the search box
                // holds.
                mPresenter.getBuildList("");
            }
        });
        // The building list comes in one piece, so only pull-to-refresh is enabled.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
        mPresenter = new PublishHousePresenter(this);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A load is triggered only when the box becomes empty, so this restores the
                // unfiltered list; non-empty searches wait for the search icon.
                if (TextUtils.isEmpty(s.toString())){
                    mPresenter.getBuildList(et_search.getText().toString());
                }
            }
        });
    }

    /**
     * Builds the grid adapter over the room list of the building at position, sharing that list
     * instance.
     */
    private void initSecondAdapter(final int position){
        final List<PublicHouseBean> roomDatas = floorDatas.get(position).getDatas();
        secondAdapter = new BaseRecyclerAdapter<PublicHouseBean>(mActivity,roomDatas,R.layout.layout_todo_item_house_rent) {
            @Override
            public void convert(BaseRecyclerHolder holder, final PublicHouseBean item, int itemPosition, boolean isScrolling) {
                final TextView tv_house_number = holder.getView(R.id.tv_house_number);
                tv_house_number.setText(item.getHouseNum());

                final TextView tv_house_status = holder.getView(R.id.tv_house_status);
                ImageView iv_status = holder.getView(R.id.iv_status);
                // The status icon is hidden in every state.
                iv_status.setVisibility(View.GONE);
                final LinearLayout ll_item = holder.getView(R.id.ll_item);

                // Checked in this order so a published room never shows as selected, and a
                // selected room never shows as vacant even though its flag is "2".
                String isPublish = item.getIsPublish();//[1:已发布；2：未发布]
                if ("1".equals(isPublish)){
                    tv_house_number.setTextColor(mActivity.getResources().getColor(R.color.color_house_send));
                    tv_house_status.setTextColor(mActivity.getResources().getColor(R.color.color_house_send));
                    tv_house_status.setText(has_send);
                    ll_item.setBackgroundResource(R.drawable.icon_already_sent);
                } else if (maps.containsKey(item.getRoomId())){
                    tv_house_number.setTextColor(mActivity.getResources().getColor(R.color.color_house_select));
                    tv_house_status.setTextColor(mActivity.getResources().getColor(R.color.color_house_select));
                    tv_house_status.setText(has_selected);
                    ll_item.setBackgroundResource(R.drawable.icon_has_selected);
                } else if ("2".equals(isPublish)){
                    tv_house_number.setTextColor(mActivity.getResources().getColor(R.color.color_empty_house));
                    tv_house_status.setTextColor(mActivity.getResources().getColor(R.color.color_empty_house));
                    tv_house_status.setText(house_vacancy);
                    ll_item.setBackgroundResource(R.drawable.icon_vacancy);
                }

                // Restyles the tapped cell in place instead of notifying the adapter; published
                // rooms ignore taps.
                holder.getView(R.id.ll_item_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("1".equals(item.getIsPublish())){
                            return;
                        }
                        // Values are the room ids themselves, so a null lookup means the room is
                        // not selected yet.
                        if (maps.get(item.getRoomId()) == null){
                            // With 80 rooms already chosen anywhere, tapping an 81st shows the
                            // toast and leaves maps unchanged.
                            if (maps.size() >= MAX_ROOM_NUMBER){
                                ToastUtil.showToastCenter(mActivity,max_select_room_number);
                                return;
                            }
                            maps.put(item.getRoomId(),item.getRoomId());
                            tv_house_number.setTextColor(mActivity.getResources().getColor(R.color.color_house_select));
                            tv_house_status.setTextColor(mActivity.getResources().getColor(R.color.color_house_select));
                            tv_house_status.setText(has_selected);
                            ll_item.setBackgroundResource(R.drawable.icon_has_selected);
                        } else {
                            if (maps.containsKey(item.getRoomId())){
                                maps.remove(item.getRoomId());
                                tv_house_number.setTextColor(mActivity.getResources().getColor(R.color.color_empty_house));
                                tv_house_status.setTextColor(mActivity.getResources().getColor(R.color.color_empty_house));
                                tv_house_status.setText(house_vacancy);
                                ll_item.setBackgroundResource(R.drawable.icon_vacancy);
                            }
                        }
                    }
                });

            }

            @Override
            public int getItemCount() {
                // Caps the grid at MAX_COUNT cells: 12 rooms give 8 cells, 5 rooms give 5.
                return roomDatas.size() < MAX_COUNT ? roomDatas.size() : MAX_COUNT;
            }
        };

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the pull-refresh, whose listener reloads the buildings, so returning to this
        // screen (for example from the "look more" screen) reloads buildings and then the last
        // clicked building's rooms.
        mRefreshView.autoRefresh();
    }

    @Override
    public void getBuildListSuccess(List<PublishFloorBean> list) {
        // Returns early when isAlive() is false, so a late response does not touch this screen's
        // views; every callback below does the same.
        if (!isAlive()){
            return;
        }
        // Both finish calls run so whichever indicator is active is stopped.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        tv_empty_view.setVisibility(View.GONE);
        mRefreshView.setVisibility(View.VISIBLE);
        // A null or empty result shows the empty view and returns before clearing, so floorDatas
        // keeps its previous buildings.
        if (list == null || list.isEmpty()){
            tv_empty_view.setVisibility(View.VISIBLE);
            mRefreshView.setVisibility(View.GONE);
            Lg.e(String.valueOf(list));
            return;
        }
        // Refilled in place because the adapter holds this same list.
        floorDatas.clear();
        floorDatas.addAll(list);
        adapter.notifyDataSetChanged();
        if (floorDatas.isEmpty()){
            tv_empty_view.setVisibility(View.VISIBLE);
            mRefreshView.setVisibility(View.GONE);
        }
        // Reloads the rooms of the last clicked building, which starts at 0, so the first load
        // expands the first building. The bounds check skips this when the list has shrunk, for
        // example a clicked index of 5 after a search returns 3 buildings.
        if (!floorDatas.isEmpty() && clcikFloorPosition < floorDatas.size() ){
            mPresenter.getRoomList(String.valueOf(floorDatas.get(clcikFloorPosition).getBuildId()));
        }
    }

    @Override
    public void getBuildListFailed(int code, String msg) {
        if (!isAlive()){
            return;
        }
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        tv_empty_view.setVisibility(View.GONE);
        mRefreshView.setVisibility(View.VISIBLE);
        ToastUtil.showToastCenter(mActivity,msg);
        // Earlier buildings stay visible on failure; the empty view appears only when nothing was
        // loaded before.
        if (floorDatas.isEmpty()){
            Lg.e(floorDatas.toString());
            tv_empty_view.setVisibility(View.VISIBLE);
            mRefreshView.setVisibility(View.GONE);
        }
    }


    @Override
    public void getRoomListSuccess(String buildId, List<PublicHouseBean> list) {
        if (!isAlive()){
            return;
        }
        dismissLoading();
        // A null result leaves the building's rooms untouched; an empty list is stored and
        // collapses the row, since binding treats no rooms as closed.
        if (list == null ){
            return;
        }
        List<PublicHouseBean> roomList = new ArrayList<>();
        roomList.addAll(list);
        // Copied into a new list so the stored rooms do not share the presenter's list instance.
        // They go to the building they were asked for, wherever it stands in the list now.
        for (int i = 0; i < floorDatas.size(); i++) {
            // Compared as strings because the id was sent as a string; every building with that id
            // is updated and rebound.
            if (String.valueOf(floorDatas.get(i).getBuildId()).equals(buildId)) {
                floorDatas.get(i).setDatas(roomList);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void getRoomListFailed(int code,String msg) {
        if (!isAlive()){
            return;
        }
        // Closes the dialog opened by the row click before showing the error.
        dismissLoading();
        ToastUtil.showToastCenter(mActivity,msg);
    }

    @Override
    public void publishSuccess(String msg) {
        if (!isAlive()){
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity,release_success);
        // The selection is cleared before the refresh so reloaded grids show the newly published
        // rooms as sent, not selected.
        maps.clear();
        mRefreshView.autoRefresh();
    }

    @Override
    public void publishtFailed(int code, String msg) {
        if (!isAlive()){
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity,msg);
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        mRefreshView.autoRefresh();
    }

    @OnClick({R.id.tv_release,R.id.iv_search,R.id.tv_empty_view})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_empty_view:
                // The list is shown again before refreshing so the refresh indicator is visible.
                tv_empty_view.setVisibility(View.GONE);
                mRefreshView.setVisibility(View.VISIBLE);
                mRefreshView.autoRefresh();
                break;
            case R.id.iv_search:
                // Filters by the box text; clcikFloorPosition is not reset, so rooms are then
                // fetched for whichever building lands at that index.
                mPresenter.getBuildList(et_search.getText().toString());
                break;
            case R.id.tv_release: // 确认发布按钮
                StringBuffer sb = new StringBuffer();
                // Joins the selected ids with commas: selection {12, 7} builds "12,7," and the
                // trailing comma is cut below, giving "12,7"; HashMap iteration order decides the
                // order.
                for (Map.Entry<Integer, Integer> entry : maps.entrySet()) {
                    sb.append(entry.getValue());
                    sb.append(",");
                }
                // An empty buffer means nothing is selected.
                if (TextUtils.isEmpty(sb)){
                    ToastUtil.showToastCenter(mActivity,please_select_room);
                    return;
                }
                String ids = sb.toString();
                if (sb.toString().contains(",")){
                     ids = ids.substring(0, ids.length() - 1);
                }
                CommitDialog commitDialog = new CommitDialog(mActivity);
                commitDialog.showDialog();
                // The confirmation text is formatted with the number of selected rooms.
                commitDialog.setContent2(String.format(determine_release,maps.size()));
                final String finalResultRids = ids;
                commitDialog.setOnCommitListener(new CommitDialog.OnCommitListener() {
                    @Override
                    public void onCommitClick() {
                        // Publishes only on confirm; the result returns through publishSuccess or
                        // publishtFailed.
                        mPresenter.publish(finalResultRids);
                    }
                });
        }
    }


}
