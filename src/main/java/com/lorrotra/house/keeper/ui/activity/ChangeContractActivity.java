/*
 * Lets a user edit an existing rental contract and submit the changes. On start, the contract's
 * details are loaded by refreshing the pull-to-refresh layout and are written into editable fields
 * and a column of fee-item rows. The user can change dates, amounts and the pledge/payment counts,
 * and can add extra fee items through AddFeeActivity. The rows and fields are then read back into
 * a ChangeContractBean and sent as JSON under the contract id. The presenters and the Gson
 * instance are created in initView, before loadData starts the first refresh, and the fee rows in
 * ll_add_item are the shared state that updateData, addCostFeeItemView and jsonData all work on.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.contract.ChangeContractBean;
import com.lorrotra.house.keeper.model.contract.ContractInfoBean;
import com.lorrotra.house.keeper.model.contract.ContractOriginalBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.presenter.ChangeContractPresenter;
import com.lorrotra.house.keeper.presenter.ContractInfoPresenter;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.dialog.SystemTipsDialog;
import com.lorrotra.house.keeper.ui.view.ChangeContractView;
import com.lorrotra.house.keeper.ui.view.ContractInfoView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.TimePickerUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.ExpandableChangeContractView;
import com.lorrotra.house.keeper.view.WheelPopuWindow;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view for two presenters: ChangeContractPresenter delivers cost units and the
 * submit result, and ContractInfoPresenter delivers the contract details. Callbacks with empty
 * bodies do nothing on this screen.
 */
public class ChangeContractActivity extends BaseActivity implements ChangeContractView, ContractInfoView {
    /**
     * A pull calls getContractInfo again, and updateData then rebuilds the whole form. Load-more
     * is turned off in initView.
     */
    @BindView(R.id.mRefreshView) SmartRefreshLayout mRefreshView;
    /*租客信息*/
    @BindView(R.id.ll_tenant_info) LinearLayout ll_tenant_info;
    @BindView(R.id.tv_user_name) TextView tv_user_name;
    /**
     * Editable so the submitted phone can change, but updateData disables it when the contract's
     * firstBillresult is 1.
     */
    @BindView(R.id.tv_phone_number) EditText tv_phone_number;
    @BindView(R.id.ll_phone_number) LinearLayout ll_phone_number;
    @BindView(R.id.tv_sex) TextView tv_sex;
    @BindView(R.id.ll_sex) LinearLayout ll_sex;
    @BindView(R.id.line_view) View line_view;
    @BindView(R.id.tv_id_card_number) TextView tv_id_card_number;
    @BindView(R.id.ll_id_card_number) LinearLayout ll_id_card_number;
    @BindView(R.id.line_id_card_number) View line_id_card_number;
    /**
     * Shown in place of the tenant block in two cases: an unauthorised offline contract, or an
     * online contract the operator signed but the tenant did not.
     */
    @BindView(R.id.tv_tenant_info_tips) TextView tv_tenant_info_tips;

