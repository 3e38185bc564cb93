package com.lorrotra.house.keeper.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.lorrotra.house.keeper.R;

/**
 * Edits the branch of the bound card: the current branch is shown for editing, and commit hands
 * the typed branch to the listener and closes the dialog.
 */
public class ChangeBankBranchDialog extends Dialog implements View.OnClickListener {

    private EditText et_bank_branch;
    private OnCommitClickListener listener;

    public ChangeBankBranchDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_change_bank_branch_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        et_bank_branch = findViewById(R.id.et_bank_branch);
        findViewById(R.id.btn_cancle).setOnClickListener(this);
        findViewById(R.id.btn_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only commit reaches the listener, and both buttons close the dialog. Spaces at either
        // end are cut, so blank input arrives as an empty string.
        if (v.getId() == R.id.btn_commit && listener != null) {
            listener.onCommitClick(et_bank_branch.getText().toString().trim());
        }
        dismiss();
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    /** The branch shown for editing; call it after showDialog. */
    public void setContent(String content) {
        et_bank_branch.setText(content);
        // Puts the cursor at the end, so typing extends the current branch.
        et_bank_branch.setSelection(et_bank_branch.length());
    }

    public void setOnCommitClickListener(OnCommitClickListener listener) {
        this.listener = listener;
    }

    public interface OnCommitClickListener {
        void onCommitClick(String content);
    }
}
