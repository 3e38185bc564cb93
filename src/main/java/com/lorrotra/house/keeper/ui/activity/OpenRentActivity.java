/*
 * Shows the rent-opening step for one room and sends the user to the next action according to the
 * room's state. The room id comes from the launching intent. Each resume asks the presenter for
 * the contract template URL and for the room's state, and the two success callbacks store the
 * values that the click handler later reads. The state decides which layouts show. For result 5, a
 * once-a-second countdown redraws the remaining payment time and asks for the state again when it
 * runs out. The timer is cancelled before a new one starts and when the activity is destroyed.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.rent.close.ExplainShowBean;
import com.lorrotra.house.keeper.model.rent.close.OutRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.rent.OutRentPresenter;
import com.lorrotra.house.keeper.ui.dialog.SystemTipsDialog;
import com.lorrotra.house.keeper.ui.view.OutRentView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.SpannableStringUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;

/**
 * 描述：提交开租
 */

public class OpenRentActivity extends BaseActivity implements OutRentView {
    /**
     * Prefix placed before the minute-second text on each countdown redraw, so the shown remaining
     * time always has an hours part of zero.
     */
    private static final String DEFULT_HOUR = "00:";
    @BindView(R.id.cb_selected)
    CheckBox cb_selected;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_online_sign)
    TextView tv_online_sign;

    @BindView(R.id.ll_electronic_contract_service)
    LinearLayout ll_electronic_contract_service;
    @BindView(R.id.ll_electronic_contract)
    LinearLayout ll_electronic_contract;

    @BindString(R.string.comfirm_tips)
    String comfirm_tips;

    @BindString(R.string.i_know)
    String i_know;

    @BindString(R.string.electronic_signature)
    String electronic_signature;

    @BindString(R.string.contract_template)
    String contract_template;

    @BindString(R.string.pay_cancel_contract)
    String pay_cancel_contract;

    @BindString(R.string.rest_time)
    String rest_time;

    @BindString(R.string.contact_tenant)
    String contact_tenant;
    @BindString(R.string.rent)
    String rent;
    /**
     * Latest room state from explainShowSuccess; it is null until the first successful request, so
     * clicks on tv_online_sign do nothing before then.
     */
    private ExplainShowBean data;
    /**
     * Tick spacing in milliseconds for TimeCount, so the remaining time is redrawn about once a
     * second.
     */
    private long countDownInterval = 1000;

    private OutRentPresenter mPresenter;

    /**
     * Contract template URL from the last successful template request; it is null before that and
     * is passed on as-is in the intent extras.
     */
    private String url;
    /**
     * The running payment countdown, if any; it is kept so it can be cancelled when a new state
     * arrives or on destroy.
     */
    private TimeCount time;
    /**
     * Stays 0 when the intent carries no room extra, and that 0 is then sent with every state
     * request.
     */
    private int roomId;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_open_rent;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(rent);
        mToolbarView.setHiddenRightView();
        // The presenter reports back through this activity's OutRentView callbacks below.
        mPresenter = new OutRentPresenter(this);
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Only the room id is read here; the whole room object is read from the intent again
            // when a click forwards it.
            TodoRoomRentBean data = (TodoRoomRentBean) intent.getSerializableExtra("ROOM_KEY");
            if (data != null) {
                roomId = data.getRoomId();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so returning from the web or dial screen refreshes
        // both the URL and the state.
        mPresenter.getContractTemplateUrl();
        mPresenter.explainShow(String.valueOf(roomId));
    }

    @OnClick({R.id.tv_online_sign, R.id.tv_electronic_signature})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_online_sign:
                // Clicks are ignored until a state has arrived.
                if (data == null)
                    return;
                // For status "no", the checkbox must be ticked before the contract template opens
                // in the web screen; otherwise a tips dialog appears and nothing starts.
                if ("no".equals(data.getStatus())) {
                    if (!cb_selected.isChecked()) {
                        SystemTipsDialog dialog = new SystemTipsDialog(mActivity);
                        dialog.showDialog();
                        dialog.setContent(comfirm_tips);
                        dialog.setComminText(i_know);
                        return;
                    }
                    intent.setClass(mActivity, WebViewActivity.class);
                    Intent intent1 = getIntent();
                    if (intent1 != null) {
                        intent.putExtra("ROOM_KEY", (TodoRoomRentBean) intent1.getSerializableExtra("ROOM_KEY"));
                        // The contract id defaults to 0 when the extra is absent.
                        intent.putExtra("CONTRACT_ID", intent1.getIntExtra("CONTRACT_ID", 0));
                    }
                    // The same URL goes under two keys, WEB_URL to load and CONTRACT_TEMPLATE, so
                    // the web screen finds it under either one.
                    intent.putExtra("WEB_URL", url);
                    intent.putExtra("CONTRACT_TEMPLATE", url);
                    intent.putExtra("APP_TITLE", contract_template);
                    startActivity(intent);
                } else {
                    // For any other status the result code decides: -1 opens OutRentActivity with
                    // the same room and contract extras, 0 and 5 dial the tenant, and any other
                    // value does nothing.
                    int result = data.getResule();
                    switch (result) {
                        case -1:
                            intent.setClass(mActivity, OutRentActivity.class);
                            Intent intent1 = getIntent();
                            if (intent1 != null) {
                                intent.putExtra("ROOM_KEY", (TodoRoomRentBean) intent1.getSerializableExtra("ROOM_KEY"));
                                intent.putExtra("CONTRACT_ID", intent1.getIntExtra("CONTRACT_ID", 0));
                            }
                            intent.putExtra("CONTRACT_TEMPLATE", url);
                            startActivity(intent);
                            break;
                        case 0:
                        case 5:
                            //调取电话找他沟通
                            intent.setAction(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + data.getUser_phone()));
                            // The dial reuses the Intent built at the top of the method, so only
                            // the action, the data and the flags are set here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            break;
                    }
                }
                break;
            case R.id.tv_electronic_signature://电子签约服务印说
                intent.setClass(mActivity, WebViewActivity.class);
                // Opens a fixed page from ApiConfig, whatever the room state.
                intent.putExtra("WEB_URL", ApiConfig.MELECTSIGN);
                intent.putExtra("APP_TITLE", electronic_signature);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getContractTemplateUrlSuccess(OutRentBean bean) {
        // Skipped when the screen is no longer alive or the body is null, which leaves the
        // previous URL in place.
        if (!isAlive() || bean == null)
            return;
        url = bean.getUrl();
    }

    @Override
    public void getContractTemplateUrlFailed(int i, String msg) {

    }

    @Override
    public void explainShowSuccess(ExplainShowBean explainShowBean) {
        if (!isAlive() || explainShowBean == null)
            return;
        this.data = explainShowBean;
        // Hidden first, so any result other than -1, 0 and 5 ends with the time line hidden and
        // both layouts left as they were.
        tv_time.setVisibility(View.GONE);
        // A countdown from an earlier resume must not keep hiding the layouts of the new status.
        if (time != null) {
            time.cancel();
        }
        if ("no".equals(explainShowBean.getStatus())) {
            //普通版
            ll_electronic_contract_service.setVisibility(View.VISIBLE);
            ll_electronic_contract.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
        } else {
            int result = explainShowBean.getResule();
            switch (result) {
                case -1:
                    //未支付
                    ll_electronic_contract_service.setVisibility(View.GONE);
                    ll_electronic_contract.setVisibility(View.VISIBLE);
                    tv_time.setVisibility(View.GONE);
                    break;
                case 0://已支付，待确认
                    ll_electronic_contract_service.setVisibility(View.GONE);
                    ll_electronic_contract.setVisibility(View.GONE);
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(pay_cancel_contract);
                    tv_online_sign.setText(contact_tenant);
                    break;
                case 5://支付中
                    ll_electronic_contract_service.setVisibility(View.GONE);
                    ll_electronic_contract.setVisibility(View.GONE);
                    //计算剩余支付时间
                    String paySecond = DateUtil.getMinuteSecond(explainShowBean.getPaySecond() * 1000L);
                    SpannableStringBuilder spannableStringBuilder = SpannableStringUtil.setTimeColor(rest_time + DEFULT_HOUR + paySecond);
                    tv_time.setText(spannableStringBuilder);
                    tv_time.setVisibility(View.VISIBLE);
                    tv_online_sign.setText(contact_tenant);
                    // stop a countdown still running from an earlier resume
                    if (time != null) {
                        time.cancel();
                    }
                    // Ticks once a second for the remaining payment time.
                    time = new TimeCount(explainShowBean.getPaySecond() * 1000L, countDownInterval);
                    time.start();
                    break;
            }
        }
    }

    @Override
    public void explainShowFailed(int i, String msg) {
        // Failures appear as a centred toast only while the screen is alive; the views keep their
        // last state.
        if (!isAlive())
            return;
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops both the ticks and the final state request once the screen is
        // gone.
        if (time != null) {
            time.cancel();
            time = null;
        }
    }

    /**
     * Countdown tied to this activity: each tick redraws the remaining time, and the finish asks
     * for the room state again.
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The time is up: the room's state is asked again, so the screen shows what followed.
            if (mActivity != null && tv_time != null) {
                mPresenter.explainShow(String.valueOf(roomId));
            }
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Both are null-checked because unbind nulls the bound views while the timer may still
            // be running; in that case the timer stops itself.
            if (mActivity != null && tv_time != null) {
                SpannableStringBuilder spannableStringBuilder = SpannableStringUtil.setTimeColor(rest_time + DEFULT_HOUR + DateUtil.getMinuteSecond(millisUntilFinished));
                tv_time.setText(spannableStringBuilder);
                // The two layouts are hidden again on every tick, so the countdown line stays
                // alone for as long as it runs.
                ll_electronic_contract_service.setVisibility(View.GONE);
                ll_electronic_contract.setVisibility(View.GONE);
            } else {
                cancel();
            }
        }
    }
}
