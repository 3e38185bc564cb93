/*
 * Binds each room fee entry into a list row using the layout id given to the constructor. The row
 * shows the building and room name joined by a dash, the order number and order time with Chinese
 * labels, and the order amount.
 */
package com.lorrotra.house.keeper.ui.short_rent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrotra.house.keeper.R
import com.lorrotra.house.keeper.ui.short_rent.model.RoomFeeListBean
import com.lorrotra.house.keeper.utils.NumberUtil
import java.util.Locale

class RoomFeeAdapter(layoutResId: Int) : BaseQuickAdapter<RoomFeeListBean.ListBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder?, item: RoomFeeListBean.ListBean?) {
        helper?.setText(R.id.tv_fee_room_title, item?.buildName + "-" + item?.roomName)
        helper?.setText(R.id.bill_no, String.format(Locale.CHINA, "订单号：%s", item?.orderNo))

        helper?.setText(R.id.bill_date, String.format(Locale.CHINA, "订单时间：%s", item?.orderDate))

        // The amount always gets a leading plus sign. orderMoney is cast to Double before
        // NumberUtil.remainPoint2 formats it, so a row needs a non-null numeric amount.
        helper?.setText(R.id.billAmount, String.format(Locale.CHINA, "+%s", NumberUtil.remainPoint2(item?.orderMoney as Double)))
    }
}
