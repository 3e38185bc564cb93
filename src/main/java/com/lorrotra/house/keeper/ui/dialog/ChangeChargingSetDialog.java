/*
 * Shows one charging item with its original value and unit, and validates the new value before
 * handing it on. The setters fill views from the layout, so they need the content set in onCreate.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.utils.ToastUtil;

/**
 * Asks for a new value of one charging item (an amount, a starting reading or a guaranteed value)
 * beside its original value and unit; confirm hands the number typed to the listener, then closes.
 */
public class ChangeChargingSetDialog extends Dialog {

    private OnCommitListener mListener;

    public ChangeChargingSetDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_change_charging_set_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        findViewById(R.id.btn_cancle).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_commit).setOnClickListener(v -> {
            // The text is trimmed, so " 12.5 " reaches the listener as "12.5".
            String value = ((EditText) findViewById(R.id.et_value)).getText().toString().trim();
            try {
                // The parse only validates the text. The listener still gets the String, not the
                // number.
                Double.parseDouble(value);
            } catch (NumberFormatException e) {
                // An invalid or empty value shows the prompt and keeps the dialog open for another
                // try.
                ToastUtil.showToastCenter(getContext(), getContext().getString(R.string.quitrent_new_value));
                return;
            }
            if (mListener != null) {
                mListener.onClickListener(value);
            }
            dismiss();
        });
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    /**
     * This overloads setTitle with a String and writes tv_title in the layout. Like the other
     * setters, it works only after onCreate has run, that is, after showDialog.
     */
    public void setTitle(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    /**
     * The original value is shown after the quitrent_original prefix string.
     */
    public void setOriginalValue(String value) {
        ((TextView) findViewById(R.id.tv_original_value)).setText(getContext().getString(R.string.quitrent_original) + value);
    }

    public void setUnitValue(String unit) {
        ((TextView) findViewById(R.id.tv_unit)).setText(unit);
    }

    public void setOnCommitListener(OnCommitListener listener) {
        this.mListener = listener;
    }

    public interface OnCommitListener {
        void onClickListener(String text);
    }
}
