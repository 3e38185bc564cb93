/*
 * Shows, creates and copies a temporary access password for one smart guard. initView reads the
 * guard's ids, location and a flag from the launching Intent, fills in a default start and end
 * time, and builds two presenters: one reads an existing password and one creates a new one.
 * loadData reads the existing detail only when the flag is false and a manage id was passed. The
 * generate click checks the note and then sends the note and both time texts to the create
 * presenter. Both success callbacks end in updatePassword, which locks the note and shows the
 * password and its status, while the two time pickers share one TimePickerUtils whose listener is
 * replaced on each click.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.guard.SmartGuardPasswordDetailBean;
import com.lorrotra.house.keeper.presenter.SmallSmartGuardTempPwdPresenter;
import com.lorrotra.house.keeper.presenter.SmartGuardPasswordDetailPresenter;
import com.lorrotra.house.keeper.ui.view.SmallSmartGuardTempPwdView;
import com.lorrotra.house.keeper.ui.view.SmartGuardPasswordDetailView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.TimePickerUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

//临时门禁密码
public class SmallSmartGuardTempPasswordActivity extends BaseActivity implements SmartGuardPasswordDetailView, SmallSmartGuardTempPwdView {
    /**
     * Defaults to 0 when the extra is absent and is sent unchanged to addTempPwd.
     */
    private int smartGuardId; //智能门禁id
    private String smartGuardFloor; //智能门禁位置信息
    /**
     * A value of 0 means there is no existing password to look up, so loadData sends no detail
     * request.
     */
    private int smartGuardManageId; //智能门禁管理id
    @BindView(R.id.et_note)
    EditText et_note;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_password_status)
    TextView tv_password_status;
    @BindView(R.id.tv_click_generate)
    TextView tv_click_generate;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.ll_click_generate)
    LinearLayout ll_click_generate;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    private SmartGuardPasswordDetailPresenter mGPPresenter; //获取智能门禁密码详情
    private SmallSmartGuardTempPwdPresenter mPresenter; //生成临时密码
    private TimePickerUtils timeUtils; //选择时间
    /**
     * Read from the IS_SET_SMART_GUARD_PWD extra and false when that extra is absent; when it is
     * true, loadData returns before making any request.
     */
    private boolean isSetSmartGuardPwd; //门禁是否已经设置过密码
    /**
     * Appended to the current day as the default end when the screen opens at 20:00 or later; the
     * leading space separates the date from the time.
     */
    private String segmentationTime = " 23:59";

    @BindString(R.string.temp_password)
    String temp_password;
    @BindString(R.string.effect)
    String effect;
    @BindString(R.string.no_effect)
    String no_effect;
    @BindString(R.string.please_enter_user)
    String please_enter_user;
    @BindString(R.string.please_input_one_and_ten_words)
    String please_input_one_and_ten_words;
    @BindString(R.string.copy_success)
    String copy_success;
    @BindString(R.string.start_time_can_not_big_than_the_end_time)
    String start_time_can_not_big_than_the_end_time;
    @BindString(R.string.generate_success)
    String generate_success;
    @BindString(R.string.generate_failed)
    String generate_failed;
    @BindString(R.string.password_generation)
    String password_generation;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_small_smart_guard_temp_password;
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(temp_password);
        Intent intent = getIntent();
        // When an extra is missing, the ids stay 0, the flag stays false and the floor text is
        // null.
        if (intent != null) {
            smartGuardId = intent.getIntExtra("SMART_GUARD_ID", 0);
            smartGuardFloor = intent.getStringExtra("SMART_GUARD_FLOOR");
            smartGuardManageId = intent.getIntExtra("SMART_GUARD_MANAGE_ID", 0);
            isSetSmartGuardPwd = intent.getBooleanExtra("IS_SET_SMART_GUARD_PWD", false);
            tv_address.setText(smartGuardFloor);
        }
        // The start defaults to now, as DateUtil formats it; if the result is empty, the view
        // keeps its layout text.
        String startTime = DateUtil.getCurrentTime2();
        if (!TextUtils.isEmpty(startTime)) {
            tv_start_time.setText(startTime);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        String currentDay = DateUtil.getCurrentDay();

        // The default end is four hours after now but stays on the same day. At 15:30 it becomes
        // currentDay 19:30 and at 19:59 it becomes 23:59; from 20:00 on, where adding four hours
        // would pass midnight, it is fixed at 23:59.
        if (calendar.get(Calendar.HOUR_OF_DAY) >= 20) {
            String day_end = currentDay + segmentationTime;
            tv_end_time.setText(day_end);
        } else {
            calendar.add(Calendar.HOUR, 4);
            // Only hours and minutes are formatted, because the date part always comes from
            // currentDay; this is why the 20:00 cutoff is needed.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            String hhmm = format.format(calendar.getTimeInMillis());
            String endTime = currentDay + " " + hhmm;
            tv_end_time.setText(endTime);
        }

        // All three helpers are created here, so the later requests in loadData and onClick rely
        // on initView having run first.
        timeUtils = new TimePickerUtils(mActivity);
        mGPPresenter = new SmartGuardPasswordDetailPresenter(this);
        mPresenter = new SmallSmartGuardTempPwdPresenter(this);
    }

    @Override
    protected void loadData() {
        // When the screen makes a new password (IS_SET_SMART_GUARD_PWD) no detail request is made
        // and the screen stays in its "generate" state.
        if (isSetSmartGuardPwd) return;
        if (smartGuardManageId != 0) {
            showCustomDilog();
            // The value 101 is passed through unchanged, and either detail callback closes the
            // loading dialog shown above.
            mGPPresenter.getSmartGuardPasswordDetail(smartGuardManageId, 101);
        }
    }

    @OnClick({R.id.tv_copy, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_tv_click_generate})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_tv_click_generate: //点我获取密码 - 《临时密码》
                // When the note is invalid, checkWords shows a toast and nothing is sent.
                if (!checkWords()) return;
                showAnimationDilog(password_generation);
                String note = et_note.getText().toString(); //获取用户输入 - 备注（1-10字）
                String str_start_time = tv_start_time.getText().toString(); //开始时间
                String str_end_time = tv_end_time.getText().toString(); //结束时间
                // The times are sent exactly as the two TextViews display them. The animation
                // dialog is settled later in addTempPwdSuccess or addTempPwdFailed.
                mPresenter.addTempPwd(smartGuardId, note, str_start_time, str_end_time);
                break;
            case R.id.tv_start_time: //开始时间
                // The picker is set up again and its listener replaced on each tap, so only the
                // field tapped last receives the chosen date.
                timeUtils.initTimePickerForAll(); //初始化控件
                showStartTime(tv_start_time, tv_end_time);
                break;
            case R.id.tv_end_time: //结束时间
                timeUtils.initTimePickerForAll(); //初始化控件
                showEndTime(tv_start_time, tv_end_time);
                break;
            case R.id.tv_copy: //复制
                copyData();
                break;
        }
    }

    //显示选择开始时间
    private void showStartTime(final TextView tv_start_time, final TextView tv_end_time) {
        timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
            @Override
            public void onClickTime(Date date) {
                String end = tv_end_time.getText().toString();
                String start = DateUtil.getCurrentTime3(date);
                // The formatted strings are compared lexicographically, and a pick is refused
                // unless the start sorts strictly before the end. For example, a start of 10:00
                // with an end of 10:00 gives 0 and shows the toast.
                int result = end.compareTo(start);
                if (result <= 0) {
                    ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_the_end_time);
                    return;
                }
                tv_start_time.setText(DateUtil.getCurrentTime3(date));
            }
        });
        timeUtils.showTimeDialog(tv_start_time);
    }

    //显示选择结束时间
    private void showEndTime(final TextView tv_start_time, final TextView tv_end_time) {
        timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
            @Override
            public void onClickTime(Date date) {
                String start = tv_start_time.getText().toString();
                String end = DateUtil.getCurrentTime3(date);
                // Here only an end that sorts before the start is refused; an end equal to the
                // start gives 0 and is accepted.
                int result = start.compareTo(end);
                if (result > 0) {
                    ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_the_end_time);
                    return;
                }
                tv_end_time.setText(DateUtil.getCurrentTime3(date));
            }
        });
        timeUtils.showTimeDialog(tv_end_time);
    }

    //检查用户输入
    private boolean checkWords() {
        String note = et_note.getText().toString();
        if (TextUtils.isEmpty(note)) {
            ToastUtil.showToastCenter(mActivity, please_enter_user);
            return false;
        }

        // After the emptiness check only the upper bound matters: 10 characters pass and 11 are
        // refused, counted as UTF-16 chars.
        if (note.length() < 1 || note.length() > 10) {
            ToastUtil.showToastCenter(mActivity, please_input_one_and_ten_words);
            return false;
        }
        return true;
    }

    //复制数据
    private void copyData() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever tv_click_generate currently shows; updatePassword puts the password
        // there.
        ClipData mClipData = ClipData.newPlainText("Label", tv_click_generate.getText().toString());
        cm.setPrimaryClip(mClipData);
        ToastUtil.showToastCenter(mActivity, copy_success);
    }

    @Override
    public void getSmartGuardPasswordDetailSuccess(SmartGuardPasswordDetailBean smartGuardPasswordDetailBean) {
        // A null bean closes the loading dialog and skips the update.
        if (!isAlive()) return;
        dismissLoading();
        if (smartGuardPasswordDetailBean == null) return;
        updatePassword(smartGuardPasswordDetailBean);
    }

    //更新密码，更新备注
    private void updatePassword(SmartGuardPasswordDetailBean smartGuardPasswordDetailBean) {
        // Used by both the detail load and the generate path. The note is shown and made
        // non-editable, so it cannot change once a password is displayed.
        et_note.setText(smartGuardPasswordDetailBean.getNickName());
        et_note.setEnabled(false);
        tv_click_generate.setTextColor(mActivity.getResources().getColor(R.color.light_black));
        tv_click_generate.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimensionPixelSize(R.dimen.text_size_36));
        // An empty pwd leaves the previous text in place, while the password styling and
        // background still switch over.
        if (!TextUtils.isEmpty(smartGuardPasswordDetailBean.getPwd())) {
            tv_click_generate.setText(smartGuardPasswordDetailBean.getPwd());
        }
        ll_click_generate.setBackgroundResource(R.drawable.shape_password_selected_bg);
        tv_copy.setVisibility(View.VISIBLE);
        tv_password_status.setVisibility(View.VISIBLE);
        // Status 1 shows effect and status 2 shows no_effect; any other value leaves
        // tv_password_status visible with its previous text.
        switch (smartGuardPasswordDetailBean.getStatus()) {
            case 1:
                tv_password_status.setText(effect);
                break;
            case 2:
                tv_password_status.setText(no_effect);
                break;
            default:
                break;
        }
    }

    @Override
    public void getSmartGuardPasswordDetailFailed(int code, String msg) {
        if (!isAlive()) return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void addTempPwdSuccess(SmartGuardPasswordDetailBean smartGuardTempPasswordBean) {
        if (!isAlive() || smartGuardTempPasswordBean == null) return;
        // The animation dialog opened by the generate click receives type 2 with generate_success
        // before the password is shown.
        showImageType(2, generate_success);
        updatePassword(smartGuardTempPasswordBean);
    }

    @Override
    public void addTempPwdFailed(int code, String msg) {
        if (!isAlive()) return;
        // Code 303 closes the animation dialog and shows the server message; every other code
        // instead passes type 3 with generate_failed to showImageType.
        if (303 == code) {
            dismissAnimationDialog();
            ToastUtil.showToastCenter(mActivity, msg);
        } else {
            showImageType(3, generate_failed);
        }
    }
}