    /** 房屋楼栋名称*/
    @BindView(R.id.tv_build_name) TextView tv_build_name;
    /** 房屋地址*/
    @BindView(R.id.tv_house_address) TextView tv_house_address;
    /** 租金*/
    @BindView(R.id.tv_rent) EditText tv_rent;
    @BindView(R.id.rl_rent) RelativeLayout rl_rent;
    /** 押金*/
    @BindView(R.id.tv_deposit) EditText tv_deposit;
    @BindView(R.id.rl_deposit) RelativeLayout rl_deposit;
    /** 租住开始时间*/
    @BindView(R.id.tv_house_lease_start_time) TextView tv_house_lease_start_time;
    @BindView(R.id.tv_house_lease_end_time) TextView tv_house_lease_end_time;
    @BindView(R.id.tv_house_lease_end_time_placeholder) TextView tv_house_lease_end_time_placeholder;
    @BindView(R.id.tv_rental_date) EditText tv_rental_date;
    @BindView(R.id.rl_rental_date) RelativeLayout rl_rental_date;
    @BindView(R.id.ll_content) LinearLayout ll_content;
    @BindView(R.id.ll_model) LinearLayout ll_model;
    /**
     * Holds one of the label strings zero, one, two, three or custom, not a number. jsonData maps
     * that label back to the numeric code.
     */
    @BindView(R.id.tv_bet2) TextView tv_bet2;
    @BindView(R.id.ll_bet_payment) LinearLayout ll_bet_payment;
    @BindView(R.id.tv_payment2) TextView tv_payment2;
    @BindView(R.id.tv_payment2_placeholder) TextView tv_payment2_placeholder;
    /**
     * Holds one ExpandableChangeContractView per fee item, from the server list and from
     * AddFeeActivity. jsonData casts every child to that type.
     */
    @BindView(R.id.ll_add_item_fee) LinearLayout ll_add_item;
    @BindView(R.id.ll_name) LinearLayout ll_name;
    /**租客信息分割线*/
    @BindView(R.id.line_view_name) View line_view_name;
    private TimePickerUtils timeUtils;
    /**
     * Read from the CONTRACT_ID extra. It is 0 when the extra is absent and is used for both
     * loading and submitting.
     */
    private int contractId;
    private ChangeContractPresenter mPresenter;
    private WheelPopuWindow wheelPopuWindow;
    @BindString(R.string.sure_to_modify) String sure_to_modify;
    @BindString(R.string.change_contract) String change_contract;
    @BindString(R.string.change_success) String change_success;
    @BindString(R.string.tips) String tips;
    @BindString(R.string.rent_tips) String rent_tips;
    @BindString(R.string.i_know) String i_know;
    /**
     * These label resources form a two-way map: updateData turns codes 0..3 into these strings,
     * and jsonData turns the strings back into "0".."3".
     */
    @BindString(R.string.zero) String zero;
    @BindString(R.string.one)String one;
    @BindString(R.string.two)String two;
    @BindString(R.string.three) String three;
    @BindString(R.string.custom) String custom;
    @BindString(R.string.cost_item_name_not_repeatabl) String cost_item_name_not_repeatabl;
    @BindString(R.string.tv_commit) String tv_commit;
    @BindString(R.string.cancle) String cancle;
    private ContractInfoPresenter mCPresenter;
    @BindString(R.string.delete_commit)String delete_commit;
    @BindString(R.string.delete_success) String delete_success;
    @BindString(R.string.tenant_info_tips) String tenant_info_tips;
    @BindString(R.string.tenant_no_auth) String tenant_no_auth;

