/*
 * Shows one short-rent order: the room title comes straight from the launching Intent, and the
 * rest comes from a POST to worder/getoneorder. loadData reads three string extras, sets the
 * title, then sends the order id and status with the stored user id and access token. onSuccess
 * writes the order fields, then uses the returned orderStatus to choose the visible sections and
 * the status badge. The lazily built tenantsAdapter is shared: initView attaches it to the guest
 * list and onSuccess fills it with guests.
 */
package com.lorrotra.house.keeper.ui.short_rent

import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.lorrotra.house.keeper.BaseActivity
import com.lorrotra.house.keeper.R
import com.lorrotra.house.keeper.ui.short_rent.adapter.TenantsInfoAdapter
import com.lorrotra.house.keeper.ui.short_rent.model.ShortRentBillInfo
import com.lorrotra.house.keeper.utils.NumberUtil
import com.lorrotra.house.keeper.utils.SPreferenceUtil
import com.lorrotra.house.keeper.utils.http.EasyHttp
import com.lorrotra.house.keeper.utils.http.callback.CallBack
import com.lorrotra.house.keeper.utils.http.exception.ApiException

import java.util.Locale

class ShortRentBillInfoActivity : BaseActivity() {
    /**
     * Built on first access, so whichever of initView or onSuccess touches it first creates it and
     * the other gets the same instance; rows use short_rent_people_item.
     */
    val tenantsAdapter by lazy {
        TenantsInfoAdapter(R.layout.short_rent_people_item)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_short_rent_bill_info
    }

