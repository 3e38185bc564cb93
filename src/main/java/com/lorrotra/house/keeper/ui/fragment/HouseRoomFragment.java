/*
 * Keeps the room from the arguments and the last room/getInfo result, and sends every request
 * through HouseRoomPresenter, which answers through the HouseRoomView callbacks here. Each room
 * load fills the views and then asks for the lock and bill state. Each action shows progress and
 * calls the presenter, and its success or failure usually ends in showAndReload, which toasts and
 * loads the room again, so the page follows the server. Opening the door takes two steps: the
 * order from room/openRoom is then polled until the lock answers or the tries run out. Callbacks
 * return early when isAlive is false.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lorrotra.house.keeper.ui.activity.CloseRentNewActivity;
import com.lorrotra.house.keeper.ui.activity.ContinueRentActivity;
import com.lorrotra.house.keeper.ui.activity.FriendCircleRentActivity;
import com.lorrotra.house.keeper.ui.activity.HouseInfoActivity;
import com.lorrotra.house.keeper.ui.activity.HousePromotionActivity;
import com.lorrotra.house.keeper.ui.activity.LookContractActivity;
import com.lorrotra.house.keeper.ui.activity.MoreActivityOld;
import com.lorrotra.house.keeper.ui.activity.OpenRentActivity;
import com.lorrotra.house.keeper.ui.activity.QuitRentActivity;
import com.lorrotra.house.keeper.ui.activity.SelectRoomActivity;
import com.lorrotra.house.keeper.ui.activity.TenantsInfoActivity;
import com.lorrotra.house.keeper.ui.bill_manager.RoomBillListActivity;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.view.HouseRoomView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.CommonPopupWindow;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.Arrays;

/**
 * The single-room page (the houses tab of an account with one room, and HouseRoomAcitivity): the
 * room that ROOM_KEY names, loaded with room/getInfo each time the page shows, its lock
 * (room/lockStatus) and bill state (meterRead/queryStatus); opening its door, freezing it, the days
 * the door permission runs on, calling its tenant, and the screens of its other actions. The
 * fields are bound by HouseRoomFragment_ViewBinding.
 */
public class HouseRoomFragment extends BaseFragment implements HouseRoomView {

  /**
   * These fields are package-private and are assigned outside this class, not in initView.
   */
  SmartRefreshLayout mRefreshView;
  TextView tv_floor_name, tv_foor_model, tv_tenants, tv_lease, tv_permissions_time, tv_freeze_house;
  TextView tv_open_rent, tv_read_meter, tv_diy_house_title, tv_house_promotion, tv_friends_circle_rent;
  TextView tv_contact_tenant, tv_continue_rent, tv_status, tv_quit_rent, tv_contract_status, tv_bill_status;
  TextView tv_tenant_info, tv_more_info, tv_open_door, tv_room_status, tv_auth_state, tv_title, tv_bottom_view;
  Switch swithc;
  RelativeLayout rl_open_door, rl_permissions_time, rl_look_contract, reaHouseFreeze;
  LinearLayout ll_auth_state, ll_open_door_method, ll_lock_management, linPermissionTime, linOptionLayout, linBottomView;

  /**
   * The choices for the permission days popup.
   */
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

  /** How many times the lock is asked whether it opened, two seconds apart. */
  private static final int MAX_DOOR_TRIES = 5;

