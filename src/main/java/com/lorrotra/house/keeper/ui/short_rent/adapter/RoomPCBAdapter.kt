/*
 * Fills a spreadsheet-style room status grid from the excelpanel library: the top header cells are
 * dates, the left header cells are rooms, and each inner cell is an order for one room on one
 * date. Each inner cell is labelled and coloured by its order status. The cell's model is stored
 * in the container's tag, and the click listener given to the constructor is attached to that
 * container. Tapping a left header opens a HouseRoomDialog for that room, which works only when
 * the context is a ShortRentPCBActivity. Tapping the corner view opens a year-month picker. It
 * relabels the corner and passes the picked date to the TopselectorListener, if one has been set.
 */
package com.lorrotra.house.keeper.ui.short_rent.adapter

import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import cn.zhouchaoyuan.excelpanel.BaseExcelPanelAdapter
import com.lorrotra.house.keeper.MyApplication
import com.lorrotra.house.keeper.R
import com.lorrotra.house.keeper.model.short_rent_pcb.PCBListBean
import com.lorrotra.house.keeper.ui.short_rent.ShortRentPCBActivity
import com.lorrotra.house.keeper.ui.short_rent.fragment.HouseRoomDialog
import com.lorrotra.house.keeper.ui.short_rent.model.HomeHouseHeaderBean
import com.lorrotra.house.keeper.utils.DateUtil
import com.lorrotra.house.keeper.utils.TimePickerUtils
import java.util.Date
import java.util.Locale

/**
 * [房态 显示适配器]
 *
 */
