package com.lorrotra.house.keeper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/** Reading the bill screens as a user sees them. */
final class BillViews {

    /**
     * The class holds only static helpers and is never instantiated.
     */
    private BillViews() {
    }

    /**
     * The id must name a TextView inside root. Any other view fails the cast.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of a list whose view id shows that text, or null. */
    static View row(RecyclerView list, int id, String shown) {
        // Only laid-out children are searched, so a row scrolled off screen is not found. The
        // first match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            View view = child.findViewById(id);
            // The instanceof check also skips rows without the id, where findViewById returns
            // null.
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(shown)) {
                return child;
            }
        }
        return null;
    }
}
