/*
 * Centered dialog that collects a cost item name and a pay fee and reports both to a registered
 * listener when commit is pressed. onCreate sets the layout and then binds the views, so the bound
 * fields can be used only after the dialog has been created. On commit, an empty input shows a
 * toast and keeps the dialog open; otherwise the values are reported and the dialog closes.
 * showDialog and cancleDialog call show and dismiss only when the current showing state makes that
 * a change.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.utils.MyTextChangedListener;
import com.lorrotra.house.keeper.utils.ToastUtil;

public class AddCloseCostItemDialog extends Dialog {
    @BindView(R.id.et_add_cost_item)
    EditText et_add_cost_item;
    @BindView(R.id.et_pay_fee)
    EditText et_pay_fee;
    @BindView(R.id.btn_cancle)
    TextView tvCancle;
    @BindString(R.string.please_input_cost_item)
    String please_input_cost_item;
    @BindString(R.string.please_input__pay_fee)
    String please_input__pay_fee;

    @BindView(R.id.btn_commit)
    TextView btn_commit;
    /**
     * While this is null, commit skips validation entirely and just closes the dialog.
     */
    private OnCommitListener mListener;

    public AddCloseCostItemDialog(@NonNull Context context) {
        this(context, 0);
    }

    public AddCloseCostItemDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置点击窗口边缘即消失
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_add_close_cost_item_dialog);
        LayoutParams attributes = getWindow().getAttributes();
        //窗口居中
        attributes.gravity = Gravity.CENTER;
        // Binding has to follow setContentView because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        et_pay_fee.addTextChangedListener(new MyTextChangedListener(et_pay_fee));
    }


    @OnClick({R.id.btn_cancle, R.id.btn_commit})
    public void onClick(View v) {
        // Trimmed, so a name of only spaces counts as empty; the fee read below is not trimmed.
        String costItem = et_add_cost_item.getText().toString().trim();
        switch (v.getId()) {
            case R.id.btn_cancle: {
                cancleDialog();
                break;
            }
            case R.id.btn_commit: {
                if (mListener != null) {
                    if (TextUtils.isEmpty(costItem)) {
                        ToastUtil.showToastCenter(getContext(), please_input_cost_item);
                        return;
                    }
                    String payFee = et_pay_fee.getText().toString();
                    if (TextUtils.isEmpty(payFee)) {
                        ToastUtil.showToastCenter(getContext(), please_input__pay_fee);
                        return;
                    }
                    // Varargs call: the listener gets a two-element array, with the cost item
                    // first and the fee second.
                    mListener.onClickListener(costItem, payFee);
                }
                // Reached after a reported commit or when no listener is set; failed validation
                // returns earlier and leaves the dialog open.
                cancleDialog();
                break;
            }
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

    public void setOnCommitListener(OnCommitListener listener) {
        mListener = listener;
    }


    public interface OnCommitListener {
        /**
         * For this dialog, type[0] is the trimmed cost item and type[1] is the fee text as typed.
         */
        void onClickListener(String... type);
    }


}
