/*
 * Shows a paged list of orders queried with status "5", filtered either by a picked month or by no
 * month, plus a fee total. The month and all filters, pull-to-refresh and the adapter's load-more
 * all call getFees with the shared currentMonth and page fields. The network callback checks
 * whether the adapter is mid load-more to decide between appending a page and replacing the list.
 * A failed load-more steps page back, so the next attempt asks for the same page again. Tapping a
 * row opens the bill detail screen for that order.
 */
package com.lorrotra.house.keeper.ui.short_rent

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.lorrotra.house.keeper.BaseActivity
import com.lorrotra.house.keeper.R
import com.lorrotra.house.keeper.ui.dialog.SystemTipsRoomFee
import com.lorrotra.house.keeper.ui.short_rent.adapter.RoomFeeAdapter
import com.lorrotra.house.keeper.ui.short_rent.model.RoomFeeListBean
import com.lorrotra.house.keeper.utils.DateUtil
import com.lorrotra.house.keeper.utils.SPreferenceUtil
import com.lorrotra.house.keeper.utils.TimePickerUtils
import com.lorrotra.house.keeper.utils.http.EasyHttp
import com.lorrotra.house.keeper.utils.http.callback.CallBack
import com.lorrotra.house.keeper.utils.http.exception.ApiException
import com.lorrotra.house.keeper.view.ToolbarView

import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout

import java.util.Date
import java.util.Locale

class ShortRentRoomFeeQueryActivity : BaseActivity() {
    private val tvMonth by lazy { findViewById<TextView>(R.id.tvMonth) }
    private val tvAll by lazy { findViewById<TextView>(R.id.tvAll) }
    private val totalAmount by lazy { findViewById<TextView>(R.id.totalAmount) }
    private val roomFeeList by lazy { findViewById<RecyclerView>(R.id.roomFeeList) }
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.refreshLayout) }
    val mAdapter: RoomFeeAdapter by lazy { RoomFeeAdapter(R.layout.room_fee_item) }
    /**
     * One-based page number shared by every loading path; the filters and refresh reset it to 1,
     * load-more raises it and a failed load-more lowers it again.
     */
    var page = 1
    val pageSize = 20
    /**
     * Sent as orderDate on every request; it starts at the current month and tvAll sets it to an
     * empty string.
     */
    private var currentMonth: String = DateUtil.getCurrenMonthNoPrefix()

    override fun getContentViewId() = R.layout.activity_short_rent_room_fee

    override fun initView() {
        mToolbarView.apply {
            setTitleText("房费查询")
            setShowRightIcon(R.drawable.ic_question)
            setOnRightClickListener(object : ToolbarView.OnRightClickListener {
                override fun onRightClick() {
                    SystemTipsRoomFee(mActivity).showDialog()
                }
            })
        }
        // The month filter starts selected because currentMonth starts at the current month.
        tvMonth.isSelected = true
        tvMonth.setOnClickListener {
            // page is reset only once a month is picked, so a cancelled pick keeps the current
            // paging position.
            tvMonth.isSelected = true
            tvAll.isSelected = false
            val utils = TimePickerUtils(mActivity)
            utils.initTimePickerForYM()
            utils.setOnClickTimeListener(object : TimePickerUtils.OnClickTimeListener {
                override fun onClickTime(date: Date?) {
                    val dateTimeEndMon = DateUtil.getDateTimeEndMon(date)
                    // The label shows "本月" when the picked month formats the same as the current
                    // month, otherwise the formatted month itself.
                    if (dateTimeEndMon == DateUtil.getCurrenMonth()) {
                        tvMonth.text = "本月"
                    } else {
                        tvMonth.text = dateTimeEndMon
                    }
                    currentMonth = DateUtil.getDateTimeEndMonNoPrefix(date)
                    page = 1
                    getFees(currentMonth, page, pageSize)
                    tvAll.isSelected = false
                }
            })
            utils.showTimeDialog(tvMonth)
        }
        tvAll.setOnClickListener {
            tvMonth.isSelected = false
            tvAll.isSelected = true
            currentMonth = ""
            page = 1
            getFees(currentMonth, page, pageSize)
        }
        roomFeeList.let {
            it.layoutManager = LinearLayoutManager(mActivity)
            it.adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.setClass(mActivity, ShortRentBillInfoActivity::class.java)
            // Row data is read from the adapter by position, and each value is sent as a string
            // extra.
            intent.putExtra("order_id", mAdapter.data[position].orderId.toString())
            intent.putExtra("order_status", mAdapter.data[position].orderStatus.toString())
            intent.putExtra("order_room_name", mAdapter.data[position].buildName + "-" + mAdapter.data[position].roomName)
            startActivity(intent)
        }
        // page is raised before the request, so onError has to undo the increment if the request
        // fails.
        mAdapter.setOnLoadMoreListener({
            page++
            getFees(currentMonth, page, pageSize)
        }, roomFeeList)
        refreshLayout.setOnRefreshListener {
            page = 1
            getFees(currentMonth, page, pageSize)
        }
        val inflater = LayoutInflater.from(mActivity)
        mAdapter.setEmptyView(inflater.inflate(R.layout.data_empty_view, roomFeeList.parent as ViewGroup, false))
        // The refresh layout's own load-more is off because paging is driven by the adapter's
        // load-more listener.
        refreshLayout.setEnableLoadMore(false)
    }

    override fun loadData() {
        // autoRefresh fires the refresh listener, so the first load goes through the same
        // page-reset path as a manual pull.
        refreshLayout.autoRefresh()
    }

    fun getFees(month: String, page: Int, pageSize: Int) {
        EasyHttp.post("worder/ getFinishOrderList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .params("orderDate", month)
                .params("orderStatus", "5")
                .params("page", page.toString())
                .params("pageSize", pageSize.toString())
                .execute(object : CallBack<RoomFeeListBean>() {
                    override fun onStart() {

                    }

                    override fun onCompleted() {

                    }

                    override fun onSuccess(bean: RoomFeeListBean?) {
                        refreshLayout.finishRefresh()
                        // isLoading is true only for a load-more request, which appends its page.
                        // Refreshes and filter changes replace the list and scroll back to the
                        // top.
                        if (mAdapter.isLoading) {
                            // orEmpty keeps addData from receiving null when the response or its
                            // list is missing.
                            mAdapter.addData(bean?.list.orEmpty().toMutableList())
                            mAdapter.loadMoreComplete()
                        } else {
                            mAdapter.setNewData(bean?.list)
                            roomFeeList.scrollToPosition(0)
                        }
                        // Only an empty or missing list ends load-more. A partial page still
                        // allows one more request, which then comes back empty.
                        if (bean?.list.isNullOrEmpty()) {
                            mAdapter.loadMoreEnd()
                        }
                        // The total is rewritten from every response, including load-more pages.
                        totalAmount.text = String.format(Locale.CHINA, "房费合计：¥%s", bean?.countRoomMoney)
                    }

                    override fun onError(e: ApiException?) {
                        // On failure the refresh spinner is stopped, and a failed refresh or
                        // filter load leaves the current list as it is.
                        refreshLayout.finishRefresh()
                        if (mAdapter.isLoading) {
                            // Qualified so it decrements the activity's page field rather than
                            // getFees' page parameter, which shadows it.
                            this@ShortRentRoomFeeQueryActivity.page--
                            mAdapter.loadMoreFail()
                        }
                    }
                })
    }
}
