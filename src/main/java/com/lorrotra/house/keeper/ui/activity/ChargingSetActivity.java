/*
 * Shows the charging settings of one room and routes to editing them, viewing the contract, or a
 * web page listing past changes. initView() reads the room id and creates the presenter. Each
 * onResume() shows a loading dialog and asks the presenter for the room's charging status. A
 * status of 1 chains into a detail request; any other status, or a failure, shows the empty view.
 * A successful detail response is stored in resultData and rendered as one row for rent plus one
 * row per fee. The history, cost-unit and save callbacks of ChargingSetView do nothing on this
 * screen, because it never issues those requests.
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
import butterknife.OnClick;

import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.charge.ChargingHistoryBean;
import com.lorrotra.house.keeper.model.charge.ChargingSetBean;
import com.lorrotra.house.keeper.model.charge.ChargingSetHistoryDeatailBean;
import com.lorrotra.house.keeper.model.charge.ChargingSetStatusBean;
import com.lorrotra.house.keeper.model.contract.ChargingSetPresenter;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.ui.view.ChargingSetView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.ChargingSetItemView;
import com.lorrotra.house.keeper.view.ToolbarView;

import java.util.List;

public class ChargingSetActivity extends BaseActivity implements ChargingSetView {

    /**
     * These bound strings title the toolbar and build the row labels in updateUi().
     */
    @BindString(R.string.charging_set)
    String charging_set;
    @BindString(R.string.unit)
    String unit;
    @BindString(R.string.month)
    String month;
    @BindString(R.string.guaranteed_value)
    String guaranteed_value;
    @BindString(R.string.change_record)
    String change_record;
    @BindString(R.string.change_charging_set_record)
    String change_charging_set_record;
    @BindString(R.string.rent_money)
    String rent_money;

    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.ll_item_content)
    LinearLayout ll_item_content;
    @BindView(R.id.tv_empty_view)
    TextView tv_empty_view;

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_change_fee_setting)
    TextView tv_change_fee_setting;
    @BindView(R.id.tv_look_contract)
    TextView tv_look_contract;

    /**
     * The presenter reports back through the ChargingSetView callbacks implemented below.
     * onResume() calls it, so it must be created in initView() first.
     */
    private ChargingSetPresenter mPresenter;
    /**
     * This is 0 when the starting intent carries no ROOM_ID extra, and that 0 is still sent to the
     * presenter and put into the record URL.
     */
    private int roomId;
    /**
     * Set only in chargingSetDetailSuccess(). The two click targets read it to pass data on to the
     * next screen.
     */
    private ChargingSetBean resultData;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_charging_set;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(charging_set);
        mToolbarView.setBackground(mActivity.getResources().getColor(R.color.white));
        mToolbarView.setRightText(change_charging_set_record);
        mToolbarView.setRightTextColor(mActivity.getResources().getColor(R.color.light_black));
        mToolbarView.setMiddleTextColor(mActivity.getResources().getColor(R.color.light_black));
        mToolbarView.setShowLeftIcon(R.drawable.icon_romotion_back);

        mToolbarView.setOnRightClickListener(new ToolbarView.OnRightClickListener() {

            @Override
            public void onRightClick() {
                // 换费设置记录 使用h5 页面来显示
                Intent intent = new Intent(mActivity, WebViewActivity.class);
                // The room id is appended straight to the base URL; for example, room 12 gives
                // RECORD_LIST followed by "12". An empty title is passed.
                intent.putExtra("WEB_URL", ApiConfig.RECORD_LIST + roomId);
                intent.putExtra("APP_TITLE", "");
                startActivity(intent);
            }
        });

        mPresenter = new ChargingSetPresenter(this);
        Intent intent = getIntent();
        if (null != intent) {
            roomId = intent.getIntExtra("ROOM_ID", 0);
        }
    }

    /**
     * Left empty because loading happens in onResume(). This makes the data refresh each time the
     * screen returns to the front, for example after editing in ChargingSetSettingActivity.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading dialog shown here is dismissed by whichever callback ends the chain. After a
        // status of 1 it stays up until a detail callback arrives.
        showCustomDilog();
        mPresenter.getChargingSetStatus(roomId);
    }


    /**
     * CHARGING_INFO carries the whole loaded bean to the edit screen, while CONTRACT_ID carries
     * only its contract id.
     */
    @OnClick({R.id.tv_change_fee_setting, R.id.tv_look_contract})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_change_fee_setting:
                intent.setClass(mActivity, ChargingSetSettingActivity.class);
                intent.putExtra("CHARGING_INFO", resultData);
                startActivity(intent);
                break;
            case R.id.tv_look_contract:
                intent.setClass(mActivity, ContractInfoActivity.class);
                intent.putExtra("CONTRACT_ID", resultData.getContractId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void getChargingSetStatusSuccess(ChargingSetStatusBean data) {
        // Results can arrive after the screen is gone, so isAlive() gates every view change in
        // these callbacks.
        if (!isAlive() || null == data) {
            return;
        }
        // Only a status of 1 leads to a detail request; 0, 2 or any other value goes straight to
        // the empty view.
        if (1 == data.getStatus()) {
            mPresenter.chargingSetDetail(roomId);
        } else {
            dismissLoading();
            rl_content.setVisibility(View.GONE);
            tv_empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getChargingSetStatusFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
        rl_content.setVisibility(View.GONE);
        tv_empty_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void chargingSetDetailSuccess(ChargingSetBean data) {
        if (!isAlive() || null == data) {
            return;
        }
        // The content is switched visible before updateUi() fills it, and resultData is replaced
        // so later clicks use the newest load.
        dismissLoading();
        rl_content.setVisibility(View.VISIBLE);
        tv_empty_view.setVisibility(View.GONE);
        resultData = data;
        updateUi(data);
    }

    private void updateUi(ChargingSetBean data) {
        tv_address.setText(data.getAddress());
        tv_user_name.setText(data.getName());
        tv_time.setText(data.getDate());

        // Rows are rebuilt from scratch on every load; without removeAllViews(), each onResume()
        // would append duplicate rows.
        ll_item_content.setVisibility(View.VISIBLE);
        ll_item_content.removeAllViews();

        // All rows share this params object: full width and wrapped height inside the vertical
        // container.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // The rent row is added only for a non-empty fee. Its label reads rent_money(unit/month),
        // so for example a fee of "1500" sits under that label with no bottom line.
        String rentFee = data.getRentFee();
        if (!TextUtils.isEmpty(rentFee)) {
            ChargingSetItemView rentMoneyView = new ChargingSetItemView(mActivity);
            rentMoneyView.setLayoutParams(layoutParams);
            rentMoneyView.setTopLeftViewText(rent_money + "(" + unit + "/" + month + ")");
            rentMoneyView.setTopRightViewText(rentFee);
            rentMoneyView.setBottomViewVisibility(false);
            // A newly constructed view has no parent, so this check normally does nothing. It
            // guards addView(), which throws if the view is already attached elsewhere.
            ViewGroup parent = (ViewGroup) rentMoneyView.getParent();
            if (parent != null) {
                parent.removeView(rentMoneyView);
            }
            ll_item_content.addView(rentMoneyView);
        }

        List<ChargingSetBean.FeeList> feeListData = data.getFeeList();
        if (null != feeListData && !feeListData.isEmpty()) {
            for (int i = 0; i < feeListData.size(); i++) {
                ChargingSetItemView feeView = new ChargingSetItemView(mActivity);
                feeView.setLayoutParams(layoutParams);
                ChargingSetBean.FeeList feeList = feeListData.get(i);
                // The label joins the fee's title with unit and the fee's own units name; for a
                // units name of "kWh" it reads title(unit/kWh), and the value is the unit fee.
                feeView.setTopLeftViewText(feeList.getTitle() + "(" + unit + "/" + feeList.getUnitsName() + ")");
                feeView.setTopRightViewText(feeList.getUnitsFee());
                // Only when ifScale is 1 does the row show a second line. That line gives the
                // minimum, labelled guaranteed_value(unitsName/month), with lowScale as its value;
                // any other value hides it.
                if (1 == feeList.getIfScale()) {
                    feeView.setBottomViewVisibility(true);
                    feeView.setBottomLeftViewText(guaranteed_value + "(" + feeList.getUnitsName() + "/" + month + ")");
                    feeView.setBottomRightViewText(feeList.getLowScale());
                } else {
                    feeView.setBottomViewVisibility(false);
                }
                ViewGroup parent = (ViewGroup) feeView.getParent();
                if (parent != null) {
                    parent.removeView(feeView);
                }
                ll_item_content.addView(feeView);
            }
        } else if (0 == ll_item_content.getChildCount()) {
            // With a null or empty fee list and no rent row added above, the whole container is
            // hidden.
            ll_item_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void chargingSetDetailFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
        rl_content.setVisibility(View.GONE);
        tv_empty_view.setVisibility(View.VISIBLE);
    }

    /**
     * These remaining callbacks are part of ChargingSetView but have empty bodies here, since this
     * screen requests only the status and the detail.
     */
    @Override
    public void getChargingSetHistorySuccess(ChargingHistoryBean data) {

    }

    @Override
    public void getChargingSetHistoryFailed(int code, String msg) {

    }

    @Override
    public void getChargingSetHistoryDeatailSuccess(ChargingSetHistoryDeatailBean data) {

    }

    @Override
    public void getChargingSetHistoryDetailFailed(int code, String msg) {

    }

    @Override
    public void getCostUnitsSuccess(List<CostUnitsBean> data) {

    }

    @Override
    public void getCostUnitsFailed(int code, String msg) {

    }

    @Override
    public void setChargingSetSaveSuccess(String data) {

    }

    @Override
    public void setChargingSetSaveFailed(int code, String msg) {

    }
}
