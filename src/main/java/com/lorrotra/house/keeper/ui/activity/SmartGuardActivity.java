/*
 * Lists smart guards grouped by building. An outer vertical list shows one row per SmartGuardBean,
 * and each row holds a two-column grid of that building's guards. Loading runs through the refresh
 * layout's listener, which asks SmartGuardPresenter for the list; autoRefresh in onResume and the
 * empty-view clicks start it. getRkeListSuccess and getRkeListFailed stop the refresh and then
 * replace or keep datas. Tapping a guard opens SmartGuardDetailActivity with the guard id, a
 * building-guard label, the building id and the room id.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.guard.SmartGuardBean;
import com.lorrotra.house.keeper.presenter.SmartGuardPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.SmartGuardView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

//智能门禁
public class SmartGuardActivity extends BaseActivity implements SmartGuardView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout mRefreshView;

    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;
    /**
     * The backing list is shared with adapter and is cleared and refilled in place, so the
     * adapter's reference stays valid.
     */
    private List<SmartGuardBean> datas;
    private BaseRecyclerAdapter<SmartGuardBean> adapter;
    /**
     * Rebuilt by initSecondAdapter each time an outer row is bound, so it refers to the adapter of
     * the row bound most recently.
     */
    private BaseRecyclerAdapter<SmartGuardBean.SmartGuardList> secondAdapter;
    private SmartGuardPresenter mPresenter;
    /**
     * The column count of each inner grid and the divisor in the divider rules of
     * initSecondAdapter.
     */
    private static final int ITEM_COUNT = 2;

    @BindString(R.string.smart_guard) String smart_guard;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_smart_guard;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(smart_guard);
        mToolbarView.setHiddenRightView();
        datas = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<SmartGuardBean>(mActivity, datas,
                R.layout.layout_smart_guard_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final SmartGuardBean item, int position, boolean
                    isScrolling) {
                holder.setText(R.id.tv_floor_name, item.getBuildName());
                final RecyclerView recyclerView = holder.getView(R.id.recycler_view);
                recyclerView.setLayoutManager(new GridLayoutManager(mActivity, ITEM_COUNT));
                // Must run before setAdapter, because it replaces secondAdapter with one built
                // from datas at this position.
                initSecondAdapter(position);
                recyclerView.setAdapter(secondAdapter);
                secondAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position) {
                        // Here position is the cell's position in the inner grid, and it indexes
                        // the building's own list captured as item.
                        SmartGuardBean.SmartGuardList smartGuardList = (SmartGuardBean.SmartGuardList) item.getList().get(position);
                        if (smartGuardList != null) {
                            Intent intent = new Intent(mActivity, SmartGuardDetailActivity.class);
                            intent.putExtra("SMART_GUARD_ID", smartGuardList.getRkeId());
                            // The label is buildName, a dash, then rkeName; for example, building
                            // A and guard Gate 1 give A-Gate 1.
                            intent.putExtra("SMART_GUARD_FLOOR", item.getBuildName() + "-" + smartGuardList.getRkeName());
                            intent.putExtra("STORIED_BUILDING_KEY", item.getBuildId());
                            intent.putExtra("ROOM_UID", item.getZgRoomId());
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
        // Only pull-to-refresh is used, since getRkeList takes no page argument.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
        mPresenter = new SmartGuardPresenter(this);
    }

    /**
     * Left empty because onResume starts the first load through autoRefresh.
     */
    @Override
    protected void loadData() {
    }

    private void initSecondAdapter(int position) {
        // Reads datas at bind time. The captured list drives getItemCount and the divider rules
        // for this row.
        final List<SmartGuardBean.SmartGuardList> list = datas.get(position).getList();
        secondAdapter = new BaseRecyclerAdapter<SmartGuardBean.SmartGuardList>(mActivity, list,
                R.layout.layout_smart_guard_seconde_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, SmartGuardBean.SmartGuardList smartGuardList, int position, boolean
                    isScrolling) {
                holder.setText(R.id.tv_smart_guard_name, smartGuardList.getRkeName());
                View view = holder.getView(R.id.line_view);
                View horizontal_view = holder.getView(R.id.line_horizontal_view);
                // line_view is hidden on the last grid row. With 4 items, positions 2 and 3 hide
                // it; with 5 items only position 4 does; with 2 or fewer items every cell hides
                // it.
                if (list.size() > ITEM_COUNT) {
                    if (list.size() % ITEM_COUNT == 0) {
                        if (list.size() - 1 == position || list.size() - ITEM_COUNT == position) {
                            view.setVisibility(View.INVISIBLE);
                        } else {
                            view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (list.size() - 1 == position) {
                            view.setVisibility(View.INVISIBLE);
                        } else {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
                // line_horizontal_view is hidden in the right column and on the last item; for
                // example, with 5 items it is hidden at positions 1, 3 and 4.
                if (position % ITEM_COUNT == 1 || position == list.size() - 1) {
                    horizontal_view.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
    }

    private void requestData() {
        mPresenter.getRkeList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the list through the refresh listener set in initView.
        mRefreshView.autoRefresh();
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        mRefreshView.autoRefresh();
    }
    @OnClick({R.id.tv_empty_view})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_empty_view) {
            // Switches from the empty view back to the list before reloading.
            tv_empty_view.setVisibility(View.GONE);
            mRefreshView.setVisibility(View.VISIBLE);
            mRefreshView.autoRefresh();
        }
    }

    @Override
    public void getRkeListSuccess(List<SmartGuardBean> list) {
        if (!isAlive()) return;
        // Both finish calls run on every result, so the refresh indicator stops even when the list
        // is empty.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // The empty view is shown only when nothing arrived and nothing was shown before. If an
        // empty result follows earlier data, datas is cleared and the list goes blank instead.
        if ((list == null || list.isEmpty()) && datas.isEmpty()) {
            showEmptyView();
            return;
        }
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getRkeListFailed(int code, String msg) {
        if (!isAlive()) return;
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        ToastUtil.showToastCenter(mActivity, msg);
        // On failure the previous list stays, and the empty view appears only if there was no
        // data.
        if (datas.isEmpty()) {
            showEmptyView();
        }
    }
}
