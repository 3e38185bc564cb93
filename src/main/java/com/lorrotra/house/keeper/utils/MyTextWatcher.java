/*
 * Keeps an EditText limited to a value that RegexUtils.IsDay accepts. Any other entry is cut back
 * to its first character, and a lone "0" is cleared. The watcher removes itself while it rewrites
 * the text, so that its own setText calls do not run it again, and adds itself back on every exit
 * path.
 */
package com.lorrotra.house.keeper.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MyTextWatcher implements TextWatcher {
    private EditText mEditText;

    public MyTextWatcher(EditText editText) {
        mEditText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 删除监听事件，避免多次赋值被调用
        mEditText.removeTextChangedListener(this);
        // s is the text after the change, so it already holds the newly typed character.
        String s_str = s.toString();
        if (!"".equals(s_str.toString())) {
            if (RegexUtils.IsDay(s_str.toString())) {
                // Accepted text is written back unchanged so the cursor can be moved to its end.
                mEditText.setText(s_str.toString());
                //并将光标移动到字符串的末尾
                mEditText.setSelection(s_str.length());
            } else {
                String before_str = mEditText.getText().toString();
                // Here the field holds the same new text as s; a single "0" is cleared instead of
                // kept.
                if (before_str.length() == 1 && "0".equals(before_str)) {
                    mEditText.setText("");
                    // The early return has to add the watcher back itself, or the field would stop
                    // being checked.
                    mEditText.addTextChangedListener(this);
                    return;
                }
                // A rejected entry such as "45" is cut to its first character, "4".
                String after_str = s_str.substring(0, 1);
                mEditText.setText(after_str);
                //并将光标移动到字符串的末尾
                mEditText.setSelection(after_str.length());
            }
        }

        mEditText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
