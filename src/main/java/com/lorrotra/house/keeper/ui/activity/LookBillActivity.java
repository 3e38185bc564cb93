/*
 * Shows the bill for one contract. On load it asks BillInfoPresenter for cost info by contract id,
 * and getBillCostInfoSuccess fills in the total, the date range, rent, deposit and one
 * ExpandableView2 row per cost item. On failure it shows the message as a toast and displays the
 * empty view, and a tap on that view repeats the request. The id comes from the launching intent,
 * either as the int "CONTRACT_ID" or as the string "NEXT_CONTRACT_ID"; a non-empty string takes
 * precedence and also hides the deposit row.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.bill.BillInfoBean;
import com.lorrotra.house.keeper.presenter.BillInfoPresenter;
import com.lorrotra.house.keeper.ui.view.BillInfoView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.EmptyView;
import com.lorrotra.house.keeper.view.ExpandableView2;

import java.util.List;

public class LookBillActivity extends BaseActivity implements EmptyView.OnEmptyClickListener, BillInfoView {

    @BindView(R.id.ll_add_more)
    LinearLayout llAddMore;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.empty_view)
    EmptyView emptyView;

    @BindView(R.id.rl_deposit)
    RelativeLayout rl_deposit;
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;

    @BindString(R.string.first_bill)
    String first_bill;
    @BindString(R.string.is_request_data)
    String is_request_data;
    @BindString(R.string.begin_scale)
    String beginScale;
    @BindString(R.string.end_scale)
    String endScale;
    @BindString(R.string.total_money)
    String totalMoney;

    private BillInfoPresenter mPresenter;
    /**
     * Defaults to 0 when the extra is absent and is sent as its decimal string, for example "0".
     */
    private int contractId;
    /**
     * When non-empty, this is sent instead of contractId and keeps the deposit row hidden.
     */
    private String nextContractId;
    /**
     * A unit suffix appended to every amount shown, including each cost row.
     */
    private static final String MONET_UNIT = "元";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_look_bill2;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(first_bill);
        mToolbarView.setHiddenRightView();
        // Both loadData and onEmptyClick call this presenter.
        mPresenter = new BillInfoPresenter(this);
        Intent intent = getIntent();
        if (intent != null) {
            contractId = intent.getIntExtra("CONTRACT_ID", 0);
            nextContractId = intent.getStringExtra("NEXT_CONTRACT_ID");
        }
        emptyView.setOnEmptyOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // The loading dialog is dismissed on failure, or on success only when the bean is
        // non-null.
        showCustomDilog(is_request_data);
        if (TextUtils.isEmpty(nextContractId)) {
            mPresenter.getBillCostInfo(String.valueOf(contractId));
        } else {
            mPresenter.getBillCostInfo(nextContractId);
        }

    }

    @Override
    public void getBillCostInfoSuccess(BillInfoBean bean) {
        if (!isAlive()) {
            return;
        }
        if (bean != null) {
            dismissLoading();
            tvMoney.setText(String.valueOf(bean.getTotalFee()) + MONET_UNIT);
            String beginTime = bean.getBeginTime();
            StringBuffer stringBuffer1 = new StringBuffer();
            // The first eight characters are split 4/2/2 and joined with slashes, so "12345678"
            // becomes "1234/56/78". Extra characters are ignored, and a shorter string leaves this
            // part of the range empty.
            if (beginTime.length() >= 8) {
                String beginYear = beginTime.substring(0, 4);
                String beginMonth = beginTime.substring(4, 6);
                String beginDay = beginTime.substring(6, 8);
                stringBuffer1.append(beginYear);
                stringBuffer1.append("/");
                stringBuffer1.append(beginMonth);
                stringBuffer1.append("/");
                stringBuffer1.append(beginDay);
            }

            String endTime = bean.getEndTime();
            StringBuffer stringBuffer2 = new StringBuffer();
            if (endTime.length() >= 8) {
                String endYear = endTime.substring(0, 4);
                String endMonth = endTime.substring(4, 6);
                String endDay = endTime.substring(6, 8);
                stringBuffer2.append(endYear);
                stringBuffer2.append("/");
                stringBuffer2.append(endMonth);
                stringBuffer2.append("/");
                stringBuffer2.append(endDay);
            }
            // Shows both formatted parts around a dash; if either time string was short, only the
            // dash remains on that side.
            tvTotalMoney.setText("总金额（" + stringBuffer1.toString() + "-" + stringBuffer2.toString() + ")");
            tvRent.setText(String.valueOf(bean.getRentFee()) + MONET_UNIT);
            tv_deposit.setText(String.valueOf(bean.getAntecedentMoney()) + MONET_UNIT);

            // Reset to visible first, so each success recomputes the row. It is then hidden when
            // the deposit is zero or less, or when a next-contract id is in use.
            rl_deposit.setVisibility(View.VISIBLE);
            if (bean.getAntecedentMoney() <= 0 || !TextUtils.isEmpty(nextContractId)) {
                rl_deposit.setVisibility(View.GONE);
            }

            List<BillInfoBean.CostList> costList = bean.getCostList();
            if (costList != null && !costList.isEmpty()) {
                // Old rows are removed before new ones are added, so a retry does not duplicate
                // rows; a null or empty list leaves earlier rows in place.
                llAddMore.removeAllViews();
                // One params instance is shared by all rows, and every row wraps its content.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int costListSize = costList.size();
                for (int i = 0; i < costListSize; i++) {
                    BillInfoBean.CostList costListItem = costList.get(i);
                    ExpandableView2 view = new ExpandableView2(mActivity);
                    view.setLayoutParams(params);
                    view.setLeftViewText(costListItem.getTitle());
                    view.setRightViewText(costListItem.getTotalFee() + MONET_UNIT);
                    String ifScale = costListItem.getIfScale();
                    // An ifScale of "0" calls setHiddleArrowIcon(false) and sets no detail text.
                    // Any other value, null included, calls setHiddleArrowIcon(true) and shows the
                    // end reading before the begin reading.
                    if ("0".equals(ifScale)) {
                        view.setHiddleArrowIcon(false);
                    } else {
                        view.setHiddleArrowIcon(true);
                        StringBuffer stringBuffer3 = new StringBuffer();
                        stringBuffer3.append(endScale);
                        // Builds the detail text as endScale + end reading + "," + beginScale +
                        // begin reading, for example endScale + "120" + "," + beginScale + "100".
                        stringBuffer3.append(costListItem.getEndScale());
                        stringBuffer3.append(",");
                        stringBuffer3.append(beginScale);
                        stringBuffer3.append(costListItem.getBeginScale());
                        view.setDetailViewText(stringBuffer3.toString());
                    }

                    llAddMore.addView(view);
                }

            }
        }
    }

    @Override
    public void getBillCostInfoFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
        // After a failure the empty view is shown, and tapping it leads to onEmptyClick, which
        // retries.
        showEmptyView();
    }

    @Override
    public void onEmptyClick() {
        // Picks the id the same way loadData does, but shows no loading dialog for the retry.
        if (TextUtils.isEmpty(nextContractId)) {
            mPresenter.getBillCostInfo(String.valueOf(contractId));
        } else {
            mPresenter.getBillCostInfo(nextContractId);
        }

    }
}
