/*
 * Shows a centered, cancelable dialog with a title, a body text and a cancel/commit button pair,
 * using layout_common_dialog2. Cancel notifies OnCancleListener and commit notifies
 * OnCommitListener, and each then dismisses the dialog. The string setters skip null or empty
 * input, leaving the layout defaults. Every setter and getter touches views bound in onCreate, so
 * they belong after showDialog; setRightTextColor and getContent have no guard and fail or return
 * null earlier.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrotra.house.keeper.R;

public class CommonDialog2 extends Dialog {

    /**
     * Cancel-button callback. Null is allowed and means cancel only dismisses.
     */
    private OnCancleListener listener;

    /**
     * Commit-button callback. Null is allowed.
     */
    private OnCommitListener mListener;

    @BindView(R.id.tv_title)
    TextView tv_title ;

    @BindView(R.id.tv_content)
    TextView tv_content ;

    @BindView(R.id.btn_cancle)
    TextView btn_cancle ;


    @BindView(R.id.btn_commit)
    TextView btn_commit ;
    public CommonDialog2(@NonNull Context context) {
        this(context, 0);
    }

    public CommonDialog2(@NonNull Context context, int themeResId) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_common_dialog2);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Must follow setContentView so the four bound ids exist in the inflated content.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_cancle,R.id.btn_commit})
    public  void onClick(View view){
        // Only taps go through here. Back press or an outside touch dismisses without calling
        // either listener.
        switch(view.getId()){
          case R.id.btn_cancle:
            if(listener != null)
                listener.onCanclClick();
              cancleDialog();
              break;
          case R.id.btn_commit:
                if(mListener!=null){
                    if(mListener!=null)
                        mListener.onClickListener();
                }
                cancleDialog();
                break;
        }
    }

    /**
     * A String argument resolves to this overload rather than Dialog.setTitle(CharSequence), so it
     * fills the title view instead of the window title.
     */
    public void setTitle(String text){
        if(!TextUtils.isEmpty(text)){
            tv_title.setText(text);
        }
    }

    /**
     * Empty content is skipped. To blank the body, set text through getContent().
     */
    public void setContent(String text){
        if(!TextUtils.isEmpty(text)){
            tv_content.setText(text);
        }
    }

    public void setLeftText(String text){
        if(TextUtils.isEmpty(text)){
            return;
        }
        btn_cancle.setText(text);
    }

    public void setRightText(String text){
        if(TextUtils.isEmpty(text)){
            return;
        }
        btn_commit.setText(text);
    }


    /**
     * Takes a resolved color int rather than a resource id, and accepts any value because there is
     * no check.
     */
    public void setRightTextColor(int color){
        btn_commit.setTextColor(color);
    }

    /**
     * Exposes the body view for span or link setup that setContent does not offer.
     */
    public TextView getContent(){
        return  tv_content;
    }

    public void showDialog(){
        if(!isShowing())
            show();
    }
    public void cancleDialog(){
        if(isShowing())
            dismiss();
    }

    public void setOnCancleListener(OnCancleListener listener){
        this.listener=listener;
    }

    public void setOnCommitListener(OnCommitListener listener){
        this.mListener=listener;
    }

    public interface OnCommitListener{
        void onClickListener();
    }

    public interface OnCancleListener{
        void onCanclClick();
    }
}