  /**
   * Null when the page has no ROOM_KEY argument; then loads, actions and the switch do nothing.
   */
  private TodoRoomRentBean room;
  /**
   * Null until the first successful load. onClick treats that as no lease.
   */
  private HomeHouseBean house;
  private HouseRoomPresenter mPresenter;
  /** The door-opening order of room/openRoom that yylock/openback is asked about. */
  private String doorOrder;
  /**
   * Counts the polls of the current order. It is reset by each openDoorSuccess.
   */
  private int doorTries;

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
    // A missing argument bundle leaves room null, the same as a missing key.
    room = bundle == null ? null : (TodoRoomRentBean) bundle.getSerializable("ROOM_KEY");
    mPresenter = new HouseRoomPresenter(this);
    // Only pull-to-refresh is used, and it reloads the room.
    mRefreshView.setEnableLoadMore(false);
    mRefreshView.setOnRefreshListener(refreshLayout -> loadRoom());
    if (room != null) {
      tv_title.setText(room.getHouseNum());
    }
    // The tap has toggled the switch already: it is put back, and changes when the room is loaded
    // again after the server froze or thawed it.
    swithc.setOnClickListener(v -> {
      // After this line the switch shows the frozen state again, and frozen holds that state.
      swithc.setChecked(!swithc.isChecked());
      if (room == null) {
        return;
      }
      final boolean frozen = swithc.isChecked();
      CommonDialog dialog = new CommonDialog(mActivity);
      dialog.showDialog();
      dialog.setTitle(frozen ? thaw_room : freeze_room);
      dialog.setOnCommitListener(() -> {
        showCustomDilog(frozen ? thawRoom : freezeRoom);
        // A frozen room is thawed with 0, and an unfrozen one is frozen with 2; 2 is also the
        // status that getHouseRoomInfoSuccess reads as frozen.
        mPresenter.freezeRoom(roomId(), frozen ? 0 : 2);
      });
    });
  }

  /**
   * Left empty because onResume loads the room, including on the first show.
   */
  @Override
  protected void loadData() {
  }

  /** The room is loaded each time the page shows, so what its screens changed shows on return. */
  @Override
  public void onResume() {
    super.onResume();
    loadRoom();
  }

  private void loadRoom() {
    if (room != null) {
      mPresenter.getRoomInfo(roomId());
    }
  }

  /**
   * It dereferences room, and every caller runs only once room is non-null.
   */
  private String roomId() {
    return String.valueOf(room.getRoomId());
  }

  /** Each action opens its screen for this room (ROOM_KEY, and the ids the screen reads). */
  public void onClick(View v) {
    if (room == null) {
      return;
    }
    Intent intent = new Intent();
    HomeHouseBean.ContractInfo lease = house == null ? null : house.getContractInfo();
    // The id is 0 when there is no loaded lease.
    int contractId = lease == null ? 0 : lease.getContractId();
    switch (v.getId()) {
      case R.id.tv_open_rent:
        // A room with status 2, which is frozen, cannot have a new lease opened.
        if (house != null && "2".equals(house.getStatus())) {
          ToastUtil.showToastCenter(mActivity, the_room_is_not_available_rent);
          return;
        }
        intent.setClass(mActivity, OpenRentActivity.class);
        break;
      case R.id.tv_read_meter:
      case R.id.tv_continue_rent:
      case R.id.tv_quit_rent:
        if (lease == null) {
          ToastUtil.showToastCenter(mActivity, no_ok_contract);
          return;
        }
        if (v.getId() == R.id.tv_read_meter) {
          intent.setClass(mActivity, CloseRentNewActivity.class);
          // lease being non-null here implies house was loaded, so getMeter is reached safely.
          intent.putExtra("METER", house.getMeter());
        } else if (v.getId() == R.id.tv_continue_rent) {
          intent.setClass(mActivity, ContinueRentActivity.class);
          intent.putExtra("CONTRACT_ID", contractId);
        } else {
          intent.setClass(mActivity, QuitRentActivity.class);
        }
        break;
      case R.id.tv_contact_tenant:
        if (lease == null || TextUtils.isEmpty(lease.getUserPhone())) {
          ToastUtil.showToastCenter(mActivity, not_contact);
          return;
        }
        // The dialer is only filled with the number and not called, and ROOM_KEY is not added.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + lease.getUserPhone())));
        return;
      case R.id.tv_open_door:
        showCustomDilog(on_open_door);
        // The result comes back in openDoorSuccess or openDoorFailed.
        mPresenter.openDoor(roomId());
        return;
      case R.id.ll_permissions_time:
        final CommonPopupWindow popup = new CommonPopupWindow(mActivity);
        popup.backgroundAlpha(0.5f);
        // The popup is given the current permission date and all the day choices; the picked day
        // is posted and then the room is reloaded.
        popup.initData(tv_permissions_time.getText().toString(), Arrays.asList(days));
        popup.showAtDropDownCenter(rl_permissions_time);
        popup.setPopupOnItemClickListener(day -> {
          popup.dismiss();
          showCustomDilog();
          mPresenter.postpone(roomId(), day);
        });
        return;
      case R.id.tv_more_info:
        // The room's menu; its record row is shown for a room with meters.
        intent.setClass(mActivity, MoreActivityOld.class);
        intent.putExtra("ROOM_ID", room.getRoomId());
        HomeHouseBean.Meter meter = house == null ? null : house.getMeter();
        if (meter != null) {
          intent.putExtra("METER", meter);
          // The record row shows when the room has any meter. For example, water 1, electric 0 and
          // artificial 0 gives a sum of 1, so it is shown.
          intent.putExtra("IS_SHOW_RECORD", meter.getWaterMeter() + meter.getElectricMeter() + meter.getArtificialMeter() > 0);
        }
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
        intent.putExtra("ROOM_ID", room.getRoomId());
        break;
      case R.id.rl_look_contract:
        intent.setClass(mActivity, LookContractActivity.class);
        // This screen gets ROOM_ID as a String, while the others read an int, so the type must
        // match what each screen reads.
        intent.putExtra("ROOM_ID", roomId());
        intent.putExtra("ROOM_NAME", room.getHouseNum());
        break;
      case R.id.tv_room_info:
        intent.setClass(mActivity, HouseInfoActivity.class);
        intent.putExtra("ROOM_ID", room.getRoomId());
        break;
      case R.id.rl_look_bill:
        intent.setClass(mActivity, RoomBillListActivity.class);
        intent.putExtra("ROOM_ID", room.getRoomId());
        intent.putExtra("ROOM_NAME", room.getHouseNum());
        break;
      case R.id.rl_tenants_info:
        if (lease == null) {
          ToastUtil.showToastCenter(mActivity, on_tenants);
          return;
        }
        intent.setClass(mActivity, TenantsInfoActivity.class);
        // CONTRACT_ID is a String here but an int for ContinueRentActivity.
        intent.putExtra("CONTRACT_ID", String.valueOf(contractId));
        break;
      default:
        return;
    }
    // Only the cases that break get here. Dialing, opening the door and the permission popup
    // return earlier.
    intent.putExtra("ROOM_KEY", room);
    startActivity(intent);
  }

  @Override
  public void getHouseRoomInfoSuccess(HomeHouseBean bean) {
    // A callback for a page that is gone touches no view.
    if (!isAlive()) {
      return;
    }
    mRefreshView.finishRefresh();
    if (bean == null) {
      return;
    }
    // Later clicks read the lease, meter and status from this object.
    house = bean;
    // A caller that knows only the room's id (the houses tab of a one-room account) leaves its
    // name empty; the screens opened from here show the loaded one.
    if (TextUtils.isEmpty(room.getHouseNum())) {
      room.setHouseNum(bean.getRoomName());
    }
    tv_title.setText(bean.getBuildName() + bean.getRoomName());
    tv_floor_name.setText(bean.getBuildName() + " " + bean.getRoomName());
    HomeHouseBean.HouseType type = bean.getHouseType();
    if (type != null) {
      // For example, 2, 1 and 1 shows "2室1厅1卫".
      tv_foor_model.setText(type.getLoculusNum() + "室" + type.getHallNum() + "厅" + type.getToiletNum() + "卫");
    }
    // Status 1 is let and 2 is frozen; any other value shows as vacant.
    boolean let = "1".equals(bean.getStatus());
    boolean frozen = "2".equals(bean.getStatus());
    tv_room_status.setText(let ? on_rent : frozen ? house_freeze : house_vacancy);
    swithc.setChecked(frozen);
    tv_freeze_house.setText(frozen ? thaw_house : freeze_house);
    // A let room has no freeze row.
    reaHouseFreeze.setVisibility(let ? View.GONE : View.VISIBLE);
    HomeHouseBean.ContractInfo lease = bean.getContractInfo();
    tv_tenants.setText(TextUtils.isEmpty(bean.getUser_show()) ? on_tenants : bean.getUser_show());
    tv_lease.setText(lease == null ? "" : lease.getBeginTime() + " 至 " + lease.getEndTime());
    tv_contract_status.setText(bean.getContract_show());
    // The lock status answer can override this visibility afterwards.
    ll_lock_management.setVisibility(bean.getInstallLock() == 1 ? View.VISIBLE : View.GONE);
    // Lock and bill state are asked after every load, so they refresh after each action as well.
    mPresenter.getLockStatus(roomId());
    mPresenter.billStatus(roomId());
  }

  @Override
  public void getHouseRoomInfoFailed(int code, String msg) {
    if (!isAlive()) {
      return;
    }
    mRefreshView.finishRefresh();
    ToastUtil.showToastCenter(mActivity, msg);
  }

  /** The order is sent; the lock is asked whether it opened. */
  @Override
  public void openDoorSuccess(LandlordBean openDoorBean) {
    if (!isAlive()) {
      return;
    }
    doorOrder = openDoorBean == null ? null : openDoorBean.getData();
    doorTries = 0;
    // Without an order there is nothing to poll, so the attempt ends at once.
    if (doorOrder == null) {
      showAndReload(open_door_failed);
      return;
    }
    mPresenter.openDoorSuccess(doorOrder);
  }

  @Override
  public void openDoorFailed(int code, String msg) {
    showAndReload(msg);
  }

  @Override
  public void freezeRoomSuccess(String response) {
    // The house still holds the status from before the action, so a room that was 2 (frozen) was
    // thawed and shows thaw_room_succes.
    showAndReload(house != null && "2".equals(house.getStatus()) ? thaw_room_succes : freeze_room_success);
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
    if (!isAlive() || lockStatusBean == null) {
      return;
    }
    tv_status.setText(lockStatusBean.getDesc());
    tv_permissions_time.setText(lockStatusBean.getPostpone_date());
    // Here the server's show flag replaces the installLock choice made on load.
    ll_lock_management.setVisibility("1".equals(lockStatusBean.getShow()) ? View.VISIBLE : View.GONE);
  }

  @Override
  public void getLockStatusFailed(int code, String msg) {
  }

  @Override
  public void openLockDoorSuccess(String data) {
    showAndReload(open_door_success);
  }

  /** A lock that has not answered yet is asked again, two seconds later, a few times. */
  @Override
  public void openLockDoorFailed(int code, String msg) {
    if (!isAlive()) {
      return;
    }
    // Code 10002 stops at once with the server's message, and any other code polls again.
    // doorTries goes 1, 2, 3, 4, then 5, so the lock is asked five times in all before
    // open_door_failed is shown.
    if (code != 10002 && ++doorTries < MAX_DOOR_TRIES) {
      mRefreshView.postDelayed(() -> {
        // The check is made again, since the page may be gone two seconds later.
        if (isAlive()) {
          mPresenter.openDoorSuccess(doorOrder);
        }
      }, 2000);
      return;
    }
    showAndReload(code == 10002 ? msg : open_door_failed);
  }

  @Override
  public void billStatusSuccess(CloseRentStausBean data) {
    if (isAlive() && data != null) {
      tv_bill_status.setText(data.getMsg());
    }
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
    // The progress dialog is closed before the toast, whatever the outcome.
    dismissLoading();
    ToastUtil.showToastCenter(mActivity, msg);
    // The reload runs only when a room is set, and it refreshes the status, switch, lock and bill
    // state.
    loadRoom();
  }
}
