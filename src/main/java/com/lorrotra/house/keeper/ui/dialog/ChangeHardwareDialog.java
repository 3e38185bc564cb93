/*
 * Builds its content in the constructor, so setTitle works before the dialog is shown.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.TextView;

import com.lorrotra.house.keeper.R;

/**
 * Asks whether a meter was changed (its reading went down); confirming tells the listener, which
 * leads to replacing the hardware.
 */
public class ChangeHardwareDialog extends Dialog {

    private OnCommitListener mListener;

    public ChangeHardwareDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        // Tapping outside the dialog cancels it without telling the listener.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_dfrzee_room_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        findViewById(R.id.btn_cancle).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so a screen the listener opens is
            // not covered by it.
            dismiss();
            if (mListener != null) {
                mListener.onCommitClick();
            }
        });
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void setTitle(String text) {
        ((TextView) findViewById(R.id.tv_title)).setText(text);
    }

    public void setOnCommitListener(OnCommitListener listener) {
        mListener = listener;
    }

    public interface OnCommitListener {
        void onCommitClick();
    }
}
