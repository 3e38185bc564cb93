/*
 * Lets the user pick one room of a building from a paged grid and hands it to
 * FriendCircleRentActivity. initView reads the building id, builds the adapter over roomDatas and
 * the selection map maps, and wires refresh and load-more to the presenter's roomList call.
 * loadData starts an automatic refresh. roomListSuccess and roomListSuccessFailed get the replies
 * and use isUp and page, as set by the listener that sent the request, to replace or append rows
 * and to decide whether to step the page back. Commit sends the single selected room on and closes
 * SelectFriendRentRoomActivity and this screen.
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

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.friend.FriendRentBean;
import com.lorrotra.house.keeper.model.friend.FriendRentBuildBean;
import com.lorrotra.house.keeper.model.friend.FriendRentRoomBean;
import com.lorrotra.house.keeper.model.friend.FriendRentRoomListBean;
import com.lorrotra.house.keeper.presenter.FriendRentBuildPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.FriendRentBuildView;
import com.lorrotra.house.keeper.utils.AppManager;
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
 * 更多好友出租选择房间
 */
public class MoreFriendRoomActivity extends BaseActivity implements FriendRentBuildView {

    @BindString(R.string.select_room)
    String select_room;
    @BindString(R.string.has_selected)
    String has_selected;
    @BindString(R.string.house_vacancy)
    String house_vacancy;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    @BindView(R.id.srl_refresh_view)
    SmartRefreshLayout mRefreshView;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    private FriendRentBuildPresenter mPresenter;

    /**
     * True when the latest request came from pull-to-refresh and false for load-more. The reply
     * callbacks use it to choose between replacing and appending rows.
     */
    private boolean isUp;
    /**
     * One-based page number sent to roomList; each refresh resets it to 1.
     */
    private int page = 1;
    private BaseRecyclerAdapter<FriendRentRoomListBean.RoomListBean> adapter;

    private int buildId;

    private List<FriendRentRoomListBean.RoomListBean> roomDatas = null;
    /**
     * Selected rooms keyed by room id. The click handler keeps it to at most one entry, and
     * convert reads it to draw an item as selected.
     */
    private Map<Integer, FriendRentRoomListBean.RoomListBean> maps = null;

    /**
     * Column count of the room grid.
     */
    private static int ITEM_COUNT = 4;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_friend_room;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(select_room);
        mToolbarView.setHiddenRightView();

        Intent intent = getIntent();
        if (intent != null) {
            // Without BUILD_ID, every request is sent for building 0.
            buildId = intent.getIntExtra("BUILD_ID", 0);
            String buildName = intent.getStringExtra("BUILD_NAME");

            if (!TextUtils.isEmpty(buildName)) {
            }
        }

        roomDatas = new ArrayList<>();
        maps = new HashMap<>();

