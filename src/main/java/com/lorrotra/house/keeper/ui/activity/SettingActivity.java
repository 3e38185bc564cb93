/*
 * Logs the user out: the button shows a loading dialog and asks LoginPresenter to call the logout
 * service, and the reply comes back through the LogiOutView callbacks. On success the stored login
 * flag, user id and both tokens are reset, the login screen is started and AppManager finishes its
 * tracked activities. On failure the dialog closes and the server's message is shown.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.setting.LogiOutView;
import com.lorrotra.house.keeper.presenter.LoginPresenter;
import com.lorrotra.house.keeper.utils.AppManager;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;

/**
 * Settings (from the mine tab): about the app, and logging out (user/loginOut), which clears the
 * saved login and goes back to the login screen.
 */
public class SettingActivity extends BaseActivity implements LogiOutView {

    private LoginPresenter mPresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(getString(R.string.setting));
        mToolbarView.setHiddenRightView();
        // The cast picks the LoginPresenter constructor that takes a LogiOutView, so the presenter
        // answers through doLoginOutSuccess and doLoginOutFailed.
        mPresenter = new LoginPresenter((LogiOutView) this);
        findViewById(R.id.tv_about).setOnClickListener(v -> startActivity(new Intent(mActivity, AboutActivity.class)));
        findViewById(R.id.btn_login_out).setOnClickListener(v -> {
            showCustomDilog();
            mPresenter.doLoginOut();
        });
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void doLoginOutSuccess(String result) {
        // A reply can arrive after the screen has closed; returning first keeps every UI call off
        // a finished activity.
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        SPreferenceUtil.setValue("IS_LOGIN", false);
        SPreferenceUtil.setValue("USER_ID", "");
        SPreferenceUtil.setValue("ACCESS_TOKEN", "");
        SPreferenceUtil.setValue("PREFIX_ACCESS_TOKEN", "");
        startActivity(new Intent(mActivity, LoginActivity.class));
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public void doLoginOutFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }
}
