/*
 * Shows one bill's detail: it reads the bill id from the launching intent, fetches the bill over
 * HTTP and fills a header (amount, original amount, dates, pay type, status icon), a list of term
 * rows and a footer remark. The success callback writes into the header and footer views that
 * initView inflates, so it assumes initView has already run. The fetched bean is kept so the
 * modify and offline-receivable buttons can pass it on. Both of those paths end by calling
 * loadData again, either through the dialog's receiverSuccess callback or through an OK activity
 * result. The last request is handed to EasyHttp for cancellation in onDestroy.
 */
package com.lorrotra.house.keeper.ui.bill_manager;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.bill_manager.adapter.BillDetailListAdapter;
import com.lorrotra.house.keeper.ui.bill_manager.dialog.OfflineReceivableDialog;
import com.lorrotra.house.keeper.ui.bill_manager.model.BillDetailBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 账单详情页
 */
public class BillDetailActivity extends BaseActivity implements OfflineReceivableDialog.OfflineReceiver {

    @BindView(R.id.recy_bill_list)
    RecyclerView recyBillList;
    @BindView(R.id.vi_bottom)
    View viBottom;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.btn_offline_receivable)
    Button btnOfflineReceivable;

    private View footView;
    private View headerView;
    private TextView tvRemark;
    private TextView tvMoney;
    private TextView tvOldMoney;
    private TextView tvBillGenerateTime;
    private TextView tvBillDate;
    private TextView tvBillPayType;
    ImageView imgBillStatue;
    /**
     * Holds the handle of the most recent detail request, because each loadData call overwrites
     * it; onDestroy cancels only that one.
     */
    private Disposable mDisposable;
    private BillDetailListAdapter mAdapter;
    /**
     * Set from the BILL_ID extra on every loadData call, defaulting to 0 when the extra is absent;
     * modify and confirmReceivable pass it on.
     */
    private int billId;
    /**
     * Stays null until the first successful fetch; the buttons pass whatever it holds at the
     * moment of the click.
     */
    private BillDetailBean mBillDetailBean;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void initView() {
        recyBillList.setLayoutManager(new LinearLayoutManager(mActivity));

        // Header and footer are inflated against the list's parent with attachToRoot false, so
        // they get layout params but are placed by the adapter, not the parent.
        footView = LayoutInflater.from(mActivity).inflate(R.layout.layout_bill_detail_foot,
                (ViewGroup) recyBillList.getParent(), false);
        headerView = LayoutInflater.from(mActivity).inflate(R.layout.layout_bill_header,
                (ViewGroup) recyBillList.getParent(), false);

        tvRemark = footView.findViewById(R.id.tv_remark);
        tvMoney = headerView.findViewById(R.id.tv_money);
        tvOldMoney = headerView.findViewById(R.id.tv_old_money);
        tvBillGenerateTime = headerView.findViewById(R.id.tv_bill_generate_time);
        tvBillDate = headerView.findViewById(R.id.bill_date);
        tvBillPayType = headerView.findViewById(R.id.tv_bill_pay_type);
        imgBillStatue = headerView.findViewById(R.id.img_bill_statue);

        // The adapter starts empty; term rows arrive later through setNewData in the success
        // callback.
        mAdapter = new BillDetailListAdapter(R.layout.item_bill_detail, new ArrayList<>());
        recyBillList.setAdapter(mAdapter);
        mAdapter.setFooterView(footView);
        mAdapter.setHeaderView(headerView);

    }

    @OnClick({R.id.btn_offline_modify})
    void modify() {
        // Opens the edit screen with the current bean and id; onActivityResult reloads on any
        // RESULT_OK without checking request code 111.
        Intent intent = new Intent(mActivity, BillModifyActivity.class);
        intent.putExtra("BILL_DATA", mBillDetailBean);
        intent.putExtra("BILL_ID", this.billId);
        startActivityForResult(intent, 111);
    }

    @OnClick({R.id.btn_offline_receivable})
    void confirmReceivable() {

        // The dialog reports back through receiverSuccess on this activity, which refetches the
        // bill.
        OfflineReceivableDialog offlineReceivableDialog
                = new OfflineReceivableDialog(mActivity, mBillDetailBean, this.billId);
        offlineReceivableDialog.setOfflineReceiver(this);
        offlineReceivableDialog.show();

    }

    @Override
    protected void loadData() {
        this.billId = getIntent().getIntExtra("BILL_ID", 0);
        // The auth headers come from stored preferences and fall back to empty strings when
        // nothing is stored.
        GetRequest request = EasyHttp.get("bill/getBillDetail")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("billId", this.billId + "");
        mDisposable = request.execute(new CallBack<BillDetailBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showToastCenter(BillDetailActivity.this.mActivity, e.getMessage());
            }

            @Override
            public void onSuccess(BillDetailBean billDetailBean) {

                mBillDetailBean = billDetailBean;

                // The yuan sign is put in front of the amount, and the span over range [0,1)
                // shrinks only that sign to 70%. For example, a fee of 120.5 renders as ¥120.5
                // with a smaller ¥.
                SpannableString spannableString = new SpannableString("\u00a5" + (billDetailBean.getRealityTotalFee()));
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
                spannableString.setSpan(relativeSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMoney.setText(spannableString);
                // The original price line is shown only when the server sends one; otherwise it is
                // hidden and its text cleared.
                tvOldMoney.setVisibility(billDetailBean.getOldRealityTotalFee() != null ? View.VISIBLE : View.GONE);
                tvOldMoney.setText(billDetailBean.getOldRealityTotalFee() != null ?
                        String.format("(原价：\u00a5%s)", billDetailBean.getOldRealityTotalFee()) : "");
                tvBillDate.setText(billDetailBean.getBeginDate() + "-" + billDetailBean.getEndDate());
                tvBillGenerateTime.setText(billDetailBean.getCreateTime());
                // The toolbar's right view is hidden and its title becomes the bill's address.
                mToolbarView.setHiddenRightView();
                mToolbarView.setTitleText(billDetailBean.getAddress());
                tvRemark.setText(billDetailBean.getRemark());
                // The offline-receivable button appears only when the auth flag equals 1.
                btnOfflineReceivable.setVisibility(billDetailBean.getIsOfflineBillAuth() == 1 ? View.VISIBLE : View.GONE);
                // setNewData replaces all term rows, and loadMoreEnd marks that this list has no
                // further pages.
                mAdapter.setNewData(billDetailBean.getTermList());
                mAdapter.loadMoreEnd();

                // Pay type codes 0 to 5 each map to a fixed label; any other code leaves the
                // previous text in place.
                switch (billDetailBean.getPayType()) {
                    case 0:
                        tvBillPayType.setText("未交");
                        break;
                    case 1:
                        tvBillPayType.setText("微信");
                        break;
                    case 2:
                        tvBillPayType.setText("支付宝");
                        break;
                    case 3:
                        tvBillPayType.setText("线下支付");
                        break;
                    case 4:
                        tvBillPayType.setText("其他");
                        break;
                    case 5:
                        tvBillPayType.setText("线上支付");
                        break;
                }

                // These result codes are the same status values BillListActivity gives its tabs
                // (0, 101, 1, 2). Codes 0 and 101 keep the bottom action bar and viBottom visible,
                // and 1 and 2 hide them; any other code changes neither the icon nor the bar.
                switch (billDetailBean.getResult()) {
                    case 0:
                        imgBillStatue.setImageDrawable(getResources().getDrawable(R.drawable.ic_bill_receiving));
                        linBottom.setVisibility(View.VISIBLE);
                        viBottom.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        imgBillStatue.setImageDrawable(getResources().getDrawable(R.drawable.ic_bill_received));
                        linBottom.setVisibility(View.GONE);
                        viBottom.setVisibility(View.GONE);
                        break;
                    case 2:
                        imgBillStatue.setImageDrawable(getResources().getDrawable(R.drawable.ic_bill_invalid));
                        linBottom.setVisibility(View.GONE);
                        viBottom.setVisibility(View.GONE);
                        break;
                    case 101:
                        imgBillStatue.setImageDrawable(getResources().getDrawable(R.drawable.ic_bill_overdue));
                        linBottom.setVisibility(View.VISIBLE);
                        viBottom.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });
    }

    @Override
    public void receiverSuccess() {
        // Refetches the whole bill so that status, buttons and amounts reflect what the dialog
        // did.
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads the bill whatever the request code; a cancelled result leaves the
        // screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the last request's disposable to EasyHttp so that it is cancelled together with
        // the activity.
        EasyHttp.cancelSubscription(mDisposable);
    }
}
