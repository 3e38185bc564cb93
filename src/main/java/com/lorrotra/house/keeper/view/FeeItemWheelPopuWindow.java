/*
 * A PopupWindow that lists fee item names on a NumberPickerView wheel and reports the chosen
 * FeeItemBean. The constructor builds the window at full display width and 240 dp high, focusable,
 * with a transparent background. initData must then be called with the list to fill the wheel and
 * to wire the cancel and commit buttons. Commit maps the selected wheel text back to a bean by
 * name, and cancel dismisses. Every dismissal resets the host activity's window alpha to 1.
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
import com.lorrotra.house.keeper.model.FeeItemBean;
import com.lorrotra.house.keeper.utils.ScreenUtil;

import java.util.List;

public class FeeItemWheelPopuWindow extends PopupWindow {
    /**
     * The host activity, which supplies the inflater and display size and whose window alpha
     * backgroundAlpha changes.
     */
    private Activity context;
    private View conentView;
    private TextView tv_cancel, tv_commit;
    private NumberPickerView feeItem;
    private PopupOnItemClickListener mListener;

    public FeeItemWheelPopuWindow(Activity context) {
        super(context);
        this.context = context;
        initPopupWindow();
    }

    private void initPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.layout_fee_item_wheel_popup_window, null);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        this.setContentView(conentView);
        // The width is the display width in pixels, and the height is a fixed 240 dp that
        // ScreenUtil converts to pixels.
        this.setWidth(w);
        this.setHeight(ScreenUtil.dip2px(context, 240));  //设置弹出窗口的高
        this.setFocusable(true);
        this.setOutsideTouchable(true); //设置窗口以外的区域也能捕获到事件
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);   //设置软键盘要弹出还是不弹出的模式
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); //软键盘弹出时调整窗口大小
        this.update();

        // Colour 0 makes the background fully transparent.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);

        this.setAnimationStyle(R.style.AnimationPreview);
        // The activity window returns to full opacity whenever the popup closes, so a caller that
        // dims it through backgroundAlpha gets it undone here.
        this.setOnDismissListener(new poponDismissListener());
    }

    public void initData(final List<FeeItemBean> listBeans, int curIndex) {

        // A null list returns before the buttons are wired, so commit and cancel then do nothing.
        if (listBeans == null) return;
        tv_cancel = (TextView) conentView.findViewById(R.id.tv_cancel);
        tv_commit = (TextView) conentView.findViewById(R.id.tv_commit);
        feeItem = (NumberPickerView) conentView.findViewById(R.id.fee_item);

        // Names are copied in list order, so wheel row i shows listBeans.get(i).
        String[] itemNames = new String[listBeans.size()];
        int size = listBeans.size();
        for (int i = 0; i < size; i++) {
            FeeItemBean feeItemBean = listBeans.get(i);
            itemNames[i] = feeItemBean.getName();
        }

        feeItem.refreshByNewDisplayedValues(itemNames);
        //是否循环滚动
        feeItem.setWrapSelectorWheel(false);
        //设置默认选中的项
        feeItem.setValue(curIndex);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, commit returns at once and does not dismiss the window either.
                if (mListener == null) return;

                String[] displayedValues = feeItem.getDisplayedValues();
                if (displayedValues != null) {
                    // Subtracting the minimum turns the picker value into an array index; with a
                    // minimum of 0 and a value of 2 it reads displayedValues[2].
                    String selectedItem = displayedValues[feeItem.getValue() - feeItem.getMinValue()];
                    // The lookup is by name, so among duplicate names the first matching bean is
                    // sent; if no name matches, this empty new bean is sent.
                    FeeItemBean feeItemBean = new FeeItemBean();
                    int size = listBeans.size();
                    for (int i = 0; i < size; i++) {
                        FeeItemBean temp = listBeans.get(i);
                        if (selectedItem.equals(temp.getName())) {
                            feeItemBean = listBeans.get(i);
                            break;
                        }
                    }

                    // Commit does not dismiss the window, so closing it is left to the listener.
                    mListener.onItemClick(feeItemBean);
                }
            }
        });

        // Cancel only dismisses, and the dismiss listener then restores the background alpha.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }


    /**
     * Toggles the popup, so a call while it is showing dismisses it. The x offset is half the
     * anchor's layout width, so 300 px shifts it 150 px right, and it drops 18 px.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent, parent.getLayoutParams().width / 2, 18);
        } else {
            this.dismiss();
        }
    }


    /**
     * 显示在某个控件的右边
     *
     * @param v
     */
    public void showAtDropDownRight(View v) {
        // A GONE anchor has no position on screen, so the popup goes to the top-left corner.
        if (v.getVisibility() == View.GONE) {
            this.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // Right-aligns the popup with the anchor and places it just below; an anchor at x 100
            // and 200 wide with a 300 px popup gives x 0.
            this.showAtLocation(v, Gravity.NO_GRAVITY, (location[0] + v.getWidth()) - this.getWidth(), location[1] + v.getHeight());
        }
    }

    /**
     * 显示在窗口底部
     */
    public void showAtDropDownCenter(View v) {
        // Gravity.BOTTOM with zero offsets pins the popup to the bottom of the anchor's window.
        this.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示在某个控件的左边
     *
     * @param v
     */
    public void showAtDropDownLeft(View v) {
        if (v.getVisibility() == View.GONE) {
            this.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            // The popup's left edge lines up with the anchor's left edge, and its top sits at the
            // anchor's bottom.
            this.showAtLocation(v, Gravity.NO_GRAVITY, (location[0]), location[1] + v.getHeight());
        }
    }

    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    //控制窗口背景的透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    public interface PopupOnItemClickListener {
        void onItemClick(FeeItemBean feeItemBean);
    }

    /**
     * PopupWindow内部Item点击事件的处理
     *
     * @param listener
     */
    public void setPopupOnItemClickListener(PopupOnItemClickListener listener) {
        // Must be set before commit is tapped, because commit returns early when no listener is
        // present.
        this.mListener = listener;
    }

}
