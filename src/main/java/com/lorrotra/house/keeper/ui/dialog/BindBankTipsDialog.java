/*
 * Builds a centered notice dialog whose only button dismisses it.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.lorrotra.house.keeper.R;

/**
 * Tells which card may be bound (a debit card in the holder's own name); its button closes it.
 */
public class BindBankTipsDialog extends Dialog {

    public BindBankTipsDialog(Activity context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bind_bank_tips_dialog);
        // Gravity is set after setContentView, once the dialog window exists.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Checking isShowing first means repeated calls show the dialog only once.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }
}
