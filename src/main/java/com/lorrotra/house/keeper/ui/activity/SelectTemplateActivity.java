/*
 * Shows a list of contract templates the user can pick, and returns the chosen one to the calling
 * screen. A pull-to-refresh starts two requests: one to the template list presenter and one to the
 * rent presenter for the preview URL. Their callbacks fill the shared list and the shared url
 * field. Each row has two actions. Tapping the check area returns the row's bean as a result and
 * closes the screen, and tapping the row body opens a web preview whose address is built from url.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.contract.ContractTemplateBean;
import com.lorrotra.house.keeper.model.house.HouseInfoBean;
import com.lorrotra.house.keeper.model.rent.close.OutRentBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.model.rent.open.OpenRentBean;
import com.lorrotra.house.keeper.model.rent.open.SmartMeterListBean;
import com.lorrotra.house.keeper.presenter.ContractTemplatePresenter;
import com.lorrotra.house.keeper.presenter.rent.OpenRentPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.dialog.SystemTipsDialog;
import com.lorrotra.house.keeper.ui.view.ContractTemplateView;
import com.lorrotra.house.keeper.ui.view.rent.OpenRentView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.ToolbarView;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择合同模板
 */

public class SelectTemplateActivity extends BaseActivity implements ContractTemplateView, OpenRentView {

    /**
     * Passed to setResult as the result code instead of RESULT_OK, so the caller must compare
     * against 10001 to read UPDATE_JSON_DATA.
     */
    public final static int RESPONSE_CODE = 10001;

    @BindString(R.string.select_contract_template)
    String select_contract_template;
    @BindString(R.string.instructions)
    String instructions;
    @BindString(R.string.current_version_only_supports_computer_side_creation)
    String current_version_only_supports_computer_side_creation;
    @BindString(R.string.i_know)
    String i_know;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout mRefreshView;