        adapter = new BaseRecyclerAdapter<FriendRentRoomListBean.RoomListBean>(mActivity, roomDatas, R.layout.layout_todo_item_house_rent) {
            @Override
            public void convert(BaseRecyclerHolder holder, final FriendRentRoomListBean.RoomListBean item, int position, boolean isScrolling) {

                final TextView tv_house_num = holder.getView(R.id.tv_house_number);
                tv_house_num.setText(item.getRoomName());

                TextView tv_house_status = holder.getView(R.id.tv_house_status);
                final ImageView iv_status = holder.getView(R.id.iv_status);
                iv_status.setVisibility(View.GONE);

                final LinearLayout ll_item = holder.getView(R.id.ll_item);

                // Each bind first paints the vacant style and then switches to the selected style
                // if the room id is in maps. This way a recycled holder never keeps another room's
                // selected look.
                tv_house_num.setTextColor(mActivity.getResources().getColor(R.color.color_empty_house));
                tv_house_status.setTextColor(mActivity.getResources().getColor(R.color.color_empty_house));
                tv_house_status.setText(house_vacancy);
                ll_item.setBackgroundResource(R.drawable.icon_vacancy);
                if (maps.get(item.getRoomId()) != null) {
                    tv_house_num.setTextColor(mActivity.getResources().getColor(R.color.color_house_select));
                    tv_house_status.setTextColor(mActivity.getResources().getColor(R.color.color_house_select));
                    tv_house_status.setText(has_selected);
                    ll_item.setBackgroundResource(R.drawable.icon_has_selected);
                }

                holder.getView(R.id.ll_item_parent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping an unselected room replaces any current choice with it and
                        // enables commit. Tapping the selected room clears it and disables commit.
                        // For example, with room 5 selected, a tap on room 7 removes 5 and leaves
                        // maps as {7}.
                        if (maps.get(item.getRoomId()) == null) {
                            // only one room can be selected: drop the previous selection
                            if(!maps.isEmpty()){
                                for(Map.Entry<Integer, FriendRentRoomListBean.RoomListBean> entry : maps.entrySet()){
                                    // Keys are always the value's own room id because of the put
                                    // below, so this removes the first entry. The break stops the
                                    // for-each right after the removal, so iteration never
                                    // continues over the changed map.
                                    if(maps.containsKey(entry.getValue().getRoomId())){
                                        maps.remove(entry.getValue().getRoomId());
                                        break;
                                    }
                                }
                            }
                            maps.put(item.getRoomId(), item);
                            tv_commit.setEnabled(true);
                            tv_commit.setBackgroundResource(R.drawable.shape_opinionfeedback_select_bg);
                        } else {
                            if (maps.containsKey(item.getRoomId())) {
                                maps.remove(item.getRoomId());
                                tv_commit.setEnabled(false);
                                tv_commit.setBackgroundResource(R.drawable.shape_opinionfeedback_sumbit_bg);
                            }
                        }
                        // Redraws the whole grid because the previously selected item, wherever it
                        // sits, must also lose its selected look.
                        notifyDataSetChanged();
                    }
                });
            }
        };

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, ITEM_COUNT);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);

        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isUp = true;
                // Each request asks for 16 rooms. Since isUp is true, the reply will replace the
                // current list instead of appending.
                mPresenter.roomList(buildId, page, 16);
            }
        });

        mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed load-more steps it back so
                // the next scroll asks for the same page again.
                page++;
                isUp = false;
                mPresenter.roomList(buildId, page, 16);
            }
        });
        mRefreshView.setEnableLoadMore(true);
        mRefreshView.setEnableRefresh(true);

        // Both listeners call mPresenter, so it must be assigned before any refresh or load-more
        // fires, including the one that loadData starts.
        mPresenter = new FriendRentBuildPresenter(this);
    }

    @Override
    protected void loadData() {
        // Fires the refresh listener above, so page 1 is loaded through the same path as a
        // pull-down.
        mRefreshView.autoRefresh();
    }

    @OnClick({R.id.tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                FriendRentRoomListBean bean = new FriendRentRoomListBean();
                FriendRentRoomListBean.RoomListBean roomListBean = bean.new RoomListBean();
                // The loop keeps the last entry of maps, which is the single chosen room. If maps
                // is empty, the blank RoomListBean created above is sent instead.
                for (Map.Entry<Integer, FriendRentRoomListBean.RoomListBean> entry : maps.entrySet()) {
                    roomListBean = entry.getValue();
                }

                // Closes SelectFriendRentRoomActivity through AppManager. Together with finish()
                // below, this leaves the rent screen in place of both selection screens.
                AppManager.getAppManager().finishActivity(SelectFriendRentRoomActivity.class);
                Intent mIntent = new Intent(mActivity, FriendCircleRentActivity.class);
                // The chosen room travels as the UPDATE_JSON_DATA extra. putExtra only accepts it
                // as a Serializable or Parcelable object.
                mIntent.putExtra("UPDATE_JSON_DATA", roomListBean);
                startActivity(mIntent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The building-list and building- and room-info callbacks of FriendRentBuildView have no work
     * on this screen and are left empty.
     */
    @Override
    public void buildListSuccess(List<FriendRentBuildBean> dataList) {

    }

    @Override
    public void buildListSuccessFailed(int code, String message) {

    }

    @Override
    public void roomListSuccess(final FriendRentRoomListBean dataList) {
        // When isAlive() returns false, the reply is ignored and no view is touched.
        if(!isAlive()){
            return;
        }

        // Both finish calls run whatever the request type was, so whichever spinner is active
        // stops.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        tv_empty_view.setVisibility(View.GONE);
        mRefreshView.setVisibility(View.VISIBLE);
        // Rows are shown when the reply has rooms or rooms are already listed; otherwise the empty
        // view replaces the list. A refresh clears first, while a load-more appends. For example,
        // 16 rooms followed by 5 more gives 21.
        if (dataList != null && !dataList.getList().isEmpty() || !roomDatas.isEmpty()) {
            if (isUp) {
                roomDatas.clear();
            }
            // This branch can also be reached with a null reply when rooms are already listed, so
            // the list is only extended for a real reply.
            if (dataList != null) {
                roomDatas.addAll(dataList.getList());
            }
            adapter.notifyDataSetChanged();
        } else {
            tv_empty_view.setVisibility(View.VISIBLE);
            mRefreshView.setVisibility(View.GONE);
        }
    }

    @Override
    public void roomListSuccessFailed(int code, String message) {
        if(!isAlive()){
            return;
        }

        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        tv_empty_view.setVisibility(View.GONE);
        mRefreshView.setVisibility(View.VISIBLE);
        // A failure leaves the loaded rows as they were. The empty view appears only when
        // roomDatas holds nothing.
        if (roomDatas.isEmpty()) {
            tv_empty_view.setVisibility(View.VISIBLE);
            mRefreshView.setVisibility(View.GONE);
        }
        // A failed refresh leaves page at 1, so only a failed load-more needs to step back.
        if (!isUp) {
            page--;
        }
        // The failure message from the presenter is shown as a centred toast after the layout has
        // been settled.
        ToastUtil.showToastCenter(mActivity, message);
    }

    @Override
    public void roomInfoSuccess(FriendRentRoomBean dataList) {

    }

    @Override
    public void roomInfoFailed(int code, String message) {

    }

    @Override
    public void buildInfoFailed(int code, final String message) {

    }

    @Override
    public void buildInfoSuccess(FriendRentBean buildBean) {

    }
}
