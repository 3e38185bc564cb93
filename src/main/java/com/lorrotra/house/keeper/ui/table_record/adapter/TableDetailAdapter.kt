/*
 * Binds each bill entry of a meter detail to a row, showing only its title in meter_bill_name; no
 * other field of the bean is displayed.
 */
package com.lorrotra.house.keeper.ui.table_record.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrotra.house.keeper.R
import com.lorrotra.house.keeper.ui.table_record.model.MeterDetailBean

class TableDetailAdapter (layoutResId: Int, data: MutableList<MeterDetailBean.BillsBean>?) :
    BaseQuickAdapter<MeterDetailBean.BillsBean, BaseViewHolder>(layoutResId, data){

    override fun convert(helper: BaseViewHolder?, item: MeterDetailBean.BillsBean?) {
        helper?.setText(R.id.meter_bill_name,item?.title)
    }
}
