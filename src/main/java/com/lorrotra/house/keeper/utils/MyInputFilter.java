/*
 * Supplies an InputFilter that caps a decimal entry at two digits after the point, by trimming
 * newly typed characters based on the text already in the field.
 */
package com.lorrotra.house.keeper.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * EditText 小数点位数过滤
 */
public class MyInputFilter {

    private InputFilter lengthFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // An empty source means a deletion, which is always let through.
            if ("".equals(source.toString())) {
                return null;
            }
            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                // Counts the digits beyond the second decimal, counting the new one: with "3.5"
                // the diff is 0 and "3.55" is accepted; with "3.55" the diff is 1, a one-character
                // insert is cut to empty and rejected. Only the existing text is checked, not
                // dstart, so an insert before the point is trimmed the same way.
                int diff = dotValue.length() + 1 - 2;
                if (diff > 0) {
                    return source.subSequence(start, Math.max(start, end - diff));
                }
            }
            return null;
        }
    };

    public InputFilter getInputFilter() {
        return lengthFilter;
    }

}
