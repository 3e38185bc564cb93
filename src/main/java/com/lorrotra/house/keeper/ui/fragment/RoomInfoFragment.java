/*
 * Shows one room's details and lets the user freeze or thaw it, change a permission period and
 * open its door. HouseInfoPresenter does the requests and calls back through the HouseInfoView
 * methods. The room bean given to newInstance travels in the arguments, and each pull-to-refresh
 * reads it back into data before asking for room info; every action returns early or shows a toast
 * while data is null. The freeze switch changes state only in freezeRoomSuccess, not on the click
 * itself. Opening the door starts a Timer that polls the presenter every two seconds until the
 * lock reports success, a stopping status or five failures.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.lorrotra.house.keeper.BaseFragment;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.house.HouseInfoBean;
import com.lorrotra.house.keeper.model.house.LandlordBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.HouseInfoPresenter;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.view.HouseInfoView;
import com.lorrotra.house.keeper.utils.Lg;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.CommonPopupWindow;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RoomInfoFragment extends BaseFragment implements HouseInfoView {

    /**
     * Page name passed to both MobclickAgent calls in onResume and onPause, so the start and end
     * of the page match.
     */
    private static final String PAGE = "RoomInfoFragment";

    @BindView(R.id.tv_floor_of_type)
    TextView tv_floor_of_type;

    @BindView(R.id.tv_floor_address)
    TextView tv_floor_address;

    @BindView(R.id.tv_floor_name)
    TextView tv_floor_name;

    @BindView(R.id.tv_floor_subordinate)
    TextView tv_floor_subordinate;

    @BindView(R.id.rl_permissions_time)
    RelativeLayout rl_permissions_time;

    @BindView(R.id.tv_room_door)
    TextView tv_room_door;

    @BindView(R.id.tv_permissions_time)
    TextView tv_permissions_time;

    @BindView(R.id.iv_freeze_house)
    ImageView iv_freeze_house;

    /**
     * Mirrors the room's frozen state: checked means frozen, which is status 2 in requestData. Its
     * click opens a confirm dialog rather than changing the room directly.
     */
    @BindView(R.id.swithc)
    Switch swithc;

    @BindView(R.id.tv_freeze_house)
    TextView tv_freeze_house;

    @BindView(R.id.tv_open_door)
    TextView tv_open_door;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshView;

    @BindView(R.id.rl_open_door)
    RelativeLayout rl_open_door;

    /**
     * The camel-case pair is used as loading text in showCustomDilog; the underscore pair below is
     * used as dialog titles.
     */
    @BindString(R.string.freeze_room)
    String freezeRoom;

    @BindString(R.string.thaw_room)
    String thawRoom;

    @BindString(R.string.you_want_freeze_room)
    String freeze_room;

    @BindString(R.string.you_want_thaw_room)
    String thaw_room;

    @BindString(R.string.freeze_room_success)
    String freeze_room_success;

    @BindString(R.string.thaw_room_success)
    String thaw_room_succes;

    @BindString(R.string.freeze_house)
    String freeze_house;

    @BindString(R.string.thaw_house)
    String thaw_house;

    @BindString(R.string.open_door_success)
    String open_door_success;

    @BindString(R.string.on_open_door)
    String on_open_door;

    @BindString(R.string.open_door_failed)
    String open_door_failed;

    @BindString(R.string.no_open_door_permissions)
    String no_open_door_permissions;

    /**
     * Room passed to newInstance; null until the first requestData, and every click handler
     * returns early or shows a toast while it is null.
     */
    private TodoRoomRentBean data;

    private HouseInfoPresenter mPresenter;

    /**
     * Stores the bean under ROOM_KEY in the arguments bundle, so requestData can read it back on
     * every refresh; putSerializable needs the bean to be Serializable.
     */
    public static RoomInfoFragment newInstance(TodoRoomRentBean data) {
        RoomInfoFragment fragment = new RoomInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("ROOM_KEY", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_room_info;
    }

    @Override
    protected void initView(View convertView) {
        mPresenter = new HouseInfoPresenter(this);
        swithc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) return;
                // A Switch flips its own checked state before the click listener runs, so this
                // flips it back, and the switch keeps showing the current state until
                // freezeRoomSuccess.
                swithc.setChecked(!swithc.isChecked());
                CommonDialog dialog = new CommonDialog(mActivity);
                dialog.showDialog();
                // Checked means frozen, so the dialog asks to thaw; unchecked asks to freeze.
                if (swithc.isChecked()) {
                    dialog.setTitle(thaw_room);
                } else {
                    dialog.setTitle(freeze_room);
                }
                dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        // Sends 0 to thaw a frozen room and 2 to freeze one; 2 is the same value
                        // requestData reads as frozen.
                        if (swithc.isChecked()) {
                            dialog.setTitle(thaw_room);
                            // The loading dialog stays up until freezeRoomSuccess or
                            // freezeRoomFailed dismisses it.
                            showCustomDilog(thawRoom);
                            mPresenter.freezeRoom(String.valueOf(data.getRoomId()), 0);
                        } else {
                            dialog.setTitle(freeze_room);
                            showCustomDilog(freezeRoom);
                            mPresenter.freezeRoom(String.valueOf(data.getRoomId()), 2);
                        }
                    }
                });
            }
        });
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Each pull re-reads the arguments and reloads everything, so there is no paging
                // and load-more is turned off below.
                requestData();
            }
        });
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
        // Timer for the door-unlock polling. stopTimer cancels it and nulls the field, and the
        // open-door click then makes a new one, because a cancelled Timer cannot take new tasks.
        timer = new Timer();
    }

    @Override
    protected void loadData() {
        mRefreshView.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(PAGE);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PAGE);
    }

    /**
     * Reads the room bean again from the arguments, asks for room info and sets the switch and its
     * label from the bean's room status; both info callbacks end the refresh.
     */
    private void requestData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = (TodoRoomRentBean) bundle.getSerializable("ROOM_KEY");
            if (data != null) {
                mPresenter.getRoomInfo(String.valueOf(data.getRoomId()));
                // Only status 1 (switch off, freeze label) and 2 (switch on, thaw label) are
                // handled; any other value leaves the switch and label as they were.
                switch (data.getRoomStatus()) {
                    case 1:
                        swithc.setChecked(false);
                        tv_freeze_house.setText(freeze_house);
                        break;
                    case 2:
                        tv_freeze_house.setText(thaw_house);
                        swithc.setChecked(true);
                        break;
                }
            }
        }

    }


    @OnClick({R.id.ll_permissions_time, R.id.tv_open_door})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_permissions_time:
                if (data == null) return;
                final CommonPopupWindow popupWindow = new CommonPopupWindow(mActivity);
                popupWindow.backgroundAlpha(0.5f);
                List<String> mList = new ArrayList<>();
                // Period choices offered as strings; the chosen string goes to postpone unchanged
                // and is shown in tv_permissions_time once that succeeds.
                mList.add("0");
                mList.add("1");
                mList.add("5");
                popupWindow.initData(tv_permissions_time.getText().toString(), mList);
                popupWindow.showAtDropDownCenter(rl_permissions_time);
                popupWindow.setPopupOnItemClickListener(new CommonPopupWindow.PopupOnItemClickListener() {
                    @Override
                    public void onItemClick(String data) {
                        // Kept in a field because postponeSuccess arrives later and needs the
                        // chosen value; the parameter named data hides the room field, hence
                        // RoomInfoFragment.this.data below.
                        selectDay = data;
                        popupWindow.dismiss();
                        mPresenter.postpone(String.valueOf(RoomInfoFragment.this.data.getRoomId()), data);
                    }
                });
                break;
            case R.id.tv_open_door:
                if (data != null) {
                    // After an earlier attempt stopTimer has left the field null, so a new Timer
                    // is made for this one.
                    if (timer == null) {
                        timer = new Timer();
                    }
                    // This loading dialog stays up through all the polling, until
                    // openLockDoorSuccess, a stopping failure or openDoorFailed dismisses it.
                    showCustomDilog(on_open_door);
                    mPresenter.openDoor(String.valueOf(data.getRoomId()));
                } else {
                    ToastUtil.showToastCenter(mActivity, no_open_door_permissions);
                }

                break;
        }
    }

    /**
     * Last room info that loaded; getRoomInfoFailed uses it to decide whether to show the empty
     * view.
     */
    private HouseInfoBean resultData;


    @Override
    public void getRoomInfoSuccess(HouseInfoBean result) {
        // Presenter callbacks can arrive after the fragment's views are gone; they are dropped
        // then.
        if (!isAlive()) return;
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        if (result == null) {
            showEmptyView();
            return;
        }
        this.resultData = result;
        updateData(result);
    }

    private void updateData(HouseInfoBean result) {
        tv_floor_of_type.setText(result.getBuildName());
        tv_floor_address.setText(result.getAddress());
        tv_floor_name.setText(result.getRoomName());
        // Example: floor 3 shows as "3层", and the lines below turn 2, 1 and 1 into "2室1厅1卫".
        tv_floor_subordinate.setText(String.valueOf(result.getFloor()) + "层");
        StringBuffer roomDoor = new StringBuffer();
        roomDoor.append(result.getLoculusNum()).append("室")
                .append(result.getHallNum()).append("厅")
                .append(result.getToiletNum()).append("卫");
        tv_room_door.setText(roomDoor.toString());
        // Status 1 disables the switch, so the room cannot be frozen or thawed from here.
        if (result.getStatus() == 1) {
            swithc.setClickable(false);
            swithc.setEnabled(false);
        }
        // installLock 0 hides the open-door row; any other value shows it.
        if (result.getInstallLock() == 0) {
            rl_open_door.setVisibility(View.GONE);
        } else {
            rl_open_door.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getRoomInfoFailed(int status, String msg) {
        if (!isAlive()) return;
        ToastUtil.showToastCenter(mActivity, msg);
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // On failure the screen keeps the last room info; the empty view appears only if nothing
        // has loaded yet.
        if (resultData == null) {
            showEmptyView();
            return;
        }

    }


    @Override
    public void freezeRoomSuccess(String result) {
        if (!isAlive()) return;
        dismissLoading();
        // The click handler left the switch in its old state, so success flips it now; if it is
        // now checked, the room has just been frozen.
        swithc.setChecked(!swithc.isChecked());
        if (swithc.isChecked()) {
            ToastUtil.showToastCenter(mActivity, freeze_room_success);
        } else {
            ToastUtil.showToastCenter(mActivity, thaw_room_succes);
        }
    }

    @Override
    public void freezeRoomFailed(int status, String msg) {
        if (!isAlive()) return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    /**
     * Day chosen in the permission popup, set on item click and shown by postponeSuccess.
     */
    private String selectDay;

    @Override
    public void postponeSuccess(String result) {
        if (!isAlive()) return;
        dismissLoading();
        tv_permissions_time.setText(selectDay);
    }

    @Override
    public void postponeFailed(int status, String msg) {
        if (!isAlive()) return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    private Timer timer;

    /**
     * Milliseconds between unlock polls.
     */
    private static final int DELAY_TIME_ONCE = 2000;

    @Override
    public void openDoorSuccess(LandlordBean data) {
        if (!isAlive()) return;
        if (data != null) {
            // The first poll runs at once, then every DELAY_TIME_ONCE ms on the Timer's own thread
            // rather than the UI thread, until stopTimer cancels it; data here is the LandlordBean
            // parameter.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    Lg.e("TAG", Thread.currentThread().getName());
                    if (data != null && data.getData() != null) {
                        mPresenter.openDoorSuccess(data.getData());
                    }
                }
            }, 0, DELAY_TIME_ONCE);
        }
    }

    @Override
    public void openDoorFailed(int status, String msg) {
        if (!isAlive()) return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    /**
     * Failed unlock polls since the last success or stop; set back to 0 on success or once it
     * reaches MAX_REQUEST.
     */
    private int requestTimes = 0;

    private static final int MAX_REQUEST = 5;

    @Override
    public void openLockDoorSuccess(String result) {
        dismissLoading();
        requestTimes = 0;
        stopTimer();
        ToastUtil.showToastCenter(mActivity, open_door_success);
    }

    @Override
    public void openLockDoorFailed(int status, String msg) {
        // Status 10002 ends polling at once with the server message instead of counting as a
        // retry.
        if (status == 10002) {
            dismissLoading();
            ToastUtil.showToastCenter(mActivity, msg);
            stopTimer();
            return;
        }
        requestTimes++;
        // Example: with MAX_REQUEST 5, the fifth failed poll stops the timer and shows
        // open_door_failed; the four before it are silent and polling goes on.
        if (requestTimes >= MAX_REQUEST) {
            requestTimes = 0;
            dismissLoading();
            stopTimer();
            ToastUtil.showToastCenter(mActivity, open_door_failed);
        }
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        mRefreshView.autoRefresh();
    }

    /**
     * Can run more than once: the null check skips a timer already stopped, and nulling the field
     * tells the open-door click to make a new one.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any polling still running, so the timer task stops calling the presenter once
        // the fragment is destroyed.
        stopTimer();
    }

}
