/*
 * Shows the rooms of one building in a four-column grid and lets the user pick unpublished rooms,
 * at most 80, to publish in one request. loadData takes the first room list and the building from
 * intent extras. Pull-to-refresh reloads the list through the presenter, and autoRefresh is
 * requested from the empty view and after a successful publish; the presenter's callbacks refill
 * roomDatas. The selection lives in maps, keyed by room id, so it survives refreshes and
 * rebinding: convert reads it to colour each cell, and the cell's click listener edits it. The
 * release button turns the selection into a comma-separated id list, asks for confirmation and
 * hands the list to the presenter.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.google.gson.reflect.TypeToken;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.house.PublicHouseBean;
import com.lorrotra.house.keeper.model.house.PublishFloorBean;
import com.lorrotra.house.keeper.presenter.PublishHousePresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.dialog.CommitDialog;
import com.lorrotra.house.keeper.ui.view.PublishHouseView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布界面
 */

public class MoreReleaseHouseActivity extends BaseActivity implements PublishHouseView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout mRefreshView;
    @BindView(R.id.tv_floor_name)
    TextView tvFloorName;

    @BindString(R.string.select_room)
    String select_room;
    @BindString(R.string.please_select_room)
    String please_select_room;
    @BindString(R.string.determine_release)
    String determine_release;
    @BindString(R.string.release_success)
    String release_success;
    @BindString(R.string.on_release)
    String on_release;
    @BindString(R.string.max_select_room_number)
    String max_select_room_number;
    @BindString(R.string.has_send)
    String has_send;
    @BindString(R.string.house_vacancy)
    String house_vacancy;
    @BindString(R.string.has_selected)
    String has_selected;
    //每行显示个数
    private static int ITEM_COUNT = 4;

    /**
     * Upper bound on maps.size(); the check runs before insertion, so the 81st tap is refused with
     * a toast.
     */
    private static final int MAX_ROOM_NUMBER = 80;


    /**
     * Selected room ids, stored as both key and value, so only membership matters.
     */
    private Map<Integer, Integer> maps;
    private PublishHousePresenter mPresenter;
    /**
     * Building passed in by the caller; it is null when the extra is absent, and then a refresh
     * sends no request.
     */
    private PublishFloorBean data;
    private BaseRecyclerAdapter<PublicHouseBean> adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place and never
     * reassigned, so the adapter keeps seeing the same list.
     */
    private List<PublicHouseBean> roomDatas;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_more_release_house;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(select_room);
        mToolbarView.setHiddenRightView();
        final GridLayoutManager layoutManager = new GridLayoutManager(mActivity, ITEM_COUNT);
        mRecyclerView.setLayoutManager(layoutManager);
        roomDatas = new ArrayList<>();
        maps = new HashMap<>();
        // The views found in convert are captured as finals so the click listener can restyle that
        // one cell directly without notifying the adapter.
        adapter = new BaseRecyclerAdapter<PublicHouseBean>(mActivity, roomDatas, R.layout.layout_todo_item_house_rent) {

            @Override
            public void convert(BaseRecyclerHolder holder, final PublicHouseBean item, int position, boolean isScrolling) {
                final TextView tv_house_number = holder.getView(R.id.tv_house_number);
                tv_house_number.setText(item.getHouseNum());
                final TextView tv_house_status = holder.getView(R.id.tv_house_status);
                ImageView iv_status = holder.getView(R.id.iv_status);
                // Rooms that are neither selected nor in state "1" or "2" keep whatever colours
                // and background the recycled holder had.
                iv_status.setVisibility(View.GONE);
                final LinearLayout ll_item = holder.getView(R.id.ll_item);
                String isPublish = item.getIsPublish();
                // The order of the checks sets priority: state "1" wins over selection, and
                // selection wins over state "2".
                if ("1".equals(isPublish)) {//1已发布
                    tv_house_number.setTextColor(mActivity.getResources().getColor(R.color.color_house_send));
                    tv_house_status.setTextColor(mActivity.getResources().getColor(R.color.color_house_send));
                    tv_house_status.setText(has_send);
                    ll_item.setBackgroundResource(R.drawable.icon_already_sent);
                } else if (maps.containsKey(item.getRoomId())) {//已选中
                    tv_house_number.setTextColor(mActivity.getResources().getColor(R.color.color_house_select));
                    tv_house_status.setTextColor(mActivity.getResources().getColor(R.color.color_house_select));
                    tv_house_status.setText(has_selected);
                    ll_item.setBackgroundResource(R.drawable.icon_has_selected);
                } else if ("2".equals(isPublish)) {//2空置
                    tv_house_number.setTextColor(mActivity.getResources().getColor(R.color.color_empty_house));
                    tv_house_status.setTextColor(mActivity.getResources().getColor(R.color.color_empty_house));
                    tv_house_status.setText(house_vacancy);
                    ll_item.setBackgroundResource(R.drawable.icon_vacancy);
                }

                // A new listener is set on every bind, replacing the previous one, so a recycled
                // holder always acts on its current item.
                holder.getView(R.id.ll_item_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String isPublish = item.getIsPublish();
                        if ("1".equals(isPublish)) {//1已发布
                            return;
                        }
                        //被选中了 再次点击取消放弃 更新颜色等
                        Integer roomId = maps.get(item.getRoomId());
                        // Example: tapping vacant room 305 while 3 rooms are selected stores 305
                        // and paints the cell selected; tapping it again finds 305 and paints the
                        // cell vacant.
                        if (roomId == null) {
                            //最高选择房间数限制
                            if (maps.size() >= MAX_ROOM_NUMBER) {
                                ToastUtil.showToastCenter(mActivity, max_select_room_number);
                                return;
                            }
                            maps.put(item.getRoomId(), item.getRoomId());
                            tv_house_number.setTextColor(mActivity.getResources().getColor(R.color.color_house_select));
                            tv_house_status.setTextColor(mActivity.getResources().getColor(R.color.color_house_select));
                            tv_house_status.setText(has_selected);
                            ll_item.setBackgroundResource(R.drawable.icon_has_selected);
                        } else {
                            // Deselecting paints the vacant style whatever state the room showed
                            // before it was selected.
                            if (maps.containsKey(item.getRoomId())) {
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
        };
        mRecyclerView.setAdapter(adapter);
        // The listener reads mPresenter only when a refresh fires, so creating the presenter below
        // is fine as long as no refresh starts inside initView.
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (data != null) {
                    mPresenter.getRoomList(String.valueOf(data.getBuildId()));
                }
            }
        });
        // With load-more off, only the pull-down gesture triggers a reload.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
        mPresenter = new PublishHousePresenter(this);
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        // The extra holds a JSON array of PublicHouseBean, which Gson parses through a TypeToken
        // to keep the generic list type. An empty or missing extra leaves the grid empty.
        String stringExtra = intent.getStringExtra("MORE_HOUSE_KEY");
        if (!TextUtils.isEmpty(stringExtra)) {
            Gson gson = new Gson();
            List<PublicHouseBean> list = gson.fromJson(stringExtra, new TypeToken<List<PublicHouseBean>>() {
            }.getType());
            if (list != null) {
                roomDatas.clear();
                roomDatas.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
        // Its buildId is the value onRefresh sends to getRoomList.
        data = (PublishFloorBean) intent.getSerializableExtra("MORE_HOUSE_NAME_KEY");
        if (data != null && !TextUtils.isEmpty(data.getBuildName())) {
            tvFloorName.setText(data.getBuildName());
        }
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // Asks the refresh layout to start a refresh by itself, which is how tapping the empty
        // view reloads the list.
        mRefreshView.autoRefresh();
    }

    @OnClick({R.id.tv_release})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_release) {
            //发布
            StringBuffer stringBuffer = new StringBuffer();
            // Example: with rooms 12 and 7 selected, the buffer becomes "12,7," and the request
            // gets "12,7". The order follows HashMap iteration.
            for (Map.Entry<Integer, Integer> entry : maps.entrySet()) {
                stringBuffer.append(entry.getValue());
                stringBuffer.append(",");
            }
            // An empty buffer means nothing is selected, so no dialog opens.
            if (TextUtils.isEmpty(stringBuffer)) {
                ToastUtil.showToastCenter(mActivity, please_select_room);
                return;
            }
            String string = stringBuffer.toString();
            // A non-empty buffer always ends with a comma, so the last character is removed.
            if (stringBuffer.toString().contains(",")) {
                string = string.substring(0, string.length() - 1);
            }
            final String finalResultRids = string;
            CommitDialog commitDialog = new CommitDialog(mActivity);
            commitDialog.showDialog();
            // The confirm text is a format string filled with the number of selected rooms, for
            // example 2 for the selection above.
            commitDialog.setContent2(String.format(this.determine_release, maps.size()));
            commitDialog.setOnCommitListener(new CommitDialog.OnCommitListener() {
                @Override
                public void onCommitClick() {
                    showCustomDilog(on_release);
                    mPresenter.publish(finalResultRids);
                }
            });
        }
    }

    @Override
    public void getRoomListSuccess(String buildId, List<PublicHouseBean> datas) {
        // Callbacks may arrive after the activity is gone, and isAlive stops them from touching
        // views. Both finish calls run so the spinner stops whichever gesture started it.
        if (!isAlive()) return;
        dismissLoading();
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // The rooms are replaced as a whole, but selections in maps survive because convert looks
        // them up by id.
        roomDatas.clear();
        roomDatas.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getRoomListFailed(int code, String msg) {
        // On failure the old list stays on screen, and only the spinner and the loading state end.
        if (!isAlive()) return;
        dismissLoading();
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    /**
     * This screen does not use the building list, so both building callbacks are empty.
     */
    @Override
    public void getBuildListSuccess(List<PublishFloorBean> datas) {

    }

    @Override
    public void getBuildListFailed(int code, String msg) {

    }

    @Override
    public void publishSuccess(String msg) {
        if (!isAlive()) return;
        dismissLoading();
        // Reloads rooms so newly published ones show as sent; they leave the selection.
        maps.clear();
        mRefreshView.autoRefresh();
    }

    @Override
    public void publishtFailed(int code, String msg) {
        // The selection is kept, so the user can tap release again without picking the rooms
        // again.
        if (!isAlive()) return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

}
