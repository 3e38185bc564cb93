/*
 * Shows the user's phone number and lets them start identity verification. A click on the auth row
 * shows a loading dialog and asks AuthPresenter for a token. The token callback hands the token to
 * RPVerify, and when RPVerify finishes, the presenter is asked for the final result, which is
 * reported as a toast. Missing storage and camera permissions are requested at setup, and a
 * permanent denial leads to the app settings dialog. Each presenter callback first checks isAlive,
 * so a result arriving after the screen is gone touches no views.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.MyApplication;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.auth.AuthResultBean;
import com.lorrotra.house.keeper.model.auth.AuthTokenBean;
import com.lorrotra.house.keeper.presenter.AuthPresenter;
import com.lorrotra.house.keeper.ui.view.AuthView;
import com.lorrotra.house.keeper.utils.Lg;
import com.lorrotra.house.keeper.utils.StringUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class UnAuthActivity extends BaseActivity implements AuthView, EasyPermissions.PermissionCallbacks {

    private AuthPresenter mPresenter;

    /**
     * These are checked together with hasPermissions, so all of them must already be held for the
     * request to be skipped.
     */
    private String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_un_auth;
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        // user_info is filled from resources by the binding class, so the binding must have run
        // before initView.
        mToolbarView.setTitleText(user_info);

        // With no user info or an empty phone, the view keeps its layout text.
        if (MyApplication.userInfoBean != null) {
            if (!TextUtils.isEmpty(MyApplication.userInfoBean.getPhone())) {
                tv_phone_number.setText(StringUtil.hiddenPhone(MyApplication.userInfoBean.getPhone()));
            }
        }

        if (!EasyPermissions.hasPermissions(this, perms)) {
            // Request code 0; the outcome comes back through onRequestPermissionsResult below.
            EasyPermissions.requestPermissions(this, "示例应用需要访问一些必要的权限", 0, perms);
        }

        mPresenter = new AuthPresenter(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears a loading dialog still open when this screen returns to the foreground, for
        // example one left showing while another screen covered it.
        dismissLoading();
    }

    @OnClick({R.id.ll_auth})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_auth) {
            idCertification();
        }
    }

    @BindString(R.string.on_auth)
    String on_auth;

    @BindString(R.string.auth_failed)
    String auth_failed;

    @BindString(R.string.auth_success_by_ali)
    String auth_success_by_ali;

    @BindString(R.string.user_info)
    String user_info;

    /**
     * 开始进行身份认证
     */
    private void idCertification() {
        showCustomDilog(on_auth);
        // The dialog shown here is dismissed by whichever token callback arrives.
        mPresenter.getRPBasicToken();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 转发使EasyPermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Some permissions have been denied
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Only a permanent denial opens the settings dialog. An ordinary denial does nothing
            // here, and initView asks again the next time the screen is set up.
            new AppSettingsDialog.Builder(this)
                    .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置屏幕以修改应用权限")
                    .setTitle("必需权限")
                    .build()
                    .show();
        }
    }

    @Override
    public void getRPBasicTokenSuccess(AuthTokenBean authTokenBean) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        // A null token ends the flow silently: the loading dialog is gone but no toast is shown.
        if (authTokenBean == null) {
            return;
        }

        RPVerify.start(mActivity, authTokenBean.getToken(), new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String code, String msg) {
                // The SDK's result is only logged. The verdict shown to the user comes from the
                // presenter's getAuthResult call.
                Lg.e(auditResult.toString());
                mPresenter.getAuthResult();
            }
        });
    }

    @Override
    public void getRPBasicTokenFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void getAtuhResultSuccess(AuthResultBean authResultBean) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        if (authResultBean == null) {
            ToastUtil.showToastCenter(mActivity, auth_failed);
            return;
        }
        // State 1 is the only value treated as success. Any other state shows the conclusions
        // text, and shows nothing at all when that text is empty.
        if (authResultBean.getState() == 1) {
            ToastUtil.showToastCenter(mActivity, auth_success_by_ali);
        } else {
            if (!TextUtils.isEmpty(authResultBean.getConclusions())) {
                ToastUtil.showToastCenter(mActivity, authResultBean.getConclusions());
            }
        }
    }

    @Override
    public void getAtuhResultFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }
}
