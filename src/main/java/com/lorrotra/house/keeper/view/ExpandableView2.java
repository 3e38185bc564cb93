/*
 * A row with left and right labels, a detail text and an arrow icon, inflated from
 * layout_expandable_view2, where a tap on the content area expands or collapses the detail. The
 * arrow's visibility acts as the switch: while it is INVISIBLE taps are ignored; otherwise each
 * tap flips the detail between VISIBLE and GONE and swaps the arrow image to match. Text setters
 * ignore null or empty input.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrotra.house.keeper.R;

public class ExpandableView2 extends LinearLayout {

    @BindView(R.id.rl_content)
    LinearLayout rlContent;

    @BindView(R.id.tv_right_view)
    TextView tvRightView;

    @BindView(R.id.tv_left_view)
    TextView tvLeftView;

    @BindView(R.id.iv_expandable)
    ImageView ivExpandable;

    @BindView(R.id.tv_detail)
    TextView tvDetail;

    public ExpandableView2(Context context) {
        this(context, null);
    }

    public ExpandableView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_expandable_view2, this));
    }

    public void setRightViewText(String rightViewText) {
        if (!TextUtils.isEmpty(rightViewText)) tvRightView.setText(rightViewText);
    }

    public void setLeftViewText(String letfViewText) {
        if (!TextUtils.isEmpty(letfViewText)) tvLeftView.setText(letfViewText);

    }

    public void setDetailViewText(String detailText) {
        if (!TextUtils.isEmpty(detailText)) tvDetail.setText(detailText);
    }

    /**
     * Sets the detail state directly without touching the arrow image, so the image may not match
     * the state until the next tap.
     */
    public void setDetailViewVisible(boolean detailViewVisible) {

        if (detailViewVisible) tvDetail.setVisibility(VISIBLE);
        else tvDetail.setVisibility(GONE);
    }

    /**
     * true shows the arrow and lets taps toggle the detail; false makes it INVISIBLE, which keeps
     * its space in the layout but stops onClick from toggling.
     */
    public void setHiddleArrowIcon(boolean isHiddle) {

        if (isHiddle) ivExpandable.setVisibility(VISIBLE);
        else ivExpandable.setVisibility(INVISIBLE);
    }

    @OnClick(R.id.rl_content)
    public void onClick(View view) {
        // Rows whose arrow was hidden through setHiddleArrowIcon(false) stay fixed in their
        // current state.
        if (ivExpandable.getVisibility() == INVISIBLE) return;
        // A detail view that is INVISIBLE matches neither case, so the tap then changes nothing.
        switch (tvDetail.getVisibility()) {
            case VISIBLE:
                ivExpandable.setImageResource(R.drawable.icon_house_down_arrow);
                tvDetail.setVisibility(GONE);
                break;
            case GONE:
                ivExpandable.setImageResource(R.drawable.icon_house_up_arrow);
                tvDetail.setVisibility(VISIBLE);
                break;
        }
    }
}
