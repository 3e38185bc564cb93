/*
 * A small wrap-content popup built from the alert_dialog layout that offers two choices and a
 * cancel. The caller's one click listener receives taps on both choice views, so it must tell them
 * apart by view id. Cancel, or a touch released above the pop_layout container, only dismisses.
 * Every dismissal resets the host activity window's alpha to fully opaque through the inner
 * dismiss listener, undoing any dimming applied with backgroundAlpha.
 */
package com.lorrotra.house.keeper.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrotra.house.keeper.R;

public class FreeRentTimePopupWindow extends PopupWindow {
    private Activity mActivity;
    private View mMenuView;
    private TextView cancel, has, no;

    public FreeRentTimePopupWindow(Activity context, View.OnClickListener onClickListener) {
        super(context);

        // The activity is kept so backgroundAlpha can reach its window. The layout is inflated
        // without a parent, so layout attributes on its root are not applied.
        mActivity = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_dialog, null);

        no = (TextView) mMenuView.findViewById(R.id.no);
        has = (TextView) mMenuView.findViewById(R.id.has);
        cancel = (TextView) mMenuView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The same listener serves both choices, so it has to branch on v.getId() to know which
        // one was tapped.
        has.setOnClickListener(onClickListener);
        no.setOnClickListener(onClickListener);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        // A ColorDrawable with color 0 is fully transparent, so only the inflated layout is drawn.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
        // 点击弹窗内容区域上方时关闭
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // getTop() and event.getY() share mMenuView's coordinates. For example, with
                // pop_layout starting at 300 px, a release at y 120 dismisses the popup and a
                // release at y 350 does not.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every event that reaches the root, including
                // ACTION_DOWN, which is what lets the later ACTION_UP arrive here.
                return true;
            }
        });
        this.setOnDismissListener(new PoponDismissListener());
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window: 1 is opaque and smaller values fade it,
        // for example 0.5 for half.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    class PoponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
