package com.lorrotra.house.keeper.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.lorrotra.house.keeper.R;

/**
 * Tells that changed charging settings apply from the next bill and asks to confirm saving them:
 * the common confirm dialog with that notice; confirm tells the listener
 * (OnCommitListener.onClickListener), then closes it.
 */
public class ChangeNoticeDialog extends CommonDialog2 {

    public ChangeNoticeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getContext().getString(R.string.quitrent_notice));
        // Only the title carries the notice; the body view is hidden.
        getContent().setVisibility(View.GONE);
    }
}
