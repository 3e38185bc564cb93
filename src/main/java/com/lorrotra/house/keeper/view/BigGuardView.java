package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrotra.house.keeper.R;

/**
 * A big-screen entrance guard of a new viewing password: its name, how many times its temporary
 * password opens, until when it may be used and the password itself. The device id is kept, not
 * shown.
 */
public class BigGuardView extends RelativeLayout {

    private TextView tv_title;
    private TextView tv_device_id;
    private TextView tv_times;
    private TextView tv_use_date;
    private TextView tv_password;

    public BigGuardView(Context context) {
        this(context, null);
    }

    public BigGuardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views to this view, so the ids
        // below are found in it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_big_guard, this);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_device_id = (TextView) view.findViewById(R.id.tv_device_id);
        tv_times = (TextView) view.findViewById(R.id.tv_times);
        tv_use_date = (TextView) view.findViewById(R.id.tv_use_date);
        tv_password = (TextView) view.findViewById(R.id.tv_password);
    }

    /**
     * The setters keep no copy of the values; each value lives only in its text view.
     */
    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setDeviceId(String deviceId) {
        tv_device_id.setText(deviceId);
    }

    public void setTimes(String times) {
        tv_times.setText(times);
    }

    public void setUseDate(String useDate) {
        tv_use_date.setText(useDate);
    }

    public void setPassword(String password) {
        tv_password.setText(password);
    }
}
