package com.lorrotra.house.keeper.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;

import com.lorrotra.house.keeper.R;

/**
 * Tells that changed charging settings apply from the next bill and asks to confirm saving them:
 * cancel closes it; confirm tells the listener, then closes it.
 */
public class ChangeNoticeDialog extends Dialog {

    private OnCommitListener mListener;

    public ChangeNoticeDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_change_notice_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        findViewById(R.id.btn_cancle).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickListener();
            }
            dismiss();
        });
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void setOnCommitListener(OnCommitListener listener) {
        this.mListener = listener;
    }

    public interface OnCommitListener {
        void onClickListener();
    }
}
