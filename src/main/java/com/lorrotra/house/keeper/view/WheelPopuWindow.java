/*
 * Builds a full-width popup with two NumberPickerView wheels and reports the pair of entries the
 * user picks. One wheel is filled from the deposit_model string array and the other from
 * payment_model. The constructor only sizes and styles the window. The wheels and buttons are
 * looked up and wired in initData, which must run before the window is shown, or the commit and
 * cancel buttons have no click handlers. Commit passes the selected entry of each wheel to the
 * registered PopupOnItemClickListener, and cancel dismisses the window. Any dismissal resets the
 * host activity's window alpha to fully opaque.
 */
package com.lorrotra.house.keeper.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * show wheel popupWindow for choose deposit or payment mode
 */
public class WheelPopuWindow extends PopupWindow {

    /**
     * Host activity, used for inflation, the display width, string resources and the window whose
     * alpha backgroundAlpha changes.
     */
    private Activity context;
    private TextView tv_cancel, tv_commit;
    private NumberPickerView deposit, payment;
    /**
     * Inflated once in initPopupWindow, and initData finds the wheels and buttons inside this same
     * view.
     */
    private View conentView;

    /**
     * Null until setPopupOnItemClickListener is called, and while null, commit does nothing.
     */
    private PopupOnItemClickListener mListener;

    private List<String> deposits, payments;

    public WheelPopuWindow(Activity context) {
        super(context);
        this.context = context;
        initPopupWindow();
        deposits = new ArrayList<>();
        payments = new ArrayList<>();
    }

    /**
     * Width is the current display width and height is ScreenUtil.dip2px applied to a fixed 240,
     * so the window size does not follow its content.
     */
    private void initPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // 第二步：设置布局文件到弹出框中
        conentView = inflater.inflate(R.layout.wheel_popup_window, null);

        // 第三步：设置弹出框的宽和高
        context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        this.setContentView(conentView);
        this.setWidth(w);
        this.setHeight(ScreenUtil.dip2px(context, 240));

        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Focusable plus outside-touchable lets a tap outside the window or the back key close it,
        // which also runs the dismiss listener.
        this.setOutsideTouchable(true);


        //第四步:当popupWindow未弹出时，获得焦点的为输入法
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        //防止虚拟软键盘被弹出菜单遮住
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //第五步：update：会根据实际的内容重新计算PopWindow的宽高
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0000000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体显示时的动画
        this.setAnimationStyle(R.style.AnimationPreview);

        // Registering it here means every dismissal path, including outside taps and the cancel
        // button, restores the activity's alpha.
        this.setOnDismissListener(new poponDismissListener());
    }

    /*初始化数据*/
    public void initData() {
        // Depends on conentView already being inflated by the constructor, and calling it again
        // re-reads the string arrays and replaces every listener.
        tv_cancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        tv_commit = (TextView) conentView.findViewById(R.id.tv_commit);
        deposit = (NumberPickerView) conentView.findViewById(R.id.deposit);
        payment = (NumberPickerView) conentView.findViewById(R.id.payment);
        deposit.setOnScrollListener(new NumberPickerView.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPickerView view, int scrollState) {
            }
        });
        deposit.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
            }
        });
        deposit.setOnValueChangeListenerInScrolling(new NumberPickerView.OnValueChangeListenerInScrolling() {
            @Override
            public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
            }
        });
        payment.setOnScrollListener(new NumberPickerView.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPickerView view, int scrollState) {
            }
        });

        payment.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
            }
        });

        payment.setOnValueChangeListenerInScrolling(new NumberPickerView.OnValueChangeListenerInScrolling() {
            @Override
            public void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal) {
            }
        });

        String[] depositModels = context.getResources().getStringArray(R.array.deposit_model);
        // Replaces the wheel's entries with the resource array, and the index read on commit
        // points into these values.
        deposit.refreshByNewDisplayedValues(depositModels);

        String[] paymentModels = context.getResources().getStringArray(R.array.payment_model);
        payment.refreshByNewDisplayedValues(paymentModels);

        /*提交*/
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    return;
                }
                StringBuffer sb = new StringBuffer();
                String[] depositArr = deposit.getDisplayedValues();
                String[] paymentArr = payment.getDisplayedValues();
                // If a wheel has no displayed values, nothing is reported and the window stays
                // open.
                if (depositArr == null || paymentArr == null) {
                    return;
                }

                // Each wheel's value minus its minimum indexes its displayed values, so a minimum
                // of 0 and a value of 2 picks the third entry. The two entries are joined with a
                // comma and split again, which gives deposit then payment, or more elements if an
                // entry itself contains a comma.
                String model = sb.append(depositArr[deposit.getValue() - deposit.getMinValue()])
                        .append(",")
                        .append(paymentArr[payment.getValue() - payment.getMinValue()])
                        .toString();
                String[] modelArr = model.split(",");
                // Commit leaves the window open after reporting.
                mListener.onItemClick(modelArr);
            }
        });
        /*取消*/
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing also fires poponDismissListener, which resets the background alpha.
                dismiss();
            }
        });
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        // Works as a toggle, so a call while the window is showing closes it. The x offset is half
        // the anchor's layout width, so a width of 400 shifts it 200 pixels, and MATCH_PARENT (-1)
        // gives 0 by integer division. The y offset is always 18 pixels.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, parent.getLayoutParams().width / 2, 18);
        } else {
            this.dismiss();
        }
    }

    /**
     * 在控件下方右对齐显示
     */
    public void showAtDropDownRight(View view) {
        // A GONE view has no usable screen position, so the popup falls back to the top-left
        // corner.
        if (view.getVisibility() == View.GONE) {
            this.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] pos = new int[2];
            view.getLocationOnScreen(pos);
            // Right-aligns the popup below the anchor, with x at the anchor's right edge minus the
            // popup width. For example, an anchor at x 100 with width 300 and a popup width of 200
            // gives x 200.
            this.showAtLocation(view, Gravity.NO_GRAVITY, pos[0] + view.getWidth()
                    - getWidth(), pos[1] + view.getHeight());
        }
    }

    /**
     * 在屏幕底部显示
     */
    public void showAtDropDownCenter(View view) {
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 在控件下方显示
     */
    public void showAtDropDownLeft(View view) {
        if (view.getVisibility() == View.GONE) {
            this.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] pos = new int[2];
            view.getLocationOnScreen(pos);
            // Places the popup's left edge at the anchor's left edge and its top at the anchor's
            // bottom edge.
            this.showAtLocation(view, Gravity.NO_GRAVITY, pos[0], pos[1]
                    + view.getHeight());
        }
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not the popup, where 1 is fully opaque.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    /**
     * 添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
     */
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Replaces any earlier listener, and passing null stops commit from reporting.
     */
    public void setPopupOnItemClickListener(PopupOnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface PopupOnItemClickListener {
        /**
         * Receives the chosen entries, deposit first and payment second.
         */
        void onItemClick(String[] model);
    }
}
