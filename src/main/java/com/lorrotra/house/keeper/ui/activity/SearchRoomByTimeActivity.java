/*
 * Lets the user pick a start and an end date on a wheel picker embedded in the page, then opens
 * the time-based search result screen with both dates. initView builds a TimePickerView limited to
 * 1 January 2018 through now. It moves the picker's content into ll_time_picker and keeps its
 * WheelTime. setTime points the wheel's one change callback at the active date field, so scrolling
 * the wheels rewrites that field. Tapping a date row makes that row the active, highlighted one.
 * The start field counts as not chosen while it still shows the start_date placeholder text.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.ToolbarView;
import com.lorrotra.house.keeper.view.wheel.pickerview.configure.PickerOptions;
import com.lorrotra.house.keeper.view.wheel.pickerview.listener.ISelectTimeCallback;
import com.lorrotra.house.keeper.view.wheel.pickerview.listener.OnTimeSelectChangeListener;
import com.lorrotra.house.keeper.view.wheel.pickerview.view.TimePickerView;
import com.lorrotra.house.keeper.view.wheel.pickerview.view.WheelTime;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class SearchRoomByTimeActivity extends BaseActivity implements OnTimeSelectChangeListener {


    @BindString(R.string.find_by_date)
    String find_by_date;

    /**
     * Placeholder text of the start field; the Complete action and the end-date check both treat a
     * start field still showing exactly this text as not chosen yet.
     */
    @BindString(R.string.start_date)
    String start_date;

    @BindString(R.string.commplete)
    String commplete;
    @BindString(R.string.please_select_start_date)
    String please_select_start_date;

    @BindString(R.string.end_date_must_be_greater_than_or_equal_to_start_date)
    String end_date_must_be_greater_than_or_equal_to_start_date;

    @BindView(R.id.ll_start_time)
    LinearLayout ll_start_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.line_start_view)
    View line_start_view;
    @BindView(R.id.ll_end_time)
    LinearLayout ll_end_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.line_end_view)
    View line_end_view;
    @BindView(R.id.ll_time_picker)
    LinearLayout ll_time_picker;

    /**
     * Wheel of the embedded picker; it is null until initView has built the picker, and setTime
     * does nothing while it is null.
     */
    private WheelTime wheelTime;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_room_by_time;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(find_by_date);
        mToolbarView.setRightText(commplete);
        mToolbarView.setOnRightClickListener(new ToolbarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // Complete is refused while the start is unset; the end needs no such check
                // because initView fills it with the current day.
                if (start_date.equals(tv_start_time.getText().toString())) {
                    ToastUtil.showToastCenter(mActivity, please_select_start_date);
                } else {
                    Intent intent = new Intent(mActivity, SearchRoomResultByTimeActivity.class);
                    // Both dates travel as the displayed text, in whatever format DateUtil.getTime
                    // or DateUtil.getCurrentDay produced.
                    intent.putExtra("START_TIME",tv_start_time.getText().toString());
                    intent.putExtra("END_TIME",tv_end_time.getText().toString());
                    startActivity(intent);
                }

            }
        });

        tv_end_time.setText(DateUtil.getCurrentDay());

        PickerOptions pickerOptions = new PickerOptions();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so (2018, 0, 1) is 1 January 2018, the earliest date the
        // wheels offer; the latest is the moment endDate below is created.
        startDate.set(2018, 0, 1);
        pickerOptions.startDate = startDate;
        Calendar endDate = Calendar.getInstance();
        pickerOptions.endDate = endDate;
        pickerOptions.context = mActivity;

        final TimePickerView pickerView = new TimePickerView(pickerOptions);
        // The wheels start on the current date, which matches the default end date shown above.
        pickerView.setMyTime(endDate);
        pickerView.setOnTimeSelectChangeListener(this);
        pickerView.initView(mActivity);
        ViewGroup viewGroup = pickerView.getDialogContainerLayout();
        // The picker builds its content inside a container that already has a parent, and
        // Android's addView throws for a view that is still attached, so it must be detached
        // first.
        if (viewGroup != null && viewGroup.getParent() != null) {
            ViewGroup parent = (ViewGroup) viewGroup.getParent();
            View toolBar = parent.findViewById(R.id.rv_topbar);//这里是头部栏
            if (toolBar != null) {
                toolBar.setVisibility(View.GONE);
            }
            // Removing every child of the parent detaches viewGroup as well, which frees it to be
            // added to ll_time_picker.
            parent.removeAllViews();
        }

        ll_time_picker.addView(viewGroup);

        wheelTime = pickerView.getWheelTime();

        // The start field is active first, so the first wheel movement fills the start date.
        setTime(tv_start_time, line_start_view);
    }

    /**
     * Left empty; per-change handling goes through the ISelectTimeCallback that setTime registers
     * on the wheel.
     */
    @Override
    public void onTimeSelectChanged(Date date) {

    }

    @OnClick({R.id.ll_start_time, R.id.ll_end_time})
    public void onClick(View view) {
        // Each branch rebinds the wheel to the tapped field, turns that row blue and greys the
        // other row.
        switch (view.getId()) {
            case R.id.ll_start_time:
                setTime(tv_start_time, line_start_view);
                tv_start_time.setTextColor(mActivity.getResources().getColor(R.color.color_blue));
                line_start_view.setBackgroundColor(mActivity.getResources().getColor(R.color.color_blue));
                tv_end_time.setTextColor(mActivity.getResources().getColor(R.color.color_default_todo_item));
                line_end_view.setBackgroundColor(mActivity.getResources().getColor(R.color.color_default_todo_item));
                break;
            case R.id.ll_end_time:
                tv_end_time.setTextColor(mActivity.getResources().getColor(R.color.color_blue));
                line_end_view.setBackgroundColor(mActivity.getResources().getColor(R.color.color_blue));
                tv_start_time.setTextColor(mActivity.getResources().getColor(R.color.color_default_todo_item));
                line_start_view.setBackgroundColor(mActivity.getResources().getColor(R.color.color_default_todo_item));
                setTime(tv_end_time, line_end_view);
                break;
        }

    }

    /**
     * Replaces the wheel's single change callback, so only the field chosen last receives updates;
     * the line argument is not used. On each change it parses wheelTime.getTime() with
     * WheelTime.dateFormat, checks the result against the other field, and writes
     * DateUtil.getTime(date) into the field only if the check passes.
     */
    private void setTime(final TextView textView, View line) {

        if (wheelTime != null) {

            wheelTime.setSelectChangeCallback(new ISelectTimeCallback() {
                @Override
                public void onTimeSelectChanged() {
                    try {
                        Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                        switch (textView.getId()) {
                            case R.id.tv_start_time:
                                // The dates are compared as strings by String.compareTo on the
                                // displayed text. A start that sorts after the current end shows a
                                // toast and leaves the start field as it was.
                                if (tv_end_time.getText().toString().compareTo(DateUtil.getTime(date)) < 0) {

                                    ToastUtil.showToastCenter(mActivity, end_date_must_be_greater_than_or_equal_to_start_date);
                                    return;
                                }
                                break;
                            case R.id.tv_end_time:
                                String startTime = tv_start_time.getText().toString();
                                // An end that sorts before the start is rejected, unless the start
                                // still shows its placeholder, because no start has been chosen
                                // yet.
                                if (startTime.compareTo(DateUtil.getTime(date)) > 0 && !start_date.equals(startTime)) {
                                    ToastUtil.showToastCenter(mActivity, end_date_must_be_greater_than_or_equal_to_start_date);
                                    return;
                                }

                        }
                        textView.setText(DateUtil.getTime(date));
                    } catch (ParseException e) {
                        // A parse failure is only logged, and the field keeps its previous text.
                        e.printStackTrace();
                    }

                }
            });
        }
    }
}
