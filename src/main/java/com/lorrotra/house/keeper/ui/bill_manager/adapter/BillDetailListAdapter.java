/*
 * Binds each term of a bill detail into one list row: the name and the yen-prefixed amount always
 * appear, while the term tip, the change label and the old amount appear only when the item
 * supplies them.
 */
package com.lorrotra.house.keeper.ui.bill_manager.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.bill_manager.model.BillDetailBean;

import java.util.List;

public class BillDetailListAdapter extends BaseQuickAdapter<BillDetailBean.TermListBean, BaseViewHolder> {
    public BillDetailListAdapter(int layoutResId, @Nullable List<BillDetailBean.TermListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetailBean.TermListBean item) {
        TextView label = helper.getView(R.id.bill_label);
        TextView money = helper.getView(R.id.bill_old_cost_money);
        TextView tip = helper.getView(R.id.bill_cost_tip);
        helper.setText(R.id.bill_cost_name,item.getName());
        helper.setText(R.id.bill_cost_money,"¥"+item.getAmount());
        // getTermStr must not be null here because equals is called on it, and an empty string
        // hides the tip.
        tip.setVisibility(item.getTermStr().equals("")?View.GONE:View.VISIBLE);
        tip.setText(item.getTermStr());
        if (item.getChangeStr() == null||item.getChangeStr().equals("")) {
            label.setVisibility(View.GONE);
        } else {
            label.setText(item.getChangeStr());

        }
        // A null old amount hides the field; otherwise it reads "(原：¥" plus the amount plus ")",
        // so 120 shows "(原：¥120)".
        if (item.getOldAmount() == null){
          money.setVisibility(View.GONE);
        }else {
            money. setText(String.format("(原：¥%s)",item.getOldAmount()));

        }

    }
}
