/*
 * Shows one entrance guard and acts on it, with three presenters answering through this activity's
 * view callbacks. The detail presenter loads the guard, opens it and deletes temporary passwords;
 * the close presenter removes face access; the long-password presenter sets and deletes a small
 * guard's password. The detail is fetched on every onResume and again after each successful
 * change, and showDetail rebuilds the whole screen from it. Clicks do nothing until a detail has
 * arrived, and each action's loading dialog is dismissed by its success or failure callback.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.guard.OpenSmallSmartGuardBean;
import com.lorrotra.house.keeper.model.guard.SmartGuardDetailBean;
import com.lorrotra.house.keeper.model.guard.SmartGuardPasswordDetailBean;
import com.lorrotra.house.keeper.presenter.CloseSmartGuardPresenter;
import com.lorrotra.house.keeper.presenter.SmallSmartGuardLongPwdPresenter;
import com.lorrotra.house.keeper.presenter.SmartGuardDetailPresenter;
import com.lorrotra.house.keeper.ui.view.CloseSmartGuardView;
import com.lorrotra.house.keeper.ui.view.SmallSmartGuardLongPwdView;
import com.lorrotra.house.keeper.ui.view.SmartGuardDetailView;
import com.lorrotra.house.keeper.utils.ToastUtil;

/**
 * 门禁详情: one entrance guard of a building (SMART_GUARD_ID, SMART_GUARD_FLOOR,
 * STORIED_BUILDING_KEY from SmartGuardActivity). It opens the guard remotely, removes face access,
 * and leads to its long-term password (a big-screen guard's in BigSmartGuardLongPasswordActivity;
 * a small guard's is set and deleted here) and to its temporary passwords (small guards).
 * IS_SET_SMART_GUARD_PWD is true when a password screen is opened to make a new password, false
 * with SMART_GUARD_MANAGE_ID when it shows an existing one.
 */
public class SmartGuardDetailActivity extends BaseActivity implements SmartGuardDetailView, CloseSmartGuardView, SmallSmartGuardLongPwdView {

    /**
     * Supplier code of a small guard; any other supplier, or none, is treated as a big-screen
     * guard.
     */
    private static final String SMALL_GUARD = "1";

    private TextView tv_address;
    private TextView tv_series_no;
    private TextView tv_guard_type;
    private TextView tv_open_guard;
    private TextView tv_long_password;
    private TextView tv_long_password_action;
    private TextView tv_face;
    private TextView tv_delete_face;
    private LinearLayout ll_temp_section;
    private LinearLayout ll_temp_list;

    /**
     * Guard and building ids come from the intent and are 0 when the extra is absent; every
     * request uses them.
     */
    private int smartGuardId;
    private String smartGuardFloor;
    private int buildId;
    /**
     * Null until the first successful load; onClickView and isSmallGuard read it, so clicks are
     * ignored before then.
     */
    private SmartGuardDetailBean detail;
    /** The small guard's long password, as rke/addPwd handed it out; the detail has only its flag. */
    private String longPassword;

    private SmartGuardDetailPresenter mPresenter;
    private CloseSmartGuardPresenter closePresenter;
    private SmallSmartGuardLongPwdPresenter longPwdPresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_smart_guard_detail;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(R.string.smart_guard_detail);
        mToolbarView.setHiddenRightView();
        tv_address = findViewById(R.id.tv_address);
        tv_series_no = findViewById(R.id.tv_series_no);
        tv_guard_type = findViewById(R.id.tv_guard_type);
        tv_open_guard = findViewById(R.id.tv_open_guard);
        tv_long_password = findViewById(R.id.tv_long_password);
        tv_long_password_action = findViewById(R.id.tv_long_password_action);
        tv_face = findViewById(R.id.tv_face);
        tv_delete_face = findViewById(R.id.tv_delete_face);
        ll_temp_section = findViewById(R.id.ll_temp_section);
        ll_temp_list = findViewById(R.id.ll_temp_list);

        Intent intent = getIntent();
        smartGuardId = intent.getIntExtra("SMART_GUARD_ID", 0);
        smartGuardFloor = intent.getStringExtra("SMART_GUARD_FLOOR");
        buildId = intent.getIntExtra("STORIED_BUILDING_KEY", 0);
        // The floor text from the list is shown at once, before the detail loads.
        tv_address.setText(smartGuardFloor);

