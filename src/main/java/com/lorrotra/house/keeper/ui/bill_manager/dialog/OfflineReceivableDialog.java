/*
 * Records that a bill was paid offline. onCreate shows the bill's amount, period and address and
 * leaves commit disabled. Tapping either checkbox row toggles that box, and commit is enabled only
 * when both boxes are ticked. Commit sends a GET to "pay/under" with the stored user id and token
 * as headers and the bill id as a parameter. On success the dialog is dismissed and the
 * OfflineReceiver is called, so setOfflineReceiver must be called before the request can succeed.
 * On failure the server message is shown and the dialog stays open.
 */
package com.lorrotra.house.keeper.ui.bill_manager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.bill_manager.model.BillDetailBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;

public class OfflineReceivableDialog extends Dialog {

    @BindView(R.id.tv_offline_money)
    TextView tvMoney;
    @BindView(R.id.tv_offline_room)
    TextView tvRoom;
    @BindView(R.id.tv_offline_date)
    TextView tvDate;
    @BindView(R.id.check_money)
    CheckBox checkMoney;
    @BindView(R.id.check_personal)
    CheckBox checkPersonal;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    private BillDetailBean mBillDetailBean; //账单详情
    /**
     * Called once for each successful submission, after the dialog has been dismissed.
     */
    private OfflineReceiver offlineReceiver;
    private int billID; //账单Id

    /**
     * This handler is bound to the whole row, not the box, so it flips the checkbox itself. For
     * example, with personal already ticked, one tap here ticks money and turns commit blue and
     * clickable; a second tap unticks money and disables commit again.
     */
    @OnClick(R.id.lin_check_money)
    void linCheckMoney(){
        checkMoney.setChecked(!checkMoney.isChecked());
        if (checkMoney.isChecked()&& checkPersonal.isChecked()){
            btnCommit.setClickable(true);
            btnCommit.setTextColor(getContext().getResources().getColor(R.color.color_blue));
        }else {
            btnCommit.setClickable(false);
            btnCommit.setTextColor(getContext().getResources().getColor(R.color.color_default_todo_item));
        }
    }
    /**
     * Uses the same rule as linCheckMoney, so the order in which the two boxes are ticked does not
     * change the final state of commit.
     */
    @OnClick(R.id.lin_check_personal)
    void linCheckPersonal(){
        checkPersonal.setChecked(!checkPersonal.isChecked());
        if (checkMoney.isChecked()&& checkPersonal.isChecked()){
            btnCommit.setClickable(true);
            btnCommit.setTextColor(getContext().getResources().getColor(R.color.color_blue));
        }else {
            btnCommit.setClickable(false);
            btnCommit.setTextColor(getContext().getResources().getColor(R.color.color_default_todo_item));
        }
    }
    public OfflineReceivableDialog(@NonNull Context context, BillDetailBean billDetailBean, int billID) {
        super(context, R.style.billConfirm);
        this.mBillDetailBean = billDetailBean;
        this.billID = billID;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_offline_confirm_dialog);
        // This must come after setContentView, because the binding looks the views up in the
        // window and throws if a required one is missing.
        ButterKnife.bind(this);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // The fee string is shown as received, with 元 appended and no parsing.
        tvMoney.setText(mBillDetailBean.getRealityTotalFee()+ "元");
        // Joins the begin and end dates with a hyphen, so begin A and end B are shown as "A-B".
        tvDate.setText(String.format("%s-%s", mBillDetailBean.getBeginDate(), mBillDetailBean.getEndDate()));
        tvRoom.setText(mBillDetailBean.getAddress());
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancleDialog();
            }
        });
        // Setting the listener makes the view clickable, so commit is switched off again until
        // both boxes are ticked.
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doOfflineReceive();
            }
        });
        btnCommit.setClickable(false);
    }

    public void setOfflineReceiver(OfflineReceiver offlineReceiver) {
        this.offlineReceiver = offlineReceiver;
    }

    public interface OfflineReceiver {
        void receiverSuccess();
    }

    /**
     * The isShowing guard lets both the cancel button and the success callback call this without
     * dismissing twice.
     */
    public void cancleDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
    /**
     * The user id and token are read from preferences and default to "" when absent. The int bill
     * id is sent as a string parameter.
     */
    private void doOfflineReceive(){
        ((GetRequest) EasyHttp.get("pay/under")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("billId", billID + ""))
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only the message is shown. The dialog and both ticks stay as they were,
                        // so commit can be pressed again.
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }



                    @Override
                    public void onSuccess(String message) {
                        // The dialog is dismissed before the receiver is notified, so the receiver
                        // runs after the dialog has closed.
                        cancleDialog();
                        offlineReceiver.receiverSuccess();
                    }
                });
    }
}
