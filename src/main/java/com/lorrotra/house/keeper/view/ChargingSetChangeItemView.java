/*
 * Builds a list-item row with a top block, an optional middle block and an optional bottom block,
 * each showing a value, a unit and a right-hand text, plus optional "(原：…)" originals, an update
 * tip, a units label and a delete flag. The constructors inflate the layout into this LinearLayout
 * and bind the annotated fields, so setters work only once construction has finished. Callers fill
 * texts through setters that ignore null or empty strings, switch blocks and icons on or off, and
 * can grey the row out with setDeleteViewColor and setDeleteViewEditorButton. Clicks on the delete
 * icon and the three editor icons reach onClick, which reads text from the row and forwards it to
 * whichever listener has been registered.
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
 *  收费设置首页 子项
 *
 */
public class ChargingSetChangeItemView extends LinearLayout {

    @BindView(R.id.tv_top_left_view)
    TextView tv_top_left_view;
    @BindView(R.id.tv_top_left_unit_view)
    TextView tv_top_left_unit_view;
    @BindView(R.id.tv_top_right_view)
    TextView tv_top_right_view;
    /**
     * Only setTopOriginalText changes this view's visibility, and it only ever makes it VISIBLE;
     * nothing in this class hides it again.
     */
    @BindView(R.id.tv_top_right_view_original)
    TextView tv_top_right_view_original;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.iv_top_editor)
    ImageView iv_top_editor;
    @BindView(R.id.ll_middle_content)
    LinearLayout ll_middle_content;
    @BindView(R.id.tv_middle_left_view)
    TextView tv_middle_left_view;
    @BindView(R.id.tv_middle_left_unit_view)
    TextView tv_middle_left_unit_view;
    @BindView(R.id.tv_middle_right_view)
    TextView tv_middle_right_view;
    @BindView(R.id.iv_middle_editor)
    ImageView iv_middle_editor;
    @BindView(R.id.ll_bottom_content)
    LinearLayout ll_bottom_content;
    @BindView(R.id.tv_bottom_left_view)
    TextView tv_bottom_left_view;
    @BindView(R.id.tv_bottom_left_unit_view)
    TextView tv_bottom_left_unit_view;
    @BindView(R.id.tv_bottom_right_view)
    TextView tv_bottom_right_view;
    @BindView(R.id.tv_bottom_right_view_original)
    TextView tv_bottom_right_view_original;
    @BindView(R.id.iv_bottom_editor)
    ImageView iv_bottom_editor;
    @BindView(R.id.tv_units)
    TextView tv_units;
    @BindView(R.id.tv_delete_flag)
    TextView tv_delete_flag;
    /**
     * Only setUpdateText changes this tip's visibility, and it only ever makes it VISIBLE; no
     * method here hides it.
     */
    @BindView(R.id.tv_top_update_tips)
    TextView tv_top_update_tips;
    /**
     * Callbacks for the four clickable icons. Each stays null until its setter runs, and onClick
     * skips a null one, so clicks before registration are dropped.
     */
    private OnTopEditorListener tListener;
    private OnBottomEditorListener bListener;
    private OnMiddleEditorListener mListener;
    private OnDeleteListener dListener;

    public ChargingSetChangeItemView(Context context) {
        this(context, null);
    }

    public ChargingSetChangeItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here. initView runs after super and before any setter can be
     * called, so the bound fields are ready as soon as construction returns.
     */
    public ChargingSetChangeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root with attachment makes the layout's views children of this row,
        // and the returned View is this row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_charging_set_change, this);
        // Binding searches the newly inflated children, so it must come after inflation. A missing
        // id or a mistyped view in the layout makes binding throw here, during construction.
        ButterKnife.bind(inflate);
    }

    /**
     * 上半部分的左边的TextView设置
     */
    public void setTopLeftViewText(String topLeftViewText) {
        // Null or empty input is ignored and the earlier text stays. These setters can overwrite a
        // field with non-empty text but cannot clear it, and the same holds for every text setter
        // below.
        if (!TextUtils.isEmpty(topLeftViewText)) {
            tv_top_left_view.setText(topLeftViewText);
        }
    }

    /**
     * 当disable时，设置其他子控件的字体颜色
     */
    public void setDeleteViewColor(int id) {
        // setTextColor expects a packed color value, so pass an already resolved color rather than
        // a color resource id. Eleven TextViews are recoloured; tv_units, tv_delete_flag and
        // tv_top_update_tips keep their own colour.
        tv_top_left_view.setTextColor(id);//上半部分的左边
        tv_top_left_unit_view.setTextColor(id);//上半部分的左边的单位
        tv_top_right_view.setTextColor(id);//上半部分的右边
        tv_middle_left_view.setTextColor(id);//中间部分的左边
        tv_middle_left_unit_view.setTextColor(id);//中间部分的左边的单位
        tv_middle_right_view.setTextColor(id);//中间部分的右边
        tv_bottom_left_view.setTextColor(id);//底部的左边
        tv_bottom_left_unit_view.setTextColor(id);//底部的左边的单位
        tv_bottom_right_view.setTextColor(id);//底部的右边
        tv_bottom_right_view_original.setTextColor(id);//底部的右边的"(原:XXX)"字符
        tv_top_right_view_original.setTextColor(id);//头部的右边的"(原:XXX)"字符
    }

    /**
     * 当disable时，设置按钮灰暗
     */
    public void setDeleteViewEditorButton() {
        // The three editor icons switch to the default drawable and are then disabled. A disabled
        // view stops delivering clicks, so onClick no longer reaches the editor listeners.
        // Visibility is left as it is, and no method here re-enables the icons.
        iv_top_editor.setImageResource(R.drawable.icon_editor_default);
        iv_middle_editor.setImageResource(R.drawable.icon_editor_default);
        iv_bottom_editor.setImageResource(R.drawable.icon_editor_default);
        iv_top_editor.setEnabled(false);
        iv_middle_editor.setEnabled(false);
        iv_bottom_editor.setEnabled(false);
    }

    /**
     * 当disable时，最上面的"已删除"
     */
    public void addDeleteFlag(String text) {
        // This sets only the text. It never changes tv_delete_flag's visibility, so the layout's
        // own setting decides whether the flag shows.
        if (!TextUtils.isEmpty(text)) {
            tv_delete_flag.setText(text);
        }
    }

    /**
     * 上半部分的左边的单位TextView设置
     */
    public void setTopLeftUnitViewText(String topLeftUnitViewText) {
        if (!TextUtils.isEmpty(topLeftUnitViewText)) {
            tv_top_left_unit_view.setText(topLeftUnitViewText);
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
     * 上半部分的右边的原字符串设置
     */
    public void setTopOriginalText(String topOriginalText) {
        if (!TextUtils.isEmpty(topOriginalText)) {
            // The value is wrapped as "(原：" + value + ")", so "12" becomes "(原：12)", and then the
            // view is shown. An empty value leaves both the text and the visibility unchanged.
            tv_top_right_view_original.setText("(原：" + topOriginalText + ")");
            tv_top_right_view_original.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 中间部分的左边的TextView设置
     */
    public void setMiddleLeftViewText(String middleLeftViewText) {
        if (!TextUtils.isEmpty(middleLeftViewText)) {
            tv_middle_left_view.setText(middleLeftViewText);
        }
    }

    /**
     * 中间部分的左边的单位TextView设置
     */
    public void setMiddleUnitViewText(String middleUnitViewText) {
        if (!TextUtils.isEmpty(middleUnitViewText)) {
            tv_middle_left_unit_view.setText(middleUnitViewText);
        }
    }

    /**
     * 中间部分的右边的TextView设置
     */
    public void setMiddleRightViewText(String middleRightViewText) {
        if (!TextUtils.isEmpty(middleRightViewText)) {
            tv_middle_right_view.setText(middleRightViewText);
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
     * 底部左边单位TextView设置
     */
    public void setBottomUnitViewText(String bottomUnitViewText) {
        if (!TextUtils.isEmpty(bottomUnitViewText)) {
            tv_bottom_left_unit_view.setText(bottomUnitViewText);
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
     * 更新字样显示
     */
    public void setUpdateText(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Text and visibility change together. An empty text leaves the tip in whatever state
            // it already had.
            tv_top_update_tips.setText(text);
            tv_top_update_tips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 底部右边的原字符串设置
     */
    public void setBottomOriginalText(String bottomOriginalText) {
        if (!TextUtils.isEmpty(bottomOriginalText)) {
            // Uses the same format as the top original: "5" becomes "(原：5)".
            tv_bottom_right_view_original.setText("(原：" + bottomOriginalText + ")");
            tv_bottom_right_view_original.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置单位
     */
    public void setUnits(String units) {
        if (!TextUtils.isEmpty(units)) {
            tv_units.setText(units);
        }
    }

    /**
     * 底部区域布局设置是否可见
     */
    public void setBottomViewVisibility(boolean visibility) {
        // GONE removes the block from layout, so the row shrinks. VISIBLE brings it back with
        // whatever text was set before.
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
        // Hidden editor icons use INVISIBLE rather than GONE, so a hidden icon keeps its space and
        // the text beside it does not shift. The delete icon and the content blocks use GONE
        // instead.
        if (visibility) {
            iv_top_editor.setVisibility(VISIBLE);
        } else {
            iv_top_editor.setVisibility(INVISIBLE);
        }
    }

    /**
     * 设置编辑按钮是否可见
     */
    public void setBottomEditorButtonVisibility(boolean visibility) {
        if (visibility) {
            iv_bottom_editor.setVisibility(VISIBLE);
        } else {
            iv_bottom_editor.setVisibility(INVISIBLE);
        }
    }

    /**
     * 中间部分是否显示
     */
    public void setMiddleVisibility(boolean visibility) {
        // Collapses or restores the middle block in the same way setBottomViewVisibility does for
        // the bottom one.
        if (visibility) {
            ll_middle_content.setVisibility(VISIBLE);
        } else {
            ll_middle_content.setVisibility(GONE);
        }
    }

    /**
     * 设置编辑按钮是否可见
     */
    public void setMiddleEditorButtonVisibility(boolean visibility) {
        if (visibility) {
            iv_middle_editor.setVisibility(VISIBLE);
        } else {
            iv_middle_editor.setVisibility(INVISIBLE);
        }
    }

    /**
     * The binding class routes clicks from these four icons here. Each case reads the TextViews at
     * click time, so the listener receives whatever the setters last left there.
     */
    @OnClick({R.id.iv_delete, R.id.iv_top_editor, R.id.iv_bottom_editor, R.id.iv_middle_editor,})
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
            case R.id.iv_middle_editor: {
                if (mListener != null) {
                    String middle = tv_middle_left_view.getText().toString();
                    String right = tv_middle_right_view.getText().toString();
                    // The left and right middle texts are joined with no separator: "A" and "B"
                    // give "AB".
                    mListener.onMiddleEditorClick(middle + right);
                }
                break;
            }
            case R.id.iv_bottom_editor: {
                if (bListener != null) {
                    // The bottom editor joins the top-left text with the bottom-left text, not the
                    // bottom-right one. For example, a top text "A" and a bottom text "B" give
                    // "AB".
                    String top = tv_top_left_view.getText().toString();
                    String bottom = tv_bottom_left_view.getText().toString();
                    bListener.onBottomEditorClick(top + bottom);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null stops top-editor clicks from being forwarded.
     */
    public void setOnTopEditorListener(OnTopEditorListener tListener) {
        this.tListener = tListener;
    }

    /**
     * Takes a bottom-editor listener and stores its onBottomEditorClick as the middle listener, so
     * one listener type can serve both slots. Passing null clears the middle slot, and bListener
     * is left untouched.
     */
    public void setOnMiddleEditorListener(OnBottomEditorListener bListener) {
        this.mListener = bListener == null ? null : bListener::onBottomEditorClick;
    }

    public void setOnBottomEditorListener(OnBottomEditorListener bListener) {
        this.bListener = bListener;
    }

    public void setOnDeleteListener(OnDeleteListener dListener) {
        this.dListener = dListener;
    }


    /**
     * Each text callback receives the string that onClick builds from the row's current texts.
     */
    public interface OnTopEditorListener {
        void onTopEditorClick(String txt);
    }

    public interface OnBottomEditorListener {
        void onBottomEditorClick(String txt);
    }

    public interface OnMiddleEditorListener {
        void onMiddleEditorClick(String txt);
    }

    /**
     * Delete clicks carry no text, so the listener must already know which row it was registered
     * on.
     */
    public interface OnDeleteListener {
        void onDeleteClick();
    }

}
