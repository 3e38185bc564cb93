/*
 * Lets the user search monthly room bills by text. Pressing the keyboard's search action starts a
 * refresh that asks the presenter for page 1, and pulling up asks for the next page. Replies come
 * back through getBillListSuccess or getContractListFailed. These finish the refresh animations,
 * switch between the placeholder scroll view, the result list and the no-data text, and replace or
 * extend datas depending on isUp. Rows are grouped by billing month, and tapping one opens its
 * bill detail; clearing the box restores the empty-search state.
 */
package com.lorrotra.house.keeper.ui.bill_manager;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.activity.SearchRoomByTimeActivity;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.bill_manager.model.BillListBean;
import com.lorrotra.house.keeper.utils.DeviceUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.FlexibleScrollView;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnLoadMoreListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 搜索房间月使用账单详情界面
 * </p>
 */
public class BillSearchActivity extends BaseActivity implements BillManagementSearchView, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.rl_root_view)
    RelativeLayout rl_root_view;//外层父布局

    @BindView(R.id.et_search)
    EditText et_search;//搜索框

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;//搜索框右边取消按钮

    @BindView(R.id.tv_time)
    TextView tv_time;//搜索框按时间搜

    @BindView(R.id.iv_close)
    ImageView iv_close;//清除搜索框里已输入的内容

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;//自定义适配器RecyclerView

    @BindView(R.id.refresh_view)
    SmartRefreshLayout mRefreshView;//自定义刷新

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @BindView(R.id.scroll_view)
    FlexibleScrollView scrollView;

    @BindString(R.string.please_input_room_name)
    String please_input_room_name;

    @BindString(R.string.to_sign_up)
    String to_sign_up;
    @BindString(R.string.effect)
    String effect;
    @BindString(R.string.be_cancelled)
    String be_cancelled;
    @BindString(R.string.terminated)
    String terminated;
    @BindString(R.string.to_be_effective)
    String to_be_effective;

    /**
     * Page number sent with each request: a refresh resets it to 1, and a load-more increments it
     * before asking.
     */
    private int page = 1;
    /**
     * True when the pending request came from a refresh, so getBillListSuccess clears datas before
     * adding the reply instead of appending to it.
     */
    private boolean isUp;
    /**
     * The list handed to the adapter; code here changes it and then calls notifyDataSetChanged so
     * the rows follow.
     */
    private List<BillListBean> datas;
    private BaseRecyclerAdapter<BillListBean> adapter;
    /**
     * Built with this activity, whose getBillListSuccess and getContractListFailed receive the
     * results.
     */
    private BillManagerPresenter mPresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bill_search;
    }

    /**
     * Nothing is fetched on open; the first request waits for a search action.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        mToolbarView.setVisibility(View.GONE);
        //编辑框输入内容变化监听
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty box, whether typed away or set by iv_close, returns to the initial
                // state: the time link and placeholder scroll view come back, the result list
                // hides, the background turns gray and old results are dropped.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    tv_time.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.VISIBLE);
                    mRefreshView.setVisibility(View.GONE);
                    iv_close.setVisibility(View.GONE);
                    rl_root_view.setBackgroundColor(mActivity.getResources().getColor(R.color.color_gray));
                    datas.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    iv_close.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //监听编辑框完成动作
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty query is refused with a toast; returning true still marks the
                    // action as handled.
                    if (TextUtils.isEmpty(et_search.getText().toString())) {
                        ToastUtil.showToastCenter(mActivity, please_input_room_name);
                        return true;
                    }
                    tv_time.setVisibility(View.GONE);
                    mRefreshView.setVisibility(View.VISIBLE);
                    //自动刷新
                    mRefreshView.autoRefresh();
                    DeviceUtils.hideKeyBoard(mActivity);
                    return true;
                }
                // Other editor actions return false so their default handling still applies.
                return false;
            }
        });

        mPresenter = new BillManagerPresenter(this);
        datas = new ArrayList<>();
        // Each row shows the address and the begin-end dates. The month label shows only on the
        // first row with that month: if rows 0-2 share one month and row 3 has the next, the label
        // appears on rows 0 and 3.
        adapter = new BaseRecyclerAdapter<BillListBean>(mActivity, datas, R.layout.item_bill_list) {

            @Override
            public void convert(BaseRecyclerHolder holder, BillListBean bean, int position, boolean isScrolling) {
                holder.setText(R.id.room_name, bean.getAddress());
                holder.setText(R.id.bill_start_end_date, bean.getBeginDate() + "-" + bean.getEndDate());
                TextView tv_bill_date = ((TextView) (holder.getView(R.id.bill_date)));
                if (position == getPositionForSection(bean.getBillMonthStr())) {
                    tv_bill_date.setText(bean.getBillMonthStr());
                    tv_bill_date.setVisibility(View.VISIBLE);
                } else {
                    tv_bill_date.setVisibility(View.GONE);
                }
            }

            // Linear scan for the first index whose billMonthStr equals date, or -1 if there is
            // none. It runs once per bound row, and if rows of one month are not next to each
            // other, the later group gets no label.
            private int getPositionForSection(String date) {
                for (int i = 0; i < getItemCount(); i++) {
                    if (datas.get(i).getBillMonthStr().equals(date)) {
                        return i;
                    }
                }
                return -1;
            }
        };
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);

        //设置条目点击事件
        adapter.setOnItemClickListener(this);
        //自定义加载刷新事件
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 with isUp set, so the reply replaces the
                // list.
                page = 1;
                isUp = true;
                // String.valueOf turns the Editable into its current text, which goes with the
                // request.
                mPresenter.getContractList(2, -1, page, 16, String.valueOf(et_search.getText()), "", "", "");
            }
        });
        mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more leaves isUp false so the reply is appended after the rows already
                // shown.
                isUp = false;
                page++;
                mPresenter.getContractList(2, -1, page, 16, String.valueOf(et_search.getText()), "", "", "");
            }
        });
        mRefreshView.setEnableLoadMore(true);
        mRefreshView.setEnableRefresh(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dropping focus and hiding the soft input on each resume keeps the keyboard closed when
        // coming back from the detail or time-search screens.
        et_search.clearFocus();
        //控制键盘失焦事件
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_time, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                startActivity(new Intent(mActivity, SearchRoomByTimeActivity.class));
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_close:
                // Setting empty text also fires onTextChanged, which already clears datas and
                // resets the views; the two lines after it do the clearing again.
                et_search.setText("");
                datas.clear();
                adapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    public void getBillListSuccess(List<BillListBean> beans) {
        //所有与界面有关的回调函数增加 !isAlive()的判断
        if (!isAlive()) return;
        // Both finish calls run because the reply may answer either a refresh or a load-more.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        tv_no_data.setVisibility(View.GONE);
        mRefreshView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        // The no-data text shows only when the reply is empty and nothing is loaded yet; an empty
        // load-more page after earlier results keeps the current rows. An empty refresh reply
        // after earlier results takes the else branch, which clears datas and leaves an empty
        // list.
        if ((beans == null || beans.isEmpty()) && datas.isEmpty()) {//没有搜索结果
            tv_no_data.setVisibility(View.VISIBLE);
            mRefreshView.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
        } else {
            //有搜索结果
            rl_root_view.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
            if (isUp) {//刷新
                datas.clear();
            }
            if (beans != null) {
                datas.addAll(beans);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A failure shows the message and the no-data text and hides the result list, even if rows
     * were already loaded; page keeps its value.
     */
    @Override
    public void getContractListFailed(int code, String msg) {
        //所有与界面有关的回调函数增加 !isAlive()的判断
        if (!isAlive()) return;
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        ToastUtil.showToastCenter(mActivity, msg);
        tv_no_data.setVisibility(View.VISIBLE);
        mRefreshView.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
        Intent intent = new Intent(mActivity, BillDetailActivity.class);
        // position indexes datas directly, so the adapter rows must stay in the same order as
        // datas.
        intent.putExtra("BILL_ID", datas.get(position).getBillId());
        startActivity(intent);
        DeviceUtils.hideKeyBoard(mActivity);
    }
}
