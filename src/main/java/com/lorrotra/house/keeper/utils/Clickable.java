/*
 * Span that forwards clicks on its text to a given listener and sets whether that text is
 * underlined.
 */
package com.lorrotra.house.keeper.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class Clickable extends ClickableSpan implements View.OnClickListener {
    private final View.OnClickListener mListener;
    private boolean hasUnderLine = true;

    public Clickable(View.OnClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Package-private, so only classes in this package can turn the underline off; the public
     * constructor keeps it on.
     */
    Clickable(View.OnClickListener listener, boolean hasUnderLine) {
        this(listener);
        this.hasUnderLine = hasUnderLine;
    }

    @Override
    public void onClick(View v) {
        mListener.onClick(v);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(hasUnderLine);//某项文本是否显示下滑线
    }
}
