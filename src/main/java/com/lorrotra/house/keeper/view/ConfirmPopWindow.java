/*
 * Shows a small popup menu with three text options and forwards a tap on each option to its own
 * listener, then closes. The constructor inflates confirm_dialog, wires the three TextViews to
 * onClick, sizes the window and immediately dims the activity. The dismiss listener brings the
 * activity back to full opacity. The context passed in must be an Activity, because the dimming
 * code casts it to one.
 */
package com.lorrotra.house.keeper.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.utils.ScreenUtil;

public class ConfirmPopWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    /**
     * The three menu options; onClick maps each id to one of the three listeners.
     */
    private TextView tv_look_original, tv_look_bill, tv_update_record;
    private OnLookOriginalListener mListener;
    private OnLookBillListener listener;
    private OnUpdateRecordListener uListener;

    public ConfirmPopWindow(Context context) {
        super(context);
        this.context = context;
        initalize();
    }

    private void initalize() {
        // Inflated with no parent; width and height are set in initWindow instead of taken from
        // the layout.
        View contentView = LayoutInflater.from(context).inflate(R.layout.confirm_dialog, null);
        tv_look_original = contentView.findViewById(R.id.tv_look_original);
        tv_look_bill = contentView.findViewById(R.id.tv_look_bill);
        tv_update_record = contentView.findViewById(R.id.tv_update_record);
        tv_look_original.setOnClickListener(this);
        tv_look_bill.setOnClickListener(this);
        tv_update_record.setOnClickListener(this);
        setContentView(contentView);
        initWindow();
    }

    private void initWindow() {
        // Width is 35% of the screen width in pixels. For example, 1080 px gives (int) 378.0 =
        // 378.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.35);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focusable together with outside touch lets a tap outside the menu close it, which
        // triggers the dismiss listener.
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        // Dimming happens at construction time, not when the popup is shown, so the activity turns
        // to 0.8 alpha as soon as this object is created.
        backgroundAlpha((Activity) context, 0.8f);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the construction-time dimming; the cast again assumes an Activity
                // context.
                backgroundAlpha((Activity) context, 1.0f);
            }
        });
    }


    /**
     * 设置Activity窗口的背景透明度
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Adds the dim-behind flag on every call, including the restoring call with 1.0.
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * 在 x y 轴处显示
     */
    public void showAtBottom(View view) {
        // Offsets are given in dp and converted to pixels. At a density of 3, this is 480 px to
        // the right and 30 px below the anchor.
        showAsDropDown(view, ScreenUtil.dip2px(context, 160), ScreenUtil.dip2px(context, 10));
    }

    public void setTextColor(int textColor){
        // 0 highlights the original-document option and 1 the update-record option, each time
        // resetting the other to light_black. Other values change nothing, and the bill option's
        // color is never touched here.
        switch (textColor) {
            case 0:
                tv_look_original.setTextColor(context.getResources().getColor(R.color.color_withdraw));
                tv_update_record.setTextColor(context.getResources().getColor(R.color.light_black));
                break;
            case 1:
                tv_update_record.setTextColor(context.getResources().getColor(R.color.color_withdraw));
                tv_look_original.setTextColor(context.getResources().getColor(R.color.light_black));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_original:
                if (mListener != null) {
                    mListener.onOriginalListener();
                }
                break;
            case R.id.tv_look_bill:
                if (listener != null) {
                    listener.onBillListener();
                }
                break;
            case R.id.tv_update_record:
                if (uListener != null) {
                    uListener.onUpdateRecordClick();
                }
                break;
        }
        // Runs after every click, so the menu closes even when no listener is set for the tapped
        // option.
        dismiss();
    }

    public void setOnLookOriginalListener(OnLookOriginalListener listener) {
        mListener = listener;
    }

    public void setOnLookBillListener(OnLookBillListener listener) {
        this.listener = listener;
    }

    public void setOnOnUpdateRecordListener(OnUpdateRecordListener listener) {
        this.uListener = listener;
    }


    public interface OnLookOriginalListener {
        void onOriginalListener();
    }

    public interface OnLookBillListener {
        void onBillListener();
    }

    public interface OnUpdateRecordListener {
        void onUpdateRecordClick();
    }
}
