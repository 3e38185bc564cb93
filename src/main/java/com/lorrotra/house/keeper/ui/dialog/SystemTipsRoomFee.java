/*
 * A cancelable notice dialog with one acknowledge button. onCreate sets the layout and binds the
 * click, and a tap on tv_i_know closes the dialog. showDialog and cancleDialog check isShowing
 * first, so repeated calls neither show it twice nor dismiss a hidden dialog.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrotra.house.keeper.R;

public class SystemTipsRoomFee extends Dialog {

    public SystemTipsRoomFee(@NonNull Context context) {
        this(context, 0);
    }

    public SystemTipsRoomFee(@NonNull Context context, int themeResId) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_sysdialog_room_house);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        // Binding must come after setContentView so that the tv_i_know view exists when the click
        // handler is attached.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_i_know)
    public void onClick(View v) {
        // Only the tv_i_know id is handled, and any other view id falls through the switch with no
        // effect.
        switch (v.getId()) {
            case R.id.tv_i_know:
                cancleDialog();
                break;
        }
    }

    /**
     * 显示dialog
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    /**
     * 取消dialog
     */
    public void cancleDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
