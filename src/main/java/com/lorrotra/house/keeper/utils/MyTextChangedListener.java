/*
 * Watches an EditText and, after each edit, removes the character just before the cursor, together
 * with any selection, unless the whole text passes RegexUtils.isOnlyPointNumber. The cursor is
 * then moved to the end.
 */
package com.lorrotra.house.keeper.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MyTextChangedListener implements TextWatcher {
    private EditText mEditText;
    private int selectionStart, selectionEnd;

    public MyTextChangedListener(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int index, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The selection is read from the EditText after the change, so a collapsed cursor sits
        // just past the typed character.
        selectionStart = mEditText.getSelectionStart();
        selectionEnd = mEditText.getSelectionEnd();

        if (RegexUtils.isOnlyPointNumber(mEditText.getText().toString())) {
            return;
        }

        if (editable.length() > 0) {
            // With a collapsed cursor at 3 in "12a", start-1 is 2 and the range 2..3 is deleted,
            // leaving "12"; a cursor at 0 skips the deletion.
            if (selectionStart - 1 >= 0 && selectionStart - 1 < selectionEnd) {
                //删除选中的内容
                editable.delete(selectionStart - 1, selectionEnd);
                // setText fires this watcher again on the shortened text.
                mEditText.setText(editable);
                mEditText.setSelection(editable.length());
            }
        }
    }
}
