/*
 * Offers three choices in a popup: album, camera and cancel. The popup is built once in the
 * constructor from a layout and displayed by one of the show methods. A tap on any choice runs the
 * matching registered listener, if one is set, and then always dismisses. Every dismissal resets
 * the host activity window's alpha to 1. The Activity is kept for its window manager and window,
 * so the width follows the screen and backgroundAlpha can change the activity's opacity.
 */
package com.lorrotra.house.keeper.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrotra.house.keeper.R;

public class SelectPhotoPopupWindow extends PopupWindow implements View.OnClickListener {

    private View conentView;
    private Activity context;
    private TextView tv_select_photo_by_album;
    private TextView tv_take_photo;
    private TextView tv_cancel;

    private OnSelectPhotoClickListener longListener;
    private OnTakePhotoClickListener tempListener;

    public SelectPhotoPopupWindow(Activity context) {
        super(context);
        this.context = context;
        initPopupWindow();
    }

    private void initPopupWindow() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.layout_select_photo_popuowindow_dialog, null);

        //获取屏幕宽高
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        // Display width in pixels; the popup is set 100 px narrower than this, for example 980 px
        // on a 1080 px wide screen.
        int w = context.getWindowManager().getDefaultDisplay().getWidth();

        // 设置弹出窗体的View
        this.setContentView(conentView);

        tv_select_photo_by_album = (TextView) conentView.findViewById(R.id.tv_select_photo_by_album);
        tv_take_photo = (TextView) conentView.findViewById(R.id.tv_take_photo);
        tv_cancel = (TextView) conentView.findViewById(R.id.tv_cancel);

        tv_select_photo_by_album.setOnClickListener(this);
        tv_take_photo.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        // 设置弹出窗体的宽
        this.setWidth(w - 100);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        //设置外部可点击
        this.setOutsideTouchable(true);
        this.update();

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置动画
        this.setAnimationStyle(R.style.Animation);
        //关闭时恢复背景透明度
        this.setOnDismissListener(new poponDismissListener());
    }

    //显示
    public void showPopupWindow(View v) {
        if (!this.isShowing()) {
            // Toggles: a second call while showing dismisses instead. The x offset is half the
            // anchor's layout-params width, so MATCH_PARENT (-1) gives 0 and WRAP_CONTENT (-2)
            // gives -1; y is 18 px below the anchor.
            this.showAsDropDown(v, v.getLayoutParams().width / 2, 18);
        } else {
            this.dismiss();
        }
    }

    public void showAtDropDownRight(View v) {
        // For a GONE anchor the popup is placed at 0, 0 instead of beside it.
        if (v.getVisibility() == View.GONE) {
            this.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] loc = new int[2];
            v.getLocationOnScreen(loc);
            // Right-aligns the popup with the anchor and places it just below. For example, an
            // anchor at x 600 with width 200 and a popup width of 300 gives x 500.
            this.showAtLocation(v, Gravity.NO_GRAVITY, loc[0] + v.getWidth() - this.getWidth(), loc[1] + v.getHeight());
        }
    }

    public void showAtDropDownCenter(View v) {
        // The anchor only supplies the window; the popup is placed with bottom gravity and zero
        // offsets.
        this.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    public void showAtDropDownLeft(View v) {
        if (v.getVisibility() == View.GONE) {
            this.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] loc = new int[2];
            v.getLocationOnScreen(loc);
            // Left-aligns the popup with the anchor's left edge, directly below it.
            this.showAtLocation(v, Gravity.NO_GRAVITY, loc[0], loc[1] + v.getHeight());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_photo_by_album:
                if (longListener != null) {
                    longListener.onSelectPhotoClick();
                }
                break;
            case R.id.tv_take_photo:
                if (tempListener != null) {
                    tempListener.onTakePhotoClick();
                }
                break;
            default:
                break;
        }
        // Reached for every id, including cancel, so each tap closes the popup and triggers the
        // alpha reset.
        dismiss();
    }

    public void backgroundAlpha(float bgAlpha)
    {
        // Changes the alpha of the whole activity window. Inside this class it is only called with
        // 1f, from the dismiss listener.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }
    //设置从相册选择监听器
    public void setOnSelectPhotoClickListener(OnSelectPhotoClickListener listener) {
        this.longListener = listener;
    }
    //设置拍照监听器
    public void setOnTakePhotoClickListener(OnTakePhotoClickListener listener) {
        this.tempListener = listener;
    }

    /**
     * Restores full opacity on each dismissal, whatever caused it.
     */
    private class poponDismissListener implements PopupWindow.OnDismissListener{

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }
    //////////////////////////插入接口///////////////////
    public interface OnSelectPhotoClickListener {
        void onSelectPhotoClick();
    }

    public interface OnTakePhotoClickListener {
        void onTakePhotoClick();
    }

}
