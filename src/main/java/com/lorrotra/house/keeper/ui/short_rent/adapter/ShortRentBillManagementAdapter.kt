/*
 * Binds one short-rent order to a list row. The title joins the building and room names with a
 * hyphen, and the three date lines each get a fixed label prefix. The status badge's text and
 * background drawable are chosen from the numeric order status.
 */
package com.lorrotra.house.keeper.ui.short_rent.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrotra.house.keeper.R
import com.lorrotra.house.keeper.ui.short_rent.model.BillManagementBean
import java.util.Locale

class ShortRentBillManagementAdapter(layoutResId: Int) : BaseQuickAdapter<BillManagementBean.ListBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: BillManagementBean.ListBean?) {
        // Java's %s prints "null" for a null argument, so a missing room name shows as, for
        // example, "A-null".
        helper?.setText(R.id.tv_bill_title, String.format(Locale.CHINA, "%s-%s", item?.buildName, item?.roomName))
        helper?.setText(R.id.check_in_date, String.format(Locale.CHINA, "预计入住:  %s", item?.checkInBeginTime))
        helper?.setText(R.id.check_out_date, String.format(Locale.CHINA, "预计离店:  %s", item?.checkInEndTime))
        helper?.setText(R.id.bill_date, String.format(Locale.CHINA, "订单时间:  %s", item?.orderDate))
        val tvBillStatus = helper?.getView<TextView>(R.id.bill_status)

        // Only statuses 1 to 5 set the badge. Any other value, or a null item, leaves the badge's
        // text and background as they were from the view's previous binding.
        when (item?.orderStatus) {
            1 -> {
                tvBillStatus?.text = mContext.resources.getText(R.string.reservation)
                tvBillStatus?.background = mContext.resources.getDrawable(R.drawable.shape_bill_status_reservation)
            }
            2 -> {
                tvBillStatus?.text = mContext.resources.getText(R.string.live_in)
                tvBillStatus?.background = mContext.resources.getDrawable(R.drawable.shape_bill_status_live_in)
            }
            3 -> {
                tvBillStatus?.text = mContext.resources.getText(R.string.checkout)
                tvBillStatus?.background = mContext.resources.getDrawable(R.drawable.shape_bill_status_check_out)
            }
            4 -> {
                tvBillStatus?.text = mContext.resources.getText(R.string.room_cancel)
                tvBillStatus?.background = mContext.resources.getDrawable(R.drawable.shape_bill_status_cancel)
            }
            5 -> {
                tvBillStatus?.text = mContext.resources.getText(R.string.order_complete)
                tvBillStatus?.background = mContext.resources.getDrawable(R.drawable.shape_bill_status_done)
            }
        }

    }

}
