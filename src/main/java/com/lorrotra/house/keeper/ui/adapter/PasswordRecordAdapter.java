/*
 * Binds each issued password record to a row of four text fields; only the status is turned into a
 * localized label.
 */
package com.lorrotra.house.keeper.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.password.PasswordRecordBean;

import java.util.List;

/**
 * The rows of the viewing passwords issued: visitor, room, window and whether it is in effect.
 */
public class PasswordRecordAdapter extends BaseQuickAdapter<PasswordRecordBean.ListBean, BaseViewHolder> {

    public PasswordRecordAdapter(int layoutResId, List<PasswordRecordBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PasswordRecordBean.ListBean item) {
        // The window is start and end joined by a dash, so a start of "A" and an end of "B" shows
        // "A-B"; status 1 shows the effect string, and any other value shows no_effect.
        helper.setText(R.id.tv_visitor, item.getVisitor())
                .setText(R.id.tv_house_name, item.getHouseName())
                .setText(R.id.tv_valid_time, item.getStartTime() + "-" + item.getEndTime())
                .setText(R.id.tv_status, helper.itemView.getContext().getString(
                        item.getStatus() == 1 ? R.string.effect : R.string.no_effect));
    }
}
