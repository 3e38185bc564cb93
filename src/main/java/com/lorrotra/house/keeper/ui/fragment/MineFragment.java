/*
 * Runs the account screen: it shows the signed-in user's cached profile and a grid of feature
 * shortcuts, and routes taps to other activities. On each resume, uploadData redraws the header,
 * auth badge, withdraw row and payment rows from the user JSON cached in preferences. showView
 * then prunes shortcuts using the cached room-device JSON. Identity verification is a chain of
 * presenter callbacks: a token request, the verification SDK, an auth-result query, then a delayed
 * user-info fetch whose result is cached and redrawn. The field data holds the last parsed user
 * and decides what the withdraw and auth-status taps do.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.BaseFragment;
import com.lorrotra.house.keeper.MyApplication;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.MineItemBean;
import com.lorrotra.house.keeper.model.auth.AuthResultBean;
import com.lorrotra.house.keeper.model.auth.AuthTokenBean;
import com.lorrotra.house.keeper.model.home.RoomStatBean;
import com.lorrotra.house.keeper.model.main.RoomDeviceBean;
import com.lorrotra.house.keeper.model.main.UserInfoBean;
import com.lorrotra.house.keeper.presenter.AuthPresenter;
import com.lorrotra.house.keeper.presenter.MainPresenter;
import com.lorrotra.house.keeper.ui.activity.AccountRecordActivity;
import com.lorrotra.house.keeper.ui.activity.AuthActivity;
import com.lorrotra.house.keeper.ui.activity.ContractManagementActivity;
import com.lorrotra.house.keeper.ui.activity.HousePromotionActivity;
import com.lorrotra.house.keeper.ui.activity.LookManagementActivity;
import com.lorrotra.house.keeper.ui.activity.SettingActivity;
import com.lorrotra.house.keeper.ui.activity.SmartGuardActivity;
import com.lorrotra.house.keeper.ui.activity.WebViewActivity;
import com.lorrotra.house.keeper.ui.activity.WithDrawActivity;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.bill_manager.BillListActivity;
import com.lorrotra.house.keeper.ui.view.AuthView;
import com.lorrotra.house.keeper.ui.view.MainView;
import com.lorrotra.house.keeper.utils.Lg;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.StringUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 我的页面
 */
