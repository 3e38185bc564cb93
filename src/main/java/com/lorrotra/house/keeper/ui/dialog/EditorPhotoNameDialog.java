/*
 * A name-entry dialog whose commit leaves the decision to close with the listener.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.lorrotra.house.keeper.R;

/**
 * Asks for a photo's name. Confirm hands the typed name to the listener, which decides whether to
 * dismiss; cancel closes the dialog.
 */
public class EditorPhotoNameDialog extends Dialog {

    private OnCommitListener listener;

    public EditorPhotoNameDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_editor_photo_name_dialog);
        // The field is final so the click listener below can read its text.
        final EditText name = findViewById(R.id.et_photo_name);
        findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit never dismisses the dialog here. An empty name is still passed on,
                // trimmed, and the listener must call dismiss itself once the name is accepted.
                if (listener != null) {
                    listener.onClick(name.getText().toString().trim());
                }
            }
        });
    }

    /**
     * The check on isShowing keeps a second call from showing the dialog again.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void setOnCommitListener(OnCommitListener listener) {
        this.listener = listener;
    }

    public interface OnCommitListener {
        void onClick(String photoName);
    }
}
