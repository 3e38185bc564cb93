/*
 * Hosts the app's three bottom tabs (home, house list, mine) in a NoScrollViewPager kept in step
 * with a RadioGroup, and serves as the view for several presenters whose success and failure
 * callbacks arrive here. initView builds the fragments, adapter and presenters and registers a
 * connectivity receiver. loadData then starts the crash-log upload, the room device request, the
 * push alias, the room count request and the version check. Replies are cached in SPreferenceUtil
 * under keys such as USER_INFO_KEY, UPDATE_JSON_DATA, IS_UPDATE and ROOM_DEVICE_KEY. The version
 * check drives storage permission requests, an update dialog and APK installation. Real-person
 * verification runs in three steps: a token request, an RPVerify session, then a result query.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.security.keystore.KeyInfo;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindString;
import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.google.gson.Gson;
import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.MyApplication;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.auth.AuthResultBean;
import com.lorrotra.house.keeper.model.auth.AuthTokenBean;
import com.lorrotra.house.keeper.model.home.RoomStatBean;
import com.lorrotra.house.keeper.model.main.RoomDeviceBean;
import com.lorrotra.house.keeper.model.main.UserInfoBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.model.version.AppVersionBean;
import com.lorrotra.house.keeper.presenter.AppPresenter;
import com.lorrotra.house.keeper.presenter.AuthPresenter;
import com.lorrotra.house.keeper.presenter.MainPresenter;
import com.lorrotra.house.keeper.presenter.RoomDevicePresenter;
import com.lorrotra.house.keeper.ui.adapter.ChangeFragmentAdapter;
import com.lorrotra.house.keeper.ui.dialog.SystemMainTipsDialog;
import com.lorrotra.house.keeper.ui.dialog.UpdateDialog;
import com.lorrotra.house.keeper.ui.fragment.HomeFragment;
import com.lorrotra.house.keeper.ui.fragment.HouseNewFragment;
import com.lorrotra.house.keeper.ui.fragment.HouseRoomFragment;
import com.lorrotra.house.keeper.ui.fragment.MineFragment;
import com.lorrotra.house.keeper.ui.service.NetWorkReceiver;
import com.lorrotra.house.keeper.ui.view.AppView;
import com.lorrotra.house.keeper.ui.view.AuthView;
import com.lorrotra.house.keeper.ui.view.MainView;
import com.lorrotra.house.keeper.ui.view.RoomDeviceView;
import com.lorrotra.house.keeper.utils.AppManager;
import com.lorrotra.house.keeper.utils.DownloadUtils;
import com.lorrotra.house.keeper.utils.FileUtils;
import com.lorrotra.house.keeper.utils.InstallUtil;
import com.lorrotra.house.keeper.utils.Lg;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.utils.VersionUtil;
import com.lorrotra.house.keeper.view.NoScrollViewPager;
import com.lorrotra.house.keeper.view.ToolbarView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * app 主页面
 */
