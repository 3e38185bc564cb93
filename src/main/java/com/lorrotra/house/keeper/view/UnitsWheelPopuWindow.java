/*
 * Shows a full-width popup with a unit picker and cancel and confirm buttons. The constructor only
 * sets up the window. initData must then be called with a list of CostUnitsBean, which loads their
 * names into the NumberPickerView and wires both buttons. Confirm passes the selected name to the
 * PopupOnItemClickListener, and cancel dismisses. Every dismissal resets the host activity
 * window's alpha to 1.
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
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.utils.ScreenUtil;

import java.util.List;

public class UnitsWheelPopuWindow extends PopupWindow {

    private View conentView;
    private Activity context;
    private TextView tv_cancel;
    private TextView tv_commit;
    private PopupOnItemClickListener mListener;
    private NumberPickerView units;

    public UnitsWheelPopuWindow(Activity context) {
        super(context);
        this.context = context;
        initPopupWindow();
    }

    private void initPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.units_wheel_popup_window, null);

        //获取屏幕宽高
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        // Display width in pixels; the popup spans all of it, with a height of 240 dp converted to
        // pixels by ScreenUtil.
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(conentView);
        // 设置弹出窗体的宽
        this.setWidth(w);
        // 设置弹出窗体的高
        this.setHeight(ScreenUtil.dip2px(context,240));
        // 设置弹出窗体可点击
        this.setFocusable(true);
        //设置外部可点击
        this.setOutsideTouchable(true);

        // Allows the popup to interact with the input method, and asks for a resize rather than a
        // pan when the keyboard appears.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置动画
        this.setAnimationStyle(R.style.AnimationPreview);
        //关闭时恢复背景透明度
        this.setOnDismissListener(new poponDismissListener());
    }

    /**
     * The buttons have no listeners until this runs. Calling it again finds the views again,
     * reloads the names and replaces both listeners.
     */
    public void initData(List<CostUnitsBean> list){
        // A null list returns before any wiring, leaving both buttons inert. An empty list reaches
        // the picker as an empty array.
        if (list == null){
            return;
        }
        tv_cancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        tv_commit = (TextView) conentView.findViewById(R.id.tv_commit);
        units = (NumberPickerView) conentView.findViewById(R.id.units);

        // Names keep the list's order, so picker entry i is list item i.
        String[] names = new String[list.size()];
        for (int i = 0, size = list.size(); i < size; i++) {
            names[i] = list.get(i).getName();
        }
        units.refreshByNewDisplayedValues(names);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm does nothing. Confirm never dismisses the popup
                // itself.
                if (mListener == null) {
                    return;
                }
                String[] displayedValues = units.getDisplayedValues();
                if (displayedValues != null) {
                    int value = units.getValue();
                    int minValue = units.getMinValue();
                    // The picker's value is offset by its minimum. With min 0 and value 2 the name
                    // is displayedValues[2]; with min 1 and value 3 it is also displayedValues[2].
                    String s = displayedValues[value - minValue];
                    mListener.onItemClick(s);
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnitsWheelPopuWindow.this.dismiss();
            }
        });
    }

    //显示
    public void showPopupWindow(View v) {
        if (!this.isShowing()) {
            // Toggles: this shows the popup below the anchor, offset by half the anchor's
            // layout-params width and 18 px down, or dismisses it if it is already showing.
            this.showAsDropDown(v, v.getLayoutParams().width / 2, 18);
        } else {
            this.dismiss();
        }
    }

    public void showAtDropDownRight(View v) {
        if (v.getVisibility() == View.GONE) {
            // For a GONE anchor the popup is placed at the window's top-left instead.
            this.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] loc = new int[2];
            v.getLocationOnScreen(loc);
            // Aligns the popup's right edge with the anchor's right edge. With a full-width popup
            // on a 1080 px screen and an anchor at x 800 with width 280, x is 0.
            this.showAtLocation(v, Gravity.NO_GRAVITY, loc[0] + v.getWidth() - this.getWidth(), loc[1] + v.getHeight());
        }
    }

    public void showAtDropDownCenter(View v) {
        this.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    public void showAtDropDownLeft(View v) {
        if (v.getVisibility() == View.GONE) {
            this.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] loc = new int[2];
            v.getLocationOnScreen(loc);
            this.showAtLocation(v, Gravity.NO_GRAVITY, loc[0], loc[1] + v.getHeight());
        }
    }

    public void backgroundAlpha(float bgAlpha)
    {
        // Sets the alpha of the whole activity window; here it is only called with 1f on dismiss.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }
    //设置选项点击监听器
    public void setPopupOnItemClickListener(PopupOnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Runs on every dismissal, whether from cancel, an outside touch or a caller.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener{

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }
    //////////////////////////插入接口///////////////////
    public interface PopupOnItemClickListener {
        void onItemClick(String name);
    }

}
