/*
 * Shows the details of one password record and lets the user text it to a phone number or disable
 * it. loadData reads the record id from the launching Intent and asks PasswordDetailPresenter for
 * the details. getPwdInfoSuccess2 keeps the result in data and rebuilds the rows through updateUi.
 * The send button opens SendMessageDialog, prefilled with the SMS text from data, and the phone
 * that is entered is kept so the success callback can show it next to the visitor. Disabling goes
 * through PasswordRecordPresenter, and a successful disable fetches the details again so the rows
 * show the new status.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.lookmanagenet.PasswordRecordBean;
import com.lorrotra.house.keeper.model.password.PasswordDetailBean;
import com.lorrotra.house.keeper.model.password.PasswordDetailBean2;
import com.lorrotra.house.keeper.presenter.PasswordDetailPresenter;
import com.lorrotra.house.keeper.presenter.PasswordRecordPresenter;
import com.lorrotra.house.keeper.ui.dialog.SendMessageDialog;
import com.lorrotra.house.keeper.ui.view.PasswordDetailView;
import com.lorrotra.house.keeper.ui.view.PasswordRecordView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.PasswordDetailItemView;

import java.util.List;

public class PasswordDetailActivity extends BaseActivity implements PasswordDetailView, PasswordRecordView {
    @BindView(R.id.tv_users)
    TextView tv_users;
    @BindView(R.id.ll_content_item)
    LinearLayout ll_content_item;
    @BindView(R.id.tv_send_message)
    TextView tv_send_message;

    @BindString(R.string.passwor_detail)
    String passwor_detail;
    @BindString(R.string.effect)
    String effect;
    @BindString(R.string.no_effect)
    String no_effect;
    @BindString(R.string.no_use)
    String no_use;
    @BindString(R.string.has_use)
    String has_use;
    @BindString(R.string.door_lock)
    String door_lock;
    @BindString(R.string.temp_attention)
    String temp_attention;
    @BindString(R.string.message_content)
    String message_content;
    @BindString(R.string.room_address)
    String room_address;
    @BindString(R.string.enjoy_your_stay)
    String enjoy_your_stay;
    @BindString(R.string.send_success)
    String send_success;
    @BindString(R.string.has_send_msg)
    String has_send_msg;
    @BindString(R.string.determine_success)
    String determine_success;
    @BindString(R.string.disabled)
    String disabled;
    @BindString(R.string.determine_failed)
    String determine_failed;

    /**
     * mPresenter handles the detail fetch and the SMS send; mRPresenter is used only for the
     * disable request.
     */
    private PasswordDetailPresenter mPresenter;
    private PasswordRecordPresenter mRPresenter;
    /**
     * Stays 0 when the Intent has no PASSWORD_ID extra, and is then still sent in the detail, SMS
     * and disable requests.
     */
    private int passwordId;
    /**
     * Null until the first successful detail fetch; onClick and sendShowHouseSmsSuccess check it
     * before reading it.
     */
    private PasswordDetailBean2 data;
    /**
     * Written just before the SMS request and read back in sendShowHouseSmsSuccess to show which
     * number the text went to.
     */
    private String resultPhone;

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(passwor_detail);
        mToolbarView.setBackground(mActivity.getResources().getColor(R.color.white));
        mToolbarView.setMiddleTextColor(mActivity.getResources().getColor(R.color.light_black));
        mToolbarView.setShowLeftIcon(R.drawable.icon_romotion_back);

        // loadData and the click handlers call these presenters, so they have to be created here.
        mPresenter = new PasswordDetailPresenter(this);
        mRPresenter = new PasswordRecordPresenter(this);
    }

    @Override
    protected void loadData() {
        // The loading dialog stays up until one of the detail callbacks dismisses it.
        showCustomDilog();
        Intent intent = getIntent();
        if (null != intent) {
            passwordId = intent.getIntExtra("PASSWORD_ID", 0);
        }
        mPresenter.getPwdInfo2(passwordId);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_password_detail2;
    }

    @OnClick(R.id.tv_send_message)
    public void onClick(View view) {
        final int i = view.getId();
        if (i == R.id.tv_send_message) {
            // A new dialog is built on every click, and its text is filled in after showDialog.
            SendMessageDialog mSendMessageDialog = new SendMessageDialog(mActivity);
            mSendMessageDialog.showDialog();
            // Before the details arrive, the dialog opens with no prefilled SMS text.
            if (null != data) {
                mSendMessageDialog.setContextText(data.getSms());
            }
            mSendMessageDialog.setOnCommitListener(new SendMessageDialog.OnCommitListener() {
                @Override
                public void onClickListener(String phone) {
                    showCustomDilog();
                    resultPhone = phone;
                    // The outcome comes back through sendShowHouseSmsSuccess or
                    // sendShowHouseSmsFailed.
                    mPresenter.sendShowHouseSms(passwordId, phone);
                }
            });
        }
    }

    @Override
    public void getPwdInfoSuccess2(PasswordDetailBean2 passwordDetailBean2) {
        // Every callback returns early once the activity is no longer alive, so late responses
        // don't touch views that are gone.
        if (!isAlive()) {
            return;
        }
        if (null != passwordDetailBean2) {
            dismissLoading();
            data = passwordDetailBean2;
            updateUi(passwordDetailBean2);
        }
    }

    /**
     * Adds one door lock row when the house password has both a start and an end time, then one
     * row for each rke entry. After that it sets the send button and visitor text. The phone check
     * runs last, so an SMS already sent disables the button even when an unused password has just
     * enabled it.
     */
    private void updateUi(PasswordDetailBean2 passwordDetailBean2) {
        // Clearing the rows first keeps a refetch after a disable from adding the same rows twice.
        ll_content_item.removeAllViews();
        PasswordDetailBean2.HousesPwd housePwd = passwordDetailBean2.getHousesPwd();
        if (null != housePwd && !TextUtils.isEmpty(housePwd.getStartTime()) && !TextUtils.isEmpty(housePwd.getEndTime())) {
            LinearLayout.LayoutParams lpInstalleeHeadPortrait = new LinearLayout
                    .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            final PasswordDetailItemView view = new PasswordDetailItemView(mActivity);
            view.setLayoutParams(lpInstalleeHeadPortrait);
            String pwd2 = housePwd.getPwd();
            if (!TextUtils.isEmpty(pwd2)) {
                // Splits the password at its midpoint with a space. "123456" becomes "123 456",
                // and for an odd length, "12345" has length / 2 = 2 and becomes "12 345".
                String s = new StringBuffer()
                        .append(pwd2.substring(0, pwd2.length() / 2))
                        .append(" ")
                        .append(pwd2.substring(pwd2.length() / 2, pwd2.length()))
                        .toString();
                view.setPassword(s);
            } else {
                view.setPassword(pwd2);
            }
            view.setPasswordVisibility(true);
            view.setTitle(door_lock);
            view.setPasswordPadding(mActivity);
            view.setValidTime(housePwd.getStartTime() + "-" + housePwd.getEndTime());
            int status = housePwd.getStatus();
            // Status 0 and 2 show no_effect and status 1 shows effect; any other value leaves the
            // status text unset.
            switch (status) {
                case 0:
                case 2:
                    view.setPasswordStatus(no_effect);
                    break;
                case 1:
                    view.setPasswordStatus(effect);
                    break;
            }
            // used 0 shows no_use, with a colour that depends on whether status is 1, and enables
            // the send button. used 1 shows has_use and disables the button. Any other value
            // leaves the button as it was.
            switch (housePwd.getUsed()) {
                case 0:
                    if (1 == status) {
                        view.setPasswordUseStaus(no_use, mActivity.getResources().getColor(R.color.color_stoke_password));
                    } else {
                        view.setPasswordUseStaus(no_use, mActivity.getResources().getColor(R.color.color_check));
                    }
                    tv_send_message.setEnabled(true);
                    tv_send_message.setBackgroundColor(mActivity.getResources().getColor(R.color.color_stoke_password));
                    break;
                case 1:
                    view.setPasswordUseStaus(has_use, mActivity.getResources().getColor(R.color.color_check));
                    tv_send_message.setEnabled(false);
                    tv_send_message.setBackgroundColor(mActivity.getResources().getColor(R.color.color_enable));
                    break;

            }
            int supplier = housePwd.getSupplier();
            // The disable control appears only for suppliers 3, 5 and 7. It is greyed out and
            // disabled when status is 0 or 2.
            if (3 == supplier || 5 == supplier || 7 == supplier) {
                view.setStatusVisibility(true);
                view.setStatusColor(mActivity.getResources().getColor(R.color.color_open_guard));
                view.setStatusEnabled(true);
                if (2 == status || 0 == status) {
                    view.setStatusColor(mActivity.getResources().getColor(R.color.shallow_black));
                    view.setStatusEnabled(false);
                }
            }
            // Tapping disable shows the animation dialog and sends passwordId as a string; the
            // result arrives in determinePasswordSuccess or determinePasswordFailed.
            view.setOnDisableListener(new PasswordDetailItemView.OnDisableListener() {
                @Override
                public void onDisable() {
                    showAnimationDilog(disabled);
                    mRPresenter.determinePassword(String.valueOf(passwordId));
                }
            });

            // addView throws for a child that already has a parent, so any existing parent is
            // detached first.
            ViewGroup vg = (ViewGroup) view.getParent();
            if (vg != null) {
                vg.removeView(view);
            }
            ll_content_item.addView(view);
        }
        List<PasswordDetailBean2.RkeList> rkeList = passwordDetailBean2.getRkeList();
        if (rkeList != null) {
            // The rke rows never get a disable control, and their password is hidden, unlike the
            // door lock row.
            for (int i = 0; i < rkeList.size(); i++) {
                LinearLayout.LayoutParams lpInstalleeHeadPortrait = new LinearLayout
                        .LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                final PasswordDetailItemView view = new PasswordDetailItemView(mActivity);
                view.setLayoutParams(lpInstalleeHeadPortrait);
                view.setStatusVisibility(false);
                view.setStatusEnabled(false);
                String pwd2 = rkeList.get(i).getPwd();
                if (!TextUtils.isEmpty(pwd2)) {
                    String s = new StringBuffer()
                            .append(pwd2.substring(0, pwd2.length() / 2))
                            .append(" ")
                            .append(pwd2.substring(pwd2.length() / 2, pwd2.length()))
                            .toString();
                    view.setPassword(s);
                } else {
                    view.setPassword(pwd2);
                }
                view.setTitle(rkeList.get(i).getRkeName());
                view.setPasswordVisibility(false);

                view.setValidTime(rkeList.get(i).getStartTime() + "-" + rkeList.get(i).getEndTime());
                // Only entries with supplier 2 get a use count text, which is temp_attention
                // formatted with 2.
                if (2 == rkeList.get(i).getSupplier()) {
                    view.setUseTimes(String.format(temp_attention, 2));
                }
                ViewGroup vg = (ViewGroup) view.getParent();
                if (vg != null) {
                    vg.removeView(view);
                }
                ll_content_item.addView(view);
            }
        }
        // A stored phone means an SMS was already sent, so the button is locked and the number is
        // shown after the visitor.
        String phone = passwordDetailBean2.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            tv_send_message.setEnabled(false);
            tv_send_message.setBackgroundColor(mActivity.getResources().getColor(R.color.color_enable));
            tv_send_message.setText(has_send_msg);
            tv_users.setText(passwordDetailBean2.getVisitor() + "  " + phone);
        } else {
            tv_users.setText(passwordDetailBean2.getVisitor());
        }
    }

    @Override
    public void getPwdInfoFailed2(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void sendShowHouseSmsSuccess(String s) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, send_success);
        if (null != data) {
            tv_users.setText(data.getVisitor() + "  " + resultPhone);
        }
        tv_send_message.setEnabled(false);
        tv_send_message.setBackgroundColor(mActivity.getResources().getColor(R.color.color_enable));
        tv_send_message.setText(has_send_msg);
    }

    @Override
    public void sendShowHouseSmsFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void determinePasswordSuccess(String s) {
        if (!isAlive()) {
            return;
        }
        showImageType(2, determine_success);
        mPresenter.getPwdInfo2(passwordId);
    }

    @Override
    public void determinePasswordFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        showImageType(3, determine_failed);
    }

    /**
     * The record list and old-style detail callbacks from PasswordRecordView are left empty,
     * because this screen uses that presenter only for determinePassword.
     */
    @Override
    public void getPwdListSuccess(PasswordRecordBean passwordRecordBeen) {

    }

    @Override
    public void getPwdListFailed(int code, String msg) {
    }

    @Override
    public void getPwdInfoSuccess(PasswordDetailBean passwordDetailBean) {

    }

    @Override
    public void getPwdInfoFailed(int code, String msg) {

    }
}
