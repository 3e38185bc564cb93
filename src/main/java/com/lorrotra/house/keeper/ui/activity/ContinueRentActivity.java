/*
 * Lets the user request a lease renewal for a room. loadData reads the room bean and contract id
 * from the launching intent. A tap on the continue view asks the presenter for the contract status
 * by room id. The success callback then either shows a toast asking the user to renew the contract
 * or opens OnlineRenewalActivity with the same two extras.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindString;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.rent.edit.ContinueRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.rent.ContinueRentPresenter2;
import com.lorrotra.house.keeper.ui.view.rent.ContinueRentView2;
import com.lorrotra.house.keeper.utils.ToastUtil;

public class ContinueRentActivity extends BaseActivity implements ContinueRentView2 {

    @BindString(R.string.please_renew_lease_contract)
    String please_renew_lease_contract;
    @BindString(R.string.renewal)
    String renewal;
    private ContinueRentPresenter2 mPresenter;
    private TodoRoomRentBean roomData;
    private int contractId;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_continue_rent2;
    }

    @Override
    protected void initView() {
        mPresenter = new ContinueRentPresenter2(this);
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(renewal);
    }


    @Override
    protected void loadData() {
        Intent intent = getIntent();
        if (intent != null) {
            roomData = (TodoRoomRentBean) intent.getSerializableExtra("ROOM_KEY");
            // When the CONTRACT_ID extra is missing, contractId stays 0, and that 0 is still
            // forwarded to OnlineRenewalActivity.
            contractId = intent.getIntExtra("CONTRACT_ID",0);
        }
    }


    @Override
    public void contractStatusSuccess(ContinueRentBean result) {
        // A reply can arrive after the screen is gone, so both callbacks check isAlive before
        // touching the UI.
        if (!isAlive()) {
            return;
        }
        if (result == null) {
            return;
        }
        // A result of 0 stops renewal with the toast; any other value, including a negative one,
        // opens the renewal screen.
        if (result.getResule() == 0) {
            ToastUtil.showToastCenter(mActivity,please_renew_lease_contract);
        } else {
            Intent intent = new Intent(mActivity, OnlineRenewalActivity.class);
            intent.putExtra("ROOM_KEY", roomData);
            intent.putExtra("CONTRACT_ID", contractId);
            startActivity(intent);
        }
    }

    @Override
    public void contractStatusFailed(int code, String error) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity,error);
    }

    @OnClick({R.id.tv_continue_rent})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_continue_rent:
                    // Without room data from the intent the tap does nothing, since the room id is
                    // the only request parameter.
                    if(roomData!=null){
                        mPresenter.contractStatus(String.valueOf(roomData.getRoomId()));
                    }
                break;
        }
    }

}