public class MineFragment extends BaseFragment implements AuthView, EasyPermissions.PermissionCallbacks, MainView {
    private static final String PAGE = "MineFragment";
    /**
     * Milliseconds between a finished auth-result callback and the user-info request it schedules.
     */
    private static final int DELAY_REQUEST_TIME = 200;
    /**
     * Created in initView and read only by showView, which returns early while it is still null.
     */
    private Gson gson;
    private AuthPresenter mPresenter;
    private MainPresenter mainPresenter;
    @BindView(R.id.user_header)
    CircleImageView ivUserHeader;
    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_accounting_records)
    TextView tvAccountingRecords;
    @BindView(R.id.ll_accounting_records)
    LinearLayout ll_accounting_records;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.iv_advert)
    ImageView iv_advert;
    @BindArray(R.array.mine_item_text)
    String[] mine_item_text;
    @BindString(R.string.smart_guard)
    String smart_guard;
    @BindString(R.string.look_management)
    String look_management;
    @BindString(R.string.on_auth)
    String on_auth;
    @BindString(R.string.authed)
    String authed;
    @BindString(R.string.no_authed)
    String no_authed;
    @BindString(R.string.auth_failed)
    String auth_failed;
    @BindString(R.string.auth_success_by_ali)
    String auth_success_by_ali;
    @BindString(R.string.your_account_does_not_have_permission)
    String your_account_does_not_have_permission;
    @BindString(R.string.data_report)
    String data_report;
    @BindString(R.string.contact_customer_service)
    String contact_customer_service;
    @BindString(R.string.house_promotion)
    String house_promotion;
    @BindString(R.string.bill_management)
    String bill_management;
    @BindString(R.string.contract_management)
    String contract_management;
    @BindString(R.string.setting)
    String setting;
    /**
     * Shortcut items behind the grid adapter; built once in initView and only ever shrunk
     * afterwards by showView.
     */
    private List<MineItemBean> datas;
    private BaseRecyclerAdapter<MineItemBean> adapter;
    /**
     * Last user parsed by uploadData; null until cached user JSON parses, and onClick reads it to
     * gate the withdraw and auth taps.
     */
    private UserInfoBean data;
    private Handler mHandler;
    /**
     * Storage and camera permissions, requested together with request code 0 when the view is set
     * up.
     */
    private String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View v) {
        gson = new Gson();
        datas = new ArrayList<>();
        // initData must fill datas before the adapter below is given that same list reference.
        initData();
        // The menu of mine_item_text, four to a row; a tap opens the screen its title names.
        RecyclerView menu = v.findViewById(R.id.rv_mine_menu);
        menu.setLayoutManager(new GridLayoutManager(mActivity, 4));
        adapter = new BaseRecyclerAdapter<MineItemBean>(mActivity, datas, R.layout.layout_todo_vertical_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, MineItemBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_produce, item.getName());
                holder.setImageResource(R.id.iv_produce, item.getImageId());
            }
        };
        // The position indexes datas, the adapter's own list, so showView keeps the two in step by
        // editing datas and then notifying.
        adapter.setOnItemClickListener((parent, view, position) -> openMenu(datas.get(position).getName()));
        menu.setAdapter(adapter);
        // Asks through the host activity only when at least one of the two permissions is missing.
        if (!EasyPermissions.hasPermissions(mActivity, perms)) {
            EasyPermissions.requestPermissions(mActivity, "房东助手需要访问一些必要的权限", 0, perms);
        }
        mPresenter = new AuthPresenter(this);
        mainPresenter = new MainPresenter(this);

        // Bound to the looper of the thread running initView; getAtuhResultSuccess posts its
        // delayed user-info request here.
        mHandler = new Handler();
    }

    @Override
    protected void loadData() {

    }



    /**
     * Pairs each title in mine_item_text with the resource id at the same index of the icon array,
     * falling back to icon_logo when an entry has no resource; for example, title index 2 gets
     * icon index 2.
     */
    private void initData() {
        int[] array = new int[mine_item_text.length];
        TypedArray type = getResources().obtainTypedArray(R.array.mine_item_icon);
        int[] icon = getResources().getIntArray(R.array.mine_item_icon);
        for (int i = 0; i < icon.length; i++) {
            array[i] = type.getResourceId(i, R.drawable.icon_logo);
        }
        // Returns the TypedArray to the system; it must not be read after this.
        type.recycle();

        // When the lengths differ, no item is added, which leaves the grid empty and makes
        // showView return at once.
        if (mine_item_text == null || mine_item_text.length != array.length) {
            return;
        }

        for (int i = 0, length = mine_item_text.length; i < length; i++) {
            MineItemBean bean = new MineItemBean();
            bean.setImageId(array[i]);
            bean.setName(mine_item_text[i]);
            datas.add(bean);
        }
    }

    /**
     * Maps a tapped title back to its screen by comparing it with the bound strings, so menu
     * titles must match those strings exactly; an unmatched title returns without starting
     * anything.
     */
    private void openMenu(String name) {
        Intent intent = new Intent();
        if (look_management.equals(name)) {
            intent.setClass(mActivity, LookManagementActivity.class);
        } else if (smart_guard.equals(name)) {
            intent.setClass(mActivity, SmartGuardActivity.class);
        } else if (bill_management.equals(name)) {
            intent.setClass(mActivity, BillListActivity.class);
        } else if (contract_management.equals(name)) {
            intent.setClass(mActivity, ContractManagementActivity.class);
        } else if (house_promotion.equals(name)) {
            intent.setClass(mActivity, HousePromotionActivity.class);
        } else if (data_report.equals(name) || contact_customer_service.equals(name)) {
            intent.setClass(mActivity, WebViewActivity.class);
            // Data report and customer service share the web screen and differ only in URL; the
            // title extra is empty for both.
            intent.putExtra("WEB_URL", data_report.equals(name) ? ApiConfig.DATA_REPORT : ApiConfig.CONTRACT_SERVICE);
            intent.putExtra("APP_TITLE", "");
        } else if (setting.equals(name)) {
            intent.setClass(mActivity, SettingActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }

    /**
     * Redraws the header from the user JSON cached under USER_INFO_KEY rather than from a server
     * reply, so it shows only what was last stored there.
     */
    public void uploadData() {
        // Returns before the view and bindings exist or once the fragment has no activity, since
        // every branch below touches these views.
        if (view == null || tvPhoneNumber == null || tvAuthStatus == null || tvWithdraw == null
                || ivUserHeader == null || getActivity() == null) {
            return;
        }

        String userInfo = SPreferenceUtil.getValue("USER_INFO_KEY", "");
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(userInfo)) {
            data = gson.fromJson(userInfo, UserInfoBean.class);
            if (data != null) {
                if (!TextUtils.isEmpty(data.getPhone())) {
                    tvPhoneNumber.setText(StringUtil.hiddenPhone(data.getPhone()));
                }

                // Only authFlag 1 gets the verified style, and any other value shows not verified.
                // onClick starts verification only for 0, so a flag of 2 shows not verified yet
                // opens AuthActivity when tapped.
                if (data.getAuthFlag() == 1) {
                    tvAuthStatus.setText(authed);
                    tvAuthStatus.setTextColor(mActivity.getResources().getColor(R.color.light_blue_text));
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_has_icon_no_certification);
                    // setCompoundDrawables draws nothing without bounds, so each drawable is first
                    // sized to its minimum width and height.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAuthStatus.setCompoundDrawables(drawable, null, null, null);
                    tvAuthStatus.setBackgroundResource(R.drawable.shape_auth_bg);
                } else {
                    tvAuthStatus.setText(no_authed);
                    tvAuthStatus.setTextColor(mActivity.getResources().getColor(R.color.color_auth));
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_no_certification);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAuthStatus.setCompoundDrawables(drawable, null, null, null);
                    tvAuthStatus.setBackgroundResource(R.drawable.shape_no_auth_bg);
                }

                //不可提现
                if (data.getType() == 0) {
                    // Type 0 gets the greyed colour and default icon, matching the refusal in
                    // onClick; any other type gets the selected icon, and both keep the right
                    // arrow.
                    tvWithdraw.setTextColor(mActivity.getResources().getColor(R.color.color_withdraw));
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_withdraw_defaule);
                    Drawable drawable1 = mActivity.getResources().getDrawable(R.drawable.icon_mine_right_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvWithdraw.setCompoundDrawables(drawable, null, drawable1, null);
                } else {
                    tvWithdraw.setTextColor(mActivity.getResources().getColor(R.color.light_black));
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_withdraw_selected);
                    Drawable drawable1 = mActivity.getResources().getDrawable(R.drawable.icon_mine_right_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    tvWithdraw.setCompoundDrawables(drawable, null, drawable1, null);
                }

                // An empty image URL skips loading and leaves the view's current image; with
                // DiskCacheStrategy.NONE, the picture is neither read from nor written to the disk
                // cache.
                if (!TextUtils.isEmpty(data.getHeadImg())) {
                    Glide.with(mActivity).load(data.getHeadImg())
                            .error(R.drawable.icon_user_header)
                            .placeholder(R.drawable.icon_user_header)
                            .fallback(R.drawable.icon_user_header)
                            .centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).into(ivUserHeader);
                }
                if (1 == data.getUsedCCBPay()){//建设银行支付商
                    // A flag of 1 shows both the accounting-records row and the advert; any other
                    // value hides both.
                    ll_accounting_records.setVisibility(View.VISIBLE);
                    iv_advert.setVisibility(View.VISIBLE);
                }else {
                    ll_accounting_records.setVisibility(View.GONE);
                    iv_advert.setVisibility(View.GONE);
                }
            }
        } else {
            // Without cached user info, only the withdraw row is reset to its disabled look; the
            // phone, auth badge, avatar and the data field keep their previous values.
            tvWithdraw.setTextColor(mActivity.getResources().getColor(R.color.color_withdraw));
            Drawable drawable = mActivity.getResources().getDrawable(R.drawable.icon_withdraw_defaule);
            Drawable drawable1 = mActivity.getResources().getDrawable(R.drawable.icon_mine_right_arrow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvWithdraw.setCompoundDrawables(drawable, null, drawable1, null);
        }
    }

    /**
     * Fetches user info from the server; the reply lands in getUserInfoSuccess, which caches it
     * and calls uploadData, or in getUserInfoFailed.
     */
    public void refreshData() {
        if (mainPresenter == null) {
            mainPresenter = new MainPresenter(this);
        }

        mainPresenter.getUserInfo();
    }

    /**
     * Hides shortcuts that depend on devices, judged from the JSON cached under ROOM_DEVICE_KEY;
     * with no cached JSON, the list is left as it is.
     */
    public void showView() {
        if (gson == null || datas == null || datas.isEmpty() || adapter == null || view == null) {
            return;
        }

        // Edits a copy and then replaces the contents of datas, so the adapter keeps the same list
        // reference.
        List<MineItemBean> copy = new ArrayList<>();
        copy.addAll(datas);

        String deviceInfo = SPreferenceUtil.getValue("ROOM_DEVICE_KEY", "");
        if (!TextUtils.isEmpty(deviceInfo)) {
            RoomDeviceBean deviceBean = gson.fromJson(deviceInfo, RoomDeviceBean.class);
            if (deviceBean != null) {
                int lock = deviceBean.getLock();
                int meter = deviceBean.getMeter();
                int rke = deviceBean.getRke();
                // Look management is dropped only when none of lock, meter and rke is 1, and smart
                // guard whenever rke is not 1. For example, lock 0, meter 1, rke 0 keeps look
                // management and drops smart guard.
                if (1 != lock && 1 != meter && 1 != rke) {
                    for (int i = 0, length = copy.size(); i < length; i++) {
                        String name = copy.get(i).getName();
                        if (look_management.equals(name)) {
                            // Removing at index i is only sound because the loop breaks right
                            // after, so the stale length is never used again.
                            copy.remove(i);
                            break;
                        }
                    }

                    // Removals land in datas itself, and datas is never refilled outside initView,
                    // so a dropped shortcut stays gone on later resumes.
                    datas.clear();
                    datas.addAll(copy);
                    adapter.notifyDataSetChanged();
                }

                if (1 != rke) {
                    for (int i = 0, length = copy.size(); i < length; i++) {
                        String name = copy.get(i).getName();

                        if (smart_guard.equals(name)) {
                            copy.remove(i);
                            break;
                        }
                    }

                    datas.clear();
                    datas.addAll(copy);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // uploadData runs before showView, and both read only cached preferences with no server
        // call.
        uploadData();
        showView();
        // Page timing started here is closed by onPageEnd in onPause under the same PAGE name.
        MobclickAgent.onPageStart(PAGE);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(PAGE);
    }

    @OnClick({R.id.ll_header, R.id.tv_contact_customer_service, R.id.tv_auth_status, R.id.tv_withdraw,
            R.id.tv_accounting_records, R.id.tv_setting})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_accounting_records:
            intent.setClass(mActivity, AccountRecordActivity.class);
            startActivity(intent);
            break;
            case R.id.tv_setting:
                intent.setClass(mActivity, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_withdraw:
                // No parsed user and type 0 both give the same no-permission toast instead of
                // opening the withdraw screen.
                if (data == null) {
                    ToastUtil.showToastCenter(mActivity, your_account_does_not_have_permission);
                    return;
                }
                //不可提现
                if (data.getType() == 0) {
                    ToastUtil.showToastCenter(mActivity, your_account_does_not_have_permission);
                    return;
                } else {
                    intent.setClass(mActivity, WithDrawActivity.class);
                    startActivity(intent);
                }
                break;
           case R.id.ll_header:
               intent.setClass(mActivity, AuthActivity.class);
               startActivity(intent);
                break;
            case R.id.tv_contact_customer_service:
                intent.setClass(mActivity, WebViewActivity.class);
                intent.putExtra("WEB_URL", ApiConfig.CONTRACT_SERVICE);
                intent.putExtra("APP_TITLE", "");
                startActivity(intent);
                break;
            case R.id.tv_auth_status:
                // With no parsed user the tap does nothing; authFlag 0 starts verification, and
                // any other value opens AuthActivity.
                if (data != null) {
                    if (data.getAuthFlag() == 0) {
                        idCertification();
                    } else {
                        intent.setClass(mActivity, AuthActivity.class);
                        startActivity(intent);
                    }
                }

                break;
            default:
                break;
        }
    }


    /**
     * 身份认证
     */
    private void idCertification() {
        // Shows a dialog with the on_auth text, then requests a verification token; the token and
        // result callbacks each call dismissLoading.
        showCustomDilog(on_auth);
        mPresenter.getRPBasicToken();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied on this
        // fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when some denial is permanent; a plain denial is
        // ignored here, and initView asks again the next time it runs.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置屏幕以修改应用权限")
                    .setTitle("必需权限")
                    .build()
                    .show();
        }
    }

    @Override
    public void getRPBasicTokenSuccess(AuthTokenBean data) {
        // Each presenter callback returns early when isAlive() is false, so no dialog or toast is
        // touched once the screen is gone.
        if (!isAlive()) {
            return;
        }

        dismissLoading();
        if (null == data) {
            return;
        }

        // The verification SDK runs with the server token; whatever its result, onFinish logs it
        // and asks the server for the auth outcome, which arrives in getAtuhResultSuccess or
        // getAtuhResultFailed.
        RPVerify.start(mActivity, data.getToken(), new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String code, String domain) {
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
    public void getAtuhResultSuccess(AuthResultBean data) {
        if (!isAlive()) {
            return;
        }

        dismissLoading();
        // A null result toasts auth_failed and stops without a user refresh. State 1 toasts
        // success, and any other state toasts the conclusions text if present. Every non-null
        // result schedules a user-info fetch.
        if (data == null) {
            ToastUtil.showToastCenter(mActivity, auth_failed);
            return;
        } else if (data.getState() == 1) {
            ToastUtil.showToastCenter(mActivity, auth_success_by_ali);
        } else {
            if (!TextUtils.isEmpty(data.getConclusions())) {
                ToastUtil.showToastCenter(mActivity, data.getConclusions());
            }
        }

        // After DELAY_REQUEST_TIME the user info is fetched again, so getUserInfoSuccess can cache
        // it and uploadData can redraw the auth badge.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mainPresenter.getUserInfo();
            }
        }, DELAY_REQUEST_TIME);
    }

    @Override
    public void getAtuhResultFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }

        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean data) {
        if (!isAlive()) {
            return;
        }

        // A non-null user is kept on MyApplication and written to USER_INFO_KEY, the same key
        // uploadData reads back; a null reply just redraws from whatever was cached before.
        if (data != null) {
            MyApplication.userInfoBean = data;
            SPreferenceUtil.setValue("USER_INFO_KEY", new Gson().toJson(data));
        }

        uploadData();
    }

    @Override
    public void getUserInfoFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }

        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void operatorRoomStatSuccess(RoomStatBean data) {

    }

    @Override
    public void operatorRoomStatFailed(int code, String msg) {

    }

    @Override
    public void uploadCrashLogSuccess(String data) {

    }

    @Override
    public void uploadCrashLogFailed(int code, String msg) {

    }
}
