/*
 * Centered tip dialog with a title and two text buttons but no content view, using its own layout.
 * tv_auth calls the optional OnAuthClickListener and then dismisses, while tv_temporarily only
 * dismisses. Views are bound in onCreate, which runs on the first show, so the setters take effect
 * only after showDialog.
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

public class SystemMainTipsDialog2 extends Dialog {

	@BindView(R.id.tv_auth)
	TextView tv_auth;

	@BindView(R.id.tv_title)
	TextView tv_title;
	
	@BindView(R.id.tv_temporarily)
	TextView tv_temporarily;
	
	public SystemMainTipsDialog2(@NonNull Context context) {
		this(context, 0);
	}

	public SystemMainTipsDialog2(@NonNull Context context, int themeResId) {
		super(context, R.style.CustomDialogStyle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.layout_system_main_tips_dialog2);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.gravity = Gravity.CENTER;
		ButterKnife.bind(this);
	}

	/**
	 * Null leaves the title as it is, while an empty string clears it.
	 */
	public void setTitle(String content){
		if(content == null){
			return ;
		}
		tv_title.setText(content);
	}
	
	/**
	 * Null or empty labels are ignored, keeping the layout's existing text; setComminText does the
	 * same for tv_auth.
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

	@OnClick({
			R.id.tv_auth, R.id.tv_temporarily
	})
	public void onClick(View view) {
		// The listener runs before dismissal, so it sees the dialog still showing.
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

	/**
	 * Holds one listener; setting another replaces it, and null removes it.
	 */
	private OnAuthClickListener mListener;

	public interface OnAuthClickListener {
		public void onAucthClick();
	}

	public void setOnAuthClickListener(OnAuthClickListener listener) {
		this.mListener = listener;
	}

}
