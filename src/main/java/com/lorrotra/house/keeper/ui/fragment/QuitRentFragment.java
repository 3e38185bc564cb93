/*
 * Shows contract details for one room and submits a move-out request for it. The room bean arrives
 * in the fragment arguments. loadData starts a refresh whose listener reads the bean into data and
 * asks the presenter for contract info, which fills the address and contract date range. The
 * move-out date defaults to today and can be changed with a time picker. Confirming the dialog
 * sends the room id and that date, and success closes the hosting activity.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseFragment;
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

/**
 * 退租
 */
public class QuitRentFragment extends BaseFragment implements QuitRoomView {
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
     * The bean is stored as a Serializable under "ROOM_KEY", and requestData reads it back on each
     * refresh.
     */
    public static QuitRentFragment newInstance(TodoRoomRentBean data) {
        QuitRentFragment fragment = new QuitRentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ROOM_KEY", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    private QuitRoomPresenter mPresenter;
    private TimePickerUtils timeUtils;
    /**
     * Set by requestData and null until the first refresh reads the arguments; the quit
     * confirmation does nothing while it is null.
     */
    private TodoRoomRentBean data;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_out_rent;
    }

    @Override
    protected void loadData() {
        mRefreshView.autoRefresh();
    }

    @Override
    protected void initView(View rootView) {
        // The text in this view is what quitRoom submits later, so the format set here or by the
        // picker is the format sent.
        String currentDay = DateUtil.getCurrentDay();
        tv_out_rent_time.setText(currentDay);
        mPresenter = new QuitRoomPresenter(this);
        timeUtils = new TimePickerUtils(mActivity);
        // The picker is initialised once here; each tap on the date view only replaces the
        // listener before showing it.
        timeUtils.initTimePicker();
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
        // Load-more is off, so pull-to-refresh and loadData's autoRefresh are the only ways to
        // reload.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
    }

    private void requestData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            data = (TodoRoomRentBean) arguments.getSerializable("ROOM_KEY");
            // With no arguments or no bean, no contract request is made.
            if (data != null)
                mPresenter.getContractInfo(String.valueOf(data.getRoomId()));
        }
    }

    @OnClick({R.id.tv_out_rent_time, R.id.tv_out_rent, R.id.tv_contact_tenant})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_out_rent_time:
                // A fresh listener is registered on every tap, replacing the previous one; the
                // chosen date is formatted with DateUtil.getTime.
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        tv_out_rent_time.setText(DateUtil.getTime(date));
                    }
                });
                timeUtils.showTimeDialog(tv_out_rent_time);
                break;
            case R.id.tv_out_rent:
                QuitRentDialog mCommonDialog = new QuitRentDialog(mActivity);
                mCommonDialog.showDialog();

                mCommonDialog.setOnCommitListener(new QuitRentDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        // Only sends once data has been read from the arguments; quit_rent is
                        // shown as loading text until a quitRoom callback calls dismissLoading.
                        if (data != null) {
                            showCustomDilog(quit_rent);
                            mPresenter.quitRoom(String.valueOf(data.getRoomId()), tv_out_rent_time.getText().toString().trim());
                        }
                    }
                });

                break;
            case R.id.tv_contact_tenant:
                break;
        }
    }

    @Override
    public void getContractInfoSuccess(QuitRentBean data) {
        if (!this.isAlive()) return;
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
        // A null result still ends the refresh but leaves the views unchanged.
        if (data == null) return;
        tv_room_info.setText(data.getAddress());
        String begin = DateUtil.getYMD(data.getBeginTime());
        String end = DateUtil.getYMD(data.getEndTime());
        // Both dates go through DateUtil.getYMD and are shown as "begin  --  end".
        tv_date_of_contract.setText(begin + "  --  " + end);
    }

    @Override
    public void getContractInfoFailed(int code, String message) {
        if (!this.isAlive()) return;
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
        ToastUtil.showToastCenter(mActivity, message);
    }

    @Override
    public void quitRoomSuccess(String data) {
        if (!this.isAlive()) return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, quit_rent_success);
        // A GONE view takes no clicks, so the button cannot be pressed again during the exit
        // animation that overridePendingTransition sets after finish.
        tv_out_rent.setVisibility(View.GONE);
        mActivity.finish();
        mActivity.overridePendingTransition(R.anim.in_form_left_back, R.anim.out_of_right_back);


    }

    @Override
    public void quitRoomFailed(int code, String message) {
        if (!this.isAlive()) return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, message);
    }


}
