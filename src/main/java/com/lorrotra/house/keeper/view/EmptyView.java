/*
 * A placeholder shown when a list has no data: it inflates layout_empty_view into itself and
 * reports taps on its text to an OnEmptyClickListener.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrotra.house.keeper.R;

public class EmptyView extends RelativeLayout implements View.OnClickListener {
    private TextView emptyView;
    private OnEmptyClickListener mListener;

    public EmptyView(Context context) {
        // All constructors chain to the three-argument one, so inflation happens once whichever
        // constructor the layout system uses.
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated layout as a child of this RelativeLayout.
        View rootView = inflater.inflate(R.layout.layout_empty_view, this);
        emptyView = rootView.findViewById(R.id.tv_empty_view);
        emptyView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_empty_view:
                if (mListener != null) {
                    // Ignored when no listener has been set.
                    mListener.onEmptyClick();
                }
                break;
        }
    }

    /*****
     * 设置没有数据为空时显示的文字
     *****/
    public void setEmptyText(String emptyText) {
        // Null or empty text keeps the text already shown, which starts as the layout's default.
        if (TextUtils.isEmpty(emptyText)) return;
        emptyView.setText(emptyText);
    }

    /******
     * 设置点击事件回调
     ******/
    public void setOnEmptyOnClickListener(OnEmptyClickListener listener) {
        this.mListener = listener;
    }

    public interface OnEmptyClickListener {
        void onEmptyClick();
    }
}
