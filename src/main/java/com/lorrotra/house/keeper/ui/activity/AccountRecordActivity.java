/*
 * Lists the user's bill records in a pull-to-refresh list, fetched in pages of 16 through
 * AccountRecordPresenter, which calls back into getBillListSuccess or getBillListFailed. The page
 * and isUp fields carry state from the refresh and load-more listeners to those callbacks. Refresh
 * resets to page 1 and marks the reply to replace the list; load-more advances the page and
 * appends. Tapping a row opens a WebView on the bill detail address, and the toolbar's right icon
 * opens a dialog that can open the phone's dial screen.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.account.AccountRecordDetail;
import com.lorrotra.house.keeper.presenter.AccountRecordPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.dialog.SystemMainTipsDialog2;
import com.lorrotra.house.keeper.ui.view.AccountRecordView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.ToolbarView;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnLoadMoreListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AccountRecordActivity extends BaseActivity implements AccountRecordView, BaseRecyclerAdapter.OnItemClickListener {

    @BindString(R.string.my_collection)
    String my_collection;
    @BindString(R.string.please_contract_consume)
    String please_contract_consume;
    @BindString(R.string.instructions)
    String instructions;
    @BindString(R.string.contact_customer_service)
    String contact_customer_service;
    @BindString(R.string.i_know)
    String i_know;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout mRefreshView;

    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is notified,
     * never replaced.
     */
    private List<AccountRecordDetail> datas;
    private BaseRecyclerAdapter<AccountRecordDetail> adapter;

    private AccountRecordPresenter mPresenter;
    /**
     * Page number counted from 1. It is set to 1 on refresh, raised on load-more, and stepped back
     * after a failed load-more.
     */
    private int page;
    /**
     * Becomes true after a positive vertical scroll delta and false after a negative one; a zero
     * delta leaves it unchanged.
     */
    private boolean isSlide;
    /**
     * True while the pending request is a refresh, so that success clears the old rows first and
     * failure leaves the page number alone.
     */
    private boolean isUp;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_account_record;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(my_collection);
        mToolbarView.setShowRightIcon(R.drawable.icon_problem);
        mToolbarView.setOnRightClickListener(new ToolbarView.OnRightClickListener() {
            @Override
            public void onRightClick() {

                final SystemMainTipsDialog2 systemMainTipsDialog = new SystemMainTipsDialog2(mActivity);
                systemMainTipsDialog.showDialog();
                systemMainTipsDialog.setComminText(contact_customer_service);
                systemMainTipsDialog.setCancleText(i_know);
                systemMainTipsDialog.setOnAuthClickListener(new SystemMainTipsDialog2.OnAuthClickListener() {
                    @Override
                    public void onAucthClick() {
                        Intent dialIntent = new Intent();
                        dialIntent.setAction(Intent.ACTION_DIAL);
                        dialIntent.setData(Uri.parse("tel:" + "  400-555-0100"));
                        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(dialIntent);
                    }
                });
            }
        });

        datas = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<AccountRecordDetail>(mActivity, datas, R.layout.layout_account_record_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, AccountRecordDetail data, int position, boolean isScrolling) {
                TextView tv_account_record_time = holder.getView(R.id.tv_account_record_time);
                String payTime = data.getPayTime();
                // payTime is split on '-', so a year-month-day value gives three parts. With fewer
                // than two parts, the header view keeps whatever text the recycled holder had.
                String[] payTimes = payTime.split("-");
                if (payTimes.length >= 2) {
                    String month = payTimes[1];
                    if (payTimes[1].startsWith("0")) {
                        // Months "01" to "09" lose their zero, so "03" becomes "3". Months "10" to
                        // "12" do not start with 0 and are left as they are.
                        month = payTimes[1].replace("0", "");
                    }
                    tv_account_record_time.setText(payTimes[0] + "年" + month + "月账单");
                }
                holder.setText(R.id.tv_account_record_day, data.getPayTime());
                holder.setText(R.id.tv_build_name, data.getBuildName() + "-");
                holder.setText(R.id.tv_room_name, data.getRoomName());
                // The amount is shown with a leading "+" and a trailing 元.
                holder.setText(R.id.tv_account_record_money, "+" + String.valueOf(data.getRealityTotalFee()) + "元");

                TextView tv_deposit = holder.getView(R.id.tv_deposit);
                int type = data.getType();
                // Type 1 hides the deposit note, and type 2 shows it only when the deposit amount
                // is non-empty. Other types leave the view as the recycled holder had it.
                switch (type) {
                    case 1:
                        tv_deposit.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        String antecedentMoney = data.getAntecedentMoney();
                        if (!TextUtils.isEmpty(antecedentMoney)) {
                            tv_deposit.setText("含押金" + antecedentMoney + "元");
                            tv_deposit.setVisibility(View.VISIBLE);
                        } else {
                            tv_deposit.setVisibility(View.INVISIBLE);
                        }
                        break;
                }

            }
        };

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) { //向下滑动
                    isSlide = true;
                } else if (dy < 0) { //向上滑动
                    isSlide = false;
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and marks the reply to replace the list.
                page = 1;
                isUp = true;
                mPresenter.getBillList(page, 16);
            }
        });
        mRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request so that the failure callback can step it
                // back.
                isUp = false;
                page++;
                mPresenter.getBillList(page, 16);
            }
        });
        mRefreshView.setEnableLoadMore(true);
        mRefreshView.setEnableRefresh(true);
        // The listeners only use the presenter when a refresh or load-more fires, and loadData
        // triggers that later.
        mPresenter = new AccountRecordPresenter(this);
    }

    @Override
    protected void loadData() {
        // Starts the first load through the refresh path, so page and isUp are set as for a
        // pull-down.
        mRefreshView.autoRefresh();
    }

    /**
     * Compares the year-month prefix, the first 7 characters, of this row's payTime with the
     * previous row's. It is true only when both are non-empty and equal, and it is false at
     * position 0.
     */
    private boolean getNextPinByYear(int position) {
        String nextBillDate = "";
        String billDate = datas.get(position).getPayTime();
        if (!TextUtils.isEmpty(billDate) && billDate.length() >= 7) {
            billDate = billDate.substring(0, 7);
        }
        boolean isPin = false;
        if (position - 1 >= 0) {
            nextBillDate = datas.get(position - 1).getPayTime();
            if (!TextUtils.isEmpty(nextBillDate) && nextBillDate.length() >= 7) {
                nextBillDate = nextBillDate.substring(0, 7);
            }
        }
        if (!TextUtils.isEmpty(billDate) && !TextUtils.isEmpty(nextBillDate) && billDate.equals(nextBillDate)) {
            isPin = true;
        }
        return isPin;
    }

    /**
     * Same comparison against the next row, except that the last row always yields true. Example:
     * prefixes A, A, B give false at position 0, false at 1 and true at 2.
     */
    private boolean getNextPinByYear2(int position) {
        String nextBillDate = "";
        String billDate = datas.get(position).getPayTime();
        if (!TextUtils.isEmpty(billDate) && billDate.length() >= 7) {
            billDate = billDate.substring(0, 7);
        }
        boolean isPin = false;
        if (position + 1 < datas.size()) {
            nextBillDate = datas.get(position + 1).getPayTime();
            if (!TextUtils.isEmpty(nextBillDate) && nextBillDate.length() >= 7) {
                nextBillDate = nextBillDate.substring(0, 7);
            }
        }
        if (!TextUtils.isEmpty(billDate) && !TextUtils.isEmpty(nextBillDate) && billDate.equals(nextBillDate)) {
            isPin = true;
        }
        if (position + 1 == datas.size()) {
            isPin = true;
        }
        return isPin;
    }

    @Override
    public void getBillListSuccess(List<AccountRecordDetail> list) {
        // Callbacks that arrive after the activity is gone are dropped before any view is touched.
        if (!isAlive()) return;
        // Both indicators are stopped, whichever action started the request.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        //数据为空
        if ((list == null || list.isEmpty()) && datas.isEmpty()) {
            //填充数据为空
            showEmptyView();
        } else {
            // On a refresh with rows already shown, an empty reply takes this branch and clears
            // them without showing the empty view.
            if (isUp) {
                datas.clear();
            }
            if (list != null) {
                datas.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getBillListFailed(int errorType, String message) {
        if (!isAlive()) return;
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // Only a failed load-more past page 1 steps back, so the next load-more asks for the same
        // page again. Example: page 3 fails, page becomes 2, and the next load-more requests 3.
        if (!isUp && page > 1) {
            page--;
        }
        ToastUtil.showToastCenter(mActivity, message);
        // The empty view appears only when nothing is listed; rows already shown stay after a
        // failure.
        if (datas.isEmpty()) {
            showEmptyView();
        }
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // Retrying from the empty view reloads from page 1 through the refresh path.
        mRefreshView.autoRefresh();
    }


    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        AccountRecordDetail detail = datas.get(position);
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        // The query appends billId and an address built as building-room, so building "A" and room
        // "101" give address=A-101.
        intent.putExtra("WEB_URL", ApiConfig.BILL_DETAIL + "?billId=" + detail.getBillId() + "&address=" + detail.getBuildName() + "-" + detail.getRoomName());
        intent.putExtra("APP_TITLE", "");
        startActivity(intent);
    }
}
