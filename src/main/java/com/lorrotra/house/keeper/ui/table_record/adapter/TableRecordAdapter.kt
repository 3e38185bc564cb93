/*
 * Binds each meter record to a row, showing a meter kind name picked from its type code and its
 * scale as text.
 */
package com.lorrotra.house.keeper.ui.table_record.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrotra.house.keeper.R
import com.lorrotra.house.keeper.ui.table_record.model.MeterRecordListBean

class TableRecordAdapter  (layoutResId: Int, data: MutableList<MeterRecordListBean>?) :
    BaseQuickAdapter<MeterRecordListBean, BaseViewHolder>(layoutResId, data){

    override fun convert(helper: BaseViewHolder?, item: MeterRecordListBean?) {
        // Types 1 to 4 give the water, electricity, hot-water and gas meter names; any other code
        // leaves tv_meter_name with whatever text the recycled row last held.
        when (item?.type){
            1 -> helper?.setText(R.id.tv_meter_name,"水表")
            2 -> helper?.setText(R.id.tv_meter_name,"电表")
            3 -> helper?.setText(R.id.tv_meter_name,"热水表")
            4 -> helper?.setText(R.id.tv_meter_name,"燃气表")
        }
        helper?.setText(R.id.tv_meter_amount,item?.scale)
    }


}
