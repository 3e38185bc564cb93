/*
 * Builds a screen that collects a short note and one validity window per room device, then asks
 * the server to create an opening password for one room. Loading is a chain: loadData asks
 * rUPresenter for the building's guard uid, that reply fetches one temporary password per entry of
 * the SMART_GUARD_PWD_KEY JSON into datas, and RoomDevicePresenter then loads the room's devices,
 * which updateUI turns into rows in ll_add_content. Tapping tv_new_password checks the note, reads
 * every row back into DeviceListBean objects and sends them as JSON. On success the screen opens
 * PasswordDetailActivity and finishes.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenlanor.mclient.client.ZghlMClient;
import com.fenlanor.mclient.client.ZghlStateListener;
import com.fenlanor.mclient.client.utils.NetDataFormat;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.SmartGuardPwdBean;
import com.lorrotra.house.keeper.model.guard.SmartGuardRoomUidBean;
import com.lorrotra.house.keeper.model.guard.TempKey;
import com.lorrotra.house.keeper.model.house.DeviceListBean;
import com.lorrotra.house.keeper.model.house.SetPasswordBean;
import com.lorrotra.house.keeper.model.main.RoomDeviceBean;
import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.presenter.RoomDevicePresenter;
import com.lorrotra.house.keeper.presenter.SetPasswordPresenter;
import com.lorrotra.house.keeper.presenter.SmartGuardRoomUidPresenter;
import com.lorrotra.house.keeper.ui.view.RoomDeviceView;
import com.lorrotra.house.keeper.ui.view.SetPasswordView;
import com.lorrotra.house.keeper.ui.view.SmartGuardRoomUidView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.TimePickerUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.BigGuardView;
import com.lorrotra.house.keeper.view.SmallGuardView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 密码设置页面(门锁和智能锁)
 */
public class SetPasswordActivity extends BaseActivity implements SetPasswordView, SmartGuardRoomUidView, RoomDeviceView {

