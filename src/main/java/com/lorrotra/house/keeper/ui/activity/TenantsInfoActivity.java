/*
 * Shows the tenants bound to one contract as a pull-to-refresh list, and opens a detail screen
 * when a row is tapped. The contract id comes from the launching intent. Each refresh either shows
 * the empty view at once when that id is empty, or asks the presenter for the list. The presenter
 * answers through getuserListSuccess or getuserListFailed. Both callbacks stop the refresh
 * animation, and a successful answer refills the same datas list that the adapter was built with.
 * A row tap reads its phone from that list.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.tenants.TenantsInfoBean;
import com.lorrotra.house.keeper.presenter.TenantsInfoPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.TenantsInfoView;
import com.lorrotra.house.keeper.utils.StringUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 租户信息列表
 */

public class TenantsInfoActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener, TenantsInfoView {

    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.refreshView) SmartRefreshLayout mRefreshView;

    @BindString(R.string.tenant_info) String tenant_info;
    @BindString(R.string.no_authed) String no_authed;
    @BindString(R.string.tenants) String tenants;
    @BindString(R.string.live_people) String live_people;
    @BindString(R.string.on_tenants) String on_tenants;

    private BaseRecyclerAdapter<TenantsInfoBean> adapter;
    /**
     * The same list object is passed to the adapter and refilled in place on each successful load
     * rather than replaced, followed by notifyDataSetChanged.
     */
    private List<TenantsInfoBean> datas;
    private TenantsInfoPresenter mPresenter;
    private String contractId = ""; //合同id

    @Override protected int getContentViewId() {
        return R.layout.activity_tenants_info;
    }

    @Override protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(tenant_info);

        Intent intent = this.getIntent();
        if (intent != null) {
            // contractId starts as an empty string, but getStringExtra sets it to null when the
            // extra is absent. TextUtils.isEmpty in the refresh listener treats both null and
            // empty as no contract.
            contractId = intent.getStringExtra("CONTRACT_ID");
        }

        datas = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<TenantsInfoBean>(mActivity, datas, R.layout.layout_tenants_info_item) {

            @Override public void convert(BaseRecyclerHolder holder, TenantsInfoBean bean, int position, boolean isScrolling) {

                TextView tenants_info_name = holder.getView(R.id.tv_name);
                // 姓名
                String name = bean.getName();
                tenants_info_name.setText(name);
                // A name equal to the no_authed string is drawn red and any other name light
                // black. Both branches set a colour because recycled row views keep the colour of
                // their previous row.
                if (no_authed.equals(name)) {
                    tenants_info_name.setTextColor(mActivity.getResources().getColor(R.color.red));
                } else {
                    tenants_info_name.setTextColor(mActivity.getResources().getColor
                            (R.color.light_black));
                }

                // 手机号码
                holder.setText(R.id.tv_phone_number, "(" + StringUtil.hiddenPhone(bean.getPhone())
                        + ")");

                // 身份类型
                String type = "";
                // Type 1 maps to the tenants label and 2 to live_people. Any other value leaves
                // the label empty.
                switch (bean.getType()) {
                    case 1:
                        type = tenants;
                        break;
                    case 2:
                        type = live_people;
                        break;
                }
                holder.setText(R.id.tv_tenants_type, type);
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // The listener reads contractId and mPresenter only when a refresh fires, so both must be
        // set before the first refresh. mPresenter is assigned at the end of initView.
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Without a contract id no request is made. The content is hidden, the no-tenants
                // text is shown, and the refresh animation is stopped here, since no callback will
                // arrive to do it.
                if (TextUtils.isEmpty(contractId)) {//合同号为空
                    llTotalContent.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setEmptyText(on_tenants);
                    mRefreshView.finishLoadMore();
                    mRefreshView.finishRefresh();
                } else {
                    mPresenter.getUserlList(contractId);
                }
            }
        });

        // Only pull-down refresh is used, because the whole list comes back in one request with no
        // paging.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);

        mPresenter = new TenantsInfoPresenter(this);
    }

    @Override protected void loadData() {
        // Triggers the refresh listener, so the first load takes the same path as a manual pull.
        mRefreshView.autoRefresh();
    }

    @Override public void onItemClick(RecyclerView parent, View view, int position) {
        Intent intent = new Intent(mActivity, TenantsInfoDetailActivity.class);
        // position indexes datas directly. The detail screen gets this row's phone plus the same
        // contract id.
        intent.putExtra("PHONE_NUMBER", datas.get(position).getPhone());
        intent.putExtra("CONTRACT_ID", contractId);
        startActivity(intent);
    }

    /************* 网络请求 **************/
    @Override public void getuserListSuccess(List<TenantsInfoBean> tenantsInfoBeens) {
        // Drops the answer if the activity is no longer alive, so no views are touched after it
        // has gone.
        if (!isAlive())
            return;

        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        llTotalContent.setVisibility(View.VISIBLE);

        // The empty view appears only when the response has no rows and nothing is listed yet.
        // Otherwise the current rows are replaced by the response: for example, 3 old rows and 2
        // new ones leave 2.
        if ((tenantsInfoBeens == null || tenantsInfoBeens.isEmpty()) && datas.isEmpty()) {
            llTotalContent.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyText(on_tenants);
        } else {
            emptyView.setVisibility(View.GONE);
            datas.clear();
            if (tenantsInfoBeens != null) {
                datas.addAll(tenantsInfoBeens);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override public void getuserListFailed(int code, String message) {
        if (!isAlive())
            return;

        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        ToastUtil.showToastCenter(mActivity, message);

        // Rows already shown stay on screen after a failure. The empty view is shown only when
        // there were none.
        if (datas.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyText(on_tenants);
        }
    }
}
