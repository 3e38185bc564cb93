/*
 * Provides a title bar with a back area on the left, a title in the middle, and a text-or-icon
 * area on the right, all inflated into the view at construction. Taps on ll_back go to the
 * OnLeftClickListener. Taps on ll_more or tv_more both go to the OnRightClickListener. With no
 * listener set, a tap is dropped. The setters only change the text, images, colour and visibility
 * of the inflated children.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrotra.house.keeper.R;

public class ToolbarView extends RelativeLayout implements View.OnClickListener {

    private LinearLayout mBackView;
    private LinearLayout mRightView;
    private TextView mMiddleText;
    private TextView mRightText;
    private ImageView ivRightIcon;
    private ImageView ivBack;
    /**
     * Receives back-area taps; the right-side listener is the field named listener.
     */
    private OnLeftClickListener mListener;
    private TextView mLeftText;
    private RelativeLayout rl_top_view;
    private OnRightClickListener listener;

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toolbar_view, this);
        rl_top_view = (RelativeLayout) view.findViewById(R.id.rl_top_view);
        mMiddleText = (TextView) view.findViewById(R.id.tv_title);
        mRightText = (TextView) view.findViewById(R.id.tv_more);
        // The right text is clickable on its own, as well as through its container ll_more.
        mRightText.setOnClickListener(this);

        mLeftText = (TextView) view.findViewById(R.id.tv_back);
        mBackView = (LinearLayout) view.findViewById(R.id.ll_back);
        mBackView.setOnClickListener(this);

        ivRightIcon = (ImageView) view.findViewById(R.id.iv_right);
        mRightView = (LinearLayout) view.findViewById(R.id.ll_more);
        mRightView.setOnClickListener(this);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);

    }

    /**
     * Overloads rather than overrides View.setBackground(Drawable). It takes a colour int and
     * colours only rl_top_view, not this view.
     */
    public void setBackground(int color) {
        rl_top_view.setBackgroundColor(color);
    }

    public void setHiddenLeftView() {
        // Hides the whole back area, so back taps can no longer reach the left listener.
        mBackView.setVisibility(GONE);
    }


    public void setLeftIcon(int resId) {
        // Has the same effect as setShowLeftIcon.
        ivBack.setImageResource(resId);
    }

    public void setTitleText(int resId) {
        // Unlike the String overload, this has no empty check, and the resource id must exist.
        mMiddleText.setText(getResources().getString(resId));
    }

    public void setTitleText(String text) {
        // Null or empty text is ignored, so the old title stays.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        mMiddleText.setText(text);
    }

    public void hideTitle() {
        mMiddleText.setVisibility(GONE);
    }

    public void setRightText(int resId) {
        mRightText.setText(getResources().getString(resId));
    }

    public void setRightText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        mRightText.setText(text);
    }

    public void showRightText(boolean isShow) {
        if (isShow) {
            mRightText.setVisibility(VISIBLE);
        } else {
            mRightText.setVisibility(GONE);
        }
    }


    public LinearLayout getRightView() {
        // Exposes the right container so callers can change it directly.
        return mRightView;
    }

    public void setShowTextView() {
        mLeftText.setVisibility(VISIBLE);
    }

    public void setShowRightIcon(int resId) {
        // Switches the right side to icon mode; setRightTextColor switches it back to text mode.
        mRightText.setVisibility(GONE);
        ivRightIcon.setVisibility(VISIBLE);
        ivRightIcon.setImageResource(resId);
    }

    public void setShowLeftIcon(int resId) {
        ivBack.setImageResource(resId);
    }

    public void setMiddleTextColor(int color) {
        mMiddleText.setTextColor(color);
    }

    public void setRightTextColor(int color) {
        // Besides setting the colour, this forces text mode: the text is shown and the icon
        // hidden.
        mRightText.setVisibility(VISIBLE);
        ivRightIcon.setVisibility(GONE);

        mRightText.setTextColor(color);
    }

    public void setHiddenRightView() {
        // Hides ll_more, so taps on it no longer reach the right listener.
        mRightView.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                if (mListener == null) {
                    return;
                }
                mListener.onLeftClick();
                break;
            case R.id.ll_more:
            // Both right-side ids fall through to the same handler.
            case R.id.tv_more:
                if (listener == null) {
                    return;
                }
                listener.onRightClick();
                break;
            default:
                break;

        }
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        this.listener = listener;
    }

    public void setOnLeftClickListener(OnLeftClickListener clickListener) {
        this.mListener = clickListener;
    }


    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }
}
