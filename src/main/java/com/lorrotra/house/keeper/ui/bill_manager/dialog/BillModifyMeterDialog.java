/*
 * Centered dialog for correcting the previous and current meter readings of a metered fee item.
 * setmTermListBean must be called before show, because onCreate displays the item's title, both
 * readings and the unit. On commit, both fields must parse as doubles. The values are then written
 * into the item, the optional callback gets the position and the item, and the dialog closes.
 */
package com.lorrotra.house.keeper.ui.bill_manager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.bill_manager.model.BillModifyDetailBean;

public class BillModifyMeterDialog extends Dialog {

    @BindView(R.id.tv_last_meter)
    TextView tvLastMeter;
    /**
     * Holds the new previous reading, which is written to beginScale on commit.
     */
    @BindView(R.id.edt_modify_new)
    EditText edtLastMeterNew;
    @BindView(R.id.tv_current_meter)
    TextView tvCurrentMeter;
    @BindView(R.id.edt_current_meter)
    EditText edtCurrentMeter;
    @BindView(R.id.btn_cancel)
    TextView tvCancel;
    @BindView(R.id.btn_commit)
    TextView tvCommit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    private int position;
    private UpdateModify modify;
    private BillModifyDetailBean.FeeListBean mTermListBean;

    public void setmTermListBean(BillModifyDetailBean.FeeListBean mTermListBean) {
        this.mTermListBean = mTermListBean;
    }
    public BillModifyMeterDialog(@NonNull Context context) {

        super(context, R.style.CustomDialogStyle);
    }

    public void setModify(UpdateModify modify) {
        this.modify = modify;
    }



    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.layout_modify_meter_dialog);

        getWindow().getAttributes().gravity = Gravity.CENTER;
        ButterKnife.bind(this);
        tvTitle.setText(String.format(getContext().getResources().getString(R.string.bill_modify_meter),mTermListBean.getTitle()));
        // Appending "" turns the numeric reading into text, so 20.0 shows "20.0".
        tvLastMeter.setText(mTermListBean.getBeginScale()+"");
        tvCurrentMeter.setText(mTermListBean.getEndScale()+"");
        tvUnit.setText(mTermListBean.getUnitsName());
        tvCancel.setOnClickListener((view) -> {
            dismiss();
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If a field fails to parse, the stack trace is printed and the dialog stays open.
                // The begin reading is written before the end field is parsed, so a bad second
                // field leaves the item with the new begin reading only.
                try {

                mTermListBean.setBeginScale(Double.parseDouble(edtLastMeterNew.getText().toString()));
                mTermListBean. setEndScale(Double.parseDouble(edtCurrentMeter.getText().toString()));

                // The null check lets the dialog be committed without a registered callback.
                if (modify != null) {
                    modify.updateModify(position, mTermListBean);
                }
                    dismiss();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            }
        });


    }

    public interface UpdateModify{
        void updateModify(int position, BillModifyDetailBean.FeeListBean bean);

    }
}