class RoomPCBAdapter(context: Context?, blockListener: View.OnClickListener) :
        BaseExcelPanelAdapter<HomeHouseHeaderBean, PCBListBean.OrdersBean,
                PCBListBean.OrdersBean.ListBean>(context) {

    /**
     * Kept nullable, but every resource lookup goes through `!!`, so binding throws if the adapter
     * was built with a null context.
     */
    private val mContext = context
    /**
     * Stays null until setTopSelectorListener is called; until then month picks only update the
     * corner label.
     */
    private var topSelectorListener: TopselectorListener? = null
    /**
     * One listener instance is shared by every inner cell container.
     */
    private val blockListener = blockListener

    /**
     * [顶部年月选择]
     */
    fun setTopSelectorListener(topSelectorListener: TopselectorListener){
        // Replaces any earlier listener, so only the most recent one receives month picks.
        this.topSelectorListener = topSelectorListener
    }

    /**
     * Inflated with attachToRoot false, because the RecyclerView attaches the view itself.
     */
    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerView.ViewHolder{

        val cell = LayoutInflater.from(parent.context)
                .inflate(R.layout.room_status_normal_cell, parent, false)
        return CellHolder(cell)
    }

    override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder?,
                                      verticalPosition: Int, horizontalPosition: Int) {
        // The order for this row and column of the grid.
        val model = getMajorItem(verticalPosition, horizontalPosition)
        val cellHolder = holder as CellHolder
        // The model rides in the tag, so whoever handles the click through blockListener can read
        // the order from the clicked view.
        cellHolder.cellContainer.tag = model
        // These are the defaults: statuses 1 to 5 overwrite them with the reserve name and order
        // number, and status 0 hides them.
        cellHolder.bookingName.text = model.buildName
        cellHolder.orderNumber.text = model.roomName

        // Both labels are made visible before the branch and status 0 hides them again; status 0
        // also sets the background back to the cell's white.
        cellHolder.bookingName.visibility = View.VISIBLE
        cellHolder.orderNumber.visibility = View.VISIBLE
        // Any status outside 0 to 5 keeps the building/room labels and leaves whatever background
        // the recycled view last had.
        when(model.orderStatus) {
            0 -> {
                cellHolder.bookingName.visibility = View.GONE
                cellHolder.orderNumber.visibility = View.GONE
                cellHolder.cellContainer.setBackgroundColor(mContext?.resources!!.getColor(R.color.white))
            }
            1 -> {
                cellHolder.bookingName.text = model.reserveName
                cellHolder.orderNumber.text = model.orderNo
                cellHolder.cellContainer.setBackgroundColor(mContext?.resources!!.getColor(R.color.room_reservation))
            }
            2 -> {
                cellHolder.bookingName.text = model.reserveName
                cellHolder.orderNumber.text = model.orderNo
                cellHolder.cellContainer.setBackgroundColor(mContext?.resources!!.getColor(R.color.room_live_in))
            }
            3 -> {
                cellHolder.bookingName.text = model.reserveName
                cellHolder.orderNumber.text = model.orderNo
                cellHolder.cellContainer.setBackgroundColor(mContext?.resources!!.getColor(R.color.room_check_out))
            }
            // Statuses 4 and 5 share the room_done colour. Status 5 also repeats the visibility
            // that was already set above.
            4 -> {
                cellHolder.bookingName.text = model.reserveName
                cellHolder.orderNumber.text = model.orderNo
                cellHolder.cellContainer.setBackgroundColor(mContext?.resources!!.getColor(R.color.room_done))
            }
            5 -> {
                cellHolder.bookingName.visibility = View.VISIBLE
                cellHolder.orderNumber.visibility = View.VISIBLE
                cellHolder.bookingName.text = model.reserveName
                cellHolder.orderNumber.text = model.orderNo
                cellHolder.cellContainer.setBackgroundColor(mContext?.resources!!.getColor(R.color.room_done))
            }
        }
        // Set on every bind, which replaces the listener left from the holder's previous position.
        holder.cellContainer.setOnClickListener(blockListener)
    }


    override fun onCreateTopViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val top = LayoutInflater.from(mContext)
                .inflate(R.layout.room_status_top_header_item, parent, false)
        return TopCellHolder(top)
    }

    override fun onBindTopViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = getTopItem(position)
        val cellHolder = holder as TopCellHolder
        // 月日
        cellHolder.date.text = DateUtil.getCurrentMonthStr(item.date)
        if(item.date == DateUtil.getCurrentDay()) {
            cellHolder.date.text = mContext?.getString(R.string.today)
            // The else branch resets the colours because header holders are recycled. Without it,
            // a reused header that once showed today would stay red.
            cellHolder.week.setTextColor(mContext?.resources!!.getColor(R.color.pcb_red))
            cellHolder.date.setTextColor(mContext?.resources!!.getColor(R.color.pcb_red))
        }else{
            cellHolder.week.setTextColor(mContext?.resources!!.getColor(R.color.text_dark1))
            cellHolder.date.setTextColor(mContext?.resources!!.getColor(R.color.text_dark1))
        }
        // Checked after the today branch. A yesterday column gets its word label but keeps the
        // dark colours set by the else branch.
        if(item.date == DateUtil.getYesterDay()){
            cellHolder.date.text = mContext?.getString(R.string.yesterday)
        }
        // 星期
        cellHolder.week.text = DateUtil.getCurrentWeekStr(item.date)
        // 剩余几间房
        cellHolder.remainCount.text = String.format(Locale.CHINA, "余%s间", item.count)
    }

    override fun onCreateLeftViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val left = LayoutInflater.from(mContext)
                .inflate(R.layout.room_status_left_header_item, parent, false)
        return LeftCellHolder(left)
    }

    override fun onBindLeftViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = getLeftItem(position)
        val cellHolder = holder as LeftCellHolder
        // 房间号
        cellHolder.roomName.text = item.buildName + "-" + item.roomName

        cellHolder.container.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Each tap builds a fresh dialog. The room item is passed as a Serializable under
                // the "roomItem" key.
                val dialog = HouseRoomDialog()
                val bundle = Bundle()
                bundle.putSerializable("roomItem", item)
                dialog.arguments = bundle
                // The cast throws ClassCastException when the adapter's context is any other
                // activity or context. The dialog is shown through the platform fragment manager.
                dialog.show((mContext as ShortRentPCBActivity).fragmentManager, "11")
            }

        })
    }

    override fun onCreateTopLeftView(): View {
        // Inflated with the application context and no parent, so the root's own layout params
        // from the XML are not applied.
        val view = LayoutInflater.from(MyApplication.getAppContext())
                .inflate(R.layout.layout_left_top, null)
        val textView = view.findViewById<TextView>(R.id.monthLabel)
        // Starts on the current month; a pick then replaces the label.
        textView.text = DateUtil.getCurrenMonthWithStr()
        // 更换年月的点击事件
        view.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // A new picker is built, set to year-month mode and shown on each tap of the
                // corner.
                val timePickerUtils = TimePickerUtils(mContext)
                timePickerUtils.initTimePickerForYM()
                timePickerUtils.showTimeDialog(view)
                timePickerUtils.setOnClickTimeListener(object : TimePickerUtils.OnClickTimeListener{
                    override fun onClickTime(date: Date) {
                        // The label changes even when no TopselectorListener is set.
                        textView.text = DateUtil.getMonthByDate(date)
                        topSelectorListener?.currentMonth(date)
                    }
                })
            }
        })
        return view
    }


    /**
     * normal cell holder
     * 定义元素，转换内容display
     */
    class CellHolder : RecyclerView.ViewHolder {
        val bookingName: TextView
        val orderNumber: TextView
        val cellContainer: ConstraintLayout

        /**
         * Views are looked up once per holder. The orderNumber field is bound to the view with id
         * channel_name.
         */
        constructor(itemView: View) : super(itemView) {

            this.bookingName = itemView.findViewById<View>(R.id.booking_name) as TextView
            this.orderNumber = itemView.findViewById<View>(R.id.channel_name) as TextView
            this.cellContainer = itemView.findViewById<View>(R.id.pms_cell_container) as ConstraintLayout
        }
    }

    /**
     * 顶部日期 holder
     */
    class TopCellHolder : RecyclerView.ViewHolder {
        val date: TextView
        val week: TextView
        val remainCount: TextView

        /**
         * Holds the date, weekday and remaining-room-count labels of one top header cell.
         */
        constructor(itemView: View) : super(itemView) {
            this.date = itemView.findViewById<View>(R.id.data_label) as TextView
            this.week = itemView.findViewById<View>(R.id.week_label) as TextView
            this.remainCount = itemView.findViewById<View>(R.id.available_room_count) as TextView
        }
    }


    /**
     * 左侧房号 holder
     */
    class LeftCellHolder : RecyclerView.ViewHolder {
        val roomNumber: TextView
        val roomName: TextView
        val container: RelativeLayout

        constructor(itemView: View) : super(itemView) {
            this.roomName = itemView.findViewById<View>(R.id.room_name) as TextView
            this.roomNumber = itemView.findViewById<View>(R.id.room_number) as TextView
            // The view with id root is the tap target that opens the room dialog.
            this.container = itemView.findViewById<View>(R.id.root) as RelativeLayout
        }
    }

    /**
     * 顶部年月选择器回调
     */
    interface TopselectorListener {
        /**
         * Receives the Date chosen in the corner picker, after the corner label has already been
         * updated.
         */
        fun currentMonth(month: Date)
    }


}
