/*
 * Searches contracts by the room name typed in et_search and shows the matches in a
 * pull-to-refresh list with paging. The keyboard search action starts autoRefresh, whose listener
 * asks the presenter for page 1 with 16 items. Load-more asks for the next page. The presenter
 * replies through getContractListSuccess or getContractListFailed, where isUp decides whether the
 * reply replaces or extends the list. Clearing the text brings back the starting layout with the
 * by-time entry, and tapping a row opens that contract's details by id.
 */
package com.lorrotra.house.keeper.ui.activity;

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
import com.lorrotra.house.keeper.model.contract.ContractManagementBean;
import com.lorrotra.house.keeper.presenter.ContractManagementPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.ContractManagementView;
import com.lorrotra.house.keeper.utils.DeviceUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.FlexibleScrollView;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnLoadMoreListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchRoomResultActivity extends BaseActivity implements ContractManagementView, BaseRecyclerAdapter.OnItemClickListener {


    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.mRefreshView)
    SmartRefreshLayout mRefreshView;
    @BindView(R.id.rl_root_view)
    RelativeLayout rl_root_view;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.scroll_view)
    FlexibleScrollView scrollView;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindString(R.string.to_be_effective)
    String to_be_effective;
    @BindString(R.string.effect)
    String effect;
    @BindString(R.string.terminated)
    String terminated;
    @BindString(R.string.be_cancelled)
    String be_cancelled;
    @BindString(R.string.to_sign_up)
    String to_sign_up;
    @BindString(R.string.please_input_room_name)
    String please_input_room_name;

    /**
     * True for a refresh, which replaces the list, and false for load-more, which appends to it;
     * it is read when the reply arrives.
     */
    private boolean isUp;

    /**
     * One-based page number of the last request; refresh resets it to 1 and load-more raises it
     * before asking.
     */
    private int page = 1;

    private BaseRecyclerAdapter<ContractManagementBean.ContractManagementList> adapter;
    /**
     * The list handed to the adapter at creation; this class only ever changes it in place and
     * then calls notifyDataSetChanged.
     */
    private List<ContractManagementBean.ContractManagementList> datas;
    private ContractManagementPresenter mPresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_room_result;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        mToolbarView.setVisibility(View.GONE);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the text, either by typing or through iv_close, restores the starting
                // layout and drops the old results; this listener depends on datas and adapter,
                // which are created further down in initView.
                if (TextUtils.isEmpty(s.toString())) {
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
            public void afterTextChanged(Editable s) {

            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Both outcomes return true to consume the search action; an empty query only
                    // shows a toast and sends no request.
                    if (TextUtils.isEmpty(et_search.getText().toString())) {
                        ToastUtil.showToastCenter(mActivity, please_input_room_name);
                        return true;
                    }
                    tv_time.setVisibility(View.GONE);
                    mRefreshView.setVisibility(View.VISIBLE);

                    // autoRefresh fires the OnRefreshListener below, which makes the actual
                    // request.
                    mRefreshView.autoRefresh();
                    DeviceUtils.hideKeyBoard(mActivity);

                    return true;
                }
                return false;
            }
        });

        mPresenter = new ContractManagementPresenter(this);

        datas = new ArrayList<>();

        adapter = new BaseRecyclerAdapter<ContractManagementBean.ContractManagementList>(mActivity, datas, R.layout.layout_contract_management_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, ContractManagementBean.ContractManagementList data, int position, boolean currentSelected) {
                holder.setText(R.id.tv_address, data.getAddress());
                holder.setText(R.id.tv_tenants, data.getUserRealName());
                // The lease reads as begin time, then the character 到, then end time, e.g.
                // "2020-01-01到2021-01-01" when the bean holds those two strings.
                holder.setText(R.id.tv_lease, data.getBeginTime() + "到" + data.getEndTime());
                TextView textView = holder.getView(R.id.tv_status);
                String status = "";
                // Status codes 0 to 4 map to the bound strings; only code 0 also changes the text
                // colour, and any other code shows empty text.
                switch (data.getStatus()) {
                    case 0:
                        status = to_sign_up;
                        textView.setTextColor(mActivity.getResources().getColor(R.color.red));
                        break;
                    case 1:
                        status = effect;
                        break;
                    case 2:

                        status = be_cancelled;
                        break;
                    case 3:
                        status = terminated;
                        break;
                    case 4:
                        status = to_be_effective;
                        break;
                }
                textView.setText(status);
            }
        };

        mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                isUp = true;
                // Asks for page 1 with 16 items, filtered by the current search text; the other
                // arguments are fixed constants.
                mPresenter.getContractList(2, -1, page, 16, et_search.getText().toString(), "", "", "");
            }
        });
        mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isUp = false;
                // The page is raised before the call, e.g. after pages 1 and 2 the next load-more
                // asks for page 3.
                page++;
                mPresenter.getContractList(2, -1, page, 16, et_search.getText().toString(), "", "", "");
            }
        });
        mRefreshView.setEnableLoadMore(true);//开启加载功能
        mRefreshView.setEnableRefresh(true);//开启刷新功能

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dropping focus and setting SOFT_INPUT_STATE_HIDDEN keep the keyboard closed when the
        // screen resumes.
        et_search.clearFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @OnClick({R.id.tv_time, R.id.iv_close, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                Intent intent = new Intent(mActivity, SearchRoomByTimeActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_close:
                // Setting empty text also fires onTextChanged, which resets the layout; the lines
                // that follow clear the results as well.
                et_search.setText("");
                datas.clear();
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_cancel:
                finish();
                break;

        }
    }

    @Override
    public void getContractListSuccess(ContractManagementBean bean) {
        // Replies that arrive after the activity is gone are ignored, so no views are touched
        // then.
        if (!isAlive()) {
            return;
        }
        // Both finish calls run whatever the request was, so the refresh or load-more spinner
        // stops either way.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        tv_no_data.setVisibility(View.GONE);
        mRefreshView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        // An empty reply shows "no data" only when nothing is listed yet; if earlier pages are
        // shown, it falls through, adds nothing and keeps them.
        if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
            if (datas.isEmpty()) {
                tv_no_data.setVisibility(View.VISIBLE);
                mRefreshView.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                return;
            }
        }

        rl_root_view.setBackgroundColor(mActivity.getResources().getColor(R.color.white));

        // A refresh replaces the rows and load-more appends, e.g. 16 rows from page 1 plus 5 rows
        // from page 2 give 21 rows.
        if (isUp) {
            datas.clear();
        }
        if (bean != null && bean.getList() != null) {
            datas.addAll(bean.getList());
        }
        adapter.notifyDataSetChanged();


    }

    @Override
    public void getContractListFailed(int code, String desc) {
        if (!isAlive()) {
            return;
        }

        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        ToastUtil.showToastCenter(mActivity, desc);

        // A failure hides the list and shows the no-data view, even when earlier pages had loaded.
        tv_no_data.setVisibility(View.VISIBLE);
        mRefreshView.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        Intent intent = new Intent(mActivity, ContractInfoActivity.class);
        // position indexes datas directly, since the adapter shows the rows in the same order.
        intent.putExtra("CONTRACT_ID",datas.get(position).getContractId());
        startActivity(intent);
        DeviceUtils.hideKeyBoard(mActivity);
    }

}
