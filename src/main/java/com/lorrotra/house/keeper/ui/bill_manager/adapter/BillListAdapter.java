/*
 * Renders bills as rows with address, date range and total fee, grouped under month headers. A row
 * shows its month header only when it is the first item in the data list with that month string,
 * so rows form visible groups only when bills of the same month sit next to each other.
 */
package com.lorrotra.house.keeper.ui.bill_manager.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.bill_manager.model.BillListBean;

import java.util.List;
import java.util.Locale;

public class BillListAdapter extends BaseQuickAdapter<BillListBean, BaseViewHolder> {
    public BillListAdapter(int layoutResId, @Nullable List<BillListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListBean item) {
        TextView date =  helper.getView(R.id.bill_date);
        // Show the month header only on the first item of each month
        if (helper.getLayoutPosition() == getPositionForSection(item.getBillMonthStr())){
            date.setText(item.getBillMonthStr());
            date.setVisibility(View.VISIBLE);
        }else {
            date.setVisibility(View.GONE);

        }
        helper.setText(R.id.room_name,item.getAddress());
        // Joins the begin and end dates with a hyphen between them.
        helper.setText(R.id.bill_start_end_date,String.format(Locale.CHINA,"%s-%s",item.getBeginDate(),item.getEndDate()));
        helper.setText(R.id.totalCount,"¥"+item.getRealityTotalFee());

    }

    /**
     * Scans from the top and returns the index of the first item whose month string equals the
     * argument, or -1 if none match, so each bind costs time in proportion to the list size.
     */
    private int getPositionForSection(String string){
        for (int i = 0; i < getItemCount(); i++) {
            if (mData.get(i).getBillMonthStr().equals(string)){
                return i;
            }
        }


        return -1;
    }
}
