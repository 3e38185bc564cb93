/*
 * Binds a room's bills into rows showing the month title, the period, the amount and a state icon
 * chosen from the bill's result code.
 */
package com.lorrotra.house.keeper.ui.bill_manager.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.bill_manager.model.BillListBean;

import java.util.List;
import java.util.Locale;

public class BillRoomListAdapter extends BaseQuickAdapter<BillListBean, BaseViewHolder> {
    public BillRoomListAdapter(int layoutResId, @Nullable List<BillListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListBean item) {
        helper.setText(R.id.room_bill_title, item.getBillMonthStr());
        // Each label is followed by three spaces: "周期" comes before the begin-end range and "金额"
        // before the fee.
        helper.setText(R.id.bill_recycle, String.format(Locale.CHINA, "周期   %s-%s", item.getBeginDate(), item.getEndDate()));
        helper.setText(R.id.bill_money, String.format("金额   %s", item.getRealityTotalFee()));
        // Only result codes 0, 1, 2 and 101 pick an icon here; any other code sets no image in
        // this method.
        switch (item.getResult()) {
            case 0:
                helper.setImageResource(R.id.img_state, R.drawable.half_reciving);
                break;
            case 1:
                helper.setImageResource(R.id.img_state, R.drawable.half_recived);
                break;
            case 2:
                helper.setImageResource(R.id.img_state, R.drawable.half_cancle);
                break;
            case 101:
                helper.setImageResource(R.id.img_state, R.drawable.bill_due);
                break;
        }
    }
}
