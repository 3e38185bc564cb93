package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A wheel of texts to pick one from, on the platform's NumberPicker: the value is the index of
 * the text shown, from getMinValue (0).
 */
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Tracks the scroll state even when no scroll listener is set, so the value listener can
        // tell changes made while scrolling.
        super.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int state) {
                scrollState = state;
            }
        });
    }

    /** Shows these texts instead of the earlier ones, the first one picked. */
    public void refreshByNewDisplayedValues(String[] values) {
        // The old texts are cleared before the range changes, so the range and the text array
        // never disagree in between.
        setDisplayedValues(null);
        setMinValue(0);
        // values needs at least one text; its last index is the top of the range.
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setValue(0);
        // Turned off after the range is set, so the wheel stops at the first and last text instead
        // of wrapping round.
        setWrapSelectorWheel(false);
    }

    /** Told when the wheel starts or stops scrolling. */
    public interface OnScrollListener {
        void onScrollStateChange(NumberPickerView view, int scrollState);
    }

    /** Told when the picked value has changed. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    /** Told of each value that passes the middle while the wheel scrolls. */
    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }

    private OnValueChangeListener valueChangeListener;
    private OnValueChangeListenerInScrolling scrollingListener;
    private int scrollState = NumberPicker.OnScrollListener.SCROLL_STATE_IDLE;

    /**
     * Replaces the internal listener but still records the state first, so reports made while
     * scrolling keep working; listener must not be null.
     */
    public void setOnScrollListener(final OnScrollListener listener) {
        super.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int state) {
                scrollState = state;
                listener.onScrollStateChange(NumberPickerView.this, state);
            }
        });
    }

    /**
     * Both setters install the same platform listener, which reads both fields, so setting one
     * keeps the other.
     */
    public void setOnValueChangedListener(OnValueChangeListener listener) {
        valueChangeListener = listener;
        listenValues();
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        scrollingListener = listener;
        listenValues();
    }

    /** The platform reports each value change; while the wheel scrolls it goes to the scrolling listener too. */
    private void listenValues() {
        super.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Only changes made while the wheel moves reach the scrolling listener; the plain
                // listener gets every change.
                if (scrollingListener != null && scrollState != NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
                    scrollingListener.onValueChangeInScrolling(NumberPickerView.this, oldVal, newVal);
                }
                if (valueChangeListener != null) {
                    valueChangeListener.onValueChange(NumberPickerView.this, oldVal, newVal);
                }
            }
        });
    }
}