    /**
     * Backing list owned by the adapter; it is cleared and refilled in place, so the adapter's
     * reference must not be replaced.
     */
    private List<ContractTemplateBean> resultDatas;
    private BaseRecyclerAdapter<ContractTemplateBean> adapter;
    private ContractTemplatePresenter mPresenter;
    private OpenRentPresenter mOPresenter;
    /**
     * Id of the currently chosen template, read from BUILD_ID (0 when absent); it marks which row
     * shows the check and is sent with the URL request.
     */
    private int templateId;
    /**
     * Preview address; starts from the WEB_URL extra, is replaced when the URL request succeeds,
     * and is rewritten on each preview tap.
     */
    private String url;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_template;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(select_contract_template);
        mToolbarView.setRightText(instructions);
        // Shows a non-cancellable, untitled notice explaining that templates are only created on
        // the computer side.
        mToolbarView.setOnRightClickListener(new ToolbarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                SystemTipsDialog tipsDialog = new SystemTipsDialog(mActivity);
                tipsDialog.showDialog();
                tipsDialog.setCancelable(false);
                tipsDialog.setCanceledOnTouchOutside(false);
                tipsDialog.setContent(current_version_only_supports_computer_side_creation);
                tipsDialog.setHiddleTitle();
                tipsDialog.setComminText(i_know);
            }
        });


        Intent intent = getIntent();
        if (null != intent) {
            templateId = intent.getIntExtra("BUILD_ID", 0);
            url = intent.getStringExtra("WEB_URL");
        }

        resultDatas = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<ContractTemplateBean>(mActivity, resultDatas
                , R.layout.layout_select_contract_template_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final ContractTemplateBean item, final int position, boolean isScrolling) {
                holder.setText(R.id.tv_title, item.getTemplateName());
                // Declared final so the click listeners below can use these row views.
                final ImageView iv_selected = holder.getView(R.id.iv_selected);
                LinearLayout ll_selected = holder.getView(R.id.ll_selected);
                final TextView tv_default_template = holder.getView(R.id.tv_default_template);
                ll_selected.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iv_selected.setVisibility(View.VISIBLE);
                        Intent intent = new Intent();
                        // Reads the bean by position from resultDatas rather than using item, so
                        // it sees the list as it is at tap time.
                        ContractTemplateBean bean = resultDatas.get(position);
                        if (1 == bean.getTemDefault()) {
                            // Edits the shared bean itself, so the default label in parentheses is
                            // added to the name held in the list, not to a copy.
                            bean.setTemplateName(bean.getTemplateName() + "(" + tv_default_template.getText().toString() + ")");
                        }
                        intent.putExtra("UPDATE_JSON_DATA", (Serializable) resultDatas.get(position));
                        setResult(RESPONSE_CODE, intent);
                        finish();
                    }
                });
                if (1 == item.getTemDefault()) {
                    tv_default_template.setVisibility(View.VISIBLE);
                } else {
                    tv_default_template.setVisibility(View.GONE);
                }
                int tId = item.getTemplateId();
                // Example: opened with BUILD_ID 7, only the row whose templateId is 7 shows the
                // check; the others keep their space but stay INVISIBLE.
                if (templateId == tId) {
                    iv_selected.setVisibility(View.VISIBLE);
                } else {
                    iv_selected.setVisibility(View.INVISIBLE);
                }
                holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, WebViewActivity.class);
                        String str = "templateId=" + item.getTemplateId();
                        // Without a base url, each row's own url is used.
                        if (TextUtils.isEmpty(url)) {
                            intent.putExtra("WEB_URL", item.getUrl());
                        } else if (url.contains("templateId=")) {
                            // Example: with url "a?templateId=5", split gives "a?" and "5", so
                            // tapping template 9 sets url to "a?templateId=9". If url ends with
                            // "templateId=", split drops the trailing empty part, length is 1, and
                            // the row url is used.
                            String[] temps = url.split("templateId=");
                            if (null == temps || temps.length < 2) {
                                intent.putExtra("WEB_URL", item.getUrl());
                            } else {
                                // Assigns to the field, so later taps work from the rewritten
                                // address.
                                url = temps[0] + str;
                                intent.putExtra("WEB_URL", url);
                            }
                        } else {
                            intent.putExtra("WEB_URL", item.getUrl());
                        }
                        intent.putExtra("APP_TITLE", item.getTemplateName());
                        startActivity(intent);
                    }
                });
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both requests run on every refresh; the list and the URL arrive in separate
                // callbacks in either order.
                mOPresenter.getContractTemplateUrl(templateId);
                mPresenter.getTemplateList();
            }
        });
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
        // The refresh listener calls these presenters, so they must exist before any refresh
        // fires.
        mPresenter = new ContractTemplatePresenter(this);
        mOPresenter = new OpenRentPresenter(this);
    }

    @Override
    protected void loadData() {
        // Starts the first load through the refresh listener instead of calling the presenters
        // directly.
        mRefreshView.autoRefresh();
    }

    @Override
    public void getTemplateListSuccess(List<ContractTemplateBean> datas) {
        // Skips the result if the screen is no longer alive, so that views are not touched after
        // it closes.
        if (!isAlive()) return;
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // The empty view is shown only when no templates arrive and none were already listed.
        // Example: 3 old rows and an empty reply clear the list to 0 rows with no empty view.
        if ((null == datas || datas.isEmpty()) && resultDatas.isEmpty()) {
            showEmptyView();
            return;
        }
        resultDatas.clear();
        if (null != datas) {
            resultDatas.addAll(datas);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getTemplateListFailed(int code, String message) {
        if (!isAlive()) return;
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        ToastUtil.showToastCenter(mActivity, message);
        if (resultDatas.isEmpty()) {
            showEmptyView();
        }
    }

    @Override
    public void addContractSuccess(OpenRentBean bean) {

    }

    @Override
    public void addContractFailed(int code, String message) {

    }

    @Override
    public void getContractTemplateUrlSuccess(OutRentBean bean) {
        // The URL only changes when a bean arrives; a null reply keeps the previous url.
        if (!isAlive()) return;
        if (null != bean) {
            url = bean.getUrl();
        }
    }

    @Override
    public void getContractTemplateUrlFailed(int code, String message) {
        if (!isAlive()) return;
        ToastUtil.showToastCenter(mActivity, message);
    }

    @Override
    public void smartMeterListSuccess(List<SmartMeterListBean> datas) {

    }

    @Override
    public void smartMeterListFailed(int code, String message) {

    }

    @Override
    public void getCostUnitsSuccess(List<CostUnitsBean> datas) {

    }

    @Override
    public void getCostUnitsFailed(int code, String message) {

    }

    @Override
    public void getRoomInfoSuccess(HouseInfoBean bean) {

    }

    @Override
    public void getRoomInfoFailed(int code, String message) {

    }
}
