/*
 * A fee row inflated from layout_expandable_has_delete_view, with an editable value field, a left
 * label, fee and code unit labels, cost id and ifscale text views, a fee box and a delete icon.
 * Setters skip null or empty strings and keep the old text. The fee box background can be applied
 * or removed, and the delete icon can be shown or hidden. A tap on the delete icon calls an
 * optional listener that receives no data.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrotra.house.keeper.R;

public class ExpandableView4 extends LinearLayout {

    /**
     * Bound as an EditText, so the user can change its content after setRightViewText fills it.
     */
    @BindView(R.id.tv_right_view)
    EditText tvRightView;

    @BindView(R.id.tv_left_view)
    TextView tvLeftView;

    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    @BindView(R.id.tv_units_fee)
    TextView tv_units_fee;

    @BindView(R.id.tv_units_code)
    TextView tv_units_code;

    @BindView(R.id.tv_costId)
    TextView tv_costId;

    @BindView(R.id.tv_ifscale)
    TextView tv_ifscale;

    @BindView(R.id.ll_fee)
    LinearLayout ll_fee;

    public ExpandableView4(Context context) {
        this(context, null);
    }

    public ExpandableView4(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableView4(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout before binding, and all bound fields
        // stay null until this returns.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_expandable_has_delete_view, this));


    }

    public void setRightViewText(String rightViewText) {
        if (!TextUtils.isEmpty(rightViewText)) tvRightView.setText(rightViewText);
    }

    public void setTextGravity() {
        tvRightView.setGravity(Gravity.RIGHT);
    }

    public void setLeftViewText(String letfViewText) {
        if (!TextUtils.isEmpty(letfViewText)) tvLeftView.setText(letfViewText);
    }

    public void setUnitsFee(String units_fee) {
        if (!TextUtils.isEmpty(units_fee)) tv_units_fee.setText(units_fee);
    }

    public void setCostId(String costId) {
        if (!TextUtils.isEmpty(costId)) tv_costId.setText(costId);
    }

    public void setIfScale(String ifscale) {
        if (!TextUtils.isEmpty(ifscale)) tv_ifscale.setText(ifscale);
    }

    public void setMyBackgroundResource() {
        ll_fee.setBackgroundResource(R.drawable.shape_edit_bg);
    }

    /**
     * Removes any background on the fee box, including one set in the layout, not only the one
     * from setMyBackgroundResource.
     */
    public void cancleBackground() {
        ll_fee.setBackground(null);
    }

    public void setUnitsCode(String units_code) {
        if (!TextUtils.isEmpty(units_code)) tv_units_code.setText(units_code);
    }


    /**
     * Takes no View argument, so the binding calls it with no parameters.
     */
    @OnClick(R.id.iv_delete)
    public void onClick() {
        // With no listener set the tap is ignored; since no id is passed, the listener must
        // capture which row it was attached to.
        if (listener != null) listener.onDeleteClick();


    }

    /**
     * Null until setOnDeleteClickListener runs; setting null removes a listener set earlier.
     */
    private OnDeleteClickListener listener;

    public void setOnDeleteClickListener(OnDeleteClickListener l) {
        this.listener = l;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick();
    }

    /**
     * GONE frees the icon's space in the row, unlike an INVISIBLE view.
     */
    public void showDeleteIcon(boolean isShow) {
        if (isShow) iv_delete.setVisibility(VISIBLE);
        else iv_delete.setVisibility(GONE);
    }
}
