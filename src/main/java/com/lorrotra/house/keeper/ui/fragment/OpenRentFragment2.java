package com.lorrotra.house.keeper.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.lorrotra.house.keeper.BaseFragment;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.rent.close.ExplainShowBean;
import com.lorrotra.house.keeper.model.rent.close.OutRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.rent.OutRentPresenter;
import com.lorrotra.house.keeper.ui.activity.OutRentActivity;
import com.lorrotra.house.keeper.ui.activity.WebViewActivity;
import com.lorrotra.house.keeper.ui.dialog.SystemTipsDialog;
import com.lorrotra.house.keeper.ui.view.OutRentView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.SpannableStringUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;

public class OpenRentFragment2 extends BaseFragment implements OutRentView {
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


    /**
     * Created in initView, so onResume relies on initView having run first.
     */
    private OutRentPresenter mPresenter;
    private long countDownInterval = 1000;
    /**
     * Fixed hour part put before the minute-second text, so the countdown always reads with a zero
     * hour.
     */
    private static final String DEFULT_HOUR = "00:";
    /**
     * Stays 0 if the arguments hold no room, and that 0 is still sent to explainShow.
     */
    private int roomId;
    /**
     * Latest status from explainShowSuccess; while it is null the online-sign button does nothing.
     */
    private ExplainShowBean data;
    /**
     * Set only by getContractTemplateUrlSuccess, and passed to the template page in two extras.
     */
    private String url;
    /**
     * At most one countdown is kept; it is cancelled and cleared before a new status is drawn and
     * in onDestroyView.
     */
    private TimeCount time;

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

    /**
     * Stores the room under "ROOM_KEY"; loadData and both navigation branches of onClick read it
     * back from there.
     */
    public static OpenRentFragment2 newInstance(TodoRoomRentBean data) {
        OpenRentFragment2 mFragment = new OpenRentFragment2();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("ROOM_KEY", data);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_open_rent2;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new OutRentPresenter(this);
    }

