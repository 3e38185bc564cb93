/*
 * Binds one guest of a short-rent order to a row. The name, mobile and ID number go through
 * NumberUtil masking helpers before display.
 */
package com.lorrotra.house.keeper.ui.short_rent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrotra.house.keeper.R
import com.lorrotra.house.keeper.ui.short_rent.model.ShortRentBillInfo
import com.lorrotra.house.keeper.utils.NumberUtil
import java.util.Locale

class TenantsInfoAdapter(layoutResId: Int) : BaseQuickAdapter<ShortRentBillInfo.GuestsBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder?, item: ShortRentBillInfo.GuestsBean?) {

        helper?.setText(R.id.tvBillPeopleName, NumberUtil.hideName(item?.guestName))
        helper?.setText(R.id.tvBillPeoplePhone, NumberUtil.hidePhoneNum(item?.guestMobile))
        helper?.setText(R.id.tvCardType, item?.guestIdTypeName)

        helper?.setText(R.id.tvCardNo, NumberUtil.hideId(item?.guestIdNumber))

        // With two or more guests, the heading gets the 1-based row position (layoutPosition 0
        // shows 1). With a single guest, it gets an empty string, so no number appears.
        helper?.setText(R.id.txt_live_info, String.format(Locale.CHINA, mContext.getString(R.string.live_people_info), if (data.size > 1) helper.layoutPosition + 1 else ""))
    }
}
