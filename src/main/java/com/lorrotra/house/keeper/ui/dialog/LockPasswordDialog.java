/*
 * Holds the content and login text views found in onCreate. The setters write to them, so
 * showDialog must come first, and the login button notifies the listener and then closes the
 * dialog.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lorrotra.house.keeper.R;

/**
 * Tells the user that password login is locked, and offers to log in with an SMS code instead.
 */
public class LockPasswordDialog extends Dialog {

    private TextView tv_content;
    private TextView tv_login;
    private OnLoginClickListener mListener;

    public LockPasswordDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog closes on back or on a tap outside, neither of which reaches the listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_lock_password_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        tv_content = findViewById(R.id.tv_content);
        tv_login = findViewById(R.id.tv_login);
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onLoginClick();
                }
                // The dismiss runs whether or not a listener is set.
                dismiss();
            }
        });
    }

    /** Shows the dialog; the setters below need it shown first. */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    /**
     * A null content keeps the text from the layout, while an empty string clears it.
     */
    public void setContent(String content) {
        if (content != null) {
            tv_content.setText(content);
        }
    }

    /**
     * A null or empty label keeps the login button's layout text.
     */
    public void setComminText(String content) {
        if (!TextUtils.isEmpty(content)) {
            tv_login.setText(content);
        }
    }

    public void setOnLoginClickListener(OnLoginClickListener listener) {
        mListener = listener;
    }

    public interface OnLoginClickListener {
        void onLoginClick();
    }
}