    /**
     * Copies a loaded contract into the form. Rows and tips may already be set from an earlier
     * refresh, so each visibility is set explicitly on both branches rather than left at its
     * layout default.
     */
    private void updateData(ContractInfoBean data) {
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        if (data == null) return;
        tv_build_name.setText(data.getBuildName());
        tv_house_address.setText(data.getAddress());
        /*租客信息*/
        tv_user_name.setText(data.getName());
        // Shown first and then hidden if the name is empty, so a name that disappears on a later
        // refresh also hides the row.
        ll_name.setVisibility(View.VISIBLE);
        line_view_name.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(data.getName())) {
            ll_name.setVisibility(View.GONE);
            line_view_name.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(data.getPhone())) {
            ll_phone_number.setVisibility(View.GONE);
        } else {
            tv_phone_number.setText(data.getPhone());
            ll_phone_number.setVisibility(View.VISIBLE);
        }
        //判断租客信息是否支持编辑手机号
        int isFirstBill = data.getFirstBillresult();
        if(1 == isFirstBill){
            //租客电话改为不可编辑
            tv_phone_number.setEnabled(false);
            tv_phone_number.setGravity(Gravity.RIGHT);
            //背景修改为透明
            tv_phone_number.setBackgroundResource(R.color.transparent);
        }
        // A sex of 0 hides the row. 2 shows female and 1 shows male, while any other non-zero
        // value shows the row with empty text.
        int sex = data.getSex();
        if (sex == 0) {
            ll_sex.setVisibility(View.GONE);
            line_view.setVisibility(View.GONE);
        } else {
            String sexStr = "";
            if (2 == sex) {
                sexStr ="女";
            } else if (1 == sex) {
                sexStr ="男";
            }
            tv_sex.setText(sexStr);
            ll_sex.setVisibility(View.VISIBLE);
            line_view.setVisibility(View.VISIBLE);
           }
        String unionIdentity = data.getIdentityCard();
        if (TextUtils.isEmpty(unionIdentity)) {
            ll_id_card_number.setVisibility(View.GONE);
            line_id_card_number.setVisibility(View.GONE);
        } else {
            tv_id_card_number.setText(unionIdentity);
            ll_id_card_number.setVisibility(View.VISIBLE);
            line_id_card_number.setVisibility(View.VISIBLE);
           }
        // Maps the pledge count to its label. For example, 2 becomes the two string, and -1
        // becomes custom. A value outside these cases leaves an empty label, which jsonData sends
        // back as "".
        String pledgeNum = "";
        if (0 == data.getPledgeNum()) {
            pledgeNum = zero;
        } else if (1 == data.getPledgeNum()) {
            pledgeNum = one;
        } else if (2 == data.getPledgeNum()) {
            pledgeNum = two;
        } else if (3 == data.getPledgeNum()) {
            pledgeNum = three;
        } else if (-1 == data.getPledgeNum()) {
            pledgeNum = custom;
        }
        // Unlike the pledge count, the payment count has no custom case, so only 0 to 3 get a
        // label.
        String payNum = "";
        if (0 == data.getPayNum()) {
            payNum = zero;
        } else if (1 == data.getPayNum()) {
            payNum = one;
        } else if (2 == data.getPayNum()) {
            payNum = two;
        } else if (3 == data.getPayNum()) {
            payNum = three;
        }
        tv_bet2.setText(pledgeNum);
        tv_payment2.setText(payNum);
        tv_rent.setText(String.valueOf(data.getRentFee()));
        tv_deposit.setText(String.valueOf(data.getAntecedentMoney()));
        tv_house_lease_start_time.setText(data.getBeginTime());
        tv_house_lease_end_time.setText(data.getEndTime());
        tv_rental_date.setText(String.valueOf(data.getPayDate()));
        int lastContractId = data.getLastContractId();
        // For offline contracts, only authFlag decides whether the tenant block is replaced by the
        // no-auth tip.
        if (0 == data.getSignType()) {
            //0表示线下签约,1表示线上签约
           if(0 == data.getAuthFlag()){
                ll_tenant_info.setVisibility(View.GONE);
                tv_tenant_info_tips.setVisibility(View.VISIBLE);
                tv_tenant_info_tips.setText(tenant_no_auth);
                       }else {
                tv_tenant_info_tips.setVisibility(View.GONE);
           }
        } else {
            // The tenant block is hidden only when lastContractId is 0 or less. Example:
            // operatorSignStatus 1 and userSignStatus 0 hide the block and show tenant_info_tips,
            // while 1 and 1 leave it alone.
            if (0 >= lastContractId) {
                /*是否已经电子签约
                0=未签约,1已签约*/
                int userSignStatus = data.getUserSignStatus();
                /*运营商是否已电子签约
                0=未签约,1已签约*/
                int operatorSignStatus = data.getOperatorSignStatus();
                if (1 == operatorSignStatus && 1 != userSignStatus) {
                    //运营商电子签合同了但租客没有签约,则不展示租客信息
                    ll_tenant_info.setVisibility(View.GONE);
                    //显示提示信息
                    tv_tenant_info_tips.setVisibility(View.VISIBLE);
                    tv_tenant_info_tips.setText(tenant_info_tips);
                      }
              }
        }
        // Rows are rebuilt on every refresh (the first load and a pull), so a pull discards fee
        // items added but not yet submitted, and replaces them with the server's list.
        if(ll_add_item.getChildCount()!=0){
            ll_add_item.removeAllViews();
           }
        List<ContractInfoBean.MyFeeList> feeList = data.getFeeList();
        // With no fee list this returns before ll_add_item is made visible, so the container keeps
        // whatever visibility it had.
        if(data.getFeeList()==null)return;
        // A billId of 0 makes showView hide the change label on every row.
        int billId = data.getFirstBillId();
        for (int j = 0; j < feeList.size(); j++) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            ExpandableChangeContractView expandableContractView = new ExpandableChangeContractView(mActivity);
            expandableContractView.setLayoutParams(linearParams);
            expandableContractView.setLeftViewText(data.getFeeList().get(j).getTitle());
            expandableContractView.setFee(String.valueOf(data.getFeeList().get(j).getUnitsFee()));
            expandableContractView.setRightViewText("元" + "/" + data.getFeeList().get(j).getUnitsName());
            expandableContractView.setCostId(String.valueOf(data.getFeeList().get(j).getCostId()));
            expandableContractView.setCode(data.getFeeList().get(j).getUnits());
            //终表读数单位
            expandableContractView.setFinalMeterUnits(data.getFeeList().get(j).getUnitsName());
            String units = feeList.get(j).getUnits();
            String title = feeList.get(j).getTitle();
            String ifScale = feeList.get(j).getIfScale();
           // A positive lastContractId takes this branch. Here a water or electricity row whose
           // units match the paired code gets no meter fields and skips showView entirely.
           if(lastContractId > 0 ){
               if(("0403".equals(units)&&"水费".equals(title))||("0404".equals(units)&&"电费".equals(title))){
                    expandableContractView.setFinalMeterVisibilty(false);
                }else {
                   // Only a row with ifScale "1" shows the final meter reading and the guaranteed
                   // value, along with a button that opens the first bill.
                   if ("1".equals(ifScale)) {
                       expandableContractView.setFinalMeter(String.valueOf(data.getFeeList().get(j).getIinitScale()));
                       expandableContractView.setFinalMeterVisibilty(true);
                       String lowScale = feeList.get(j).getLowScale();
                       // A missing low scale shows as "0", which keeps the field numeric when
                       // jsonData reads it back.
                       if(TextUtils.isEmpty(lowScale))lowScale = "0";
                       expandableContractView.setGuaranteedValue(lowScale);
                       expandableContractView.setrGuaranteedValueVisibility(true);
                       expandableContractView.setGuaranteedValueUnit(data.getFeeList().get(j).getUnitsName());
                       expandableContractView.setLineViewMargin();
                       // Opens the first bill's detail page in WebViewActivity. The URL carries
                       // billId plus an address built as "building-room".
                       expandableContractView.setOnChangeMeterListener(new ExpandableChangeContractView.OnChangeMeterListener() {
                           @Override
                           public void onChangeMeter() {
                               //更换终表
                               Intent intent = new Intent(mActivity,WebViewActivity.class);
                               intent.putExtra("WEB_URL",ApiConfig.BILL_DETAIL + "?billId=" + data.getFirstBillId() +
                                       "&address=" + data.getBuildName() + "-" + data.getRoomName());
                               intent.putExtra("APP_TITLE","");
                               startActivity(intent);
                           }
                       });
                   } else {
                       expandableContractView.setFinalMeterVisibilty(false);
                     }
                    // Runs for every row that reaches this point, whether or not it has a meter.
                    showView(billId, isFirstBill, expandableContractView);
               }
            }else {
               //非续约
               if ("1".equals(feeList.get(j).getIfScale())) {
                   expandableContractView.setFinalMeter(String.valueOf(data.getFeeList().get(j).getIinitScale()));
                   expandableContractView.setFinalMeterVisibilty(true);
                   String lowScale = feeList.get(j).getLowScale();
                   if(TextUtils.isEmpty(lowScale))lowScale = "0";
                   expandableContractView.setGuaranteedValue(lowScale);
                   expandableContractView.setrGuaranteedValueVisibility(true);
                   expandableContractView.setGuaranteedValueUnit(data.getFeeList().get(j).getUnitsName());
                   expandableContractView.setLineViewMargin();
                   expandableContractView.setOnChangeMeterListener(new ExpandableChangeContractView.OnChangeMeterListener() {
                       @Override
                       public void onChangeMeter() {
                           //更换终表
                           Intent intent = new Intent(mActivity,WebViewActivity.class);
                           intent.putExtra("WEB_URL",ApiConfig.BILL_DETAIL + "?billId=" + data.getFirstBillId() +
                                   "&address=" + data.getBuildName() + "-" + data.getRoomName());
                           intent.putExtra("APP_TITLE","");
                           startActivity(intent);
                       }
                   });
               } else {
                   expandableContractView.setFinalMeterVisibilty(false);
               }
                showView(billId, isFirstBill, expandableContractView);
           }
            // A monthly unit always hides the meter, even after an ifScale branch above showed it.
            if ("月".equals(data.getFeeList().get(j).getUnitsName())) {
                expandableContractView.setFinalMeterVisibilty(false);
               }
            //代表不展示删除按钮
            expandableContractView.hideDeleteIconAndLine();
            ll_add_item.addView(expandableContractView);
        }
        ll_add_item.setVisibility(View.VISIBLE);
    }

    /**
     * 显示视图
     *
     * @param billId 费用账单id
     * @param isFirstBill 是否处理
     * @param expandableContractView 视图
     */
    private void showView(int billId, int isFirstBill, ExpandableChangeContractView expandableContractView) {
        // Picks whether a row offers the change label. A row with no bill never shows it, and a
        // row with a bill shows it only while isFirstBill is 0. For example, billId 12 with
        // isFirstBill 1 clears the background but hides the label.
        if(billId==0){
            //没有账单id时不显示“更改”标签
            expandableContractView.showChageText(false);
        }else {
            // 最终表框去掉背景颜色
            expandableContractView.clearFinalBackground();
            if(0==isFirstBill){
                //账单未处理，显示“更改”标签
                expandableContractView.showChageText(true);
            }else {
                //隐藏“更改”标签
                expandableContractView.showChageText(false);
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_change_contract;
    }

    /***********************************************************************************************
     * onClick
     **********************************************************************************************/
    @OnClick({
            R.id.tv_update_contract
            ,R.id.tv_monthly_rental_date_key
            , R.id.tv_house_lease_start_time
            ,R.id.tv_house_lease_end_time
            ,R.id.ll_bet_payment
            ,R.id.tv_add_item
    })
    public void onClick(View v) {
        // Each time a date field is tapped, the shared TimePickerUtils is re-initialised and its
        // listener is reset, so the chosen date goes only to the field that opened it.
        switch (v.getId()) {
            case R.id.tv_house_lease_start_time:
                timeUtils.initTimePicker();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        tv_house_lease_start_time.setText(DateUtil.getTime(date));
                    }
                });
                timeUtils.showTimeDialog(tv_house_lease_start_time);
                break;
            case R.id.tv_house_lease_end_time:
                timeUtils.initTimePicker();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        tv_house_lease_end_time.setText(DateUtil.getTime(date));
                    }
                });
                timeUtils.showTimeDialog(tv_house_lease_end_time);
                break;
            /*修改合同*/
            case R.id.tv_update_contract:
                // Commit builds the JSON and submits it. Cancel closes this screen and discards
                // all edits, not just the dialog.
                final CommonDialog dialog = new CommonDialog(mActivity);
                dialog.showDialog();
                dialog.setTitle(sure_to_modify);
                dialog.setLeftText(cancle);
                dialog.setRightText(tv_commit);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        dialog.dismiss();
                        String jsonData = jsonData();
                        // The outcome arrives in addContractHistorySuccess or
                        // addContractHistoryFailed.
                        mPresenter.addContractHistory(contractId,jsonData);
                    }
                });
                dialog.setOnCancleListener(new CommonDialog.OnCancleListener() {
                    @Override
                    public void onCanclClick() {
                        dialog.dismiss();
                        finish();
                    }
                });
                break;
            case R.id.tv_monthly_rental_date_key:
                SystemTipsDialog dialog2 = new SystemTipsDialog(mActivity);
                dialog2.showDialog();
                dialog2.setCancelable(false);
                dialog2.setCanceledOnTouchOutside(false);
                dialog2.setContent(rent_tips);
                dialog2.setTitle(tips);
                dialog2.setComminText(i_know);
                break;

            case R.id.ll_bet_payment:
                wheelPopuWindow.showAtDropDownCenter(ll_model);
                wheelPopuWindow.backgroundAlpha(0.4f);
                wheelPopuWindow.setPopupOnItemClickListener(new WheelPopuWindow.PopupOnItemClickListener() {
                    @Override
                    public void onItemClick(String[] str) {
                        // Needs two picked strings of at least two characters each. Apart from the
                        // custom entry, only the second character is kept. For example, a
                        // three-character entry "aBc" sets "B". That character must equal one of
                        // the zero..three labels for jsonData to map it.
                        if(str != null && str.length >= 2){
                            if(str[0].length() >= 2){
                                if(custom.equals(str[0])){
                                    tv_bet2.setText(custom);
                                }else {
                                    tv_bet2.setText(str[0].substring(1,2));
                                }
                            }
                            if(str[1].length() >= 2){
                                tv_payment2.setText(str[1].substring(1,2));
                            }
                        }
                        wheelPopuWindow.dismiss();
                    }
                });
                break;
            // Passes the toolbar height, and the cost units only once getCostUnitsSuccess has
            // stored a non-empty list. The result comes back through onActivityResult with request
            // code 10000.
            case R.id.tv_add_item:
                Intent intent = new Intent(mActivity,AddFeeActivity.class);
                intent.putExtra("TOTAL_BAR_HEIGHT",mToolbarView.getHeight());
                if(datas!=null&&!datas.isEmpty()){
                    intent.putExtra("", new Gson().toJson(datas));
                   }
                startActivityForResult(intent,10000);
                break;
        }
    }

    /**
     * Reads the form and every fee row back into a ChangeContractBean and returns it as JSON.
     * Amounts and dates are sent as the raw text of their fields.
     */
    private String jsonData() {
        String newPlJson="";
        ChangeContractBean bean = new ChangeContractBean();
        bean.setPhone(tv_phone_number.getText().toString());
        bean.setAntecedentMoney(tv_deposit.getText().toString());
        bean.setRentFee(tv_rent.getText().toString());
        bean.setBeginTime(tv_house_lease_start_time.getText().toString());
        bean.setEndTime(tv_house_lease_end_time.getText().toString());
        bean.setPayDate(tv_rental_date.getText().toString());
        // Maps the label back to its numeric code. A label that matches no resource yields "", for
        // example when a load left the field empty.
        String trim1 = tv_bet2.getText().toString().trim();
       String pledgeNum = "";
        if(zero.equals(trim1)){
            pledgeNum = "0";
        }else if(one.equals(trim1)){
            pledgeNum = "1";
        }else if(two.equals(trim1)){
            pledgeNum = "2";
        }else if(three.equals(trim1)){
            pledgeNum = "3";
        }else if(custom.equals(trim1)){
            pledgeNum = "-1";
        }
        bean.setPledgeNum(pledgeNum);
        String trim2 = tv_payment2.getText().toString().trim();
        String payNum = "";
        if(zero.equals(trim2)){
            payNum = "0";
        }else if(one.equals(trim2)){
            payNum = "1";
        }else if(two.equals(trim2)){
            payNum = "2";
        }else if(three.equals(trim2)){
            payNum = "3";
        }
        bean.setPayNum(payNum);
        List<ChangeContractBean.FeeList> list = new ArrayList<>();
        int childCount = ll_add_item.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each row's values are read from the child views by id, not from row getters, so the
            // row layout must keep these ids.
            ExpandableChangeContractView view = (ExpandableChangeContractView) ll_add_item.getChildAt(i);
            TextView tv_left_text = view.findViewById(R.id.tv_left_text);
            EditText et_fee = view.findViewById(R.id.et_fee);
            TextView tv_right_text = view.findViewById(R.id.tv_right_text);
            EditText tv_final_meter = view.findViewById(R.id.tv_final_meter);
            TextView tv_code = view.findViewById(R.id.tv_code);
            EditText et_guaranteed_value = view.findViewById(R.id.et_guaranteed_value);
            // FeeList is an inner class, so it needs an enclosing ChangeContractBean instance, and
            // a throwaway one is created per row.
            ChangeContractBean changeContractBean = new ChangeContractBean();
            ChangeContractBean.FeeList bean1 = changeContractBean.new FeeList();
            bean1.setTitle(tv_left_text.getText().toString().trim());
            bean1.setUnits(tv_code.getText().toString().trim());
            // An empty meter reading, fee or guaranteed value is sent as "0" rather than as an
            // empty string.
            String iinitScale = "0";
            if (!TextUtils.isEmpty(tv_final_meter.getText().toString())) {
                iinitScale = tv_final_meter.getText().toString();
            }
            bean1.setIinitScale(iinitScale);
            String unitsFee = "0";
            if (!TextUtils.isEmpty(et_fee.getText().toString().trim())) {
                unitsFee = et_fee.getText().toString().trim();
                }
            bean1.setUnitsFee(unitsFee);
            String guaranteedValue = et_guaranteed_value.getText().toString();
            if (TextUtils.isEmpty(guaranteedValue)) guaranteedValue = "0";
            bean1.setLowScale(guaranteedValue);
            list.add(bean1);
            }
          bean.setFeeList(list);
        // Uses the gson field assigned in initView.
        newPlJson = gson.toJson(bean);
        return newPlJson;
        }

    /**
     * Created in initView and reused by jsonData for every submit.
     */
    private Gson gson;
    @Override
    protected void initView() {
        mToolbarView.setTitleText(change_contract);
        mToolbarView.setHiddenRightView();
        mPresenter = new ChangeContractPresenter(this);
        Intent intent = getIntent();
        // If there is no intent, contractId stays 0.
        if(intent!=null)
            contractId = intent.getIntExtra("CONTRACT_ID", 0);
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // mCPresenter is assigned later in initView. This works only because refresh is
                // first triggered from loadData, after initView has run.
                mCPresenter.getContractInfo(String.valueOf(contractId));
         }
        });
        gson = new Gson();
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
        wheelPopuWindow = new WheelPopuWindow(mActivity);
        // The wheel is filled once here and then reused each time ll_bet_payment is tapped.
        wheelPopuWindow.initData();
        timeUtils = new TimePickerUtils(mActivity);
        mCPresenter = new ContractInfoPresenter(this);
    }

    @Override
    protected void loadData() {
        mPresenter.getCostUnits();
        // Loaded once: a reload on returning from the add-fee screen would drop the row it added.
        mRefreshView.autoRefresh();
    }


    @Override
    public void cancelContractSuccess(String result) {

    }

    @Override
    public void cancelContractFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void getContractInfoSuccess(ContractInfoBean contractInfo) {
        // Results can arrive after the screen has closed, so every callback stops when the
        // activity is no longer alive.
        if (!isAlive()) {
            return;
        }
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // A null result shows the empty view and leaves the form untouched.
        if (contractInfo == null) {
            showEmptyView();
           } else {
            updateData(contractInfo);
           }
    }
    @Override
    public void getContractInfoFailed(int errorCode, String errorMsg) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, errorMsg);
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // On failure the form keeps its earlier contents, and the empty view is shown over them.
        showEmptyView();
    }

    @Override
    public void getContractUrlSuccess(ContractOriginalBean contractOrigina) {

    }

    @Override
    public void getContractUrlFailed(int errorCode, String errorMsg) {

    }

    @Override
    public void addContractHistorySuccess(String result) {
        if (!isAlive()) {
            return;
        }
        // The screen closes only after the server accepts the change. On failure the user stays
        // with the edits intact.
        ToastUtil.showToastCenter(mActivity,change_success);
        finish();
    }

    @Override
    public void addContractHistoryFailed(int errorCode, String errorMsg) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity,errorMsg);
    }
    /**
     * Null until getCostUnitsSuccess runs. If that fails it stays null, and AddFeeActivity opens
     * without the list.
     */
    private List<CostUnitsBean> datas;
    @Override
    public void getCostUnitsSuccess(List<CostUnitsBean> units) {
        if (!isAlive()) {
            return;
        }
        this.datas = units;
    }

    @Override
    public void getCostUnitsFailed(int errorCode, String errorMsg) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No data, as when AddFeeActivity closes without returning a result, adds nothing.
        if(data == null) {
            return;
           }
        if (requestCode == 10000
                && resultCode == 10001) {
            String result = data.getStringExtra("OUT_RENT_RESULT_DATA");
            if(!TextUtils.isEmpty(result)){
                // Only a result with at least one comma is split. For example, "A,12,kg,C,0,5"
                // gives title A, fee 12, unit kg, code C, meter 0 and guaranteed value 5.
                if(result.contains(",")){
                    String[] split = result.split(",");
                    addCostFeeItemView(split);
                   }
               }
           }
        }


    /**
     * 添加消费项
     * @param outRentResult 费用信息
     */
    private void addCostFeeItemView(final String[] outRentResult) {
        // Results with fewer than six fields are dropped without a message.
        if(outRentResult.length < 6){
            return;
           }
        //水费、电费不可作为消费项重复添加
        if("水费".equals(outRentResult[0])||"电费".equals(outRentResult[0])){
            ToastUtil.showToastCenter(mActivity,cost_item_name_not_repeatabl);
            return;
           }
        // A title already used by any row, from the server or added earlier, is refused with a
        // toast.
        int childCount = ll_add_item.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = ll_add_item.getChildAt(i);
            if (childAt instanceof ExpandableChangeContractView) {
                ExpandableChangeContractView childView_tmp = (ExpandableChangeContractView) childAt;
                TextView viewById = childView_tmp.findViewById(R.id.tv_left_text);
                String itemName = viewById.getText().toString();
                if (!TextUtils.isEmpty(itemName)&&itemName.equals(outRentResult[0])) {
                    ToastUtil.showToastCenter(mActivity,cost_item_name_not_repeatabl);
                    return;
                }
            }
        }
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        final ExpandableChangeContractView costFeeItemView = new ExpandableChangeContractView(mActivity);
        costFeeItemView.setLayoutParams(linearParams);
        costFeeItemView.setLeftViewText(outRentResult[0]);
        costFeeItemView.setFee(outRentResult[1]);
        costFeeItemView.setRightViewText("元" + "/" + outRentResult[2]);
        costFeeItemView.setCode(outRentResult[3]);
        costFeeItemView.setFinalMeter(outRentResult[4]);
        //终表读数单位
        costFeeItemView.setFinalMeterUnits(outRentResult[2]);
        // A monthly unit hides the meter. Any other unit also shows the guaranteed value from
        // field five, in the same unit.
        if("月".equals(outRentResult[2])){
            costFeeItemView.setFinalMeterVisibilty(false);
           } else {
            costFeeItemView.setrGuaranteedValueVisibility(true);
            costFeeItemView.setGuaranteedValue(outRentResult[5]);
            costFeeItemView.setGuaranteedValueUnit(outRentResult[2]);
            costFeeItemView.setLineViewMargin();
           }
        // Added rows can be removed before submitting. The confirm dialog removes the row only on
        // commit and hides the container once it is empty.
        costFeeItemView.showDelete(true);
        costFeeItemView.setOnDeleteCostItemListener(new ExpandableChangeContractView.OnDeleteCostItemListener() {
            @Override
            public void onDelete(String itemName) {
                final CommonDialog dialog = new CommonDialog(mActivity);
                dialog.showDialog();
                dialog.setTitle(delete_commit);
                dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        ll_add_item.removeView(costFeeItemView);
                        ToastUtil.showToastCenter(mActivity,delete_success);
                        if(ll_add_item.getChildCount() == 0){
                            ll_add_item.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        // The new row goes at the bottom. A later pull-to-refresh rebuilds the rows from the
        // server and drops it.
        ll_add_item.addView(costFeeItemView);
        ll_add_item.setVisibility(View.VISIBLE);
    }

}
