/*
 * Shows a centered, cancelable dialog with one text line and a single acknowledge button, using
 * layout_common_dialog3. Tapping the button notifies OnCommitClickListener if one is set, then
 * dismisses. The text goes into the tv_title view. Setters need the views bound in onCreate, so
 * call them after showDialog.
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

public class CommonDialog3 extends Dialog {

    @BindView(R.id.tv_title)
    TextView tv_title ;
    @BindView(R.id.i_know)
    TextView i_know ;

    /**
     * Notified on the acknowledge button. May be null.
     */
    private OnCommitClickListener mListener;

    public CommonDialog3(@NonNull Context context) {
        this(context, 0);
    }

    public CommonDialog3(@NonNull Context context, int themeResId) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_common_dialog3);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Comes after setContentView so tv_title and i_know can be found in the new layout.
        ButterKnife.bind(this);
    }

    public void setContent(String content){
        // Only null is skipped, so an empty string does clear the displayed text. setComminText,
        // by contrast, ignores empty input.
        if(content==null) {
        	return;
        }
        tv_title.setText(content);
    }
    /**
     * Returns the view that setContent writes to, or null before onCreate.
     */
    public TextView getTitle(){
    	return tv_title;
    }
    public void setComminText(String text){
        if(TextUtils.isEmpty(text)) {
            return;
        }
        i_know.setText(text);
    }
    @OnClick(R.id.i_know)
    public  void onClick(View view){
      // The button is the only id bound to this handler.
      if(view.getId()==R.id.i_know) {
          if(mListener!=null)
              mListener.onAucthClick();
      }
        // Dismisses on every path, after the listener has run.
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



    public void setOnCommitClickListener(CommonDialog3.OnCommitClickListener listener){
        this.mListener=listener;
    }

    public interface OnCommitClickListener{
        void onAucthClick();
    }
}
