package com.lorrotra.house.keeper.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lorrotra.house.keeper.BaseFragment;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.house.CloseRentStausBean;
import com.lorrotra.house.keeper.model.house.HomeHouseBean;
import com.lorrotra.house.keeper.model.house.LandlordBean;
import com.lorrotra.house.keeper.model.house.LockStatusBean;
import com.lorrotra.house.keeper.model.house.PhoneBean;
import com.lorrotra.house.keeper.model.main.UserInfoBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.HouseRoomPresenter;
import com.lorrotra.house.keeper.ui.activity.CloseRentOldActivity;
import com.lorrotra.house.keeper.ui.activity.ContinueRentActivity;
import com.lorrotra.house.keeper.ui.activity.FriendCircleRentActivity;
import com.lorrotra.house.keeper.ui.activity.HouseInfoActivity;
import com.lorrotra.house.keeper.ui.activity.HousePromotionActivity;
import com.lorrotra.house.keeper.ui.activity.LookContractActivity;
import com.lorrotra.house.keeper.ui.activity.OutRentActivity;
import com.lorrotra.house.keeper.ui.activity.QuitRentActivity;
import com.lorrotra.house.keeper.ui.activity.SelectRoomActivity;
import com.lorrotra.house.keeper.ui.activity.TenantsInfoActivity;
import com.lorrotra.house.keeper.ui.bill_manager.RoomBillListActivity;
import com.lorrotra.house.keeper.ui.view.HouseRoomView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

/**
 * The single-room page (the houses tab of an account with one room, and HouseRoomAcitivity): the
 * room that ROOM_KEY names, loaded with room/getInfo, and the screens of its actions. The fields
 * are bound by HouseRoomFragment_ViewBinding.
 */
public class HouseRoomFragment extends BaseFragment implements HouseRoomView {

  SmartRefreshLayout mRefreshView;
  TextView tv_floor_name, tv_foor_model, tv_tenants, tv_lease, tv_permissions_time, tv_freeze_house;
  TextView tv_open_rent, tv_read_meter, tv_diy_house_title, tv_house_promotion, tv_friends_circle_rent;
  TextView tv_contact_tenant, tv_continue_rent, tv_status, tv_quit_rent, tv_contract_status, tv_bill_status;
  TextView tv_tenant_info, tv_more_info, tv_open_door, tv_room_status, tv_auth_state, tv_title, tv_bottom_view;
  Switch swithc;
  RelativeLayout rl_open_door, rl_permissions_time, rl_look_contract, reaHouseFreeze;
  LinearLayout ll_auth_state, ll_open_door_method, ll_lock_management, linPermissionTime, linOptionLayout, linBottomView;

  String[] days;
  String freezeRoom, thawRoom, freeze_room, thaw_room, freeze_room_success, thaw_room_succes, freeze_house,
      thaw_house, open_door_success, on_open_door, open_door_failed, no_open_door_permissions, unlock_house,
      contact_tenant, rest_pay_time, no_ok_contract, i_know, quit_rent_success, quit_rent,
      please_renew_lease_contract, house_is_rent, no_authed, not_contact, the_room_is_not_available_rent,
      this_room_has_continue_contract_look_bill, look_bill, bluetooth_status, bluetooth_not_available,
      room_is_rent, house_vacancy, house_freeze, on_rent, on_tenants, diy_house_title, look_contract, cancel,
      auth_failed, on_auth, auth_success_by_ali, must_realy_auth, to_auth_name,
      corporate_information_is_incomplete, contact_customer_service, cancle, tips, normal_use,
      tenants_normal_use, shortRent;

  private TodoRoomRentBean room;
  private HomeHouseBean house;
  private HouseRoomPresenter mPresenter;

  public static HouseRoomFragment newInstance() {
    return new HouseRoomFragment();
  }

  @Override
  protected int getContentViewId() {
    return R.layout.fragment_house_room;
  }

  @Override
  protected void initView(View view) {
    Bundle bundle = getArguments();
    room = bundle == null ? null : (TodoRoomRentBean) bundle.getSerializable("ROOM_KEY");
    mPresenter = new HouseRoomPresenter(this);
    mRefreshView.setEnableLoadMore(false);
    mRefreshView.setOnRefreshListener(refreshLayout -> loadRoom());
    if (room != null) {
      tv_title.setText(room.getHouseNum());
    }
  }

  @Override
  protected void loadData() {
    loadRoom();
  }

  private void loadRoom() {
    if (room != null) {
      mPresenter.getRoomInfo(String.valueOf(room.getRoomId()));
    }
  }

