/*
 * A full-width picker with four NumberPickerView wheels (room, hall, who, balcony), each filled
 * from its own string-array resource. The constructor only configures the window: screen width,
 * 240 dp tall, focusable, dismissed by outside touches. The wheels and the two buttons are looked
 * up and wired in initData, so confirm and cancel do nothing until it has run. Commit collects the
 * displayed text of each wheel's selection and passes the four values to the registered
 * PopupOnItemClickListener. The show helpers place the window relative to an anchor, and every
 * dismissal restores the activity window's alpha to 1.
 */
package com.lorrotra.house.keeper.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.utils.ScreenUtil;

/**
 * 房间信息滚轮选择器
 */
public class HouseWheelPopuWindow extends PopupWindow {

    /**
     * The root inflated in initPopupWindow. initData searches it for the wheels and buttons.
     */
    private View conentView;

    private PopupOnItemClickListener mListener;
    private Activity context;

    /**
     * These are null until initData assigns them.
     */
    private NumberPickerView room, hall, who, balcony;
    private TextView tv_cancel, tv_commit;

    public HouseWheelPopuWindow(Activity context) {
        super(context);
        this.context = context;
        initPopupWindow();
    }

    private void initPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //填充布局
        conentView = inflater.inflate(R.layout.layout_wheel_house_popup_window, null);
        int rHeight = context.getWindowManager().getDefaultDisplay().getHeight();
        // The display width in pixels, so the popup spans the screen; it is also the value
        // getWidth() returns in the show helpers.
        int rWidth = context.getWindowManager().getDefaultDisplay().getWidth();
        this.setContentView(conentView);
        /*设置弹窗的宽度*/
        this.setWidth(rWidth);
        /*设置弹窗的高*/
        this.setHeight(ScreenUtil.dip2px(context,240));
        /*设置弹出窗体可点击*/
        this.setFocusable(true);
        // Together with setFocusable(true), this lets a touch outside the window dismiss it.
        this.setOutsideTouchable(true);
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        //设置弹出窗体需要软键盘
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //刷新状态
        this.update();
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0));
        //设置弹出窗体显示时的动画
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setOnDismissListener(new poponDismissListener());
    }

    /**
     * Must run after construction and before the user taps confirm. Each call looks the views up
     * again, reloads all four arrays and replaces the click listeners.
     */
    public void initData() {
        tv_cancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        tv_commit = (TextView) conentView.findViewById(R.id.tv_commit);
        room = (NumberPickerView) conentView.findViewById(R.id.room);
        hall = (NumberPickerView) conentView.findViewById(R.id.hall);
        who = (NumberPickerView) conentView.findViewById(R.id.who);
        balcony = (NumberPickerView) conentView.findViewById(R.id.balcony);
        String[] roomKinds = context.getResources().getStringArray(R.array.room);
        room.refreshByNewDisplayedValues(roomKinds);
        String[] hallKinds = context.getResources().getStringArray(R.array.hall);
        hall.refreshByNewDisplayedValues(hallKinds);
        String[] whoKinds = context.getResources().getStringArray(R.array.who);
        who.refreshByNewDisplayedValues(whoKinds);
        String[] kitchenKinds = context.getResources().getStringArray(R.array.balcony);
        balcony.refreshByNewDisplayedValues(kitchenKinds);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, commit behaves like cancel.
                if (mListener == null) {
                    dismiss();
                } else {
                    StringBuffer stringBuffer = new StringBuffer();
                    String[] roomList = room.getDisplayedValues();
                    String[] hallList = hall.getDisplayedValues();
                    String[] whoList = who.getDisplayedValues();
                    String[] kitchenList = balcony.getDisplayedValues();
                    // If any wheel has no displayed values, nothing is reported and the popup
                    // stays open.
                    if (roomList != null && hallList != null && whoList != null && kitchenList != null) {
                        // getValue() minus getMinValue() turns the selected value into an index
                        // into the displayed array. For example, with min 1 and value 3 this reads
                        // roomList[2].
                        String room1 = roomList[room.getValue() - room.getMinValue()];
                        stringBuffer.append(room1).append(",");
                        String hall1 = hallList[hall.getValue() - hall.getMinValue()];
                        stringBuffer.append(hall1).append(",");
                        String who1 = whoList[who.getValue() - who.getMinValue()];
                        stringBuffer.append(who1).append(",");
                        String balcony1 = kitchenList[balcony.getValue() - balcony.getMinValue()];
                        stringBuffer.append(balcony1);
                        // The values are joined with commas and split again, so the result has
                        // four entries in the order room, hall, who, balcony as long as no
                        // displayed text contains a comma.
                        String[] strings = stringBuffer.toString().split(",");
                        mListener.onItemClick(strings);
                        dismiss();
                    }
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        // Acts as a toggle: calling it while the popup is showing closes it.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, parent.getLayoutParams().width / 2, 18);
        } else {
            this.dismiss();
        }
    }

    /**
     * 显示在右边
     */
    public void showAtDropDownRight(View anchor) {
        // A GONE anchor has no on-screen position, so the popup is placed at the window origin.
        if (anchor.getVisibility() == View.GONE) {
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        } else {
            /*获取控件在屏幕的位置*/
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // Right-aligns the popup under the anchor. For example, an anchor at x 600 that is 300
            // wide, with a 200-wide popup, gives x 700 and y equal to the anchor's bottom.
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() - this.getWidth(),
                    location[1] + anchor.getHeight());
        }
    }

    /**
     * 显示在底部
     *
     * @param anchor
     */
    public void showAtDropDownCenter(View anchor) {
        // Offsets are 0, so the popup sits at the bottom edge of the anchor's window; the anchor
        // only supplies that window.
        this.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示在左边
     */
    public void showAtDropDownLeft(View anchor) {
        if (anchor.getVisibility() == View.GONE) {
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        } else {
            /*获取控件在屏幕的位置*/
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // Left edges are aligned and the popup sits directly below the anchor.
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] + anchor.getHeight());
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha){
        // Changes the alpha of the whole activity window. The dismiss listener resets it to 1.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener{
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * results holds the selected texts in the order room, hall, who, balcony.
     */
    public interface PopupOnItemClickListener {
        void onItemClick(String[] results);
    }

    /**
     * Works before or after initData, because the confirm handler reads mListener at tap time.
     */
    public void setPopupOnItemClickListener(PopupOnItemClickListener listener) {
        mListener = listener;
    }
}
