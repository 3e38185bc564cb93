package com.lorrotra.house.keeper.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorrotra.house.keeper.R;

/**
 * Asks to confirm a move-out: the common confirm dialog with that question; confirm tells the
 * listener (OnCommitListener.onClickListener), then closes it.
 */
public class QuitRentDialog extends CommonDialog2 {

    public QuitRentDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getContext().getString(R.string.meters_confirm_quit));
        // Only the title asks the question; the content line is hidden so no empty text shows
        // under it.
        getContent().setVisibility(View.GONE);
    }
}
