/*
 * Builds a simpler list-item row with a top block and an optional bottom block, each holding a
 * left text, a right text and an editor icon, plus a delete icon. Construction inflates
 * layout_charging_set into this LinearLayout and binds the annotated fields. Callers then set
 * texts through setters that skip null or empty strings, and toggle the bottom block and the
 * icons. Clicks on the three icons reach onClick, which builds a string from the current texts and
 * passes it to the matching listener if one is set.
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

/**
 * 费用设置首页子项
 *
 */
public class ChargingSetItemView extends LinearLayout {

    /**
     * The binding class fills these fields during initView. Each id must exist in
     * layout_charging_set with the declared type, or construction throws.
     */
    @BindView(R.id.tv_top_left_view)
    TextView tv_top_left_view;
    @BindView(R.id.tv_top_right_view)
    TextView tv_top_right_view;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.iv_top_editor)
    ImageView iv_top_editor;
    @BindView(R.id.ll_bottom_content)
    LinearLayout ll_bottom_content;
    @BindView(R.id.tv_bottom_left_view)
    TextView tv_bottom_left_view;
    @BindView(R.id.tv_bottom_right_view)
    TextView tv_bottom_right_view;
    @BindView(R.id.iv_bottom_editor)
    ImageView iv_bottom_editor;


    /**
     * Each listener stays null until its setter runs, and onClick skips a null one.
     */
    private OnTopEditorListener tListener;
    private OnBottomEditorListener bListener;
    private OnDeleteListener dListener;

    public ChargingSetItemView(Context context) {
        this(context, null);
    }

    public ChargingSetItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView runs after super and before any setter, so the bound fields are ready once the
     * constructor returns.
     */
    public ChargingSetItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this as the root makes the inflated views children of the row and returns
        // the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_charging_set, this);
        // Must come after inflation, because binding looks up the ids among the new children.
        ButterKnife.bind(inflate);
    }

    /**
     * 上半部分的左边的TextView设置
     */
    public void setTopLeftViewText(String topLeftViewText) {
        // Null or empty text is ignored and earlier text remains, so no setter in this class can
        // clear a field.
        if (!TextUtils.isEmpty(topLeftViewText)) {
            tv_top_left_view.setText(topLeftViewText);
        }
    }

    /**
     * 上半部分的右边的TextView设置
     */
    public void setTopRightViewText(String topRightViewText) {
        if (!TextUtils.isEmpty(topRightViewText)) {
            tv_top_right_view.setText(topRightViewText);
        }
    }

    /**
     * 底部左边TextView设置
     */
    public void setBottomLeftViewText(String bottomLeftViewText) {
        if (!TextUtils.isEmpty(bottomLeftViewText)) {
            tv_bottom_left_view.setText(bottomLeftViewText);
        }
    }

    /**
     * 底部右边TextView设置
     */
    public void setBottomRightViewText(String bottomRightViewText) {
        if (!TextUtils.isEmpty(bottomRightViewText)) {
            tv_bottom_right_view.setText(bottomRightViewText);
        }
    }

    /**
     * 底部区域布局设置是否可见
     */
    public void setBottomViewVisibility(boolean visibility) {
        // GONE collapses the bottom block; VISIBLE restores it with its earlier text.
        if (visibility) {
            ll_bottom_content.setVisibility(VISIBLE);
        } else {
            ll_bottom_content.setVisibility(GONE);
        }
    }

    /**
     * 设置删除按钮是否可见
     */
    public void setDeleteButtonVisibility(boolean visibility) {
        if (visibility) {
            iv_delete.setVisibility(VISIBLE);
        } else {
            iv_delete.setVisibility(GONE);
        }
    }

    /**
     * 设置编辑按钮是否可见
     */
    public void setTopEditorButtonVisibility(boolean visibility) {
        // Hidden editor icons here use GONE, so they give up their space and neighbouring views
        // may shift.
        if (visibility) {
            iv_top_editor.setVisibility(VISIBLE);
        } else {
            iv_top_editor.setVisibility(GONE);
        }
    }

    /**
     * 设置编辑按钮是否可见
     */
    public void setBottomEditorButtonVisibility(boolean visibility) {
        if (visibility) {
            iv_bottom_editor.setVisibility(VISIBLE);
        } else {
            iv_bottom_editor.setVisibility(GONE);
        }
    }

    @OnClick({R.id.iv_delete, R.id.iv_top_editor, R.id.iv_bottom_editor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete: {
                if (dListener != null) {
                    dListener.onDeleteClick();
                }
                break;
            }
            case R.id.iv_top_editor: {
                if (tListener != null) {
                    // The top editor reports only the current top-left text.
                    String left = tv_top_left_view.getText().toString();
                    tListener.onTopEditorClick(left);
                }
                break;
            }
            case R.id.iv_bottom_editor: {
                if (bListener != null) {
                    // The bottom editor joins the top-left and bottom-right texts with no
                    // separator: "A" and "B" give "AB".
                    String top = tv_top_left_view.getText().toString();
                    String bottom = tv_bottom_right_view.getText().toString();
                    bListener.onBottomEditorClick(top + bottom);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each listener setter replaces the previous listener; null turns the matching clicks into
     * no-ops.
     */
    public void setOnTopEditorListener(OnTopEditorListener tListener) {
        this.tListener = tListener;
    }

    public void setOnBottomEditorListener(OnBottomEditorListener bListener) {
        this.bListener = bListener;
    }

    public void setOnDeleteListener(OnDeleteListener dListener) {
        this.dListener = dListener;
    }


    public interface OnTopEditorListener {
        void onTopEditorClick(String txt);
    }

    public interface OnBottomEditorListener {
        void onBottomEditorClick(String txt);
    }

    public interface OnDeleteListener {
        void onDeleteClick();
    }

}
