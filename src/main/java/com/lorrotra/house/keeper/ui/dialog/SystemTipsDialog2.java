/*
 * Centered notice dialog with a fixed layout and a single tv_i_know button that closes it; it has
 * no setters or listener. The button is wired in onCreate, which runs on the first showDialog.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrotra.house.keeper.R;

public class SystemTipsDialog2 extends Dialog {
	public SystemTipsDialog2(@NonNull Context context) {
		this(context, 0);
	}

	public SystemTipsDialog2(@NonNull Context context, int themeResId) {
		super(context, R.style.CustomDialogStyle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.layout_esystem_tips_dialog2);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.gravity = Gravity.CENTER;
		ButterKnife.bind(this);
	}

	@OnClick({
			R.id.tv_i_know
	})
	public void onClick(View view) {
		// Dismissal happens inside the case, so an id other than tv_i_know passed here leaves the
		// dialog open.
		switch (view.getId()) {
		case R.id.tv_i_know:
			cancleDialog();
			break;

		}
		
	}

	public void showDialog() {
		if (!isShowing()) {
			show();
		}
	}

	/**
	 * The isShowing guard makes this a no-op when the dialog is already hidden.
	 */
	public void cancleDialog() {
		if (isShowing()) {
			dismiss();
		}
	}

}