public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener, MainView, AppView, EasyPermissions.PermissionCallbacks, AuthView, HomeFragment.OnMainCallBackListener, RoomDeviceView {

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_house)
    RadioButton rbHouse;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindString(R.string.app_name)
    String appTitle;
    @BindString(R.string.housing_management)
    String housingManagement;
    @BindString(R.string.user_authed)
    String user_authed;
    @BindString(R.string.exit_app)
    String exitApp;
    @BindString(R.string.auth_failed)
    String auth_failed;
    @BindString(R.string.on_auth)
    String on_auth;
    @BindString(R.string.auth_success_by_ali)
    String auth_success_by_ali;
    //上次点击时间
    private long mExitTime;
    //按两次返回
    private static final long EXIT_APP__INTERVAL_TIME = 2000;
    //fragment的集合
    private List<Fragment> fragmentLists;
    //当前选中fragment的位置
    private int currentPosition = 0;
    /**
     * Pages over fragmentLists; operatorRoomStatSuccess swaps index 1 of that list and then calls
     * notifyDataSetChanged on this adapter.
     */
    private ChangeFragmentAdapter adapter;
    //主页面Presenter
    private MainPresenter mainPresenter;
    //主页面
    private HomeFragment homeFragment;
    //我的页面
    private MineFragment mineFragment;
    //获取应用版本信息
    private AppPresenter mAppPresenter;
    /**
     * Set true when the version check ends, either by a reply with a non-empty url or by any
     * failure while alive. onResume re-shows the home alert only after that, so the alert does not
     * appear while the update decision is pending.
     */
    private boolean isRequestAppVersion;

    /**
     * Storage permissions requested before the update dialog is shown; onPermissionsGranted
     * resumes the update flow once they are granted.
     */
    private String[] perms = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
    /**
     * Request code for the unknown-sources settings screen, matched in onActivityResult.
     */
    private static final int GET_UNKNOWN_APP_SOURCES = 52013;
    /**
     * Last version reply, kept so onPermissionsGranted can repeat the version comparison after the
     * permission prompt.
     */
    private AppVersionBean appVersionBean;

    private AuthPresenter mPresenter;

    private ArrayList<KeyInfo> mData = new ArrayList<>();
    // 网络状态接收器
    private NetWorkReceiver netWorkReceiver;
    /**
     * Loads room device configuration, which getRoomDeviceSuccess caches under ROOM_DEVICE_KEY.
     */
    private RoomDevicePresenter rPresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(appTitle);
        mToolbarView.setHiddenLeftView();
        mToolbarView.setVisibility(View.GONE);
        // The list must hold all three pages before the adapter is built. The page and check
        // listeners are attached only after setCurrentItem(0) and check(rb_home), so those first
        // calls do not reach onPageSelected or onCheckedChanged.
        fragmentLists = new ArrayList<>();
        homeFragment = HomeFragment.newInstance();
        homeFragment.setOnCallBack(this);
        fragmentLists.add(homeFragment);
        mineFragment = MineFragment.newInstance();
        // Index 1 starts as HouseNewFragment; operatorRoomStatSuccess replaces it with a
        // HouseRoomFragment when the account has exactly one room.
        fragmentLists.add(new HouseNewFragment());
        fragmentLists.add(mineFragment);
        //给ViewPager设置适配器
        adapter = new ChangeFragmentAdapter(getSupportFragmentManager(), fragmentLists);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        radioGroup.check(R.id.rb_home);
        mViewPager.addOnPageChangeListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        mainPresenter = new MainPresenter(this);
        mAppPresenter = new AppPresenter(this);
        mToolbarView.setOnRightClickListener(new ToolbarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                //查看管理的房源
                startActivity(new Intent(mActivity, LookManagementActivity.class));
            }
        });

        //实人认证
        mPresenter = new AuthPresenter(this);

        //查询房源配置
        rPresenter = new RoomDevicePresenter(this);

        //注册网络监听广播
        IntentFilter filter = new IntentFilter();
        // Registered here and unregistered in onDestroy; the two calls must stay paired, because
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        netWorkReceiver = new NetWorkReceiver();
        registerReceiver(netWorkReceiver, filter);
    }

    @Override
    protected void loadData() {
        // The crash upload runs on its own thread. The push alias joins ALIAS_ID with the stored
        // USER_ID, or with an empty string if none is stored, and 10000 is the JPush sequence
        // number.
        uploadCrash();
        //房源配置查询
        rPresenter.getRoomDevice("");
        //设置别名
        JPushInterface.setAlias(mActivity, 10000, ApiConfig.ALIAS_ID + SPreferenceUtil.getValue("USER_ID", ""));
        // The room count decides which fragment fills the house tab; see operatorRoomStatSuccess.
        mainPresenter.operatorRoomStat();
        //查询新版本
        mAppPresenter.getAppVersion();
    }

    /**
     * 实人认证
     */
    private void faceAuth() {
        // Prompts only users with authFlag 0, and at most once per day; AUTH_MS holds the last
        // prompt time. Example: a prompt 30 hours ago gives days = 1, so the dialog shows again,
        // while 20 hours gives 0 and nothing shows. An AUTH_MS of 0 means never prompted and
        // always shows the dialog.
        String userInfo = SPreferenceUtil.getValue("USER_INFO_KEY", "");
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(userInfo)) {
            UserInfoBean userInfoBean = gson.fromJson(userInfo, UserInfoBean.class);
            if (userInfoBean != null) {
                MyApplication.userInfoBean = userInfoBean;
                int authFlag = userInfoBean.getAuthFlag();
                long mms = SPreferenceUtil.getValue("AUTH_MS", 0L);
                // Integer division truncates, so only whole days count.
                long days = (System.currentTimeMillis() - mms) / 1000 / 60 / 60 / 24;
                if (authFlag == 0 && (0 == mms || days >= 1)) {
                    //未认证
                    final SystemMainTipsDialog systemMainTipsDialog = new SystemMainTipsDialog(mActivity);
                    systemMainTipsDialog.showDialog();
                    systemMainTipsDialog.setContent(user_authed);
                    systemMainTipsDialog.setOnAuthClickListener(new SystemMainTipsDialog.OnAuthClickListener() {
                        @Override
                        public void onAucthClick() {
                            //实人认证
                            idCertification();

                        }
                    });
                    //设置提示时间
                    SPreferenceUtil.setValue("AUTH_MS", System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * 实人认证
     */
    public void idCertification() {
        // Shows a loading dialog that getRPBasicTokenSuccess or getRPBasicTokenFailed dismisses;
        // the token reply starts the RPVerify session.
        showCustomDilog(on_auth);
        mPresenter.getRPBasicToken();
    }


    /**
     * 上传错误日志
     */
    private void uploadCrash() {
        // Reads the error log off the UI thread, and an empty log skips the upload. The log is
        // deleted only in uploadCrashLogSuccess, so after a failed upload the same content is sent
        // again on the next loadData.
        new Thread() {
            @Override
            public void run() {
                String content = FileUtils.getErrorLogString();
                if (TextUtils.isEmpty(content))
                    return;
                mainPresenter.uploadCrashLog(content);
            }
        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        dismissLoading();
        // User info is refreshed on every resume. The home alert is repeated only when the home
        // tab is showing and the version check has finished.
        mainPresenter.getUserInfo();
        if (null != homeFragment
                && mViewPager.getCurrentItem() == 0
                && isRequestAppVersion) {
            homeFragment.alert();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent flagged IS_FROM_WEBVIEW jumps to the house tab without animation. Checking
        // rb_house also fires onCheckedChanged, which sets the same position again.
        if (null != intent && intent.getBooleanExtra("IS_FROM_WEBVIEW", false)) {
            currentPosition = 1;
            mViewPager.setCurrentItem(currentPosition, false);
            radioGroup.check(R.id.rb_house);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the radio buttons in step with the pager. check() on an already checked button
        // does nothing; otherwise onCheckedChanged sets the same page again, so the two listeners
        // settle instead of looping.
        switch (position) {
            case 0:
                radioGroup.check(R.id.rb_home);
                mToolbarView.setVisibility(View.GONE);
                break;
            case 1:
                radioGroup.check(R.id.rb_house);
                mToolbarView.setVisibility(View.GONE);
                break;
            case 2:
                radioGroup.check(R.id.rb_mine);
                mToolbarView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        // Every tab hides the toolbar, and choosing home also calls homeFragment.alert(). The
        // pager then switches without smooth scrolling.
        switch (checkId) {
            case R.id.rb_home:
                homeFragment.alert();
                mToolbarView.setVisibility(View.GONE);
                currentPosition = 0;
                break;
            case R.id.rb_house:
                currentPosition = 1;
                mToolbarView.setVisibility(View.GONE);
                break;
            case R.id.rb_mine:
                currentPosition = 2;
                mToolbarView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        mViewPager.setCurrentItem(currentPosition, false);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        // Late replies are dropped once the activity is no longer alive.
        if (!isAlive())
            return;
        if (userInfoBean != null) {
            // The user is kept both in MyApplication.userInfoBean and as JSON under USER_INFO_KEY,
            // the key faceAuth reads; then the home and mine pages refresh.
            MyApplication.userInfoBean = userInfoBean;
            String json = new Gson().toJson(userInfoBean);
            SPreferenceUtil.setValue("USER_INFO_KEY", json);
            homeFragment.onNotifyDataSetChanged();
            if (mineFragment != null) {
                mineFragment.showView();
            }

        }
    }

    @Override
    public void getUserInfoFailed(int code, String msg) {
        if (!isAlive())
            return;
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void uploadCrashLogSuccess(String data) {
        // Only a confirmed upload clears the local log.
        FileUtils.deleteErrorLog();
    }

    @Override
    public void uploadCrashLogFailed(int code, String msg) {

    }

    @Override
    public void operatorRoomStatSuccess(RoomStatBean data) {
        if (!isAlive())
            return;
        if (data != null) {
            //只有一套房源
            if (1 == data.getTotal()) {
                HouseRoomFragment fragment = HouseRoomFragment.newInstance();
                TodoRoomRentBean todoRoomRentBean = new TodoRoomRentBean();
                todoRoomRentBean.setRoomId(data.getOneRoomId());
                todoRoomRentBean.setRoomStatus(0);
                todoRoomRentBean.setHouseNum("");
                todoRoomRentBean.setFloor(0);
                todoRoomRentBean.setIsNotpay(0);
                todoRoomRentBean.setIsOverdue(0);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ROOM_KEY", todoRoomRentBean);
                fragment.setArguments(bundle);
                // Replaces position 1 in the list handed to the adapter, which is why
                // notifyDataSetChanged follows.
                fragmentLists.set(1, fragment);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void operatorRoomStatFailed(int code, String msg) {
        if (!isAlive())
            return;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Exiting takes two back presses within 2000 ms. The first press at t = 0 shows exitApp
        // and stores 0. A second press at t = 1500 gives 1500, which is not above 2000, so AppExit
        // runs; at t = 2500 the toast shows again instead. Repeats from a held key fall through to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (System.currentTimeMillis() - mExitTime > EXIT_APP__INTERVAL_TIME) {
                ToastUtil.showToastCenter(mActivity, exitApp);
                mExitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getAppVersionSuccess(AppVersionBean appVersionBean) {
        // Only a reply with a non-empty url is used. It marks the check done, caches the reply as
        // UPDATE_JSON_DATA and resets IS_UPDATE to false. A reply with an empty url leaves
        // isRequestAppVersion false, so onResume will not show the home alert.
        if (null != appVersionBean
                && !TextUtils.isEmpty(appVersionBean.getUrl()) && isAlive()) {
            isRequestAppVersion = true;
            this.appVersionBean = appVersionBean;
            String json = new Gson().toJson(appVersionBean);
            SPreferenceUtil.setValue("UPDATE_JSON_DATA", json);
            SPreferenceUtil.setValue("IS_UPDATE", false);
            String isUpdate = appVersionBean.getIsUpdate();
            int versionCode = VersionUtil.getVersionCode(mActivity);
            String serverVersion = appVersionBean.getVersionCode();
            try {
                // An update is offered when the server versionCode, parsed as int, exceeds the
                // installed one and isUpdate is "0". Example: server "12" against installed 11
                // gives 1 > 0. Without storage permission the dialog waits for
                // onPermissionsGranted, and IS_UPDATE is set true in both cases.
                if (Integer.parseInt(serverVersion) - versionCode > 0 && "0".equals(isUpdate)) {
                    if (!EasyPermissions.hasPermissions(mActivity, perms)) {
                        EasyPermissions.requestPermissions(mActivity, "寓居助手需要访问一些必要的权限", 0, perms);
                    } else {
                        new UpdateDialog(mActivity, appVersionBean);
                    }
                    SPreferenceUtil.setValue("IS_UPDATE", true);
                } else {
                    if (null != homeFragment
                            && mViewPager.getCurrentItem() == 0) {
                        homeFragment.alert();
                    }
                }
            } catch (NumberFormatException e) {
                // A non-numeric server code leaves IS_UPDATE false and, unlike the no-update
                // branch, does not call homeFragment.alert().
                SPreferenceUtil.setValue("IS_UPDATE", false);
            }
        }

    }

    @Override
    public void getAppVersionFailed(int code, String msg) {
        if (!isAlive())
            return;
        // A failed check still counts as finished, so onResume may show the home alert.
        isRequestAppVersion = true;
        Lg.e(msg);
        SPreferenceUtil.setValue("IS_UPDATE", false);
        if (null != homeFragment
                && mViewPager.getCurrentItem() == 0) {
            homeFragment.alert();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // Request code 13142 is handled here directly. If granted, the APK at APK_PATH is
        // installed when the path is set and the file exists. If denied, the unknown-sources
        // settings screen opens, and its result returns as GET_UNKNOWN_APP_SOURCES.
        if (requestCode == 13142) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                String path = SPreferenceUtil.getValue("APK_PATH", "");
                if (TextUtils.isEmpty(path))
                    return;
                File file = new File(path);
                if (!file.exists())
                    return;
                DownloadUtils.install(mActivity, file);
            } else {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES),
                        GET_UNKNOWN_APP_SOURCES);
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //获取成功的权限
        Lg.i("", "获取成功的权限" + perms);
        // Repeats the version comparison with the stored reply so the update dialog appears once
        // permission is given. This runs for any request code.
        if (appVersionBean != null) {
            String isUpdate = appVersionBean.getIsUpdate();
            int versionCode = VersionUtil.getVersionCode(mActivity);
            String serverVersion = appVersionBean.getVersionCode();
            try {
                if (Integer.parseInt(serverVersion) - versionCode > 0 && "0".equals(isUpdate)) {
                    new UpdateDialog(mActivity, appVersionBean);
                    SPreferenceUtil.setValue("IS_UPDATE", true);
                }
            } catch (NumberFormatException e) {
                SPreferenceUtil.setValue("IS_UPDATE", false);
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        //获取失败的权限
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置屏幕以修改应用权限")
                    .setTitle("必需权限")
                    .build()
                    .show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs an existing file at APK_PATH before the request code is looked at. Code 2018
        // installs through InstallUtil and GET_UNKNOWN_APP_SOURCES through DownloadUtils;
        // resultCode is not consulted.
        String path = SPreferenceUtil.getValue("APK_PATH", "");
        if (TextUtils.isEmpty(path))
            return;
        File file = new File(path);
        if (!file.exists())
            return;
        if (requestCode == 2018) {
            new InstallUtil(mActivity, file.getAbsolutePath()).install();
        } else if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            DownloadUtils.install(mActivity, file);
        }

    }

    @Override
    public void getRPBasicTokenSuccess(AuthTokenBean data) {
        if (!isAlive())
            return;
        dismissLoading();
        // A null token reply ends here after the loader has been dismissed.
        if (data == null)
            return;
        //启动实人认证的服务
        RPVerify.start(mActivity, data.getToken(), new RPEventListener() {
            @Override
            public void onFinish(RPResult rpResult, String s, String s1) {
                Lg.e(rpResult.toString());
                //请求认证结果
                mPresenter.getAuthResult();
            }
        });
    }

    @Override
    public void getRPBasicTokenFailed(int code, String msg) {
        if (!isAlive())
            return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void getAtuhResultSuccess(AuthResultBean data) {
        if (!isAlive())
            return;
        dismissLoading();
        if (data == null) {
            ToastUtil.showToastCenter(mActivity, auth_failed);
            return;
        }
        //是否认证通过;1:通过
        int state = data.getState();
        // State 1 means verified and shows auth_success_by_ali. Any other state shows the server's
        // conclusions text, or nothing when that text is empty.
        if (state != 1) {
            //提示文字
            if(!TextUtils.isEmpty(data.getConclusions())){
                ToastUtil.showToastCenter(mActivity,data.getConclusions());
            }
        } else {
            ToastUtil.showToastCenter(mActivity, auth_success_by_ali);
        }
    }

    @Override
    public void getAtuhResultFailed(int code, String msg) {
        if (!isAlive())
            return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void onCallBack(int position) {
        //重置底部按钮为"房源"
        rbHouse.setChecked(true);
        // Checking rbHouse first fires onCheckedChanged, which moves to page 1. This call then
        // smooth-scrolls to the requested position, and if that position is not 1, onPageSelected
        // re-checks the matching button.
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void idAuth() {
        // HomeFragment's entry point into the same verification flow.
        idCertification();
    }

    @Override
    public void getRoomDeviceSuccess(RoomDeviceBean data) {
        if (!isAlive())
            return;
        // Cached as JSON; a null reply or a failure leaves any earlier cache in place.
        if (data != null) {
            String json = new Gson().toJson(data);
            SPreferenceUtil.setValue("ROOM_DEVICE_KEY", json);
        }
    }

    @Override
    public void getRoomDeviceFailed(int code, String msg) {
        if (!isAlive())
            return;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView.
        unregisterReceiver(netWorkReceiver);
    }

    /**
     * RoomDeviceView callbacks that this screen leaves empty.
     */
    @Override
    public void bluetoothAlertFailed(int code, String msg) {

    }

    @Override
    public void bluetoothAlertSuccess(String data) {

    }
}
