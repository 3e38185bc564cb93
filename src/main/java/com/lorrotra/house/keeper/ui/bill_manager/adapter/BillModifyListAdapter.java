/*
 * Shows an editable list of fee items for a bill and keeps a running total. A row's fee is changed
 * through BillModifyListDialog and its meter readings through BillModifyMeterDialog; a row with
 * optType 2 can be deleted after confirmation. Both dialogs write into the bound item itself and
 * then call back here. After a fee edit or a deletion, refreshItemCost sums every fee and hands
 * the total to the listener.
 */
package com.lorrotra.house.keeper.ui.bill_manager.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.bill_manager.dialog.BillModifyListDialog;
import com.lorrotra.house.keeper.ui.bill_manager.dialog.BillModifyMeterDialog;
import com.lorrotra.house.keeper.ui.bill_manager.model.BillModifyDetailBean;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class BillModifyListAdapter extends BaseQuickAdapter<BillModifyDetailBean.FeeListBean, BaseViewHolder> {

    /**
     * Receives the recomputed total; if it stays null, refreshItemCost computes but reports
     * nothing.
     */
    private setTotalCountListner mListner;

    /**
     * Items whose fee was changed through the list dialog, so their old amount is shown when bound.
     */
    private final Set<BillModifyDetailBean.FeeListBean> mEditedItems = Collections.newSetFromMap(new IdentityHashMap<>());

    public BillModifyListAdapter(int layoutResId, @Nullable List<BillModifyDetailBean.FeeListBean> data) {
        super(layoutResId, data);
    }

    public void setmListner(setTotalCountListner mListner) {
        this.mListner = mListner;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillModifyDetailBean.FeeListBean item) {
        TextView label = helper.getView(R.id.bill_modify_item_label);
        TextView oldMoney = helper.getView(R.id.bill_modify_item_old_money);
        TextView remark = helper.getView(R.id.bill_modify_remark);
        ImageView edit = helper.getView(R.id.bill_modify_item_edit);
        ImageView delete = helper.getView(R.id.bill_modify_item_delete);
        TextView modifyMeter = helper.getView(R.id.modify_meter);
        // Membership is by object identity, so only the same bean that went through the fee dialog
        // shows its old amount. INVISIBLE keeps the field's space reserved.
        if (mEditedItems.contains(item)) {
            oldMoney.setVisibility(View.VISIBLE);
            oldMoney.setText(String.format("(原：¥%s)", item.getOldFee()));
        } else {
            oldMoney.setVisibility(View.INVISIBLE);
        }
        // The meter dialog has already written the readings into this same item. The callback
        // marks it optType 1 with the label "修改" and rebinds the row at the position captured when
        // the dialog opened; the fee is untouched, so the total is not refreshed.
        modifyMeter.setOnClickListener(view -> {
            BillModifyMeterDialog dialog = new BillModifyMeterDialog(mContext);
            dialog.setmTermListBean(item);
            dialog.setPosition(helper.getLayoutPosition());
            dialog.show();
            dialog.setModify((position, bean) -> {
                item.setBeginScale(bean.getBeginScale());
                item   .setEndScale(bean.getEndScale());
                item.         setOptType(1);
                item          .setChangeStr("修改");
                label.setVisibility(View.VISIBLE);
                notifyItemChanged(position);
            });
        });


        helper.setText(R.id.bill_modify_item_name, item.getTitle());
        helper.setText(R.id.bill_modify_item_money, "¥" + item.getFee());
        // getIfScale must be non-null; only "1" shows the meter button and the reading remark.
        if (item.getIfScale().equals("1")) {
            modifyMeter.setVisibility(View.VISIBLE);
        } else {
            modifyMeter.setVisibility(View.GONE);

        }
        if (item.getIfScale().equals("1")) {
            remark.setVisibility(View.VISIBLE);
            // With end 35.0, begin 20.0 and unit "m3", this reads "本期35.0m3,上期20.0m3".
            remark.setText(String.format("本期%s,上期%s", item.getEndScale() + item.getUnitsName(), item.getBeginScale() + item.getUnitsName()));
        } else {
            remark.setVisibility(View.GONE);
        }

        // optType 1 and 2 both show the change label, but only 2 shows the delete button.
        if (item.getOptType() == 1 || item.getOptType() == 2) {
            label.setVisibility(View.VISIBLE);
            label.setText(item.getChangeStr());
            if (item.getOptType() == 2) {
                delete.setVisibility(View.VISIBLE);

            } else {
                delete.setVisibility(View.GONE);
            }

        } else {
            delete.setVisibility(View.GONE);
            label.setVisibility(View.GONE);
        }

        // On confirm, the row at its current layout position is removed from mData, the whole list
        // is redrawn, and the total is recomputed without that fee.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonDialog dialog = new CommonDialog(mContext);
                dialog.showDialog();
                dialog.setTitle("确定删除？");
                dialog.setOnCancleListener(new CommonDialog.OnCancleListener() {
                    @Override
                    public void onCanclClick() {
                        dialog.cancleDialog();
                    }
                });

                dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        mData.remove(helper.getLayoutPosition());
                        BillModifyListAdapter.this.notifyDataSetChanged();
                        refreshItemCost();

                    }
                });
            }
        });

        // The fee dialog has already stored the new fee and the old fee on the item. This callback
        // updates the visible row directly, records the item as edited so later rebinds keep the
        // old amount, and recomputes the total.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BillModifyListDialog dialog = new BillModifyListDialog(mContext);
                dialog.setmTermListBean(item);
                dialog.setPosition(helper.getLayoutPosition());
                dialog.show();
                dialog.setModify(new BillModifyListDialog.UpdateModify() {
                    @Override
                    public void updateModify(int position, BillModifyDetailBean.FeeListBean bean) {

                        mEditedItems.add(item);
                        oldMoney.setVisibility(View.VISIBLE);
                        oldMoney.setText(String.format("(原：¥%s)", item.getOldFee()));
                        helper.setText(R.id.bill_modify_item_money, "¥" + item.getFee());
                        label.setVisibility(View.VISIBLE);
                        item.setOptType(1);
                        label.setText("修改");
                        refreshItemCost();

                    }
                });

            }
        });


    }

    /**
     * Parses each fee as a double and reports the sum as a string: "100" and "25.5" give "125.5",
     * and an empty list gives "0.0". A null or non-numeric fee throws.
     */
    public void refreshItemCost() {
        double totalCount = 0;
        for (BillModifyDetailBean.FeeListBean itemss : mData) {
            totalCount += Double.parseDouble(itemss.getFee());

        }
        if (mListner != null) {
            mListner.totalCount("" + totalCount);

        }
    }

    /**
     * Same sum as refreshItemCost, returned without notifying the listener.
     */
    public double getTotalCount() {
        double totalCount = 0;
        for (BillModifyDetailBean.FeeListBean itemss : mData) {
            totalCount += Double.parseDouble(itemss.getFee());

        }
        return totalCount;

    }

    public interface setTotalCountListner {
        void totalCount(String totalCount);
    }
}
