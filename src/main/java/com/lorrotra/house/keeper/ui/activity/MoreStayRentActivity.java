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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MoreStayRentActivity extends BaseActivity implements TodoRentView{

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Column count of the grid; each row holds up to four room tiles.
     */
    private static int ITEM_COUNT = 4;
    @BindView(R.id.tv_floor_name)
    TextView tvFloorName;
    @BindView(R.id.refreshView)
    SmartRefreshLayout mRefreshView;
    private BaseRecyclerAdapter<TodoRoomRentBean> adapter;
    @BindString(R.string.no_rent)
    String no_rent;
    @BindString(R.string.has_leased)
    String has_leased;
    @BindString(R.string.to_expired)
    String to_expired;
    @BindString(R.string.copy_table)
    String copy_table;
    @BindString(R.string.house_freeze)
    String house_freeze;
    @BindString(R.string.house_vacancy)
    String house_vacancy;
    @BindString(R.string.housing_management)
    String housing_management;

    /**
     * Building whose rooms are shown. It is read from MORE_HOUSE_NAME_KEY only after the JSON room
     * list parsed to a non-null list, and while it is null, pull-to-refresh sends no request.
     */
    private TodoFloorRentBean data;
    /**
     * Read from MORE_RENT_HOUSE_KEY, defaulting to 1 when the extra is absent; only 0 and 1 make
     * onRefresh send a request, and any other value sends none.
     */
    private int type;//类型 0：全部  1：楼层
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced; the click handler indexes into it by adapter position.
     */
    private List<TodoRoomRentBean> roomDatas;
    private TodoRentPresenter mPresenter;

    @Override
    protected void initView() {
        mToolbarView.setTitleText(housing_management);
        mToolbarView.setHiddenRightView();
        GridLayoutManager gridlayoutManager = new GridLayoutManager(mActivity,ITEM_COUNT);
        mRecyclerView.setLayoutManager(gridlayoutManager);
        roomDatas = new ArrayList<>();
        // Captured as final so that convert can read FROM_STAY_RENT_FLAG each time a tile is
        // bound.
        final Intent intent = getIntent();
        adapter = new BaseRecyclerAdapter<TodoRoomRentBean>(mActivity, roomDatas, R.layout.layout_todo_item_house_rent) {
            @Override
            public void convert(BaseRecyclerHolder holder, TodoRoomRentBean item, int position, boolean isScrolling) {
                // When this flag is true, only the house number is set, so the status text,
                // colours, background and icon keep whatever the layout or a reused holder already
                // had.
                boolean isStayRent = intent.getBooleanExtra("FROM_STAY_RENT_FLAG", false);
                LinearLayout llItem = holder.getView(R.id.ll_item);
                ImageView ivStatus = holder.getView(R.id.iv_status);
                TextView tvHouseStatus = holder.getView(R.id.tv_house_status);
                TextView  tvHouseNumber = holder.getView(R.id.tv_house_number);
                tvHouseNumber.setText(item.getHouseNum());
                // The checks run in a fixed order and the first match wins: isNotpay == 0 first,
                // then isOverdue == 1, then roomStatus. For example, isNotpay 0 with isOverdue 1
                // is still drawn with no_rent and the icon_no_rent badge.
                if(!isStayRent){
                    int isNotpay = item.getIsNotpay();
                    int isOverdue = item.getIsOverdue();
                    //只有三种状态  未出租 已出租 冻结
                    if(isNotpay == 0){
                          //未缴费
                        tvHouseStatus.setText(no_rent);
                        tvHouseStatus.setTextColor(mActivity.getResources().getColor(R.color.color_house_light_blue));
                        tvHouseNumber.setTextColor(mActivity.getResources().getColor(R.color.color_house_light_blue));
                        llItem.setBackgroundResource(R.drawable.icon_rented_bg);
                        // Only this branch and the overdue one show the corner icon; every
                        // roomStatus case hides it again, which matters because holders are reused
                        // between rooms.
                        ivStatus.setVisibility(View.VISIBLE);
                        ivStatus.setImageResource(R.drawable.icon_no_rent);
                    }else if(1 == isOverdue){
                        //已到期
                        tvHouseStatus.setText(to_expired);
                        tvHouseStatus.setTextColor(mActivity.getResources().getColor(R.color.color_house_light_blue));
                        tvHouseNumber.setTextColor(mActivity.getResources().getColor(R.color.color_house_light_blue));
                        llItem.setBackgroundResource(R.drawable.icon_rented_bg);
                        ivStatus.setVisibility(View.VISIBLE);
                        ivStatus.setImageResource(R.drawable.icon_expired);
                    }else {
                        int roomStatus = item.getRoomStatus();//房间的状态  0租；1:出租, 已转，2冻结
                        // A roomStatus other than 0, 1 or 2 matches no case, so none of the tile's
                        // views are changed for that room.
                        switch (roomStatus){
                            case 0:
                                //未出租
                                tvHouseStatus.setText(house_vacancy);
                                tvHouseStatus.setTextColor(mActivity.getResources().getColor(R.color.color_empty_house));
                                tvHouseNumber.setTextColor(mActivity.getResources().getColor(R.color.color_empty_house));
                                llItem.setBackgroundResource(R.drawable.icon_vacancy);
                                ivStatus.setVisibility(View.GONE);
                                break;
                            case 1:
                                //已出租
                                tvHouseStatus.setText(has_leased);
                                tvHouseStatus.setTextColor(mActivity.getResources().getColor(R.color.color_house_light_blue));
                                tvHouseNumber.setTextColor(mActivity.getResources().getColor(R.color.color_house_light_blue));
                                llItem.setBackgroundResource(R.drawable.icon_rented_bg);
                                ivStatus.setVisibility(View.GONE);
                                break;
                            case 2:
                                //冻结间
                                tvHouseStatus.setText(house_freeze);
                                tvHouseStatus.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                                tvHouseNumber.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                                llItem.setBackgroundResource(R.drawable.icon_freeze);
                                ivStatus.setVisibility(View.GONE);
                                break;
                        }
                    }

                }


            }
        };

        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Reads the activity's launching intent on every tap; this local name shadows the
                // final intent captured for convert.
                Intent intent = getIntent();
                boolean isCloseOldRent = false;
                if(intent != null){
                    isCloseOldRent = intent.getBooleanExtra("TO_CLOSE_RENT_PAGE",false);
                }
                Intent i = new Intent();
                if(isCloseOldRent == true){
                     i.setClass(mActivity, CloseRentOldActivity.class);
                }else{
                     i.setClass(mActivity, HouseRoomAcitivity.class);
                }

                // Sends the room at the tapped position under ROOM_KEY to whichever screen was
                // chosen above.
                i.putExtra("ROOM_KEY",(Serializable) roomDatas.get(position));
                startActivity(i);
            }
        });

        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Nothing is requested while data is null, which is the case when the intent
                // carried no usable room list.
                if(data != null){
                    switch (type){
                        case 0:
                            // type 0 passes 0 and "0" as the first and third arguments; type 1
                            // passes 1 with "3" when IS_EXPIRE is true, and an empty string
                            // otherwise.
                            mPresenter.gtasksRoomList(0,String.valueOf(data.getBuildId()),"0");
                            break;
                        case 1:
                            Intent intent = getIntent();
                            if(intent != null && intent.getBooleanExtra("IS_EXPIRE",false)){
                                mPresenter.gtasksRoomList(1,String.valueOf(data.getBuildId()),"3");
                               }else{
                                mPresenter.gtasksRoomList(1,String.valueOf(data.getBuildId()),"");
                            }
                            break;
                    }
                }
            }
        });
        // Load-more is off, so the grid is filled only by whole-list refreshes.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
        // Created last. The refresh listener reads mPresenter only when it fires, so a refresh
        // must not start before initView has finished.
        mPresenter = new TodoRentPresenter(this);
    }

    /**
     * Seeds the grid from the intent before any network reply, relying on roomDatas and adapter
     * from initView. If MORE_HOUSE_KEY is missing, empty or parses to null, neither the list nor
     * data is set, so the building name stays blank and refreshes send nothing.
     */
    @Override
    protected void loadData() {
        Intent intent = getIntent();
        if(intent != null){
            type = intent.getIntExtra("MORE_RENT_HOUSE_KEY", 1);
            String json = intent.getStringExtra("MORE_HOUSE_KEY");
            if(!TextUtils.isEmpty(json)){
                List<TodoRoomRentBean> rentList = new Gson().fromJson(json,new TypeToken<List<TodoRoomRentBean>>(){}.getType());
                if(rentList != null){
                    roomDatas.clear();
                    roomDatas.addAll(rentList);
                    adapter.notifyDataSetChanged();
                    data = (TodoFloorRentBean)intent.getSerializableExtra("MORE_HOUSE_NAME_KEY");
                    if(data != null && !TextUtils.isEmpty(data.getBuildName())){
                        tvFloorName.setText(data.getBuildName());
                    }
                }
            }
        }
    }

    /**
     * Each return to the foreground reloads the list through the refresh listener, so the grid is
     * fetched again after coming back from a screen opened by a tile.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mRefreshView.autoRefresh();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_more_stay_rent;
    }

    @Override
    public void gtasksBuildListSuccess(List<TodoFloorRentBean> list) {

    }

    @Override
    public void gtasksBuildListFailed(int errno, String reason) {

    }

    @Override
    public void gtasksRoomListSuccess(String buildCode, List<TodoRoomRentBean> list) {
        // Returns early when isAlive reports false, so a late reply does not update the views of a
        // finished screen.
        if (!isAlive()) {
            return;
        }
        // Stops the refresh spinner started by autoRefresh or a pull before the list is handled.
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
        if (list != null && !list.isEmpty()) {
            roomDatas.clear();
            roomDatas.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            // A null or empty reply shows the empty view but leaves roomDatas, and so the grid,
            // holding the previous rooms.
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
        // The presenter's reason text is shown as a centred toast; the error number is not used.
        ToastUtil.showToastCenter(mActivity, reason);
    }

    /**
     * Room-detail callbacks are not requested by this screen and do nothing.
     */
    @Override
    public void roomNewListSuccess(HouseRoomBean data) {

    }

    @Override
    public void roomNewListFailed(int errno, String reason) {

    }

    /**
     * Tapping the empty view retries by running the same refresh path as a pull.
     */
    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        mRefreshView.autoRefresh();
    }

}