    @Override
    protected void loadData() {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            TodoRoomRentBean room = (TodoRoomRentBean) mBundle.getSerializable("ROOM_KEY");
            if (room != null) {
                roomId = room.getRoomId();
            }
        }
    }

    /**
     * Both requests run on every resume, not once, so coming back from the template page or
     * OutRentActivity redraws the screen with fresh status.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getContractTemplateUrl();
        mPresenter.explainShow(String.valueOf(roomId));
    }


    /**
     * Both buttons share this handler; the electronic-signature button always opens the fixed
     * ApiConfig address in WebViewActivity.
     */
    @OnClick({R.id.tv_online_sign, R.id.tv_electronic_signature})
    public void onClick(View view) {
        Intent mIntnt = new Intent();
        switch (view.getId()) {
            case R.id.tv_electronic_signature:
                mIntnt.setClass(mActivity, WebViewActivity.class);
                mIntnt.putExtra("WEB_URL", ApiConfig.MELECTSIGN);
                mIntnt.putExtra("APP_TITLE", electronic_signature);
                startActivity(mIntnt);
                break;
            case R.id.tv_online_sign:
                // Before the first status arrives there is nothing to decide on, so the click is
                // ignored.
                if (data == null) return;
                // For status "no" the template page opens only when the checkbox is ticked;
                // otherwise a tip dialog with the confirm text is shown.
                if ("no".equals(data.getStatus())) {
                    if (cb_selected.isChecked()) {
                        mIntnt.setClass(mActivity, WebViewActivity.class);
                        Bundle mBundle = getArguments();
                        if (mBundle != null) {
                            // The room is forwarded so the web page gets the same bean this
                            // fragment was created with.
                            mIntnt.putExtra("ROOM_KEY", (TodoRoomRentBean) mBundle.getSerializable("ROOM_KEY"));
                        }
                        mIntnt.putExtra("WEB_URL", url);
                        mIntnt.putExtra("CONTRACT_TEMPLATE", url);
                        mIntnt.putExtra("APP_TITLE", contract_template);
                        startActivity(mIntnt);
                    } else {
                        SystemTipsDialog mTipsDialog = new SystemTipsDialog(mActivity);
                        mTipsDialog.showDialog();
                        mTipsDialog.setContent(comfirm_tips);
                        mTipsDialog.setComminText(i_know);
                    }
                } else {
                    // For any other status the result code picks the action; codes other than 0, 5
                    // and -1 do nothing.
                    switch (data.getResule()) {
                        case 0:
                        case 5:
                            // Results 0 and 5 both dial the tenant, building the number as "tel:"
                            // followed by user_phone.
                            mIntnt.setAction(Intent.ACTION_DIAL);
                            mIntnt.setData(Uri.parse("tel:" + data.getUser_phone()));
                            mIntnt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(mIntnt);
                            break;
                        // Result -1 opens OutRentActivity with the same room bean this fragment
                        // holds.
                        case -1:
                            mIntnt.setClass(mActivity, OutRentActivity.class);
                            Bundle mBundle = getArguments();
                            if (mBundle != null) {
                                mIntnt.putExtra("ROOM_KEY", (TodoRoomRentBean) mBundle.getSerializable("ROOM_KEY"));
                            }
                            startActivity(mIntnt);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Only a non-null result overwrites url, so an earlier value survives a null response.
     */
    @Override
    public void getContractTemplateUrlSuccess(OutRentBean basicInfo) {
        if (!isAlive()) return;
        if (basicInfo != null) {
            url = basicInfo.getUrl();
        }
    }

    /**
     * A failed template request leaves url as it was.
     */
    @Override
    public void getContractTemplateUrlFailed(int code, String params) {

    }

    /**
     * Status "no" shows only the contract-service panel. Otherwise result -1 shows the contract
     * panel, 0 shows the cancel text, and 5 shows a live countdown; both 0 and 5 relabel the
     * button to contact the tenant.
     */
    @Override
    public void explainShowSuccess(ExplainShowBean basicInfo) {
        if (!isAlive()) return;
        if (basicInfo != null) {
            data = basicInfo;
            // The old countdown is stopped first so its ticks cannot overwrite the text drawn for
            // the new status.
            if (time != null) {
                time.cancel();
                time = null;
            }
            // tv_time starts hidden, so result codes with no case below leave it hidden.
            tv_time.setVisibility(View.GONE);
            if ("no".equals(basicInfo.getStatus())) {
                ll_electronic_contract_service.setVisibility(View.VISIBLE);
                ll_electronic_contract.setVisibility(View.GONE);
                tv_time.setVisibility(View.GONE);
            } else {
                switch (basicInfo.getResule()) {
                    case -1:
                        ll_electronic_contract_service.setVisibility(View.GONE);
                        ll_electronic_contract.setVisibility(View.VISIBLE);
                        tv_time.setVisibility(View.GONE);
                        break;
                    case 0:
                        ll_electronic_contract_service.setVisibility(View.GONE);
                        ll_electronic_contract.setVisibility(View.GONE);
                        tv_time.setVisibility(View.VISIBLE);
                        tv_time.setText(pay_cancel_contract);
                        tv_online_sign.setText(contact_tenant);
                        break;
                    case 5:
                        ll_electronic_contract_service.setVisibility(View.GONE);
                        ll_electronic_contract.setVisibility(View.GONE);
                        // Example: paySecond 90 gives 90000 ms. The 1000L factor keeps the product
                        // in long, so large second counts don't overflow an int.
                        String minuteSecond = DateUtil.getMinuteSecond(basicInfo.getPaySecond() * 1000L);
                        String content = rest_time + DEFULT_HOUR + minuteSecond;
                        SpannableStringBuilder mBuilder = SpannableStringUtil.setTimeColor(content);
                        tv_time.setText(mBuilder);
                        tv_time.setVisibility(View.VISIBLE);
                        tv_online_sign.setText(contact_tenant);
                        // a new countdown replaces any one still running from an earlier refresh
                        if (time != null) {
                            time.cancel();
                        }
                        // With countDownInterval 1000, a 90000 ms timer calls onTick about once a
                        // second until it finishes.
                        time = new TimeCount(basicInfo.getPaySecond() * 1000L, countDownInterval);
                        time.start();
                        break;
                }
            }
        }
    }

    /**
     * Shows the presenter's failure text in a centred toast, unless isAlive() is false.
     */
    @Override
    public void explainShowFailed(int code, String params) {
        if (!isAlive()) return;
        ToastUtil.showToastCenter(mActivity, params);
    }

    //计时
    private class TimeCount extends CountDownTimer {
        /**
         * Inner class, so each tick can reach the fragment's views and strings directly.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            if ((mActivity == null || tv_time == null)) {
                cancel();
                return;
            }
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Stops itself if the activity or the bound view is already gone, rather than write to
            // a missing view.
            if ((mActivity == null || tv_time == null)) {
                cancel();
                return;
            }
            // Same format as the first frame drawn in explainShowSuccess, so the text does not
            // jump at the first tick.
            String time = DateUtil.getMinuteSecond(millisUntilFinished);
            String content = rest_time + DEFULT_HOUR + time;
            SpannableStringBuilder mBuilder = SpannableStringUtil.setTimeColor(content);
            tv_time.setText(mBuilder);
            // Hides both panels again on each tick, so they stay hidden while the countdown runs.
            ll_electronic_contract_service.setVisibility(View.GONE);
            ll_electronic_contract.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels the countdown along with the view, so it cannot keep ticking after the views are
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (time != null) {
            time.cancel();
            time = null;
        }
    }
}
