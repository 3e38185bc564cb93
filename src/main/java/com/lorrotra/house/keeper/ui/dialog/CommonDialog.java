/*
 * Shows a centered, cancelable dialog with a title and a cancel/commit button pair, using
 * layout_dfrzee_room_dialog. Each button has its own listener interface: cancel notifies
 * OnCancleListener and commit notifies OnCommitListener, and both then dismiss. Text setters
 * ignore null or empty input, which keeps the layout's defaults. They need the views bound in
 * onCreate, so call them after showDialog.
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

public class CommonDialog extends Dialog {

    /**
     * Notified when the cancel button is tapped. May be null.
     */
    private OnCancleListener listener;

    /**
     * Notified when the commit button is tapped. May be null.
     */
    private OnCommitListener mListener;

    @BindView(R.id.tv_title)
    TextView tv_title ;

    @BindView(R.id.btn_cancle)
    TextView btn_cancle ;


    @BindView(R.id.btn_commit)
    TextView btn_commit ;
    public CommonDialog(@NonNull Context context) {
        this(context, 0);
    }

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_dfrzee_room_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Binding must come after setContentView, since the title and buttons are looked up in the
        // new content.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_cancle,R.id.btn_commit})
    public  void onClick(View view){
        // Back press and outside touches also close the dialog because it is cancelable, but they
        // do not pass through here, so neither listener hears about them.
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
     * This is an overload taking String, so a String argument lands here and sets the layout's
     * title view. A CharSequence argument would pick Dialog's own setTitle instead.
     */
    public void setTitle(String text){
        if(!TextUtils.isEmpty(text)){
            tv_title.setText(text);
        }
    }

    /**
     * Relabels the cancel button. For example, setLeftText("") keeps the layout's label.
     */
    public void setLeftText(String text){
        if(TextUtils.isEmpty(text)){
            return;
        }
        btn_cancle.setText(text);
    }

    /**
     * Relabels the commit button. Null or empty is ignored.
     */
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
