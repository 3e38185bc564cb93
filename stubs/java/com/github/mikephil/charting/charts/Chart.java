package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

/**
 * Stand-in for the chart library's common chart view (not the real library): a chart is a
 * renderer, so this plain view only keeps the data and the settings that the code gives it, and
 * draws nothing of them.
 */
public abstract class Chart<T> extends View {

    private T mData;
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private final float[] mExtraOffsets = new float[4];
    private int mAnimationMillisX;
    private int mAnimationMillisY;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    /**
     * Only keeps the durations and redraws once; the real chart animates over them.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimationMillisX = durationMillisX;
        mAnimationMillisY = durationMillisY;
        invalidate();
    }

    public void animateY(int durationMillis) {
        mAnimationMillisY = durationMillis;
        invalidate();
    }
}
