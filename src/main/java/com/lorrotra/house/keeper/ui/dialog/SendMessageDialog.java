/*
 * Centered dialog that asks for a phone number and hands a validated number to an
 * OnCommitListener. Views and two message strings are bound in onCreate, which runs on the first
 * show. Pressing either button hides the soft keyboard, and cancel always dismisses. Commit with a
 * listener set dismisses only after the number passes the empty and mobile-format checks.
 * Otherwise a centered toast appears and the dialog stays open so the entry can be corrected.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.utils.DeviceUtils;
import com.lorrotra.house.keeper.utils.RegexUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;

public class SendMessageDialog extends Dialog {

	@BindView(R.id.tv_content)
	TextView tv_content;

	@BindView(R.id.et_phone_number)
	EditText et_phone_number;

	/**
	 * Holds the Activity passed in, used as the context for the validation toasts.
	 */
	private Context context;

	@BindString(R.string.input_room_number)
	String input_room_number;

	@BindString(R.string.please_input_correct_phone_number)
	String correctPhoneNumber;

	public SendMessageDialog(@NonNull Activity context) {
		this(context, 0);
	}

	public SendMessageDialog(@NonNull Activity context, int themeResId) {
		super(context, R.style.CustomDialogStyle);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.layout_send_message_dialog);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.gravity = Gravity.CENTER;
		ButterKnife.bind(this);
	}

	@OnClick({
			R.id.btn_cancle, R.id.btn_commit
	})
	public void onClick(View view) {
		// Runs before the switch so the keyboard closes for both buttons, including when
		// validation returns early.
		DeviceUtils.hideKeyBoard(getContext());
		switch (view.getId()) {
		case R.id.btn_commit:
			// With no listener the number is neither read nor checked, and the dialog simply
			// closes.
			if (mListener != null) {
				String phoneNumber = et_phone_number.getText().toString();
				// An empty entry such as "" shows the input_room_number message and returns before
				// cancleDialog, keeping the dialog visible.
				if(TextUtils.isEmpty(phoneNumber)){
					ToastUtil.showToastCenter(context, input_room_number);
					return;
				}
				if(!RegexUtils.checkMobile(phoneNumber)){
					ToastUtil.showToastCenter(context,correctPhoneNumber);
					return;
				}
				// Reached only for a number accepted by RegexUtils.checkMobile; the break then
				// leads to dismissal.
				mListener.onClickListener(phoneNumber);
			}
			break;
		}
		cancleDialog();
	}

	/**
	 * Null or empty text leaves the content view unchanged.
	 */
	public void setContextText(String textString){
		if(!TextUtils.isEmpty(textString)){
			tv_content.setText(textString);
		}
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
		public void onClickListener(String content);
	}

	public void setOnCommitListener(OnCommitListener listener) {
		this.mListener = listener;
	}

}
