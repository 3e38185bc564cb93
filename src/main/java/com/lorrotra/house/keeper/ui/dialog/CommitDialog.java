/*
 * Shows a centered, cancelable dialog holding one block of text and two buttons. onCreate inflates
 * layout_set_password_dialog and binds the views, so tv_content stays null until the dialog is
 * created; call showDialog before any setContent variant or getContextTextView. Either button
 * dismisses the dialog, and the commit button first notifies the registered OnCommitListener.
 * showDialog and cancleDialog check isShowing, so repeated calls do nothing.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.utils.SpannableStringUtil;

public class CommitDialog extends Dialog {

    /**
     * Called only on the commit button. It may be null, in which case commit just dismisses.
     */
    private OnCommitListener mListener;

    @BindView(R.id.tv_content)
    TextView tv_content ;

    public CommitDialog(@NonNull Context context) {
        this(context, 0);
    }

    /**
     * Both constructors end here, and the dialog always takes R.style.CustomDialogStyle.
     */
    public CommitDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.CustomDialogStyle);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_set_password_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Must follow setContentView, because binding looks up tv_content and the button ids in
        // the content that was just set.
        ButterKnife.bind(this);
    }

    public void setContent(SpannableString content){
        // A null argument leaves the current text untouched.
        if(content==null) {
        	return;
        }
        tv_content.setText(content);
        // A transparent highlight hides the colored flash when a clickable span is tapped.
        tv_content.setHighlightColor(Color.TRANSPARENT);
        tv_content.setText(content);
        // LinkMovementMethod makes any ClickableSpan inside the content react to taps; without it
        // the spans only render.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContent(String content){
        if(TextUtils.isEmpty(content)) {
            return;
        }
        // Null or empty strings are ignored. Other strings go through
        // SpannableStringUtil.setNumColor before display.
        tv_content.setText(SpannableStringUtil.setNumColor(content));
    }

    public void setContent2(String content){
        if(TextUtils.isEmpty(content)) {
            return;
        }
        // Shows the text unstyled. Null or empty input is ignored, as in setContent(String).
        tv_content.setText(content);
    }

    /**
     * Gives callers direct access to the view for styling these setters don't cover. It returns
     * null before onCreate has run.
     */
    public TextView getContextTextView(){
        return tv_content;
    }

    @OnClick({R.id.btn_cancle,R.id.btn_commit})
    public  void onClick(View view){
        // Cancel needs no action of its own. Both cases fall through to the dismissal below.
        switch(view.getId()){
          case R.id.btn_cancle:
              break;
          case R.id.btn_commit:
                if(mListener!=null)
                    mListener.onCommitClick();
                break;
        }
        // Dismissal comes after the listener, so onCommitClick runs while the dialog is still
        // showing.
        cancleDialog();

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
        void onCommitClick();
    }
}
