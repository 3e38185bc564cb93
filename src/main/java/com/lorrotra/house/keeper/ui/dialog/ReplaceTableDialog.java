/*
 * Centered, cancelable confirmation dialog with a title, two content lines, a cancel button and a
 * commit button. Its views are bound in onCreate, which runs on the first show, so the text
 * setters work only after showDialog has been called; before that the bound fields are still null.
 * Either button dismisses the dialog. The commit button first notifies the registered
 * OnCommitListener, if one is set.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrotra.house.keeper.R;

public class ReplaceTableDialog extends Dialog {

	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.tv_content_one)
	TextView tv_content_one;

	@BindView(R.id.tv_content_two)
	TextView tv_content_two;

	public ReplaceTableDialog(@NonNull Context context) {
		// Delegates with theme 0; the two-argument constructor applies R.style.CustomDialogStyle
		// whatever theme is passed.
		this(context, 0);
	}

	public ReplaceTableDialog(@NonNull Context context, int themeResId) {
		super(context, R.style.CustomDialogStyle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		// The layout must be set before ButterKnife.bind, because binding looks the views up in
		// the window's decor view.
		setContentView(R.layout.layout_replace_table_dialog);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.gravity = Gravity.CENTER;
		ButterKnife.bind(this);
	}

	/**
	 * Null leaves the previous title text in place, while a non-null empty span still clears it.
	 */
	public void setContent(SpannableString content) {
		if (content == null) {
			return;
		}
		tv_title.setText(content);
	}

	/**
	 * Null and empty strings are both ignored, so this setter cannot blank the line; the same
	 * holds for setContentTwo.
	 */
	public void setContentOne(String content) {
		if (TextUtils.isEmpty(content)) {
			return;
		}
		tv_content_one.setText(content);
	}

	public void setContentTwo(String content) {
		if (TextUtils.isEmpty(content)) {
			return;
		}
		tv_content_two.setText(content);
	}

	@OnClick({
			R.id.btn_cancle, R.id.btn_commit
	})
	public void onClick(View view) {
		// Only commit has a case, so cancel goes straight to the shared dismissal below; the
		// listener runs before the dialog closes.
		switch (view.getId()) {
		case R.id.btn_commit:
			if (mListener != null) {
				mListener.onCommitClick();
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

	private OnCommitListener mListener;

	public interface OnCommitListener {
		public void onCommitClick();
	}

	public void setOnCommitListener(OnCommitListener listener) {
		this.mListener = listener;
	}

}
