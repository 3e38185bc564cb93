/*
 * Shows a paged list of short-rent orders, filtered by the "type" string in the fragment
 * arguments, and opens a detail screen when an order is tapped. Pull-to-refresh resets page to 1
 * and reloads. The adapter's load-more callback advances page and fetches the next one.
 * requestOrderList posts each request with stored user headers. Its callback checks the adapter's
 * isLoading flag to decide whether the result replaces the list or is appended, and page is rolled
 * back when a load-more request fails.
 */
package com.lorrotra.house.keeper.ui.short_rent.fragment

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorrotra.house.keeper.BaseFragment
import com.lorrotra.house.keeper.R
import com.lorrotra.house.keeper.ui.short_rent.ShortRentBillInfoActivity
import com.lorrotra.house.keeper.ui.short_rent.adapter.ShortRentBillManagementAdapter
import com.lorrotra.house.keeper.ui.short_rent.model.BillManagementBean
import com.lorrotra.house.keeper.utils.SPreferenceUtil
import com.lorrotra.house.keeper.utils.http.EasyHttp
import com.lorrotra.house.keeper.utils.http.callback.CallBack
import com.lorrotra.house.keeper.utils.http.exception.ApiException
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout

class BillManagementFragment : BaseFragment() {

    override fun getContentViewId(): Int {
        return R.layout.fragment_bill_search
    }

    var totalPage: Int = 0
        private set
    /**
     * Number of the most recently requested page. Refresh sets it to 1, load-more increments it
     * before requesting, and a failed load-more decrements it again.
     */
    var page: Int = 1
    val pageSize: Int = 30
    val mAdapter: ShortRentBillManagementAdapter by lazy {
        ShortRentBillManagementAdapter(R.layout.short_rent_bill_management_item)
    }

    override fun initView(view: View?) {
        view?.findViewById<RecyclerView>(R.id.orderList)?.layoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.orderList)?.adapter = mAdapter
        // Inflated against the RecyclerView's parent so it gets matching layout params, but left
        // unattached. The adapter shows it when its data is empty.
        val view1 = LayoutInflater.from(mActivity).inflate(R.layout.data_empty_view, view?.findViewById<RecyclerView>(R.id.orderList)?.parent as ViewGroup, false)
        mAdapter.emptyView = view1
        // Reads the tapped order from mAdapter.data by position and passes its id and status to
        // the detail screen as strings.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            this.startActivity(Intent().apply {
                setClass(mActivity, ShortRentBillInfoActivity::class.java)
                putExtra("order_id", mAdapter.data[position].orderId.toString())
                putExtra("order_status", mAdapter.data[position].orderStatus.toString())
                //put buildingName - roomName in order_room_name
                putExtra("order_room_name", String.format("%s-%s", mAdapter.data[position].buildName, mAdapter.data[position].roomName))
            })
        }


        mAdapter.setEnableLoadMore(true)
        // page is incremented before the request, so after page 1 the next scroll to the end asks
        // for page 2.
        mAdapter.setOnLoadMoreListener({
            page += 1
            requestOrderList(page)
        }, view?.findViewById(R.id.orderList))

    }

    override fun loadData() {
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            page = 1
            requestOrderList(page)
        }
        // Load-more on the refresh layout is turned off, so paging only happens through the
        // adapter's own load-more footer.
        view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)

    }

    /**
     * The page parameter shadows the field. arguments!! throws if the fragment was created without
     * arguments.
     */
    fun requestOrderList(page: Int) {
        EasyHttp.post("worder/getOrderListForPage")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .params("page", page.toString())
                .params("pageSize", pageSize.toString())
                .params("orderStatus", arguments!!.getString("type"))
                .execute(object : CallBack<BillManagementBean>() {
                    override fun onSuccess(t: BillManagementBean?) {

                        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                        // isLoading is true while an adapter load-more is running. In that case
                        // the new page is appended and the footer completed. Otherwise the
                        // response comes from a refresh and replaces the whole list.
                        if (mAdapter.isLoading) {
                            t?.list?.let { mAdapter.addData(it) }
                            mAdapter.loadMoreComplete()
                        } else {
                            mAdapter.setNewData(t?.list)
                        }
                        // A null or empty list ends paging through loadMoreEnd. A non-empty page
                        // of any size keeps paging on, so the end is only found by a later empty
                        // page.
                        if (t?.list?.isNotEmpty() != true) {
                            mAdapter.loadMoreEnd()
                        }
                    }

                    override fun onStart() {
                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: ApiException?) {
                        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                        // Only a failed load-more rolls page back (for example, from 3 to 2), so a
                        // retry asks for the same page. A failed refresh just stops the spinner
                        // and keeps the current list.
                        if (mAdapter.isLoading) {
                            this@BillManagementFragment.page -= 1
                            mAdapter.loadMoreFail()
                        }
                    }

                })
    }


}
