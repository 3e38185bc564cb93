/*
 * Centered single-button tip dialog with a title and content. Tapping tv_auth calls the optional
 * OnAuthClickListener and then dismisses. Views are bound in onCreate, which runs on the first
 * show, so the setters, the color call and the two getters all need showDialog to have been called
 * first. Callers can hide the title, recolor the content, or reach the content view to adjust it
 * directly.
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

public class SystemTipsDialog extends Dialog {

	@BindView(R.id.tv_content)
	TextView tv_content;

	@BindView(R.id.tv_auth)
	TextView tv_auth;

	@BindView(R.id.tv_title)
	TextView tv_title;

	public SystemTipsDialog(@NonNull Context context) {
		this(context, 0);
	}

	public SystemTipsDialog(@NonNull Context context, int themeResId) {
		super(context, R.style.CustomDialogStyle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.layout_esystem_tips_dialog);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.gravity = Gravity.CENTER;
		ButterKnife.bind(this);
	}

	public void setTitle(String content) {
		if (content == null) {
			return;
		}
		tv_title.setText(content);
	}

	/**
	 * GONE removes the title from the layout so the content moves up; no method here makes it
	 * visible again.
	 */
	public void setHiddleTitle() {
		tv_title.setVisibility(View.GONE);
	}

	public void setContent(String content) {
		if (content == null) {
			return;
		}
		tv_content.setText(content);
	}

	/**
	 * resorId must be a color resource resolvable through the given context's resources, or
	 * getColor throws.
	 */
	public void setContentColor(Context context, int resorId) {
		tv_content.setTextColor(context.getResources().getColor(resorId));
	}

	/**
	 * Returns the same view as getContextTextView.
	 */
	public TextView getContent() {
		return tv_content;
	}

	/**
	 * Null or empty text keeps the current button label.
	 */
	public void setComminText(String content) {
		if (TextUtils.isEmpty(content)) {
			return;
		}
		tv_auth.setText(content);
	}

	public TextView getContextTextView() {
		return tv_content;
	}

	@OnClick({
			R.id.tv_auth
	})
	public void onClick(View view) {
		// Only tv_auth is bound to this handler, so the case matches, the listener runs, and the
		// dialog then closes.
		switch (view.getId()) {
		case R.id.tv_auth:
			if (mListener != null) {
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

	public void setOnAuthClickListener(OnAuthClickListener listener) {
		this.mListener = listener;
	}

}
