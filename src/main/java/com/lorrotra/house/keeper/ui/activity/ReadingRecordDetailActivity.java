/*
 * Shows reading records for one room and meter type, one page of 16 at a time. Each row shows the
 * reading and the time it was taken, plus a note that opens a bill web page or a move-out detail,
 * depending on the action type. Pull-to-refresh sets page to 1 and clears isUp, so the reply
 * replaces the rows. Load-more increments page and sets isUp, so the reply is appended. Both go
 * through requestData. readListSuccess and readListFailed then show either the list or one of two
 * empty views, chosen by showMyEmptyView from the meter.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.house.HomeHouseBean;
import com.lorrotra.house.keeper.model.table.ReadingRecordBean;
import com.lorrotra.house.keeper.presenter.ReadingRecordPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.ReadingRecordView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnLoadMoreListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 表记录
 */
public class ReadingRecordDetailActivity extends BaseActivity implements ReadingRecordView {

    private BaseRecyclerAdapter<ReadingRecordBean.ReadingRecordDetail> adapter;
    private List<ReadingRecordBean.ReadingRecordDetail> datas;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout mRefreshView;

    @BindString(R.string.out_rent)
    String out_rent;
    @BindString(R.string.bill)
    String bill;
    @BindString(R.string.read_record)
    String read_record;
    @BindString(R.string.hydroelectricity_reading_record)
    String hydroelectricity_reading_record;

    private ReadingRecordPresenter mPresenter;
    private int roomId;
    private int type;
    /**
     * Pages count from 1; after a refresh and two load-mores, page is 3.
     */
    private int page = 1;
    /**
     * Set by the refresh and load-more listeners and read by readListSuccess to choose between
     * replacing and appending rows.
     */
    private boolean isUp;
    private HomeHouseBean.Meter meter;

    @BindView(R.id.tv_my_empty_view)
    TextView tv_my_empty_view;
    @BindView(R.id.tv_no_image_empty_view)
    TextView tv_no_image_empty_view;
    @BindView(R.id.ll_content_data)
    LinearLayout ll_content_data;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_reading_record_detail_item;
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        // This default title is kept unless the intent carries a non-empty TITLE.
        mToolbarView.setTitleText(hydroelectricity_reading_record);
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("TITLE");
            if(!TextUtils.isEmpty(title)){
                // For example, a TITLE of "Water" gives "Water" followed by the read_record
                // string.
                mToolbarView.setTitleText(title + read_record );
            }
            roomId = intent.getIntExtra("ROOM_ID", 0);
            // TYPE_TABLE defaults to 0 and is sent as the type argument of each request.
            type = intent.getIntExtra("TYPE_TABLE", 0);
            meter = (HomeHouseBean.Meter) intent.getSerializableExtra("METER");
        }
        datas = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<ReadingRecordBean.ReadingRecordDetail>(mActivity, datas, R.layout.layout_reading_record_detail) {
            @Override
            public void convert(BaseRecyclerHolder holder, ReadingRecordBean.ReadingRecordDetail item, int position, boolean isSelected) {
                holder.setText(R.id.tv_meter, String.valueOf(item.getScale()));//读数
                holder.setText(R.id.tv_report_time, item.getReadTime());
                TextView tv_note = holder.getView(R.id.tv_note);
                final int actionType = item.getActionType();
                // Action type 1 labels the note with the bill string and type 2 with the move-out
                // string; other values set no text here.
                switch (actionType) {
                    case 1:
                        tv_note.setText(bill);
                        break;
                    case 2:
                        tv_note.setText(out_rent);
                        break;
                }
                // The click switches on the same actionType; for any value other than 1 or 2 an
                // empty intent is built and nothing is started.
                tv_note.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        switch (actionType) {
                            case 1:
                                intent.setClass(mActivity, WebViewActivity.class);
                                // The page address is BILL_DETAIL plus a billId query; an action
                                // id of 42 gives BILL_DETAIL?billId=42.
                                intent.putExtra("WEB_URL", ApiConfig.BILL_DETAIL + "?billId=" + item.getActionId());
                                intent.putExtra("APP_TITLE", "");
                                startActivity(intent);
                                break;
                            case 2:
                                intent.setClass(mActivity, QuitRentDetailActivity.class);
                                // The move-out screen gets this screen's roomId along with the
                                // row's action id.
                                intent.putExtra("ROOM_ID",roomId);
                                intent.putExtra("ACTION_ID",item.getActionId());
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }

        };

        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isUp = false;
                page = 1;
                // page is reset before requestData, so a refresh after several load-mores asks for
                // page 1 again.
                requestData();
            }
        });

        mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isUp = true;
                // page is raised before the request, so from page 1 a load-more asks for page 2.
                page++;
                requestData();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);

        mRefreshView.setEnableLoadMore(true);
        mRefreshView.setEnableRefresh(true);

        mPresenter = new ReadingRecordPresenter(this);
    }

    private void requestData() {
        // roomId and type are sent as strings, and the page size is fixed at 16.
        mPresenter.readList(String.valueOf(roomId),String.valueOf(type),page,16);
    }

    @Override
    protected void loadData() {
        mRefreshView.autoRefresh();
    }

    @Override
    public void readListSuccess(ReadingRecordBean result) {
        if (!isAlive()){
            return;
        }
        // The list stays visible if either the reply or the current rows are non-empty; a
        // load-more that returns 0 items while 32 rows are shown takes this branch and keeps the
        // 32.
        if(result != null && (!result.getList().isEmpty() || !datas.isEmpty())){
            // Both indicators are stopped, because this callback answers both refresh and
            // load-more.
            mRefreshView.finishLoadMore();
            mRefreshView.finishRefresh();
            ll_content_data.setVisibility(View.VISIBLE);
            tv_my_empty_view.setVisibility(View.GONE);
            tv_no_image_empty_view.setVisibility(View.GONE);
            // A refresh replaces the rows, while a load-more appends its page to them.
            if(!isUp){
                datas.clear();
            }
            datas.addAll(result.getList());
            adapter.notifyDataSetChanged();
        }else {
            // Reached only when the reply is null, or when the reply and the current rows are both
            // empty.
            showMyEmptyView();
        }

    }

    @Override
    public void readListFailed(int statusCode, String message) {
        if (!isAlive()){
            return;
        }
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // After a failure the current rows are hidden whatever they hold, and the server message
        // is shown as a toast.
        showMyEmptyView();
        ToastUtil.showToastCenter(mActivity, message);
    }

    private void showMyEmptyView(){
        // A meter whose getArtificialMeter() is 0 hides the content and shows tv_my_empty_view. A
        // meter with any other value, or no meter at all, hides the refresh layout and shows
        // tv_no_image_empty_view instead.
        if(meter != null){
            if(meter.getArtificialMeter() == 0){
                ll_content_data.setVisibility(View.GONE);
                tv_my_empty_view.setVisibility(View.VISIBLE);
                tv_no_image_empty_view.setVisibility(View.GONE);

            }else {
                mRefreshView.setVisibility(View.GONE);
                tv_my_empty_view.setVisibility(View.GONE);
                tv_no_image_empty_view.setVisibility(View.VISIBLE);
                // New RelativeLayout parameters replace those from the layout file, so
                // ll_content_data stays full width but is only as tall as its content.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                ll_content_data.setLayoutParams(lp);
            }
        }else {
            mRefreshView.setVisibility(View.GONE);
            tv_my_empty_view.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            ll_content_data.setLayoutParams(lp);
            // The null-meter case ends in the same state as the non-zero case above, with the
            // steps in a different order.
            tv_no_image_empty_view.setVisibility(View.VISIBLE);
        }
    }

}