  /** Each action opens its screen for this room (ROOM_KEY, and the ids the screen reads). */
  public void onClick(View v) {
    if (room == null) {
      return;
    }
    Intent intent = new Intent();
    int contractId = house == null || house.getContractInfo() == null ? 0 : house.getContractInfo().getContractId();
    switch (v.getId()) {
      case R.id.tv_open_rent:
        intent.setClass(mActivity, OutRentActivity.class);
        break;
      case R.id.tv_read_meter:
        intent.setClass(mActivity, CloseRentOldActivity.class);
        break;
      case R.id.tv_continue_rent:
        intent.setClass(mActivity, ContinueRentActivity.class);
        intent.putExtra("CONTRACT_ID", contractId);
        break;
      case R.id.tv_quit_rent:
        intent.setClass(mActivity, QuitRentActivity.class);
        break;
      case R.id.tv_diy_house_title:
        intent.setClass(mActivity, SelectRoomActivity.class);
        intent.putExtra("TITLE", diy_house_title);
        break;
      case R.id.tv_house_promotion:
        intent.setClass(mActivity, HousePromotionActivity.class);
        break;
      case R.id.tv_friends_circle_rent:
        intent.setClass(mActivity, FriendCircleRentActivity.class);
        break;
      case R.id.rl_look_contract:
        intent.setClass(mActivity, LookContractActivity.class);
        intent.putExtra("ROOM_ID", String.valueOf(room.getRoomId()));
        intent.putExtra("ROOM_NAME", room.getHouseNum());
        break;
      case R.id.tv_room_info:
      case R.id.tv_more_info:
        intent.setClass(mActivity, HouseInfoActivity.class);
        intent.putExtra("ROOM_ID", room.getRoomId());
        break;
      case R.id.rl_look_bill:
        intent.setClass(mActivity, RoomBillListActivity.class);
        intent.putExtra("ROOM_ID", room.getRoomId());
        intent.putExtra("ROOM_NAME", room.getHouseNum());
        break;
      case R.id.rl_tenants_info:
        intent.setClass(mActivity, TenantsInfoActivity.class);
        intent.putExtra("CONTRACT_ID", String.valueOf(contractId));
        break;
      default:
        return;
    }
    intent.putExtra("ROOM_KEY", room);
    startActivity(intent);
  }

  @Override
  public void getHouseRoomInfoSuccess(HomeHouseBean bean) {
    if (!isAlive()) {
      return;
    }
    mRefreshView.finishRefresh();
    if (bean == null) {
      return;
    }
    house = bean;
    tv_title.setText(bean.getBuildName() + bean.getRoomName());
    tv_floor_name.setText(bean.getBuildName() + " " + bean.getRoomName());
    HomeHouseBean.HouseType type = bean.getHouseType();
    if (type != null) {
      tv_foor_model.setText(type.getLoculusNum() + "室" + type.getHallNum() + "厅" + type.getToiletNum() + "卫");
    }
    tv_room_status.setText(bean.getStatus());
    tv_tenant_info.setText(bean.getUser_show());
    tv_contract_status.setText(bean.getContract_show());
    tv_bill_status.setText(bean.getBill_show());
  }

  @Override
  public void getHouseRoomInfoFailed(int code, String msg) {
    if (!isAlive()) {
      return;
    }
    mRefreshView.finishRefresh();
    ToastUtil.showToastCenter(mActivity, msg);
  }

  @Override
  public void openDoorSuccess(LandlordBean openDoorBean) {
    showAndReload(open_door_success);
  }

  @Override
  public void openDoorFailed(int code, String msg) {
    showAndReload(msg);
  }

  @Override
  public void freezeRoomSuccess(String response) {
    showAndReload(freeze_room_success);
  }

  @Override
  public void freezeRoomFailed(int code, String msg) {
    showAndReload(msg);
  }

  @Override
  public void postponeSuccess(String response) {
    showAndReload(response);
  }

  @Override
  public void postponeFailed(int code, String msg) {
    showAndReload(msg);
  }

  @Override
  public void quitRoomSuccess(String response) {
    showAndReload(quit_rent_success);
  }

  @Override
  public void quitRoomFailed(int code, String msg) {
    showAndReload(msg);
  }

  @Override
  public void getLockStatusSuccess(LockStatusBean lockStatusBean) {
  }

  @Override
  public void getLockStatusFailed(int code, String msg) {
  }

  @Override
  public void openLockDoorSuccess(String data) {
    showAndReload(open_door_success);
  }

  @Override
  public void openLockDoorFailed(int code, String msg) {
    showAndReload(open_door_failed);
  }

  @Override
  public void billStatusSuccess(CloseRentStausBean data) {
  }

  @Override
  public void billStatusFailed(int code, String msg) {
  }

  @Override
  public void getPhoneFailed(int code, String msg) {
    showAndReload(msg);
  }

  @Override
  public void getUserInfoSuccess(UserInfoBean userInfoBean) {
  }

  @Override
  public void getUserInfoFailed(int code, String msg) {
  }

  @Override
  public void getShortRentPhone(PhoneBean phoneBean) {
  }

  /** Shows the result of an action on the room, then loads the room again. */
  private void showAndReload(String msg) {
    if (!isAlive()) {
      return;
    }
    dismissLoading();
    ToastUtil.showToastCenter(mActivity, msg);
    loadRoom();
  }
}
