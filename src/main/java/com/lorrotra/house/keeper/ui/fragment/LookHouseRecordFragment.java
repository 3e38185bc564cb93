/*
 * Shows a paged list of house visit records in a pull-to-refresh RecyclerView. A refresh resets to
 * page 1 and a load-more moves to the next page; both ask LookHouseRecordPresenter for 16 records.
 * Results come back through showRecordSuccess or showRecordFailed, which use the isUp flag set by
 * the gesture to decide whether to replace or append rows. The initial load runs through
 * autoRefresh, so it takes the same path as a user refresh. Page visibility is reported to
 * MobclickAgent in onResume and onPause.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.lorrotra.house.keeper.BaseFragment;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.lookmanagenet.LookHouseRecordBean;
import com.lorrotra.house.keeper.presenter.LookHouseRecordPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.LookHouseRecordView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnLoadMoreListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 带看记录
 */
public class LookHouseRecordFragment extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, LookHouseRecordView {

    /**
     * The page name passed to MobclickAgent on both start and end, so the two calls pair up.
     */
    private static final String PAGE = "LookHouseRecordFragment";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout mRefreshView;
    private LookHouseRecordPresenter mPresenter;
    /**
     * Shared with the adapter, which reads this list directly; changes made here show only after
     * notifyDataSetChanged.
     */
    private List<LookHouseRecordBean.HouseRecordList> datas;
    private BaseRecyclerAdapter<LookHouseRecordBean.HouseRecordList> adapter;

    /**
     * Number of the last requested page, counted from 1; it stays 0 until the first refresh sets
     * it.
     */
    private int page;
    /**
     * true while the pending request came from a refresh, so results replace the list; false for
     * load-more, so results are appended.
     */
    private boolean isUp;

    public static LookHouseRecordFragment newInstance() {
        return new LookHouseRecordFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_look_house_record;
    }

    @Override
    protected void initView(View view) {

        datas = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<LookHouseRecordBean.HouseRecordList>(mActivity, datas, R.layout.layout_look_house_record_item) {
            @Override
            public void convert(BaseRecyclerHolder helper, LookHouseRecordBean.HouseRecordList item, int position, boolean isScrolling) {
                helper.setText(R.id.tv_address, item.getHouseName());
                helper.setText(R.id.tv_user_name, item.getVisitor());
                // Multiplying by the long 1000L turns seconds into milliseconds as a long; an int
                // product would overflow for any value above 2,147,483 seconds.
                helper.setText(R.id.tv_time, DateUtil.getDateTime(item.getTime() * 1000L));
                helper.setText(R.id.tv_phone_number, item.getPhone());
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isUp = true;
                // Page size is fixed at 16 for both refresh and load-more.
                mPresenter.showRecord(page, 16);
            }
        });

        mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isUp = false;
                // The page is advanced before the request; showRecordFailed steps it back if the
                // request fails.
                page++;
                mPresenter.showRecord(page, 16);
            }
        });

        mRefreshView.setEnableLoadMore(true);
        mRefreshView.setEnableRefresh(true);

        // The presenter is created after the listeners that use it; this works because they read
        // mPresenter only when a gesture fires, which happens after initView returns.
        mPresenter = new LookHouseRecordPresenter(this);
    }

    @Override
    protected void loadData() {
        // autoRefresh fires the onRefresh listener above, so the first load also starts at page 1
        // with isUp true.
        mRefreshView.autoRefresh();

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PAGE);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PAGE);
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        mRefreshView.autoRefresh();
    }

    @Override
    public void showRecordSuccess(LookHouseRecordBean bean) {
        // Results that arrive after the fragment is gone are dropped, and the refresh spinners are
        // left untouched.
        if (!isAlive()) return;
        // Both indicators are finished because this method does not know which gesture started the
        // request.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();

        // The empty view appears only when nothing came back and nothing is shown. If a refresh
        // returns an empty list while old rows exist, the else branch runs: the list is cleared,
        // nothing is added, and the result is an empty list without the empty view.
        if ((bean == null || bean.getList().isEmpty()) && datas.isEmpty()) {
            showEmptyView();
        } else {
            if (isUp) datas.clear();
            if (bean != null) datas.addAll(bean.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRecordFailed(int code, String msg) {

        // Undoes the increment from load-more before the isAlive check, so the page count stays
        // right even if the fragment is gone. For example, a failed request for page 3 sets page
        // back to 2, and the next load-more asks for page 3 again.
        if (!isUp && page > 1) page--;
        if (!isAlive()) return;
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();

        ToastUtil.showToastCenter(mActivity, msg);
        // The failure message is always shown; the empty view is added only if no rows remain on
        // screen.
        if (datas.isEmpty()) showEmptyView();
    }


    /**
     * Required by OnItemClickListener; tapping a record currently does nothing.
     */
    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {

    }
}
