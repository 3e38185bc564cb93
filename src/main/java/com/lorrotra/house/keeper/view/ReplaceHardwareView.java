/*
 * Shows a title in a tappable row. When the rl_item area is tapped, the trimmed title text goes to
 * a registered OnClickItemListener through onDelete. The layout is inflated into the view itself
 * during construction, and ButterKnife fills tv_title and wires the click handler.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrotra.house.keeper.R;

public class ReplaceHardwareView extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView tv_title;
    private OnClickItemListener mListener;

    public ReplaceHardwareView(Context context) {
        this(context, null);
    }

    public ReplaceHardwareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ReplaceHardwareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_replace_hardware_item, this);
        // inflate with this as root returns this, so the binding targets this view and tv_title is
        // set before any other method can run.
        ButterKnife.bind(view);
    }

    public void setTitleText(String title) {
        // A null or empty title is ignored, so the previous text stays in place.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        tv_title.setText(title);
    }

    @OnClick(R.id.rl_item)
    public void onClick(View view) {
        // Without a listener the tap does nothing, and the title is not read.
        if (mListener == null) {
            return;
        }
        String title = tv_title.getText().toString().trim();
        mListener.onDelete(title);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }


    public interface OnClickItemListener {
        void onDelete(String title);
    }
}
