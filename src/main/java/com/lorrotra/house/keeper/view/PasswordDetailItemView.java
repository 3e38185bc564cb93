/*
 * A RelativeLayout card for one password entry, built from layout_password_detail. It shows a
 * name, the password, a type label, a use status, the validity time, a use count and a lock or
 * unlock action label. Text setters ignore null or empty strings and keep the previous text, so a
 * reused card shows stale values unless each field gets non-empty text. Boolean and color setters
 * control the status row, the background and the action label. Tapping the action label calls
 * onDisable on the registered listener.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.utils.ScreenUtil;

/**
 * The card is its own click listener, and only tv_lock_status is registered with it.
 */
public class PasswordDetailItemView extends RelativeLayout implements View.OnClickListener {
    private TextView tv_name, tv_lock_status, tv_password_status, tv_password,
            tv_valid_time, tv_use_times,tv_password_use_status;
    private LinearLayout ll_password_status,ll_password;
    private OnDisableListener mListener;

    public PasswordDetailItemView(Context context) {
        this(context, null);
    }

    public PasswordDetailItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_password_detail, this);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_lock_status = (TextView) view.findViewById(R.id.tv_lock_status);
        ll_password_status = (LinearLayout) view.findViewById(R.id.ll_password_status);
        ll_password = (LinearLayout) view.findViewById(R.id.ll_password);
        tv_password_status = (TextView) view.findViewById(R.id.tv_password_status);
        tv_password_use_status = (TextView) view.findViewById(R.id.tv_password_use_status);
        tv_password = (TextView) view.findViewById(R.id.tv_password);
        tv_valid_time = (TextView) view.findViewById(R.id.tv_valid_time);
        tv_use_times = (TextView) view.findViewById(R.id.tv_use_times);
        tv_lock_status.setOnClickListener(this);
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title))
            tv_name.setText(title);
    }

    /**
     * false uses GONE, so the status row also gives up its layout space.
     */
    public void setPasswordVisibility(boolean type) {
        if (type) {
            ll_password_status.setVisibility(VISIBLE);
        } else {
            ll_password_status.setVisibility(GONE);
        }
    }

    //密码背景
    public void setPasswordBackground(boolean isSelect){
        // true gives the selected background; false gives the id-card background.
        if(isSelect){
            ll_password.setBackgroundResource(R.drawable.shape_password_selected_bg);
        }else{
            ll_password.setBackgroundResource(R.drawable.shape_idcard_bg);
        }

    }

    //密码类型
    public void setPasswordStatus(String status) {
        if (!TextUtils.isEmpty(status))
            tv_password_status.setText(status);
    }

    //密码类型背景
    public void setPasswordStausBackground(String status){
        // Only sets the status text, exactly like setPasswordStatus; no background is changed.
        if (!TextUtils.isEmpty(status))
            tv_password_status.setText(status);
    }

    //密码使用状态
    public void setPasswordUseStaus(String status,int color){
        // The status is wrapped in parentheses, so "used" becomes "(used)". The color is applied
        // even for an empty status, which changes the color of the old text.
        if (!TextUtils.isEmpty(status))
            tv_password_use_status.setText("("+status+")");
        tv_password_use_status.setTextColor(color);
    }

    //密码
    public void setPassword(String password){
        if(!TextUtils.isEmpty(password))
            tv_password.setText(password);
    }

    //密码有效时间
    public void setValidTime(String time) {
        if (!TextUtils.isEmpty(time))
            tv_valid_time.setText(time);
    }

    public void setUseTimes(String times) {
        // The count is made visible only when non-empty; an empty value never hides it again.
        if (!TextUtils.isEmpty(times)){
            tv_use_times.setText(times);
            tv_use_times.setVisibility(View.VISIBLE);
        }
    }

    //禁用解禁
    public void setStatusVisibility(boolean type) {
        if (type) {
            tv_lock_status.setVisibility(VISIBLE);
        } else {
            tv_lock_status.setVisibility(GONE);
        }
    }

    //解禁禁用显示样式
    public void setStatusColor(int color) {
        tv_lock_status.setTextColor(color);
    }

    //解禁禁用是否可点击
    public void setStatusEnabled(boolean type){
        // A disabled label does not deliver clicks, so onDisable is not called while it is
        // disabled.
        tv_lock_status.setEnabled(type);
    }

    //密码正常显示时，上下补位
    public void setPasswordPadding(Context context){
        // Only acts while the status row is visible. It builds MATCH_PARENT by WRAP_CONTENT
        // parameters with 18 dp top and bottom margins converted to pixels.
        if(ll_password_status.getVisibility() == View.VISIBLE){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, ScreenUtil.dip2px(context, (float) 18),
                    0,ScreenUtil.dip2px(context, (float) 18));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the action label is routed here. Without a listener the tap is ignored.
        switch (v.getId()) {
            case R.id.tv_lock_status:
                if (mListener != null)
                    mListener.onDisable();
                break;
        }
    }

    public interface OnDisableListener {
        void onDisable();
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnDisableListener(OnDisableListener listener) {
        mListener = listener;
    }
}
