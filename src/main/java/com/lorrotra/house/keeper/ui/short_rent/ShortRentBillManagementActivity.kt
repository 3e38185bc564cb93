/*
 * Shows a paged screen of bill lists with a tab strip above it. initView builds one
 * BillManagementFragment per tab, each with its own "type" argument, and hands them to a
 * FragmentStatePagerAdapter on the ViewPager. initMagicIndicator then builds the tabs from the
 * bill_search string array. The fragments list and the title array are read together by both
 * adapters, so their indexes must line up one to one. ViewPagerHelper.bind links the strip and the
 * pager, and tab clicks set the pager's current item.
 */
package com.lorrotra.house.keeper.ui.short_rent

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.lorrotra.house.keeper.BaseActivity
import com.lorrotra.house.keeper.R
import com.lorrotra.house.keeper.ui.short_rent.fragment.BillManagementFragment
import com.lorrotra.house.keeper.view.indicator.ViewPagerHelper
import com.lorrotra.house.keeper.view.indicator.ScaleTransitionPagerTitleView
import com.lorrotra.house.keeper.view.indicator.buildins.UIUtil
import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.CommonNavigator
import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.abs.IPagerIndicator
import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.abs.IPagerTitleView
import com.lorrotra.house.keeper.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.lorrotra.house.keeper.view.indicator.MagicIndicator

class ShortRentBillManagementActivity : BaseActivity() {
    /**
     * Both views are looked up lazily, on first access, so the lookup runs only once initView or a
     * later callback touches them.
     */
    private val viewPager by lazy { findViewById<ViewPager>(R.id.viewPager) }
    private val magicIndicator by lazy { findViewById<MagicIndicator>(R.id.magicIndicator) }

    /**
     * The same index labels both the pager page and the navigator tab, so the array needs at least
     * as many entries as fragments; a shorter array throws when a higher index is read.
     */
    val title by lazy {
        resources.getStringArray(R.array.bill_search)
    }

    /**
     * Filled only by initView, which appends rather than replaces, so a second call would double
     * the list.
     */
    var fragments: MutableList<Fragment> = mutableListOf()

    override fun initView() {
        mToolbarView.setTitleText("订单管理")
        mToolbarView.setHiddenRightView()

        // One tab per order type; the order matches the bill_search titles
        fragments.add(BillManagementFragment().apply { arguments = Bundle().apply { putString("type", "") } })
        fragments.add(BillManagementFragment().apply { arguments = Bundle().apply { putString("type", "1") } })
        fragments.add(BillManagementFragment().apply { arguments = Bundle().apply { putString("type", "2") } })
        fragments.add(BillManagementFragment().apply { arguments = Bundle().apply { putString("type", "3") } })
        // Type "5" is added before "4", so a tab's position is not the same as its type value.
        fragments.add(BillManagementFragment().apply { arguments = Bundle().apply { putString("type", "5") } })
        fragments.add(BillManagementFragment().apply { arguments = Bundle().apply { putString("type", "4") } })

        // getItem returns the prebuilt instances from the list instead of creating new fragments
        // per position.
        viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments.get(position)
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return title[position]
            }

        }
        // With six pages, a limit of 6 keeps every other page attached from any position, so
        // swiping never tears a page down and rebuilds it.
        viewPager.offscreenPageLimit = 6
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {


            override fun getCount(): Int {
                return if (title == null) 0 else title.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                var simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = title[index]
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor = Color.parseColor("#8c8b91")
                simplePagerTitleView.selectedColor = Color.parseColor("#4b72fe")
                simplePagerTitleView.gravity = Gravity.CENTER
                simplePagerTitleView.setPadding(0, UIUtil.px2dp(context, 40f), 0, UIUtil.px2dp(context, 40f))
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Only the pager is moved here; the indicator follows through the binding
                        // made at the end of initMagicIndicator.
                        viewPager.currentItem = index
                    }

                })
                return simplePagerTitleView

            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                // Both sizes are given in dp and converted to pixels, so the line keeps its look
                // across screen densities.
                indicator.xOffset = UIUtil.dip2px(context, 16.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.setColors(Color.parseColor("#4b72fe"))
                return indicator
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                // Titles of four or more characters get weight 1.4. For example, a two-character
                // title falls back to the base class weight, while a four-character one gets 1.4.
                return if (title[index].length >= 4) {
                    1.4f
                } else {
                    super.getTitleWeight(context, index)
                }
            }
        }
        magicIndicator.navigator = commonNavigator
        // This runs after the navigator is attached, so the pager's scroll callbacks reach a strip
        // that already has its tabs.
        ViewPagerHelper.bind(magicIndicator, viewPager)

    }

    override fun loadData() {

    }

    /**
     * The layout must contain the viewPager and magicIndicator ids that the lazy lookups expect.
     */
    override fun getContentViewId(): Int {
        return R.layout.activity_short_rent_bill_search
    }
}
