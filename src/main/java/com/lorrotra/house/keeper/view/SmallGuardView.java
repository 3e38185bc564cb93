/*
 * Shows a title, a start time, an end time and a device id. Tapping either time opens a time
 * picker from one TimePickerUtils instance shared by both fields. Before each dialog, showTime
 * registers a fresh callback bound to the tapped field. That callback formats the chosen date with
 * DateUtil.getCurrentTime3, writes it into that field and passes the same string to the start or
 * end listener.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.TimePickerUtils;

import java.util.Date;

public class SmallGuardView extends RelativeLayout implements View.OnClickListener {


    private TextView tv_title;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private TextView tv_device_id;
    private TimePickerUtils timeUtils;
    private OnStartTimeListener sListener;
    private OnEndTimeListener eListener;

    public SmallGuardView(Context context) {
        this(context, null);
    }

    public SmallGuardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallGuardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One picker helper serves the view for its whole lifetime and is shared by both time
        // fields.
        timeUtils = new TimePickerUtils(context);
        initView(context);

    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_small_guard, this);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
        tv_device_id = (TextView) view.findViewById(R.id.tv_device_id);

        // Only the two time fields are clickable; the title and device id are display-only.
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
    }

    public void setTitle(String title) {
        // Null or empty values are ignored here and in the other setters, so the previous text
        // stays and a field cannot be cleared through them.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        tv_title.setText(title);
    }

    public void setStartTime(String startTime) {
        if (TextUtils.isEmpty(startTime)) {
            return;
        }
        tv_start_time.setText(startTime);
    }

    public void setEndTime(String endTime) {
        if (TextUtils.isEmpty(endTime)) {
            return;
        }
        tv_end_time.setText(endTime);
    }

    public void setDeviceId(String deviceId){
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        tv_device_id.setText(deviceId);
    }

    @Override
    public void onClick(View v) {

        //初始化时间选择器
        timeUtils.initTimePickerForAll();
        // initTimePickerForAll runs on every tap, before either branch, so the picker is set up
        // again each time a time field is tapped.
        switch (v.getId()){
            case R.id.tv_start_time:
                showTime(tv_start_time);
                break;
            case R.id.tv_end_time:
                showTime(tv_end_time);
                break;
        }
    }

    //弹出时间选择器
    private void showTime(final TextView textView) {

        //设置获取时间参数回调
        timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
            @Override
            public void onClickTime(Date date) {
                // Writes the formatted date before notifying, so a listener that reads the field
                // already sees the new text.
                textView.setText(DateUtil.getCurrentTime3(date));
                // The TextView's id picks the listener: the start field goes to sListener and the
                // end field to eListener, each only if set.
                switch (textView.getId()){
                    case R.id.tv_start_time:
                        if (sListener != null){
                            sListener.onClickStartTime(DateUtil.getCurrentTime3(date));
                        }
                        break;
                    case R.id.tv_end_time:
                        if (eListener != null){
                            eListener.onClickEndTime(DateUtil.getCurrentTime3(date));
                        }
                        break;
                }
            }
        });
        // The callback is registered first, so it is already in place when the dialog opens for
        // this field.
        timeUtils.showTimeDialog(textView);
    }

    public void setOnStartTimeListener(OnStartTimeListener listener){
        this.sListener = listener;
    }
    public void setOnEndTimeListener(OnEndTimeListener listener){
        this.eListener = listener;
    }

    public interface OnStartTimeListener{
        void onClickStartTime(String startTime);
    }

    public interface OnEndTimeListener{
        void onClickEndTime(String endTime);
    }
}
