/*
 * Renews the lease for one room. The room bean is passed in through the fragment arguments and
 * read back in loadData. Tapping the renew button asks ContinueRentPresenter2 for that room's
 * contract status. The presenter then calls one of the two view callbacks. On success the fragment
 * either shows a reminder toast or opens OnlineRenewalActivity with the same room bean. On failure
 * it shows the presenter's message.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindString;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseFragment;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.rent.edit.ContinueRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.rent.ContinueRentPresenter2;
import com.lorrotra.house.keeper.ui.activity.OnlineRenewalActivity;
import com.lorrotra.house.keeper.ui.view.rent.ContinueRentView2;
import com.lorrotra.house.keeper.utils.ToastUtil;

/**
 * @desc 续租
 */

public class ContinueRentFragment2 extends BaseFragment implements ContinueRentView2 {

    private ContinueRentPresenter2 mPresenter;
    private TodoRoomRentBean roomData;
    @BindString(R.string.please_renew_lease_contract)
    String please_renew_lease_contract;

    /**
     * Stores the bean as a Serializable under "ROOM_KEY", the same key loadData reads and the
     * renewal intent extra uses.
     */
    public static ContinueRentFragment2 newInstance(TodoRoomRentBean bean) {
        ContinueRentFragment2 fragment = new ContinueRentFragment2();
        Bundle args = new Bundle();
        args.putSerializable("ROOM_KEY", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_continue_rent2;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new ContinueRentPresenter2(this);
    }

    @Override
    protected void loadData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the fragment has no arguments, roomData stays null and the renew button does
            // nothing.
            roomData = (TodoRoomRentBean) bundle.getSerializable("ROOM_KEY");
        }
    }

    @OnClick(R.id.tv_continue_rent)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_continue_rent:
                if (roomData != null) {
                    // The presenter takes the room id as a string, so the numeric id is converted
                    // with String.valueOf.
                    mPresenter.contractStatus(String.valueOf(roomData.getRoomId()));
                }
                break;
        }
    }

    @Override
    public void contractStatusSuccess(ContinueRentBean bean) {
        // A reply can arrive after the fragment is no longer alive, so it is ignored then, as is a
        // null bean.
        if (!isAlive() || bean == null)
            return;
        // A getResule of 0 shows the reminder toast and stays here; any other value goes on to the
        // online renewal screen.
        if (bean.getResule() == 0) {
            ToastUtil.showToastCenter(mActivity, please_renew_lease_contract);
            return;
        }
        Intent intent = new Intent(mActivity, OnlineRenewalActivity.class);
        intent.putExtra("ROOM_KEY", roomData);
        startActivity(intent);
    }

    @Override
    public void contractStatusFailed(int code, String message) {
        if (!isAlive())
            return;
        ToastUtil.showToastCenter(mActivity, message);
    }
}
