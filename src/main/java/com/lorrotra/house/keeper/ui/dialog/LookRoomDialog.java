package com.lorrotra.house.keeper.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lorrotra.house.keeper.R;

/**
 * Help on DIY viewing: how a viewing password for a vacant room works; "I know" closes it.
 */
public class LookRoomDialog extends Dialog {

    /**
     * Uses CustomDialogStyle for the dialog's look; the text comes from layout_look_room_dialog.
     */
    public LookRoomDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_look_room_dialog);
        // The layout must be set first, and it must hold btn_commit; otherwise the lookup returns
        // null and this line throws.
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showDialog() {
        // A call while the dialog is open leaves it as it is, so repeated taps never stack a
        // second show.
        if (!isShowing()) {
            show();
        }
    }
}
