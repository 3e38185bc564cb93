/*
 * Centered dialog for entering a new fee for one fee item. setmTermListBean must be called before
 * show, because onCreate reads the item's title and fee. setModify may come after show, since it
 * is read only at commit. On commit, text that parses as a number becomes the fee, the displayed
 * previous fee becomes the old fee, and the callback gets the position and the item.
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

public class BillModifyListDialog extends Dialog {

    @BindView(R.id.edt_modify_new)
    EditText edtModifyNew;
    @BindView(R.id.tv_modify_old)
    TextView tvModifyOld;
    @BindView(R.id.btn_cancel)
    TextView tvCancel;
    @BindView(R.id.btn_commit)
    TextView tvCommit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private int position;
    public BillModifyListDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
    }
    private UpdateModify modify;
    private BillModifyDetailBean.FeeListBean mTermListBean;

    public void setmTermListBean(BillModifyDetailBean.FeeListBean mTermListBean) {
        this.mTermListBean = mTermListBean;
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
        setContentView(R.layout.layout_modify_list_dialog);

        getWindow().getAttributes().gravity = Gravity.CENTER;
        ButterKnife.bind(this);
        // The resource string is a format pattern that the item title is inserted into.
        tvTitle.setText(String.format(getContext().getResources().getString(R.string.bill_modify_dialog),mTermListBean.getTitle()));
        tvModifyOld.setText(mTermListBean.getFee()+"");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore input that is not a number; the fee is later summed as a double
                try {
                    // The parse only validates; the raw text is stored, so "12.50" stays "12.50"
                    // rather than becoming 12.5.
                    Double.parseDouble(edtModifyNew.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
              mTermListBean.setFee(edtModifyNew.getText().toString());
              // tvModifyOld still holds the fee as it was when the dialog opened, so it becomes
              // the old fee.
              mTermListBean.setOldFee(tvModifyOld.getText().toString());
                // modify must have been set before commit; it is called without a null check.
                modify.updateModify(position,mTermListBean);
                dismiss();
            }
        });

    }

    public interface UpdateModify{
        void updateModify(int position,BillModifyDetailBean.FeeListBean bean);

    }
}
