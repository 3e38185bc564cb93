/*
 * Modal progress dialog that plays a frame animation while work runs, then shows a success or
 * failure image with a message and closes itself on a timer. showDialog shows the window, starts
 * the animation and schedules a 50-second fallback close. showImageType then sets type 1 loading
 * text, or 2 success or 3 failure, and the last two schedule a 2-second close. All timed closes
 * share one Handler and are skipped once the owning Activity is finishing.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrotra.house.keeper.MyApplication;
import com.lorrotra.house.keeper.R;

import pl.droidsonroids.gif.GifImageView;

public class AnimationDialog extends Dialog {
    /**
     * Delays are in milliseconds: 2 seconds after a result, 50 seconds as the fallback close.
     */
    private static final int TIME_OUT = 2000;
    private static final int DEFAULT_TIME_OUT = 50000;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.dialog_img)
    GifImageView gifImageView;
    @BindView(R.id.tv_text)
    TextView text;
    @BindView(R.id.ll_img)
    LinearLayout ll_img;
    private AnimationDrawable animation;
    private Activity mContext;

    /**
     * Built on the thread that constructs the dialog, so the delayed closes run on that thread.
     */
    private Handler mHandler = new Handler();

    public AnimationDialog(@NonNull Activity context, int themeResId) {
        super(context, R.style.custom_dialog_animation_style);
        mContext = context;
    }

    public AnimationDialog(@NonNull Activity context) {
        this(context, 0);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first because binding looks up views in the content view it sets.
        initView();
        ButterKnife.bind(this);
    }

    private void initView() {
        setContentView(R.layout.layout_animation_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    /**
     * Call after showDialog, since the views are bound in onCreate, which the first show triggers.
     * Type values other than 1, 2 or 3 change nothing.
     */
    public void showImageType(int type, String message) {
        switch (type) {
            //加载动画
            case 1:
                text.setText(MyApplication.getAppContext().getResources().getString(R.string.generated));
                break;
            //生成成功
            case 2:
                ll_img.setVisibility(View.GONE);
                gifImageView.setVisibility(View.VISIBLE);
                beginSuccessTimeout(message);
                break;
            //生成失败
            case 3:
                // Failure sets its image and message before switching views, while success does it
                // after; both end in the same visible state.
                beginFailedTimeout(message);
                ll_img.setVisibility(View.GONE);
                gifImageView.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void showDialog(String content) {
        show();
        text.setText(content);
        // Cached after the first call and set back to null by cancelAnimation, so the first show
        // after a close reads the background drawable again.
        if (animation == null) {
            animation = (AnimationDrawable) img.getBackground();
        }
        ll_img.setVisibility(View.VISIBLE);
        gifImageView.setVisibility(View.GONE);
        animation.start();
        // The timeout stays pending after a result is shown; the next showDialog clears it.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipped when the activity is finishing; otherwise the animation stops and the
                // dialog is cancelled, whether or not it is still showing.
                if (!mContext.isFinishing()) {
                    cancelAnimation();
                    cancel();
                }
            }
        }, DEFAULT_TIME_OUT);
    }

    private void beginSuccessTimeout(String balance) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Unlike the fallback close, this also checks isShowing, so a dialog that was
                // already closed is not cancelled again.
                if (AnimationDialog.this != null && AnimationDialog.this.isShowing() && !mContext.isFinishing()) {
                    cancelAnimation();
                    cancel();
                }
            }
        }, TIME_OUT);
        gifImageView.setImageResource(R.drawable.icon_generated_success);
        text.setText(balance);
    }

    private void beginFailedTimeout(String balance) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AnimationDialog.this != null && AnimationDialog.this.isShowing() && !mContext.isFinishing()) {
                    cancelAnimation();
                    cancel();
                }
            }
        }, TIME_OUT);
        gifImageView.setImageResource(R.drawable.icon_generated_failed);
        text.setText(balance);
    }

    /**
     * Stopping the animation and dropping the reference makes the next showDialog fetch the
     * background drawable afresh.
     */
    private void cancelAnimation() {
        if (animation != null) {
            animation.stop();
            animation = null;
        }
    }
}
