/*
 * A full-width picker popup with one NumberPickerView wheel filled from names supplied by the
 * caller. The constructor configures the window. initData copies the list into an array for the
 * wheel and wires the confirm and cancel buttons, so both stay inert until it has run with a
 * non-null list. Confirm passes the displayed text of the selected entry to the
 * PopupOnItemClickListener and closes. The show helpers position the window around an anchor, and
 * every dismissal resets the activity window's alpha to 1.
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

import java.util.List;

/**
 * 权限设置滚轮选择器
 */
public class PermissionsWheelPopuWindow extends PopupWindow {

    /**
     * The inflated root that initData searches for the wheel and buttons.
     */
    private View conentView;

    private PopupOnItemClickListener mListener;
    private Activity context;

    /**
     * Null until initData runs with a non-null list.
     */
    private NumberPickerView units;
    private TextView tv_cancel, tv_commit;

    public PermissionsWheelPopuWindow(Activity context) {
        super(context);
        this.context = context;
        initPopupWindow();
    }

    private void initPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //填充布局
        conentView = inflater.inflate(R.layout.units_wheel_popup_window, null);
        int rHeight = context.getWindowManager().getDefaultDisplay().getHeight();
        // The display width in pixels becomes the popup width and is what getWidth() returns in
        // the show helpers.
        int rWidth = context.getWindowManager().getDefaultDisplay().getWidth();
        this.setContentView(conentView);
        /*设置弹窗的宽度*/
        this.setWidth(rWidth);
        /*设置弹窗的高*/
        this.setHeight(ScreenUtil.dip2px(context,240));
        /*设置弹出窗体可点击*/
        this.setFocusable(true);
        // Together with focusability, this lets a touch outside the window dismiss it.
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

    public void initData(List<String> names) {
        // A null list returns before any lookup, so the buttons stay unwired. An empty list yields
        // an empty array for the wheel.
        if (names == null) return;
        tv_cancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        tv_commit = (TextView) conentView.findViewById(R.id.tv_commit);
        units = (NumberPickerView) conentView.findViewById(R.id.units);
        String[] strings = new String[names.size()];
        // Copies the names in list order; j caches the size once.
        for (int i = 0, j = names.size(); i < j; i++){
            strings[i] = names.get(i);
        }

        units.refreshByNewDisplayedValues(strings);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike cancel, confirm with no listener does nothing and the popup stays open.
                if (mListener == null) return;
                String[] roomList = units.getDisplayedValues();
                if (roomList != null) {
                    // The selected value minus the wheel's minimum indexes the displayed array.
                    // For example, min 0 and value 4 picks the fifth name.
                    String index = roomList[units.getValue() - units.getMinValue()];
                    mListener.onItemClick(index);
                    dismiss();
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
        // Acts as a toggle: a call while showing dismisses the popup.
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
        // A GONE anchor has no usable screen position, so the window origin is used.
        if (anchor.getVisibility() == View.GONE) {
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        } else {
            /*获取控件在屏幕的位置*/
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // x is the anchor's right edge minus the popup width, which here is the screen width
            // set at construction; y is the anchor's bottom.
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
        // With zero offsets the popup sits at the bottom edge of the anchor's window.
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
            // Left edges are aligned and the popup sits right below the anchor.
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] + anchor.getHeight());
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha){
        // Changes the alpha of the whole activity window, where 1 is opaque.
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

    public interface PopupOnItemClickListener {
        /**
         * name is the displayed text of the chosen entry, not its index.
         */
        void onItemClick(String name);
    }

    /**
     * Can be set before or after initData, since confirm reads it at tap time.
     */
    public void setPopupOnItemClickListener(PopupOnItemClickListener listener) {
        mListener = listener;
    }
}
