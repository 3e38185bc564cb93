/*
 * Shows the contract of one room and lets the user pick a move-out date and confirm ending the
 * tenancy. initView fills in today's date, creates the presenter and the time picker, and makes
 * pull-to-refresh call requestData. loadData starts an automatic refresh, so the first load goes
 * through that same listener. requestData reads the room from the launching intent and asks the
 * presenter for the contract, which answers through the QuitRoomView callbacks. Confirming in the
 * dialog shows a loading dialog and sends the room id with the shown date; on success the screen
 * closes.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.rent.quit.QuitRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.QuitRoomPresenter;
import com.lorrotra.house.keeper.ui.dialog.QuitRentDialog;
import com.lorrotra.house.keeper.ui.view.QuitRoomView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.TimePickerUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.Date;

/**退租界面
 * */
public class QuitRentActivity extends BaseActivity implements QuitRoomView{


    @BindView(R.id.tv_room_info)
    TextView tv_room_info;
    @BindView(R.id.tv_date_of_contract)
    TextView tv_date_of_contract;
    @BindView(R.id.tv_out_rent_time)
    TextView tv_out_rent_time;
    @BindView(R.id.tv_out_rent)
    TextView tv_out_rent;
    @BindView(R.id.rl_rest_time)
    RelativeLayout rl_rest_time;
    @BindView(R.id.tv_rest_time)
    TextView tv_rest_time;
    @BindView(R.id.tv_contact_tenant)
    TextView tv_contact_tenant;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshView;

    @BindString(R.string.quit_rent_success)
    String quit_rent_success;
    @BindString(R.string.quit_rent)
    String quit_rent;

    /**
     * Re-read from the intent on every refresh; it stays null when the extra is absent, and then
     * neither the contract request nor the quit confirmation does anything.
     */
    private TodoRoomRentBean data;
    private QuitRoomPresenter mPresenter;
    private TimePickerUtils timeUtils;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_out_rent;
    }

    @Override
    protected void initView() {
        // The move-out date starts as today, so confirming without opening the picker sends the
        // current day.
        String day = DateUtil.getCurrentDay();
        tv_out_rent_time.setText(day);
        mPresenter = new QuitRoomPresenter(this);
        timeUtils = new TimePickerUtils(mActivity);
        timeUtils.initTimePicker();

        // Pull-to-refresh is the only loading path, and loadData reaches it through autoRefresh.
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });

        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
    }

    @Override
    protected void loadData() {
        // autoRefresh fires the listener registered in initView, which calls requestData.
        mRefreshView.autoRefresh();
    }

    private void requestData(){
        Intent intent = getIntent();
        if(intent != null){
            data = (TodoRoomRentBean) intent.getSerializableExtra("ROOM_KEY");
            if(data != null){
                // The numeric room id is sent as a string.
                mPresenter.getContractInfo(String.valueOf(data.getRoomId()));
            }
        }
    }

    @OnClick({R.id.tv_out_rent,R.id.tv_out_rent_time,R.id.tv_contact_tenant})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_out_rent://退租
                // A new dialog is built on each tap, and its commit listener is attached after it
                // is shown.
                QuitRentDialog dialog = new QuitRentDialog(mActivity);
                dialog.showDialog();
                dialog.setOnCommitListener(new QuitRentDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        // Without a room nothing happens, and no loading dialog appears.
                        if(data != null) {
                            showCustomDilog(quit_rent);
                            // The date sent is the trimmed text of tv_out_rent_time, either today
                            // from initView or the last date picked.
                            mPresenter.quitRoom(String.valueOf(data.getRoomId()), tv_out_rent_time.getText().toString().trim());
                        }
                    }
                });
                break;
            case R.id.tv_out_rent_time://退租时间
                // The listener is replaced on each tap, so only the latest one writes the picked
                // date back into the label.
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        tv_out_rent_time.setText(DateUtil.getTime(date));
                    }
                });
                timeUtils.showTimeDialog(tv_out_rent_time);
                break;
            case R.id.tv_contact_tenant://联系租客
                break;
        }
    }

    @Override
    public void getContractInfoSuccess(QuitRentBean bean) {
        // Presenter callbacks can arrive after the screen is gone, so they stop here before
        // touching any views.
        if(!isAlive()){
            return;
        }

        // The spinner is stopped before the null check, so a null bean still ends the refresh.
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();

        if(bean == null){
            return;
        }

        tv_room_info.setText(bean.getAddress());
        String date1 = DateUtil.getYMD(bean.getBeginTime());
        String date2 = DateUtil.getYMD(bean.getEndTime());
        // Both ends are formatted by getYMD and joined by two spaces, two dashes and two spaces.
        tv_date_of_contract.setText(date1 + "  --  " + date2);
    }

    @Override
    public void getContractInfoFailed(int status, String message) {
        if(!isAlive()){
            return;
        }
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();

        ToastUtil.showToastCenter(mActivity, message);
    }

    @Override
    public void quitRoomSuccess(String message) {
        if(!isAlive()){
            return;
        }
        // Closes the loading dialog opened by showCustomDilog before the request.
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, quit_rent_success);

        tv_out_rent.setVisibility(View.GONE);
        // Finishes with the custom back transition instead of the default animation.
        mActivity.finish();
        mActivity.overridePendingTransition(R.anim.in_form_left_back,R.anim.out_of_right_back);
    }

    @Override
    public void quitRoomFailed(int status, String message) {
        if(!isAlive()){
            return;
        }
        dismissLoading();
        // On failure the screen stays open with the server message, so the user can try again.
        ToastUtil.showToastCenter(mActivity, message);
    }
}