    override fun loadData() {
        // Extras may be null if the caller leaves them out; orderId then goes through toString()
        // and is sent as the text null.
        val orderId = intent.getStringExtra("order_id")
        val orderStatus = intent.getStringExtra("order_status")
        val orderRoomNames = intent.getStringExtra("order_room_name")

        var billTitle = findViewById<TextView>(R.id.billTitle)
        // Set before the request, so it shows even when the call fails; order_room_name "A101"
        // gives 房间:A101.
        billTitle.text = String.format(Locale.CHINA, "房间:%s", orderRoomNames)

        // Both headers fall back to an empty string, so with nothing stored the request still goes
        // out with empty User-Id and Access-Token values.
        EasyHttp.post("worder/getoneorder")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .params("orderId", orderId.toString())
                .params("orderStatus", orderStatus?.toString())
                .execute(object : CallBack<ShortRentBillInfo>() {
                    // The start, completion and error hooks are empty, so a failed request leaves
                    // every field but the title as the layout defines it.
                    override fun onStart() {

                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: ApiException?) {
                    }

                    override fun onSuccess(shortRentBillInfo: ShortRentBillInfo?) {
                        // Safe calls mean a null body or order sets these texts to null instead of
                        // throwing; name and phone pass through NumberUtil helpers first.
                        findViewById<TextView>(R.id.tvReservationPeople).text = NumberUtil.hideName(shortRentBillInfo?.order?.reserveName)
                        findViewById<TextView>(R.id.tvReservationPhone).text = NumberUtil.hidePhoneNum(shortRentBillInfo?.order?.reservePhone)
                        // Uses the default locale and two decimals, e.g. an orderMoney of 128.5
                        // shows as ¥ 128.50.
                        findViewById<TextView>(R.id.tvBillMoney).text = String.format("¥ %.2f", shortRentBillInfo?.order?.orderMoney)
                        findViewById<TextView>(R.id.tvBillSource).text = shortRentBillInfo?.order?.orderSource
                        findViewById<TextView>(R.id.tvBillNo).text = shortRentBillInfo?.order?.orderNo
                        findViewById<TextView>(R.id.tvBillCheckIn).text = shortRentBillInfo?.order?.checkInBeginTime
                        findViewById<TextView>(R.id.tvBillCheckOut).text = shortRentBillInfo?.order?.checkInEndTime
                        findViewById<TextView>(R.id.tvRemark).text = shortRentBillInfo?.order?.remark

                        // Codes 1 to 5 each pick the hidden sections and the badge text and
                        // drawable; any other value, null included, keeps the raw remark and
                        // leaves every section and the badge as laid out.
                        when (shortRentBillInfo?.order?.orderStatus) {
                            // 已预订
                            1 -> {
                                // For a reservation the check-out row, guest list and actual-time
                                // block are hidden and no guests are loaded.
                                findViewById<View>(R.id.lin_check_out).visibility = View.GONE
                                findViewById<RecyclerView>(R.id.tenantsList).visibility = View.GONE
                                findViewById<ConstraintLayout>(R.id.const_actual_time).visibility = View.GONE
                                // The remark set above becomes 无 only when exactly empty; the !!
                                // cannot throw here because matching a status already proved the
                                // body and order non-null.
                                findViewById<TextView>(R.id.tvRemark).text = if (shortRentBillInfo!!.order.remark.equals(""))
                                    "无"
                                else
                                    shortRentBillInfo?.order?.remark
                                findViewById<TextView>(R.id.orderStatus)?.text = mActivity.resources.getText(R.string
                                        .reservation)
                                findViewById<TextView>(R.id.orderStatus)?.background = mActivity.resources.getDrawable(R.drawable
                                        .shape_bill_status_reservation)
                            }
                            //已入住
                            2 -> {
                                // Checked-in is the only case that hides no section; it also fills
                                // the actual check-in time from realChechInTime.
                                tenantsAdapter.setNewData(shortRentBillInfo?.guests)
                                findViewById<TextView>(R.id.tvActualCheckInTime).text = shortRentBillInfo?.order?.realChechInTime
                                findViewById<TextView>(R.id.tvRemark).text = if (shortRentBillInfo!!.order.remark.equals(""))
                                    "无"
                                else
                                    shortRentBillInfo?.order?.remark
                                findViewById<TextView>(R.id.orderStatus)?.text = mActivity.resources.getText(R.string.live_in)
                                findViewById<TextView>(R.id.orderStatus)?.background = mActivity.resources.getDrawable(R.drawable
                                        .shape_bill_status_live_in)
                            }
                            //已离店
                            3 -> {
                                findViewById<TextView>(R.id.tvRemark).text = if (shortRentBillInfo!!.order.remark.equals(""))
                                    "无"
                                else
                                    shortRentBillInfo?.order?.remark
                                // Checked-out orders keep the guest list but hide the actual-time
                                // block and the check-in time row.
                                tenantsAdapter.setNewData(shortRentBillInfo?.guests)
                                findViewById<ConstraintLayout>(R.id.const_actual_time).visibility = View.GONE
                                findViewById<TextView>(R.id.orderStatus)?.text = mActivity.resources.getText(R.string.checkout)
                                findViewById<TextView>(R.id.orderStatus)?.background = mActivity.resources.getDrawable(R.drawable
                                        .shape_bill_status_check_out)
                                findViewById<View>(R.id.lin_check_in_time).visibility = View.GONE

                            }
                            //已取消
                            4 -> {
                                findViewById<TextView>(R.id.tvRemark).text = if (shortRentBillInfo!!.order.remark.equals(""))
                                    "无"
                                else
                                    shortRentBillInfo?.order?.remark
                                // Hides the same three sections as a reservation; only the badge
                                // differs.
                                findViewById<View>(R.id.lin_check_out).visibility = View.GONE
                                findViewById<RecyclerView>(R.id.tenantsList).visibility = View.GONE
                                findViewById<ConstraintLayout>(R.id.const_actual_time).visibility = View.GONE
                                findViewById<TextView>(R.id.orderStatus)?.text = mActivity.resources.getText(R.string
                                        .room_cancel)
                                findViewById<TextView>(R.id.orderStatus)?.background = mActivity.resources.getDrawable(R.drawable
                                        .shape_bill_status_cancel)

                            }
                            //已完成
                            5 -> {
                                findViewById<TextView>(R.id.tvRemark).text = if (shortRentBillInfo!!.order.remark.equals(""))
                                    "无"
                                else
                                    shortRentBillInfo?.order?.remark
                                // Laid out like a checked-out order, with guests shown and both
                                // time sections hidden, but with its own badge.
                                findViewById<View>(R.id.lin_check_in_time).visibility = View.GONE
                                tenantsAdapter.setNewData(shortRentBillInfo?.guests)
                                findViewById<ConstraintLayout>(R.id.const_actual_time).visibility = View.GONE
                                findViewById<TextView>(R.id.orderStatus)?.text = mActivity.resources.getText(R.string.order_complete)
                                findViewById<TextView>(R.id.orderStatus)?.background = mActivity.resources.getDrawable(R.drawable
                                        .shape_bill_status_done)
                            }
                        }


                    }

                })
    }

    /**
     * The list stays empty until onSuccess hands guests to the shared adapter.
     */
    override fun initView() {
        mToolbarView.setTitleText("订单信息")
        mToolbarView.setHiddenRightView()
        var layoutManager = LinearLayoutManager(mActivity)
        findViewById<RecyclerView>(R.id.tenantsList).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.tenantsList).adapter = tenantsAdapter
    }
}
