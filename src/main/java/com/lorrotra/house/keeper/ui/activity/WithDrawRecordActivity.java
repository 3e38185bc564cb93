/*
 * Shows the user's withdrawal history as a paged, pull-to-refresh list. The pull-down and
 * load-more listeners ask WithDrawRecordPresenter for a page, and the presenter answers through
 * getCashListSuccess or getCashListFailed from WithDrawRecordView. The page counter and the isUp
 * flag are shared between the listeners and those callbacks. isUp decides whether a result
 * replaces or extends the datas list, and page is rolled back when a load-more fails. loadData
 * triggers the first refresh, and a click on the empty view triggers another.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.withdraw_records.WithDrawRecordDetail;
import com.lorrotra.house.keeper.presenter.WithDrawRecordPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.WithDrawRecordView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnLoadMoreListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WithDrawRecordActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener, WithDrawRecordView {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshView;

    @BindString(R.string.withdraw_records)
    String withdraw_records;

    private WithDrawRecordPresenter mPresenter;

    /**
     * Backing list for the adapter. It is changed in place and then notifyDataSetChanged is
     * called, so the adapter must keep this same instance.
     */
    private List<WithDrawRecordDetail> datas;
    private BaseRecyclerAdapter<WithDrawRecordDetail> adapter;
    /**
     * 1-based number of the most recently requested page.
     */
    private int page;
    private boolean isUp; // 是否为下拉刷新


    @Override
    protected void initView() {
        mToolbarView.setTitleText(withdraw_records);
        mToolbarView.setHiddenRightView();

        datas = new ArrayList<>();
        // Each row maps the record's numeric state to a status label and a color, then shows the
        // formatted start time and the cash fee.
        adapter = new BaseRecyclerAdapter<WithDrawRecordDetail>(mActivity, datas, R.layout.layout_withdraw_item){

            @Override
            public void convert(BaseRecyclerHolder holder, WithDrawRecordDetail data, int position, boolean isScrolling) {
                String withdrawStatus;
                // Only state 1 is drawn in blue. States 2 and 3 get their own labels in light
                // black, and state 4 and any unknown state share one label.
                switch (data.getState())
                {
                    case 1:
                        withdrawStatus = "提现中";
                        ((TextView)holder.getView(R.id.tv_withdraw_status)).setTextColor(getResources().getColor(R.color.color_blue));
                        break;
                    case 2:
                        withdrawStatus = "到账";
                        ((TextView)holder.getView(R.id.tv_withdraw_status)).setTextColor(getResources().getColor(R.color.light_black));
                        break;
                    case 3:
                        withdrawStatus = "提现失败";
                        ((TextView)holder.getView(R.id.tv_withdraw_status)).setTextColor(getResources().getColor(R.color.light_black));
                        break;
                    case 4:
                        withdrawStatus = "暂不处理";
                        ((TextView)holder.getView(R.id.tv_withdraw_status)).setTextColor(getResources().getColor(R.color.light_black));
                        break;

                    default:
                        withdrawStatus = "暂不处理";
                        ((TextView)holder.getView(R.id.tv_withdraw_status)).setTextColor(getResources().getColor(R.color.light_black));
                        break;

                }
                holder.setText(R.id.tv_withdraw_status, withdrawStatus);
                holder.setText(R.id.tv_withdraw_date,  DateUtil.getYMD2(data.getTimeStart()));
                // The fee's own string form gets a leading minus sign and a 元 suffix.
                holder.setText(R.id.tv_withdraw_money, "-"+String.valueOf(data.getCashFee()) + "元");
            }
        };
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        //下拉刷新
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 and marks the result to replace the list.
                page = 1;
                isUp = true;
                mPresenter.getCashList(0, page, 16);

            }
        });

        //上拉加载
        mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isUp = false;
                // The page number advances before the request and is rolled back on failure,
                // so the next load-more requests the same page again.
                page++;
                // Sends the same arguments as the refresh call except for the advanced page
                // number.
                mPresenter.getCashList(0, page, 16);
            }
        });
        mRefreshView.setEnableLoadMore(true);
        mRefreshView.setEnableRefresh(true);

        // The listeners only read mPresenter when they fire, so creating it after registering them
        // works as long as no refresh starts before this line.
        mPresenter = new WithDrawRecordPresenter(this);
    }

    @Override
    public void onItemClick(RecyclerView parent, View itemView, int position) {

    }

    @Override
    protected void loadData() {
        // Starts the refresh animation, which invokes the OnRefreshListener above and so loads
        // page 1.
        mRefreshView.autoRefresh();
    }

    @Override
    public void getCashListSuccess(List<WithDrawRecordDetail> list) {
        // Returns early when isAlive() is false, so a late response does not touch the views of a
        // finished screen.
        if (!isAlive()) return;
        dismissLoading();
        // Both indicators are finished because the callback does not know which gesture started
        // the request.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();

        // The list is updated when the response has items or rows are already shown. Only an empty
        // result with nothing on screen shows the empty view. Example: a load-more that returns an
        // empty list while 16 rows are shown appends nothing and just redraws.
        if ((list != null && !list.isEmpty()) || !datas.isEmpty()){
            // A refresh discards the old rows before adding the new page; a load-more appends.
            if (isUp) {
                datas.clear();
            }
            if (list != null) {
                datas.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }else {
            showEmptyView();
        }
    }

    @Override
    public void getCashListFailed(int code, String errorMsg) {
        if (!isAlive()) return;
        dismissLoading();
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // Only a failed load-more steps back, and never below page 1; a failed refresh leaves page
        // at 1. Example: page 3 fails, page becomes 2, and the next load-more asks for 3 again.
        if (!isUp && page > 1) {
            page--;
        }
        ToastUtil.showToastCenter(mActivity, errorMsg);

        // The error toast is shown either way; the empty view appears only when no rows remain.
        if(datas.isEmpty()){
            showEmptyView();
        }

    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // A retry from the empty view goes through the same refresh path, which resets page to 1.
        mRefreshView.autoRefresh();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_withdraw_record;
    }

}
