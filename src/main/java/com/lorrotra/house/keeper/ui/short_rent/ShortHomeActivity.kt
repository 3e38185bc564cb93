/*
 * Shows the short-rent menu screen and wires three text entries to other short-rent screens. Each
 * click builds an explicit Intent aimed at one activity class and starts it with no extras, so
 * each target screen gets none of its data from here.
 */
package com.lorrotra.house.keeper.ui.short_rent

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.lorrotra.house.keeper.BaseActivity
import com.lorrotra.house.keeper.R

class ShortHomeActivity : BaseActivity() {
    override fun getContentViewId(): Int {
        return R.layout.activity_short_home
    }

    /**
     * Nothing is fetched, because this screen has only fixed labels and click handlers.
     */
    override fun loadData() {

    }

    override fun initView() {
        mToolbarView.setTitleText("短租");
        mToolbarView.setHiddenRightView()
        findViewById<TextView>(R.id.txt_pcb).setOnClickListener { v: View? ->
            var intent = Intent();
            intent.setClass(mActivity, ShortRentPCBActivity::class.java)
            startActivity(intent)
        }

        findViewById<TextView>(R.id.txt_bill_search).setOnClickListener { v: View? ->
            var intent = Intent();
            intent.setClass(mActivity, ShortRentBillManagementActivity::class.java)
            startActivity(intent)
        }

        findViewById<TextView>(R.id.txt_fee_search).setOnClickListener { v: View? ->
            var intent = Intent();
            intent.setClass(mActivity, ShortRentRoomFeeQueryActivity::class.java)
            startActivity(intent)
        }
    }
}
