/*
 * A fixed row of left, right and detail labels inflated from layout_expandable_detail_view. It has
 * no click handling, so the detail only shows or hides through setDetailViewVisible. Text setters
 * skip null or empty input and keep the current text.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrotra.house.keeper.R;

public class ExpandableView3 extends LinearLayout {


    @BindView(R.id.tv_left_view)
    TextView tvLeftView;

    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @BindView(R.id.tv_right_view)
    TextView tvRightView;
    public ExpandableView3(Context context) {
        this(context, null);
    }

    public ExpandableView3(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableView3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout to this view before binding; the
        // three label fields are null until this runs.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_expandable_detail_view, this));


    }

    public void setRightViewText(String rightViewText) {
        // A null or empty value keeps the old text, so the label cannot be blanked through this
        // method.
        if (!TextUtils.isEmpty(rightViewText)) tvRightView.setText(rightViewText);
    }

    public void setLeftViewText(String letfViewText) {
        if (!TextUtils.isEmpty(letfViewText)) tvLeftView.setText(letfViewText);

    }

    public void setDetailViewText(String detailText) {
        if (!TextUtils.isEmpty(detailText)) tvDetail.setText(detailText);
    }

    /**
     * GONE takes the detail out of layout, so the row shrinks rather than leaving a gap.
     */
    public void setDetailViewVisible(boolean detailViewVisible) {

        if (detailViewVisible) tvDetail.setVisibility(VISIBLE);
        else tvDetail.setVisibility(GONE);
    }


}
