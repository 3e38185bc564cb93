/*
 * Shows a centered, cancelable dialog with a title, a phone-number line and a cancel/commit button
 * pair, using layout_continue_rent_dialog. Only the commit button has a callback: it notifies
 * OnCommitListener, then dismisses. Cancel just dismisses. Text setters ignore null or empty input
 * and need the views bound in onCreate, so call them after showDialog.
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

public class ContinueRentDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tv_title ;
    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number ;
    @BindView(R.id.btn_cancle)
    TextView btn_cancle ;
    @BindView(R.id.btn_commit)
    TextView btn_commit ;

    /**
     * Commit callback. A null listener makes commit behave like cancel.
     */
    private OnCommitListener mListener;

    public ContinueRentDialog(@NonNull Context context) {
        this(context, 0);
    }

    public ContinueRentDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_continue_rent_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Must run after setContentView so all four bound ids resolve in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_cancle,R.id.btn_commit})
    public  void onClick(View view){
        // Back press and outside touch close the dialog too, but without reaching this handler or
        // the listener.
        switch(view.getId()){
          case R.id.btn_cancle:
            // Cancel has no listener of its own, so it only dismisses.
            cancleDialog();
              break;
          case R.id.btn_commit:
                if(mListener!=null){
                    if(mListener!=null)
                        mListener.onClickListener();
                }
                // Runs after the listener, so the callback sees the dialog still showing.
                cancleDialog();
                break;
        }

    }

    /**
     * A String argument resolves to this overload, which fills the layout's title view rather than
     * the window title.
     */
    public void setTitle(String text){
        if(!TextUtils.isEmpty(text)){
            tv_title.setText(text);
        }
    }

    /**
     * Empty input keeps whatever number is already shown.
     */
    public void setPhoneNumber(String text){
        if(TextUtils.isEmpty(text)){
            return;
        }
        this.tv_phone_number.setText(text);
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

    public void showDialog(){
        if(!isShowing())
            show();
    }
    public void cancleDialog(){
        if(isShowing())
            dismiss();
    }

    public void setOnCommitListener(OnCommitListener listener){
        this.mListener=listener;
    }

    public interface OnCommitListener{
        void onClickListener();
    }

}
