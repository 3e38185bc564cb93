/*
 * Binds each meter-reading entry to a recycled row: the scale after NumberUtil.remainPoint2, the
 * reading time, a source label chosen by reportType, and a link_bill view shown only when the
 * entry has a bill.
 */
package com.lorrotra.house.keeper.ui.table_record.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrotra.house.keeper.R
import com.lorrotra.house.keeper.ui.table_record.model.MeteredListBean
import com.lorrotra.house.keeper.utils.NumberUtil

class MeteredRecordAdapter (layoutResId: Int, data: MutableList<MeteredListBean.ListBean>?) :
    BaseQuickAdapter<MeteredListBean.ListBean, BaseViewHolder>(layoutResId, data){

    override fun convert(helper: BaseViewHolder?, item: MeteredListBean.ListBean?) {
        // The item must not be null here, since the forced non-null access throws on null.
        helper?.setText(R.id.meter_amount,NumberUtil.remainPoint2(item!!.scale))
        helper?.setText(R.id.metered_date,item!!.readTime)
        val metered: TextView? = helper?.getView<TextView>(R.id.link_bill)
        // Any code other than 1, including a null item or reportType, gets the same 手抄 label as 2.
        when (item?.reportType){
            1 -> helper?.setText(R.id.meter_type,"智能表")
            2 -> helper?.setText(R.id.meter_type,"手抄")
            else -> {
                helper?.setText(R.id.meter_type,"手抄")
            }
        }
        if (item?.billId == 0){
            // INVISIBLE rather than GONE keeps the row's layout space whether or not a bill is
            // linked.
            metered?.visibility = View.INVISIBLE
        } else {
            metered?.visibility = View.VISIBLE
        }
    }


}
