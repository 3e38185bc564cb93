/*
 * Centered tip dialog with a title, a content text and two text buttons: tv_auth notifies an
 * OnAuthClickListener, and tv_temporarily just closes the dialog. Both buttons end by dismissing.
 * Views are bound in onCreate on the first show, so the setters and getContextTextView give useful
 * results only after showDialog.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrotra.house.keeper.R;

public class SystemMainTipsDialog extends Dialog {

	@BindView(R.id.tv_content)
	TextView tv_content;

	@BindView(R.id.tv_auth)
	TextView tv_auth;

	@BindView(R.id.tv_title)
	TextView tv_title;
	
	@BindView(R.id.tv_temporarily)
	TextView tv_temporarily;
	
	public SystemMainTipsDialog(@NonNull Context context) {
		this(context, 0);
	}

	public SystemMainTipsDialog(@NonNull Context context, int themeResId) {
		super(context, R.style.CustomDialogStyle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.layout_system_main_tips_dialog);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.gravity = Gravity.CENTER;
		ButterKnife.bind(this);
	}

	/**
	 * Only null is skipped, so an empty string clears the title; setContent follows the same rule.
	 */
	public void setTitle(String content){
		if(content == null){
			return ;
		}
		tv_title.setText(content);
	}
	
	public void setContent(String content){
		if(content == null){
			return ;
		}
		tv_content.setText(content);
	}
	
	/**
	 * Button labels skip both null and empty text, so these setters can never leave a button
	 * blank.
	 */
	public void setCancleText(String content){
		if(TextUtils.isEmpty(content)){
			return ;
		}
		tv_temporarily.setText(content);
	}
	
	public void setComminText(String content){
		if(TextUtils.isEmpty(content)){
			return ;
		}
		tv_auth.setText(content);
	}
	
	/**
	 * Returns the bound content view so callers can style it directly; the result is null before
	 * the first show.
	 */
	public TextView getContextTextView(){
		return tv_content;
	}

	@OnClick({
			R.id.tv_auth, R.id.tv_temporarily
	})
	public void onClick(View view) {
		// tv_temporarily has no case and reaches only the dismissal below; tv_auth calls the
		// listener before the dialog closes.
		switch (view.getId()) {
		case R.id.tv_auth:
			if(mListener!=null){
				mListener.onAucthClick();
			}
			break;

		}
		cancleDialog();
	}

	public void showDialog() {
		if (!isShowing()) {
			show();
		}
	}

	public void cancleDialog() {
		if (isShowing()) {
			dismiss();
		}
	}

	private OnAuthClickListener mListener;

	public interface OnAuthClickListener {
		public void onAucthClick();
	}

	/**
	 * Holds one listener; a later call replaces it, and null removes it.
	 */
	public void setOnAuthClickListener(OnAuthClickListener listener) {
		this.mListener = listener;
	}

}
