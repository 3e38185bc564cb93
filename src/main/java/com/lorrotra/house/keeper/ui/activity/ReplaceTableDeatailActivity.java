/*
 * Shows the last submitted meter readings for a room and, when the server allows it, lets the user
 * enter and submit a new pair. initView reads the room, type and title from the intent; loadData
 * then shows loading and asks the presenter for a change check with those values. So initView must
 * run first, or changeCheck is sent with 0 for both. changeCheckSuccess decides which parts of the
 * layout are visible from the update flag and the last record. Saving uses the same validation,
 * confirmation dialog and saveRead call as ReplaceTableActivity, but a success simply closes this
 * screen.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.table.ChangeCheckBean;
import com.lorrotra.house.keeper.model.table.SmartMeterBean;
import com.lorrotra.house.keeper.presenter.ReplaceTablePresenter;
import com.lorrotra.house.keeper.ui.dialog.ReplaceTableDialog;
import com.lorrotra.house.keeper.ui.view.ReplaceTableView;
import com.lorrotra.house.keeper.utils.ToastUtil;

public class ReplaceTableDeatailActivity extends BaseActivity implements ReplaceTableView {
    @BindString(R.string.please_enter_old_table_meter_colon)
    String please_enter_old_table_meter_colon;
    @BindString(R.string.please_enter_new_table_meter_colon)
    String please_enter_new_table_meter_colon;
    @BindString(R.string.old_table_meter)
    String old_table_meter;
    @BindString(R.string.new_table_meter)
    String new_table_meter;
    @BindString(R.string.change_table)
    String change_table;
    @BindString(R.string.release_success)
    String release_success;
    @BindString(R.string.on_commit)
    String on_commit;
    @BindString(R.string.arranged_table)
    String arranged_table;
    @BindString(R.string.last_commit)
    String last_commit;

    private ReplaceTablePresenter mPresenter;
    private int roomId;
    /**
     * Both default to 0 when the intent lacks the extra, and are sent as strings such as "3".
     */
    private int type;


    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.ll_meter)
    LinearLayout ll_meter;
    @BindView(R.id.et_old_table_meter)
    EditText et_old_table_meter;
    @BindView(R.id.et_new_table_meter)
    EditText et_new_table_meter;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_read_meter)
    LinearLayout ll_read_meter;
    @BindView(R.id.tv_old_table_meter)
    TextView tv_old_table_meter;
    @BindView(R.id.tv_new_table_meter)
    TextView tv_new_table_meter;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_replace_table_detail;
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        Intent mIntent = getIntent();
        if (mIntent != null) {
            String title = mIntent.getStringExtra("TITLE");
            mToolbarView.setTitleText(change_table + title);
            roomId = mIntent.getIntExtra("ROOM_ID", 0);
            type = mIntent.getIntExtra("TYPE_TABLE", 0);
        }
        mPresenter = new ReplaceTablePresenter(this);
    }

    @Override
    protected void loadData() {
        // Dismissed in changeCheckSuccess or changeCheckFailed once the check returns.
        showCustomDilog();
        mPresenter.changeCheck(String.valueOf(roomId), String.valueOf(type));

    }


    @OnClick(R.id.tv_save)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // The dialog only opens when both fields are non-empty; no request is sent until
                // its commit.
                if (checkWords()) {
                    ReplaceTableDialog dialog = new ReplaceTableDialog(mActivity);
                    dialog.showDialog();
                    dialog.setContentOne(old_table_meter + et_old_table_meter.getText().toString());
                    dialog.setContentTwo(new_table_meter + et_new_table_meter.getText().toString());
                    dialog.setOnCommitListener(new ReplaceTableDialog.OnCommitListener() {
                        @Override
                        public void onCommitClick() {
                            // Loading stays up until ReplaceTableSuccess or ReplaceTableFailed
                            // dismisses it.
                            showCustomDilog(on_commit);
                            String old_table = et_old_table_meter.getText().toString();
                            String new_table = et_new_table_meter.getText().toString();

                            mPresenter.saveRead(String.valueOf(roomId), old_table, new_table, String.valueOf(type));
                        }
                    });
                }
                // Ends the tv_save case; it is the only view routed to this method.
                break;
        }
    }

    /**
     * Only emptiness is tested, old field first, so just one toast appears per tap.
     */
    private boolean checkWords() {
        if (TextUtils.isEmpty(et_old_table_meter.getText().toString())) {
            ToastUtil.showToastCenter(mActivity, please_enter_old_table_meter_colon);

            return false;
        }
        if (TextUtils.isEmpty(et_new_table_meter.getText().toString())) {
            ToastUtil.showToastCenter(mActivity, please_enter_new_table_meter_colon);
            return false;
        }
        return true;
    }

    @Override
    public void ReplaceTableSuccess(String result) {
        // Stops a late result from touching a closed screen.
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, release_success);
        dismissLoading();
        // Closes the detail screen after the toast.
        finish();
    }

    @Override
    public void ReplaceTableFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, msg);
        dismissLoading();
    }

    @Override
    public void queryRoomStatusSuccess(SmartMeterBean smartMeterBean) {
        if (!isAlive() || smartMeterBean == null) {
            return;
        }
        dismissLoading();
        // An artificialMeter of 1 only shows a toast; any other value opens the confirmation
        // dialog.
        if (1 == smartMeterBean.getArtificialMeter()) {
            ToastUtil.showToastCenter(mActivity, arranged_table);
        } else {

            ReplaceTableDialog dialog = new ReplaceTableDialog(mActivity);
            dialog.showDialog();
            dialog.setContentOne(old_table_meter + et_old_table_meter.getText().toString());
            dialog.setContentTwo(new_table_meter + et_new_table_meter.getText().toString());
            dialog.setOnCommitListener(new ReplaceTableDialog.OnCommitListener() {
                @Override
                public void onCommitClick() {
                    showCustomDilog(on_commit);
                    String old_table = et_old_table_meter.getText().toString();
                    String new_table = et_new_table_meter.getText().toString();
                    mPresenter.saveRead(String.valueOf(roomId), old_table, new_table, String.valueOf(type));
                }
            });
        }

    }

    @Override
    public void queryRoomStatusFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        // Loading is hidden before the error message is shown.
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void changeCheckSuccess(ChangeCheckBean changeCheckBean) {

        if (!isAlive() || changeCheckBean == null) {
            return;
        }
        dismissLoading();
        // When update is 1, the entry block and the save button are shown. Any other value hides
        // both, so the screen only displays the last record.
        int update = changeCheckBean.getUpdate();
        ChangeCheckBean.LastInfo lastInfo = changeCheckBean.getLastInfo();
        if (1 == update) {
            ll_meter.setVisibility(View.VISIBLE);
            // The last record is shown only when it exists and has a create time. For example,
            // create time T gives the text last_commit followed by T, with the last-month and
            // current-month scales in the two text views.
            if (lastInfo != null && lastInfo.getCreateTime() != null) {
                tv_time.setText(last_commit + lastInfo.getCreateTime());
                tv_old_table_meter.setText(lastInfo.getLastMonthScale());
                tv_new_table_meter.setText(lastInfo.getNowMonthScale());
                ll_read_meter.setVisibility(View.VISIBLE);
            } else {
                // With no usable last record, the previous-reading block is hidden even though
                // entry is allowed.
                ll_read_meter.setVisibility(View.GONE);
            }
            tv_save.setVisibility(View.VISIBLE);
        } else {
            ll_meter.setVisibility(View.GONE);
            tv_save.setVisibility(View.GONE);
            // The read-only case shows the last record under the same condition as the editable
            // case.
            if (lastInfo != null && lastInfo.getCreateTime() != null) {
                tv_time.setText(last_commit + lastInfo.getCreateTime());
                tv_old_table_meter.setText(lastInfo.getLastMonthScale());
                tv_new_table_meter.setText(lastInfo.getNowMonthScale());
                ll_read_meter.setVisibility(View.VISIBLE);
            } else {
                ll_read_meter.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void changeCheckFailed(int code, String msg) {
        // Like every callback here, it returns early once the activity is no longer alive.
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);

    }
}
