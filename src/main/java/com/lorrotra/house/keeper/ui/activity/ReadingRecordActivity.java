/*
 * Shows the list of equipment entries for one room and opens a detail screen for the entry the
 * user taps. initView reads the room id and meter from the launching intent, builds an adapter
 * over the datas list, and sets pull-to-refresh to call the presenter's equipList. loadData starts
 * that refresh through autoRefresh. The presenter answers through getEquipmentListSuccess or
 * getEquipmentListFailed, which switch between the list and the empty view. onItemClick passes the
 * room id and meter on, plus the tapped item's type and title.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.house.HomeHouseBean;
import com.lorrotra.house.keeper.model.table.EquipmentBean;
import com.lorrotra.house.keeper.presenter.EquipmentListPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.EquipmentListView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 表记录
 *
 */
public class ReadingRecordActivity extends BaseActivity implements EquipmentListView, BaseRecyclerAdapter.OnItemClickListener {

    private BaseRecyclerAdapter<EquipmentBean> adapter;
    private List<EquipmentBean> datas;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout mRefreshView;

    @BindString(R.string.hydroelectricity_reading_record)
    String hydroelectricity_reading_record;

    private EquipmentListPresenter mPresenter;
    private int roomId;
    private HomeHouseBean.Meter meter;
    @BindView(R.id.tv_my_empty_view)
    TextView tv_my_empty_view;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_reading_record;
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(hydroelectricity_reading_record);
        Intent intent = getIntent();
        if(intent != null){
            // A missing ROOM_ID extra leaves roomId at 0, which is then requested as the string
            // "0".
            roomId = intent.getIntExtra("ROOM_ID",0);
            // meter may be null here; it is not read on this screen, only forwarded to the detail
            // screen.
            meter = (HomeHouseBean.Meter) intent.getSerializableExtra("METER");
        }
        // The success callback changes this same list in place and then calls
        // notifyDataSetChanged, and onItemClick indexes into it by row position.
        datas = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<EquipmentBean>(mActivity, datas, R.layout.layout_equipment_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, EquipmentBean item, int position, boolean isSelected) {
                // Each row shows only the item's title; its type is read only when the row is
                // tapped.
                holder.setText(R.id.tv_name, item.getTitle());
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The whole list comes back in one request, so roomId is the only argument.
                mPresenter.equipList(String.valueOf(roomId));
            }
        });

        // Load-more is off because equipList has no page parameter.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);

        // The refresh listener reads mPresenter only when a refresh fires, so the presenter must
        // exist before any refresh starts, including the one loadData requests.
        mPresenter = new EquipmentListPresenter(this);
    }

    @Override
    protected void loadData() {
        mRefreshView.autoRefresh();
    }

    @Override
    public void getEquipmentListSuccess(List<EquipmentBean> result) {
        // Returns early when isAlive() is false, so no views are touched for a reply that arrives
        // after the screen is gone.
        if (!isAlive()){
            return;
        }
        // A null or empty result hides the refresh layout and shows the empty text.
        if(result != null && !result.isEmpty()){
            mRefreshView.setVisibility(View.VISIBLE);
            tv_my_empty_view.setVisibility(View.GONE);
            // Clearing before addAll replaces the rows, so a second refresh of 5 items leaves 5
            // rows, not 10.
            datas.clear();
            datas.addAll(result);
            mRefreshView.finishLoadMore();
            mRefreshView.finishRefresh();
            adapter.notifyDataSetChanged();
        }else {
            mRefreshView.setVisibility(View.GONE);
            tv_my_empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getEquipmentListFailed(int statusCode, String message) {
        if (!isAlive()){
            return;
        }
        // On failure the old rows stay in datas but are hidden behind the empty view, and the
        // server message is shown as a toast.
        mRefreshView.setVisibility(View.GONE);
        tv_my_empty_view.setVisibility(View.VISIBLE);
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        ToastUtil.showToastCenter(mActivity, message);
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        Intent intent = new Intent(mActivity, ReadingRecordDetailActivity.class);
        intent.putExtra("ROOM_ID",roomId);
        // TYPE_TABLE and TITLE come from the row at the tapped position; the detail screen uses
        // them for its request and its title.
        intent.putExtra("TYPE_TABLE",datas.get(position).getType());
        intent.putExtra("METER",meter);
        intent.putExtra("TITLE",datas.get(position).getTitle());
        startActivity(intent);
    }
}