    private static final String FORMAT_TIME = ":00";
    /**
     * Sends the creation request; its result comes back in pwdSetupSuccess or pwdSetupFailed.
     */
    private SetPasswordPresenter mPresenter;
    /**
     * Looks up the guard uid for buildId; it answers in getUserRoomUidSuccess or
     * getUserRoomUidFailed, and both of those go on to load the devices.
     */
    private SmartGuardRoomUidPresenter rUPresenter;
    /**
     * Loads the room's device list; a single page load can call it several times (see initData),
     * and each reply rebuilds the rows.
     */
    private RoomDevicePresenter rPresenter;
    @BindView(R.id.et_user_note) EditText et_user_note;
    /**
     * The rows in this container are the only source of the submitted device list: doNewPassword
     * sends one entry per child, in display order.
     */
    @BindView(R.id.ll_add_content) LinearLayout ll_add_content;
    @BindView(R.id.tv_new_password) TextView tv_new_password;
    /**
     * One picker is shared by both time methods; the listener set just before showTimeDialog
     * decides which TextView gets the picked value.
     */
    private TimePickerUtils timeUtils;
    @BindString(R.string.commit_phone_number) String commit_phone_number;
    @BindString(R.string.please_input_correct_phone_number) String correctPhoneNumber;
    @BindString(R.string.setting_room_password) String setting_room_password;
    @BindString(R.string.please_select_start_time) String please_select_start_time;
    @BindString(R.string.please_select_end__by_password_time) String please_select_end__by_password_time;
    @BindString(R.string.please_enter_user_comments) String please_enter_user_comments;
    @BindString(R.string.password_generation) String password_generation;
    @BindString(R.string.set_maximum_characters) String set_maximum_characters;
    @BindString(R.string.records) String records;
    @BindString(R.string.add_password_nxet) String add_password_nxet;
    @BindString(R.string.start_time_can_not_small_than_current_time) String start_time_can_not_small_than_current_time;
    @BindString(R.string.end_time_can_not_small_than_current_time) String end_time_can_not_small_than_current_time;
    @BindString(R.string.start_time_can_not_big_than_end_time) String start_time_can_not_big_than_end_time;
    @BindString(R.string.max_set_seven_days) String max_set_seven_days;
    @BindString(R.string.set_password_success) String set_password_success;
    @BindString(R.string.set_password_failed) String set_password_failed;
    @BindString(R.string.i_know) String i_know;
    @BindString(R.string.door_lock) String door_lock;
    @BindString(R.string.temp_attention_one) String temp_attention_one;
    /**
     * The leading space joins this to the day string from DateUtil.getCurrentDay.
     */
    private String segmentationTime = " 23:59";//20点之后使用的结束时间
    private int buildId;
    private int roomId;
    private Gson gson;
    private String zgRkeList = "";//根据智能锁看板中返回的字段获取临时密码
    /**
     * It is never reassigned, so every pwdSetup call sends 0.
     */
    private int type = 0;//开门密码不用传类型
    /**
     * Each successful getTempPassword reply adds one entry here, and nothing removes entries.
     * updateUI shows a BigGuardView only for a device whose deviceId equals an rkeId in this list.
     */
    private List<SmartGuardPwdBean> datas;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_set_password2;
    }

    /**
     * loadData and the request callbacks use rUPresenter, rPresenter, gson and datas, so these
     * must exist before any request starts.
     */
    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setBackground(mActivity.getResources().getColor(R.color.white));
        mToolbarView.setMiddleTextColor(mActivity.getResources().getColor(R.color.light_black));
        mToolbarView.setShowLeftIcon(R.drawable.icon_romotion_back);
        timeUtils = new TimePickerUtils(mActivity);
        mPresenter = new SetPasswordPresenter(this);
        rUPresenter = new SmartGuardRoomUidPresenter(this);
        gson = new Gson();
        rPresenter = new RoomDevicePresenter(this);
        datas = new ArrayList<>();
    }

    @Override
    protected void loadData() {
        // The loading dialog is closed only when the room devices come back, in
        // getRoomDeviceSuccess or getRoomDeviceFailed. The building's guard account comes first:
        // its reply (or failure) loads the devices. Without an intent, nothing is requested and
        // the dialog stays open.
        showCustomDilog();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing id extra falls back to 0, which is still sent to the presenters.
            buildId = intent.getIntExtra("STORIED_BUILDING_KEY", 0);
            roomId = intent.getIntExtra("ROOM_ID", 0);
            zgRkeList = intent.getStringExtra("SMART_GUARD_PWD_KEY");
            String roomName = intent.getStringExtra("ROOM_NAME");
            String buildName = intent.getStringExtra("BUILD_NAME");
            // A missing name becomes the text "null" here, because string concatenation turns null
            // into "null".
            mToolbarView.setTitleText(buildName + "-" + roomName);
            rUPresenter.getUserRoomUid(buildId);
        }
    }

    /**
     * SetPasswordActivity_ViewBinding calls this through a debouncing listener, and
     * tv_new_password is the only id it handles.
     */
    @OnClick(R.id.tv_new_password)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_new_password:
                newPassword();
                break;
        }
    }

    //开始时间
    private void showStartTime(final TextView tv, final TextView tv_end) {
        // A pick is rejected with a toast, leaving tv unchanged, when its DateUtil.getCurrentTime3
        // string sorts before the string for the current moment. An equal string is accepted, and
        // tv_end is not read.
        timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
            @Override
            public void onClickTime(Date date) {
                String current = DateUtil.getCurrentTime3(new Date());
                String other = DateUtil.getCurrentTime3(date);
                if (current.compareTo(other) > 0) {//开始时间不能小于当前时间
                    ToastUtil.showToastCenter(mActivity, start_time_can_not_small_than_current_time);
                    return;
                }
                tv.setText(DateUtil.getCurrentTime3(date));
            }
        });
        // The listener is installed before the dialog opens, so the pick from this dialog goes to
        // this tv.
        timeUtils.showTimeDialog(tv);
    }

    //结束时间
    private void showEndTime(final TextView tv_start, final TextView tv) {
        // This uses the same check as showStartTime with the end-time message. tv_start is not
        // compared, so an end earlier than the start passes here.
        timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
            @Override
            public void onClickTime(Date date) {
                String current = DateUtil.getCurrentTime3(new Date());
                String other = DateUtil.getCurrentTime3(date);
                if (current.compareTo(other) > 0) {//结束时间不能小于当前时间
                    ToastUtil.showToastCenter(mActivity, end_time_can_not_small_than_current_time);
                    return;
                }
                tv.setText(DateUtil.getCurrentTime3(date));
            }
        });
        timeUtils.showTimeDialog(tv);
    }

    //新建密码
    private void newPassword() {
        // The note must be 1 to 6 characters long. An empty note shows please_enter_user_comments,
        // 7 or more characters show set_maximum_characters, and in both cases nothing is sent.
        String toString = et_user_note.getText().toString();
        if (TextUtils.isEmpty(toString)) {
            ToastUtil.showToastCenter(mActivity, please_enter_user_comments);
            return;
        }
        if (toString.length() > 6) {
            ToastUtil.showToastCenter(mActivity, set_maximum_characters);
            return;
        }
        doNewPassword();
    }

    //密码生成
    private void doNewPassword() {
        // The dialog is replaced through showImageType, with 2 from pwdSetupSuccess or 3 from
        // pwdSetupFailed.
        showAnimationDilog(password_generation);
        String name = et_user_note.getText().toString();
        List<DeviceListBean> list = new ArrayList<>();
        // Every child adds one bean. A child that is neither a SmallGuardView nor a BigGuardView
        // still adds an empty DeviceListBean.
        int count = ll_add_content.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = ll_add_content.getChildAt(i);
            DeviceListBean bean = new DeviceListBean();
            // Small rows send the start and end text shown on screen with ":00" appended as
            // seconds, because the row displays only hours and minutes.
            if (view instanceof SmallGuardView) {
                SmallGuardView smallGuardView = (SmallGuardView) view;
                TextView tv_start_time = smallGuardView.findViewById(R.id.tv_start_time);
                String time = tv_start_time.getText().toString();
                bean.setStartTime(time+":00");
                TextView tv_end_time = smallGuardView.findViewById(R.id.tv_end_time);
                String end = tv_end_time.getText().toString();
                bean.setEndTime(end+":00");
                TextView tv_device_id = smallGuardView.findViewById(R.id.tv_device_id);
                String deviceId = tv_device_id.getText().toString();
                bean.setDeviceId(deviceId);
                TextView tv_title = view.findViewById(R.id.tv_title);
                String s = tv_title.getText().toString();
                int deviceType = 2;//1表示门锁，2表示智能锁，默认为智能锁
                // The type is decided by the title text. The door_lock string that updateUI gives
                // the lock row yields 1, and any other title yields 2.
                if (door_lock.equals(s)) {
                    deviceType = 1;
                }
                bean.setDeviceType(deviceType);
                bean.setPwd("");//门锁和电子门锁都不用传
            } else if (view instanceof BigGuardView) {
                BigGuardView bigGuard = (BigGuardView) view;
                String currentTime2 = DateUtil.getCurrentTime2();
                bean.setStartTime(currentTime2 + ":00");
                TextView tv_use_date = bigGuard.findViewById(R.id.tv_use_date);
                String end = tv_use_date.getText().toString();
                bean.setEndTime(end+":00");
                TextView tv_device_id = bigGuard.findViewById(R.id.tv_device_id);
                String deviceId = tv_device_id.getText().toString();
                bean.setDeviceId(deviceId);
                bean.setDeviceType(2);
                TextView tv_password = bigGuard.findViewById(R.id.tv_password);
                String pwd = tv_password.getText().toString();
                bean.setPwd(pwd);
            }
            list.add(bean);
        }
        String listString = gson.toJson(list);//device_list:[{startTime:'',endTime:'',pwd:'',deviceType:1}]
        // The JSON string is passed as one argument, and the outcome arrives in pwdSetupSuccess or
        // pwdSetupFailed.
        mPresenter.pwdSetup(name, roomId, type, listString);
    }

    @Override
    public void pwdSetupSuccess(SetPasswordBean data) {
        // Replies can arrive after the screen has gone, and isAlive stops all UI work in that
        // case.
        if (!isAlive()) return;
        if (data == null) return;
        showImageType(2, set_password_success);
        ToastUtil.showToastCenter(mActivity, data.getRkeMsg());
        // The new password's pid is handed to the detail screen, and finish removes this form from
        // the back stack.
        Intent intent = new Intent(mActivity, PasswordDetailActivity.class);
        intent.putExtra("PASSWORD_ID", data.getPid());
        startActivity(intent);
        finish();
    }

    @Override
    public void pwdSetupFailed(int code, String msg) {
        if (!isAlive()) return;
        // The rows and the note stay as they were, so sending again resubmits the same data.
        showImageType(3, set_password_failed);
        ToastUtil.showToastCenter(mActivity, msg);
    }

    /**
     * A null bean returns without loading devices, so the loading dialog from loadData stays open.
     */
    @Override
    public void getUserRoomUidSuccess(SmartGuardRoomUidBean bean) {
        if (!isAlive()) return;
        if (bean == null) return;
        String uid = bean.getUid();
        initData(uid);
    }

    /**
     * With n parsed entries this starts n getTempPassword requests, all with the same uid. Each
     * reply, success or error, requests the device list again, so n entries cause n device loads.
     * Because updateUI clears the rows first, the screen shows the reply that arrives last, built
     * from the passwords in datas at that moment. For example, with 3 entries, the first device
     * reply may be drawn with only one password present, and the third replaces it.
     */
    private void initData(String uid) {
        //获取临时密码
        if (TextUtils.isEmpty(zgRkeList)) {
            rPresenter.getRoomDevice(""+roomId);
            return;
        }
        // Gson throws on text that is not a valid JSON array of these items, and the exception is
        // not caught here.
        final List<TodoFloorRentBean.ZgRkeList> smartGuardIds = gson.fromJson(zgRkeList, new TypeToken<List<TodoFloorRentBean.ZgRkeList>>() {
        }.getType());
        if (smartGuardIds != null && !smartGuardIds.isEmpty()) {
            int size = smartGuardIds.size();
            for (int i = 0; i < size; i++) {
                // index ties each reply to the entry whose loop pass started the request, so the
                // password gets that entry's rkeId whatever order the replies come in.
                final int index = i;
                ZghlMClient.getInstance().getTempPassword(uid, new ZghlStateListener() {
                    @Override
                    public void onSuccess(int i, String s) {
                        TempKey tempKey = NetDataFormat.getDataByT(TempKey.class, s);
                        if (tempKey != null) {
                            SmartGuardPwdBean smartGuardPwdBean = new SmartGuardPwdBean();
                            smartGuardPwdBean.setRkeId(smartGuardIds.get(index).getRkeId());
                            smartGuardPwdBean.setPwd(tempKey.getPwd_value());
                            // The value is scaled by 1000 before DateUtil.getDateTime2 formats it,
                            // for example 1700 becomes 1700000. The long literal keeps the
                            // multiplication in long arithmetic.
                            long pwdExpired = tempKey.getPwd_expired() * 1000l;
                            smartGuardPwdBean.setPwd_expired(DateUtil.getDateTime2(pwdExpired));
                            smartGuardPwdBean.setPwd_limit(tempKey.getPwd_limit());
                            datas.add(smartGuardPwdBean);
                        }
                        // The device list is requested after every reply, not once after the last,
                        // so rows can be drawn before all passwords have arrived.
                        rPresenter.getRoomDevice(""+roomId);
                    }

                    @Override
                    public void onError(int code, String s) {
                        //获取临时密码失败时直接加载房间设备
                        rPresenter.getRoomDevice(""+roomId);
                    }
                });
            }
        }else {
            // A JSON value that parses to null or to an empty list loads the devices directly.
            rPresenter.getRoomDevice(""+roomId);
        }
    }

    @Override
    public void getUserRoomUidFailed(int code, String msg) {
        if (!isAlive()) return;
        // This load adds nothing to datas, so non-supplier-1 devices get no BigGuardView row.
        rPresenter.getRoomDevice(""+roomId);//如果获取用户UID失败，则不显示临时密码管理
    }

    @Override
    public void getRoomDeviceSuccess(RoomDeviceBean bean) {
        if (!isAlive()) return;
        if (bean == null) return;
        // This closes the dialog opened in loadData. With several device replies it runs once per
        // reply.
        dismissLoading();
        updateUI(bean);
    }

    private void updateUI(RoomDeviceBean bean) {
        // Clearing first makes each call rebuild every row, so repeated replies caused by initData
        // replace rows rather than stacking duplicates.
        ll_add_content.removeAllViews();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        //添加门锁
        RoomDeviceBean.LockInfo lockInfo = bean.getLockInfo();
        // The lock row is added only when a series number is present, and it is always added
        // first, so it is the first entry that doNewPassword sends.
        if (lockInfo != null && !TextUtils.isEmpty(lockInfo.getSeriesNo())) {//如果返回的门锁信息不为空则添加
            SmallGuardView smallGuardView = new SmallGuardView(mActivity);
            smallGuardView.setLayoutParams(layoutParams);
            smallGuardView.setTitle(door_lock);
            smallGuardView.setDeviceId(String.valueOf(lockInfo.getDeviceId()));
            String currentTime2 = DateUtil.getCurrentTime2();
            if (!TextUtils.isEmpty(currentTime2)) {
                smallGuardView.setStartTime(currentTime2);
            }
            Calendar ca = Calendar.getInstance();
            ca.setTime(new Date());
            // The default window starts now. From 20:00 on it ends at 23:59 today; before that it
            // ends now plus 4 hours, so at 14:10 it ends today at 18:10. The cutoff keeps the end
            // on the same day, because currentDay is not advanced when 4 hours would pass
            // midnight.
            String currentDay = DateUtil.getCurrentDay();
            //判断当前时间是否超过20点
            int hour = ca.get(Calendar.HOUR_OF_DAY);
            if (hour >= 20) {
                smallGuardView.setEndTime(currentDay + segmentationTime);
            } else {
                ca.add(Calendar.HOUR, 4);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                String endTime = sdf.format(ca.getTimeInMillis());
                smallGuardView.setEndTime(currentDay + " " + endTime);
            }
            final TextView tv_start_time = smallGuardView.findViewById(R.id.tv_start_time);
            final TextView tv_end_time = smallGuardView.findViewById(R.id.tv_end_time);
            // The row reports picked times through these listeners, and the text goes into the
            // same TextViews that doNewPassword later reads.
            smallGuardView.setOnEndTimeListener(new SmallGuardView.OnEndTimeListener() {
                @Override
                public void onClickEndTime(String time) {
                    tv_end_time.setText(time);
                }
            });
            smallGuardView.setOnStartTimeListener(new SmallGuardView.OnStartTimeListener() {
                @Override
                public void onClickStartTime(String time) {
                    tv_start_time.setText(time);
                }
            });
            // addView throws IllegalStateException for a child that already has a parent, so any
            // existing parent is detached first.
            ViewParent parent = smallGuardView.getParent();
            if (parent != null) {
                ViewGroup v = (ViewGroup) parent;
                v.removeView(smallGuardView);
            }
            ll_add_content.addView(smallGuardView);
        }
        // A device with supplier 1 becomes a SmallGuardView with an editable window. Any other
        // device gets a BigGuardView only when datas holds a password whose rkeId equals its
        // deviceId, and is left out otherwise.
        List<RoomDeviceBean.RkeList> rkeList = bean.getRkeList();
        if (rkeList != null) {
            for (int i = 0; i < rkeList.size(); i++) {
                if (1 != rkeList.get(i).getSupplier()) {//大屏
                    int size = datas.size();
                    for (int j = 0; j < size; j++) {
                        int rkeId = datas.get(j).getRkeId();
                        int deviceId = rkeList.get(i).getDeviceId();
                        if (rkeId == deviceId) {//如果是大屏，则获取看板中添加该设备时设置的使用时间与密码
                            // The use date is now plus 12 hours, so 09:15 gives 21:15 today and
                            // 15:00 gives 03:00 tomorrow. doNewPassword sends it as the end time.
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(new Date());
                            BigGuardView bigGuardView = new BigGuardView(mActivity);
                            bigGuardView.setLayoutParams(layoutParams);
                            bigGuardView.setTitle(rkeList.get(i).getRkeName());
                            bigGuardView.setDeviceId(String.valueOf(deviceId));
                            // temp_attention_one is a format string, and the matched password's
                            // pwd_limit fills it.
                            bigGuardView.setTimes(String.format(temp_attention_one, datas.get(j).getPwd_limit()));
                            calendar.add(Calendar.HOUR_OF_DAY, 12);
                            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            String lastTime2 = sdf2.format(calendar.getTimeInMillis());
                            bigGuardView.setUseDate(lastTime2);
                            bigGuardView.setPassword(datas.get(j).getPwd());
                            ViewParent parent = bigGuardView.getParent();
                            if (parent != null) {
                                ViewGroup v = (ViewGroup) parent;
                                v.removeView(bigGuardView);
                            }
                            ll_add_content.addView(bigGuardView);
                            // The search stops at the first match, so duplicate rkeIds in datas
                            // give one row that uses the earliest entry.
                            break;
                        }
                    }
                } else {
                    // Supplier 1 devices get the same default window as the lock row, including
                    // the 20:00 cutoff.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    SmallGuardView smallGuardView = new SmallGuardView(mActivity);
                    smallGuardView.setLayoutParams(layoutParams);
                    final TextView tv_start_time = smallGuardView.findViewById(R.id.tv_start_time);
                    final TextView tv_end_time = smallGuardView.findViewById(R.id.tv_end_time);
                    smallGuardView.setTitle(rkeList.get(i).getRkeName());
                    smallGuardView.setDeviceId(String.valueOf(rkeList.get(i).getDeviceId()));
                    String currentTime2 = DateUtil.getCurrentTime2();
                    if (!TextUtils.isEmpty(currentTime2)) {
                        smallGuardView.setStartTime(currentTime2);
                    }
                    String currentDay = DateUtil.getCurrentDay();
                    //判断当前时间是否超过20点
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    if (hour >= 20) {
                        smallGuardView.setEndTime(currentDay + segmentationTime);
                    } else {
                        calendar.add(Calendar.HOUR, 4);
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        String endTime = sdf.format(calendar.getTimeInMillis());
                        smallGuardView.setEndTime(currentDay + " " + endTime);
                    }

                    smallGuardView.setOnEndTimeListener(new SmallGuardView.OnEndTimeListener() {
                        @Override
                        public void onClickEndTime(String timeString) {
                            tv_end_time.setText(timeString);
                        }
                    });
                    smallGuardView.setOnStartTimeListener(new SmallGuardView.OnStartTimeListener() {
                        @Override
                        public void onClickStartTime(String timeString) {
                            tv_start_time.setText(timeString);
                        }
                    });
                    ViewParent parent = smallGuardView.getParent();
                    if (parent != null) {
                        ViewGroup v = (ViewGroup) parent;
                        v.removeView(smallGuardView);
                    }
                    ll_add_content.addView(smallGuardView);
                }
            }
        }
    }

    /**
     * This closes the loading dialog and shows the server message. ll_add_content keeps the rows
     * it already had, which is none on the first load.
     */
    @Override
    public void getRoomDeviceFailed(int code, String msg) {
        if (!isAlive()) return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity,msg);
    }

    /**
     * This is required by RoomDeviceView, and this screen takes no action on Bluetooth replies.
     */
    @Override
    public void bluetoothAlertSuccess(String data) {

    }

    @Override
    public void bluetoothAlertFailed(int code, String msg) {

    }
}
