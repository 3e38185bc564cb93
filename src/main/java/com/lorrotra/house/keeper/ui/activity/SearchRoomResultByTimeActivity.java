/*
 * Lists contract records fetched for the start and end times passed in the launching Intent, with
 * pull-to-refresh, paging and a detail screen on tap. initView reads the extras, builds an adapter
 * over the datas list and registers the refresh and load-more listeners. loadData starts the first
 * fetch through the refresh listener. The presenter replies through getContractListSuccess or
 * getContractListFailed, which read the shared page and isUp fields to decide whether rows are
 * replaced or appended and whether the page number is rolled back.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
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
import com.lorrotra.house.keeper.model.contract.ContractManagementBean;
import com.lorrotra.house.keeper.model.contract.ContractManagementBean.ContractManagementList;
import com.lorrotra.house.keeper.presenter.ContractManagementPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.ContractManagementView;
import com.lorrotra.house.keeper.utils.DeviceUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnLoadMoreListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchRoomResultByTimeActivity extends BaseActivity implements ContractManagementView, BaseRecyclerAdapter.OnItemClickListener {

	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;

	@BindView(R.id.mRefreshView)
	SmartRefreshLayout mRefreshView;

	private ContractManagementPresenter mPresenter;

	private BaseRecyclerAdapter<ContractManagementList> adapter;
	private List<ContractManagementList> datas;

	/**
	 * Read from the START_TIME and END_TIME extras; they stay null when the Intent is missing, and
	 * they are passed to the presenter unchanged.
	 */
	private String startTime;
	private String endTime;

	/**
	 * One-based page number. isUp is true for a refresh, whose result replaces the rows, and false
	 * for load-more, whose result is appended.
	 */
	private int page = 1;
	private boolean isUp;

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

	@BindString(R.string.search_result)
	String search_result;

	@BindString(R.string.no_such_data)
	String no_such_data;

	@Override
	protected int getContentViewId() {
		return R.layout.activity_search_room_result_by_time;
	}

	@Override
	protected void initView() {
		mToolbarView.setTitleText(search_result);
		mToolbarView.setHiddenRightView();

		Intent intent = getIntent();
		if (intent != null) {
			startTime = intent.getStringExtra("START_TIME");
			endTime = intent.getStringExtra("END_TIME");
		}
		mPresenter = new ContractManagementPresenter(this);
		datas = new ArrayList<>();
		// The adapter is given the datas list itself, so the callbacks below change datas in place
		// and then call notifyDataSetChanged.
		adapter = new BaseRecyclerAdapter<ContractManagementList>(mActivity, datas, R.layout.layout_contract_management_item) {
			@Override
			public void convert(BaseRecyclerHolder holder, ContractManagementList t, int position, boolean isScrolling) {
				holder.setText(R.id.tv_address, t.getAddress());
				holder.setText(R.id.tv_tenants, t.getUserRealName());
				// The lease cell joins the begin and end times with a fixed separator character.
				holder.setText(R.id.tv_lease, t.getBeginTime() + "到" + t.getEndTime());

				TextView tvStatus = holder.getView(R.id.tv_status);
				String status = "";
				int s = t.getStatus();
				// Status codes 0 to 4 map to the bound label strings; any other code leaves the
				// label empty. Only code 0 sets a text colour.
				switch (s) {
					case 0://待签约
						status = to_sign_up;
						tvStatus.setTextColor(mActivity.getResources().getColor(R.color.red));
						break;
					case 1://生效中
						status = effect;
						break;
					case 2://已取消
						status = be_cancelled;
						break;
					case 3://已终止
						status = terminated;
						break;
					case 4://待生效
						status = to_be_effective;
						break;
				}
				tvStatus.setText(status);
			}
		};
		mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
		mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		mRecyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(this);
		mRefreshView.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshlayout) {
				// A refresh starts again at page 1 and sets isUp, so a successful reply replaces
				// the list.
				page = 1;
				isUp = true;
				mPresenter.getContractList(3, -1, page, 16, "", startTime, endTime, "");
			}
		});

		mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
				isUp = false;
				// Page is bumped before the request and is rolled back if the request fails.
				page++;
				// Same request as a refresh, with only the page number differing.
				mPresenter.getContractList(3, -1, page, 16, "", startTime, endTime, "");
			}
		});
		mRefreshView.setEnableLoadMore(true);
		mRefreshView.setEnableRefresh(true);

	}

	@Override
	protected void loadData() {
		// Starts the first load through the refresh listener above, so the page and isUp state are
		// set the same way as a manual pull.
		mRefreshView.autoRefresh();
	}

	@Override
	public void getContractListSuccess(ContractManagementBean bean) {
		// The reply can arrive after the activity has gone; in that case return before touching
		// any view.
		if (!isAlive()) {
			return;
		}
		// Both loading states are finished, because nothing records which gesture started the
		// request.
		mRefreshView.finishLoadMore();
		mRefreshView.finishRefresh();
		llTotalContent.setVisibility(View.VISIBLE);
		// Rows are kept when earlier data exists, even if this page is empty or missing.
		if ((bean != null && bean.getList() != null && !bean.getList().isEmpty()) || !datas.isEmpty()) {
			// Example: page 1 held 16 rows, then load-more fetched page 2 and got an empty list;
			// datas is not empty, isUp is false, nothing is added and the 16 rows stay on screen.
			if (isUp) {
				datas.clear();
			}
			if (bean != null && bean.getList() != null) {
				datas.addAll(bean.getList());
			}
			adapter.notifyDataSetChanged();
		} else {
			llTotalContent.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			emptyView.setEmptyText(no_such_data);
		}
	}

	@Override
	public void getContractListFailed(int code, String message) {
		if (!isAlive()) {
			return;
		}
		// Example: a load-more raised page from 2 to 3; when it fails, page goes back to 2, so the
		// next load-more asks for page 3 again.
		if (!isUp) {
			page--;
		}
		mRefreshView.finishLoadMore();
		mRefreshView.finishRefresh();
		llTotalContent.setVisibility(View.VISIBLE);
		ToastUtil.showToastCenter(mActivity, message);
		// Rows already shown are kept and only a toast appears; the empty view replaces the list
		// only when there are no rows.
		if (datas.isEmpty()) {
			llTotalContent.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			emptyView.setEmptyText(no_such_data);
		}
	}

	@Override
	public void onItemClick(RecyclerView parent, View view, int position) {
		Intent intent = new Intent(mActivity, ContractInfoActivity.class);
		// The position indexes datas directly, which matches the adapter because the adapter holds
		// that same list.
		intent.putExtra("CONTRACT_ID", datas.get(position).getContractId());
		startActivity(intent);
		DeviceUtils.hideKeyBoard(mActivity);
	}
}
