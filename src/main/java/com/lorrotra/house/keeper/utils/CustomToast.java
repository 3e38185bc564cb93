/*
 * Shows short, centered toasts with a custom layout. One static Toast is built on first use from
 * the application context and then reused, so later calls only swap its text.
 */
package com.lorrotra.house.keeper.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrotra.house.keeper.MyApplication;
import com.lorrotra.house.keeper.R;

/**
 * Toast工具类
 */
public class CustomToast {
    /**
     * Created once and reused by every later call.
     */
    private static Toast mToast;

    public static void showToast(String text) {

        // Null or empty text shows nothing and skips creating the toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // 用来显示文本
        TextView tvText;

        if (mToast == null) {
            Context context = MyApplication.getAppContext();

            View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_toast, null);

            tvText = view.findViewById(R.id.tv_text);

            // 创建Toast
            mToast = new Toast(context);
            // Centers the toast and halves its default offsets.
            mToast.setGravity(Gravity.CENTER, mToast.getXOffset() / 2, mToast.getYOffset() / 2);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setView(view);
        } else {
            // 获取 TextView
            tvText = mToast.getView().findViewById(R.id.tv_text);
        }

        // If the layout has no tv_text view, nothing is shown.
        if (tvText != null) {
            // 重新设置文本
            tvText.setText(text);
            mToast.show();
        }
    }
}
