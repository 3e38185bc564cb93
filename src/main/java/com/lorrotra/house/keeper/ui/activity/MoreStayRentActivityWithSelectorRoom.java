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
import com.lorrotra.house.keeper.model.todo.HouseRoomBean;
import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.TodoRentPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.TodoRentView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreStayRentActivityWithSelectorRoom extends BaseActivity implements TodoRentView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Column count of the grid; each row holds up to four rooms.
     */
    private static int ITEM_COUNT = 4;
    @BindView(R.id.tv_floor_name)
    TextView tvFloorName;
    @BindView(R.id.refreshView)
    SmartRefreshLayout mRefreshView;
    private BaseRecyclerAdapter<TodoRoomRentBean> adapter;
    @BindString(R.string.housing_management)
    String housing_management;
    @BindString(R.string.max_select)
    String max_select;
    @BindString(R.string.please_select_room)
    String please_select_room;
    @BindString(R.string.house_vacancy)
    String house_vacancy;
    @BindString(R.string.has_selected)
    String has_selected;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;//取消
    @BindView(R.id.tv_setting_password)//设置密码
            TextView tv_setting_password;

    /**
     * Set only in loadData, and only when the JSON room list parsed; refresh and the tile extras
     * both depend on it.
     */
    private TodoFloorRentBean data;//楼栋
    private List<TodoRoomRentBean> roomDatas;
    private TodoRentPresenter mPresenter;
    /**
     * Password string from SMART_GUARD_PWD_KEY, forwarded unchanged with every SetPasswordActivity
     * launch; it is null if the extra is absent.
     */
    private String zgRkeList;//密码
    private Map<Integer,Integer> maps;

    @Override
    protected void initView() {


        mToolbarView.setTitleText(housing_management);
        mToolbarView.setHiddenRightView();
        GridLayoutManager gridlayoutManager = new GridLayoutManager(mActivity, ITEM_COUNT);
        mRecyclerView.setLayoutManager(gridlayoutManager);
        roomDatas = new ArrayList<>();
        maps = new HashMap<>();
        adapter = new BaseRecyclerAdapter<TodoRoomRentBean>(mActivity, roomDatas, R.layout.layout_todo_item_house_rent) {
            @Override
            public void convert(BaseRecyclerHolder holder, final TodoRoomRentBean item, int position, boolean isScrolling) {
                // Every tile gets the same vacancy look whatever the room's fields hold, and the
                // status icon is always hidden.
                TextView  tvHouseNumber = holder.getView(R.id.tv_house_number);
                tvHouseNumber.setText(item.getHouseNum());
                TextView tvHouseStatus = holder.getView(R.id.tv_house_status);
                ImageView ivStatus = holder.getView(R.id.iv_status);
                ivStatus.setVisibility(View.GONE);
                LinearLayout llItem = holder.getView(R.id.ll_item);
                tvHouseNumber.setTextColor(mActivity.getResources().getColor(R.color.color_empty_house));
                tvHouseStatus.setTextColor(mActivity.getResources().getColor(R.color.color_empty_house));
                tvHouseStatus.setText(house_vacancy);
                llItem.setBackgroundResource(R.drawable.icon_vacancy);
                View llItemParent = holder.getView(R.id.ll_item_parent);
                // A new listener is set on each bind, so it captures the item this reused holder
                // currently shows rather than an earlier one.
                llItemParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击房间 进入设置密码
                        Intent intent = new Intent(mActivity, SetPasswordActivity.class);
                        // Building id and name are added only when data is known; room name, room
                        // id and the password string are always sent.
                        if(data != null){
                            intent.putExtra("STORIED_BUILDING_KEY",data.getBuildId());
                            intent.putExtra("BUILD_NAME",data.getBuildName());
                        }
                        intent.putExtra("ROOM_NAME",item.getHouseNum());
                        intent.putExtra("ROOM_ID",item.getRoomId());
                        intent.putExtra("SMART_GUARD_PWD_KEY",zgRkeList);
                        startActivity(intent);

                    }
                });

            }
        };

        mRecyclerView.setAdapter(adapter);

        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (data != null) {
                    // Always passes 1 and "102" with the building id; without a building, no
                    // request is made and the spinner is left running.
                    mPresenter.gtasksRoomList(1, String.valueOf(data.getBuildId()), "102");

                }
            }
        });
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
        mPresenter = new TodoRentPresenter(this);
    }

    /**
     * Ends with autoRefresh, so the network reload follows the intent-seeded list. If the JSON is
     * missing or parses to null, data stays null and that refresh sends no request.
     */
    @Override
    protected void loadData() {
        Intent intent = getIntent();
        if (intent != null) {
            zgRkeList = intent.getStringExtra("SMART_GUARD_PWD_KEY");
            String json = intent.getStringExtra("MORE_HOUSE_KEY");
            if (!TextUtils.isEmpty(json)) {
                List<TodoRoomRentBean> rentList = new Gson().fromJson(json, new TypeToken<List<TodoRoomRentBean>>() {
                }.getType());
                if (rentList != null) {
                    roomDatas.clear();
                    roomDatas.addAll(rentList);
                    adapter.notifyDataSetChanged();

                    data = (TodoFloorRentBean) intent.getSerializableExtra("MORE_HOUSE_NAME_KEY");
                    if (data != null && !TextUtils.isEmpty(data.getBuildName())) {
                        tvFloorName.setText(data.getBuildName());
                    }
                }
            }
        }
        mRefreshView.autoRefresh();
    }

    /**
     * No refresh here: the list is reloaded only from loadData, a pull, or a tap on the empty
     * view.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_more_stay_rent2;
    }

    @Override
    public void gtasksBuildListSuccess(List<TodoFloorRentBean> list) {

    }

    @Override
    public void gtasksBuildListFailed(int errno, String reason) {

    }

    @Override
    public void gtasksRoomListSuccess(String buildCode, List<TodoRoomRentBean> list) {
        // Returns early when isAlive reports false, so a late reply does not touch the views of a
        // finished screen.
        if (!isAlive()) {
            return;
        }
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
        if (list != null && !list.isEmpty()) {
            roomDatas.clear();
            roomDatas.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            // A null or empty reply shows the empty view but keeps the previous rooms in roomDatas
            // and on screen.
            showEmptyView();
        }
    }

    @Override
    public void gtasksRoomListFailed(int errno, String reason) {
        if (!isAlive()) {
            return;
        }
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
        // The presenter's reason text is shown as a centred toast; the error number is ignored.
        ToastUtil.showToastCenter(mActivity, reason);
    }

    @Override
    public void roomNewListSuccess(HouseRoomBean data) {

    }

    @Override
    public void roomNewListFailed(int errno, String reason) {

    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // Tapping the empty view retries through the same refresh path as a pull.
        mRefreshView.autoRefresh();
    }

    /**
     * Both bound views arrive here and are told apart by id. Cancel empties maps and then rebinds
     * every tile.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_setting_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                //清除所有的选择
                maps.clear();
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