        // One listener serves the four action views; onClickView tells them apart by id.
        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickView(v);
            }
        };
        tv_open_guard.setOnClickListener(clicks);
        tv_long_password_action.setOnClickListener(clicks);
        tv_delete_face.setOnClickListener(clicks);
        findViewById(R.id.tv_add_temp_password).setOnClickListener(clicks);

        mPresenter = new SmartGuardDetailPresenter(this);
        closePresenter = new CloseSmartGuardPresenter(this);
        longPwdPresenter = new SmallSmartGuardLongPwdPresenter(this);
    }

    /** The detail loads in onResume, so it is fresh again after a password screen. */
    @Override
    protected void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on every return from a password screen, so changes made there
        // appear here.
        mPresenter.getSmartGuardDetail(smartGuardId);
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // Retries the load after a failed first attempt left the empty view.
        mPresenter.getSmartGuardDetail(smartGuardId);
    }

    private void onClickView(View v) {
        if (detail == null) {
            return;
        }
        SmartGuardDetailBean.Manage manage = detail.getManage();
        switch (v.getId()) {
            case R.id.tv_open_guard:
                showCustomDilog(getString(R.string.guard_opening));
                // Opening takes two requests: this one returns an order id, which
                // openSmallSmartGuardSuccess passes to openGuardSuccess; the dialog stays up until
                // that second reply.
                mPresenter.openSmallSmartGuard(smartGuardId, manage.getAppManageId(), buildId);
                break;
            case R.id.tv_long_password_action:
                if (!isSmallGuard()) {
                    // Big-screen guards manage the password on their own screen: with no password
                    // (pwd 0) it opens to create one, else to show the one with pwdManageId;
                    // BUILD_ID is sent only here.
                    startActivity(passwordIntent(BigSmartGuardLongPasswordActivity.class, manage.getPwd() == 0 ? 0 : manage.getPwdManageId())
                            .putExtra("BUILD_ID", buildId));
                } else if (manage.getPwd() == 0) {
                    // A small guard without a password gets one generated here; the reply lands in
                    // setSmallSmartGuardLongPwdSuccess.
                    showCustomDilog();
                    longPwdPresenter.setSmallSmartGuardLongPwd(smartGuardId);
                } else {
                    showCustomDilog();
                    // A small guard's existing password is deleted directly, without opening any
                    // screen.
                    longPwdPresenter.deleteSmallSmartGuardLongPwd(smartGuardId, manage.getPwdManageId());
                }
                break;
            case R.id.tv_delete_face:
                showCustomDilog();
                // The reply comes back as CloseSmartGuardSuccess or CloseSmartGuardFailed.
                closePresenter.deleteSmartGuardFace(buildId, smartGuardId, manage.getFaceManageId());
                break;
            case R.id.tv_add_temp_password:
                startActivity(passwordIntent(SmallSmartGuardTempPasswordActivity.class, 0));
                break;
        }
    }

    /** A password screen of this guard: a new password when manageId is 0, else that one. */
    private Intent passwordIntent(Class<?> screen, int manageId) {
        // Example: manageId 0 sends IS_SET_SMART_GUARD_PWD true, for a new password; manageId 57
        // sends false, so the screen shows record 57.
        return new Intent(mActivity, screen)
                .putExtra("SMART_GUARD_ID", smartGuardId)
                .putExtra("SMART_GUARD_FLOOR", smartGuardFloor)
                .putExtra("SMART_GUARD_MANAGE_ID", manageId)
                .putExtra("IS_SET_SMART_GUARD_PWD", manageId == 0);
    }

    private boolean isSmallGuard() {
        // Called on the constant, so a null supplier counts as not small instead of throwing.
        return SMALL_GUARD.equals(detail.getSupplier());
    }

    private void showDetail() {
        SmartGuardDetailBean.Manage manage = detail.getManage();
        tv_series_no.setText(detail.getSeriesNo());
        tv_guard_type.setText(isSmallGuard() ? R.string.guard_small : R.string.guard_big_screen);
        // Remote opening is offered only when the app flag is 1.
        tv_open_guard.setVisibility(manage.getApp() == 1 ? View.VISIBLE : View.GONE);
        // With no password the cached text is dropped, so a deleted password is not shown again;
        // otherwise the text generated on this screen is shown when there is one, since the detail
        // carries only the flag.
        if (manage.getPwd() == 0) {
            longPassword = null;
            tv_long_password.setText(R.string.guard_not_set);
        } else {
            tv_long_password.setText(longPassword != null ? longPassword : getString(R.string.guard_has_set));
        }
        // Small guards delete their password from this screen; big-screen guards only look at it,
        // on their own screen.
        if (isSmallGuard()) {
            tv_long_password_action.setText(manage.getPwd() == 0 ? R.string.guard_set : R.string.guard_delete);
        } else {
            tv_long_password_action.setText(manage.getPwd() == 0 ? R.string.guard_set : R.string.guard_look);
        }
        tv_face.setText(manage.getFace() == 1 ? R.string.guard_face_entered : R.string.guard_not_set);
        // Face access can be removed only when the face flag is 1.
        tv_delete_face.setVisibility(manage.getFace() == 1 ? View.VISIBLE : View.GONE);

        ll_temp_section.setVisibility(isSmallGuard() ? View.VISIBLE : View.GONE);
        // Cleared first because showDetail runs on every reload and would otherwise append the
        // rows again.
        ll_temp_list.removeAllViews();
        if (detail.getTempList() == null) {
            return;
        }
        for (final SmartGuardDetailBean.TempList temp : detail.getTempList()) {
            // Inflated without attaching so the row gets the list's layout params; addView below
            // attaches it.
            View row = LayoutInflater.from(mActivity).inflate(R.layout.layout_smart_guard_temp_item, ll_temp_list, false);
            ((TextView) row.findViewById(R.id.tv_temp_name)).setText(temp.getTempName());
            ((TextView) row.findViewById(R.id.tv_temp_status)).setText(temp.getTempStatus() == 1 ? R.string.effect : R.string.no_effect);
            // Tapping a row opens that temporary password by its manage id.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(passwordIntent(SmallSmartGuardTempPasswordActivity.class, temp.getTempManageId()));
                }
            });
            row.findViewById(R.id.tv_temp_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCustomDilog();
                    // The reply goes to deleteSmallSmartGuardTempIdSuccess, which reloads the
                    // detail and so rebuilds this list.
                    mPresenter.deleteSmallGuardTempId(smartGuardId, temp.getTempManageId());
                }
            });
            ll_temp_list.addView(row);
        }
    }

    /** A change went through: say so and show the guard as it now stands. */
    private void changed(String message) {
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, message);
        // The reload redraws labels, buttons and temporary rows from the server's current state.
        mPresenter.getSmartGuardDetail(smartGuardId);
    }

    private void failed(String msg) {
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void getSmartGuardDetailSuccess(SmartGuardDetailBean smartGuardDetailBean) {
        // A null detail leaves whatever is already shown.
        if (!isAlive() || smartGuardDetailBean == null) return;
        detail = smartGuardDetailBean;
        showDetail();
    }

    @Override
    public void getSmartGuardDetailFailed(int mCode, String msg) {
        if (!isAlive()) return;
        ToastUtil.showToastCenter(mActivity, msg);
        // Only when nothing has loaded yet does a failure switch to the empty view; a failed
        // refresh keeps the last detail on screen.
        if (detail == null) {
            showEmptyView();
        }
    }

    @Override
    public void openSmallSmartGuardSuccess(OpenSmallSmartGuardBean bean) {
        if (!isAlive()) return;
        // Without a bean there is no order id to confirm, so the dialog just closes.
        if (bean == null) {
            dismissLoading();
            return;
        }
        mPresenter.openGuardSuccess(bean.getOrderId());
    }

    @Override
    public void openSmallSmartGuardFailed(int code, String msg) {
        if (!isAlive()) return;
        failed(msg);
    }

    @Override
    public void openGuardSuccess(String msg) {
        if (!isAlive()) return;
        dismissLoading();
        // The fixed success text is shown, not the server's message.
        ToastUtil.showToastCenter(mActivity, getString(R.string.guard_open_success));
    }

    @Override
    public void penGuardFailed(int code, String msg) {
        if (!isAlive()) return;
        failed(msg);
    }

    @Override
    public void deleteSmallSmartGuardTempIdSuccess(String msg) {
        if (!isAlive()) return;
        changed(getString(R.string.guard_delete_success));
    }

    @Override
    public void deleteSmallSmartGuardTempIdFailed(int code, String msg) {
        if (!isAlive()) return;
        failed(msg);
    }

    @Override
    public void setSmallSmartGuardLongPwdSuccess(SmartGuardPasswordDetailBean smartGuardPasswordDetailBean) {
        if (!isAlive()) return;
        // Stored before changed() starts the reload, so the redrawn row shows the new password
        // instead of the plain has-set text.
        if (smartGuardPasswordDetailBean != null) {
            longPassword = smartGuardPasswordDetailBean.getPwd();
        }
        changed(getString(R.string.generate_success));
    }

    @Override
    public void setSmallSmartGuardLongPwdFailed(int code, String msg) {
        if (!isAlive()) return;
        failed(msg);
    }

    @Override
    public void deleteSmallSmartGuardLongPwdSuccess(String response) {
        if (!isAlive()) return;
        // The reload sees pwd 0, which also drops the cached password text.
        changed(getString(R.string.guard_delete_success));
    }

    @Override
    public void deleteSmallSmartGuardLongPwdFailed(int code, String msg) {
        if (!isAlive()) return;
        failed(msg);
    }

    @Override
    public void CloseSmartGuardSuccess(String data) {
        if (!isAlive()) return;
        // Face removal went through; the reload redraws the face row and its delete button.
        changed(getString(R.string.guard_delete_success));
    }

    @Override
    public void CloseSmartGuardFailed(int code, String msg) {
        if (!isAlive()) return;
        failed(msg);
    }
}
