/*
 * Shows rooms against the days of one month in an ExcelPanel grid, loaded through
 * ShortRentPCBPresenter. Data comes back through showPCBSuccess, which rebuilds the header columns
 * and order rows, gives them to RoomPCBAdapter and scrolls to the day before today. The toolbar
 * button switches localStatus between 1 and 2, and the adapter's month selector calls
 * currentMonth. Both reset the horizontal scroll and reload with the current year, month and
 * status. Tapping a cell with a nonzero orderStatus opens HouseRoomDialog for that order.
 */
package com.lorrotra.house.keeper.ui.short_rent;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.zhouchaoyuan.excelpanel.ExcelPanel;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.short_rent_pcb.PCBListBean;
import com.lorrotra.house.keeper.model.short_rent_pcb.ShortRentPCBView;
import com.lorrotra.house.keeper.presenter.short_rent.ShortRentPCBPresenter;
import com.lorrotra.house.keeper.ui.short_rent.adapter.RoomPCBAdapter;
import com.lorrotra.house.keeper.ui.short_rent.fragment.HouseRoomDialog;
import com.lorrotra.house.keeper.ui.short_rent.model.HomeHouseHeaderBean;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ShortRentPCBActivity extends BaseActivity implements ShortRentPCBView, View.OnClickListener, RoomPCBAdapter.TopselectorListener {

    @BindView(R.id.roomPCB)
    ExcelPanel roomPCB;

    private RoomPCBAdapter mAdapter;
    /**
     * Built during field initialization, so it is ready before initView and loadData run.
     */
    private ShortRentPCBPresenter mPresenter = new ShortRentPCBPresenter(this);

    private List<HomeHouseHeaderBean> headers = new ArrayList<>();
    private List<List<PCBListBean.OrdersBean.ListBean>> majorBeans = new ArrayList<>();

    /**
     * page and pageSize are never reassigned, so every request asks for the first page of 30.
     */
    private int page = 1;
    private int pageSize = 30;
    /**
     * 1 pairs with the right-button label "已上架" and 2 with "已下架"; the toggle flips between them.
     */
    private int localStatus = 1;
    /**
     * Column width in dp; showPCBSuccess converts multiples of it to pixels for the scroll offset.
     */
    private int itemWidth = 60;
    /**
     * Starts at today's month and year; currentMonth replaces both, and the status toggle reuses
     * them.
     */
    private String currentMonth = DateUtil.getCurrenMonthWithoutStr();
    private String currentYear = DateUtil.getCurrentYeadWithoutStr();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_short_rent_pcb;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText("销控板");
        mToolbarView.setRightText("已上架");
        // Each press flips the status, updates the label, scrolls back to the first column and
        // reloads the selected month with the new status.
        mToolbarView.setOnRightClickListener(() -> {
            if (localStatus == 1) {
                localStatus = 2;
                mToolbarView.setRightText("已下架");
                roomPCB.setAmountAxisX(0);
                mPresenter.getPCBList(page, pageSize, currentYear, currentMonth, localStatus);
            } else {
                localStatus = 1;
                mToolbarView.setRightText("已上架");
                roomPCB.setAmountAxisX(0);
                mPresenter.getPCBList(page, pageSize, currentYear, currentMonth, localStatus);
            }
        });
        mAdapter = new RoomPCBAdapter(mActivity, this);
        mAdapter.setTopSelectorListener(this);
        roomPCB.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        // Reads today's year and month directly; these equal currentYear and currentMonth until
        // the month selector changes them.
        mPresenter.getPCBList(page, pageSize, DateUtil.getCurrentYeadWithoutStr(), DateUtil.getCurrenMonthWithoutStr(), localStatus);
    }

    @Override
    public void onClick(View v) {
        // Each cell view must carry its ListBean as its tag; cells with orderStatus 0 open
        // nothing.
        PCBListBean.OrdersBean.ListBean orderBean = (PCBListBean.OrdersBean.ListBean) v.getTag();
        if (orderBean.getOrderStatus() != 0) {
            HouseRoomDialog dialog = new HouseRoomDialog();
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderBean", orderBean);
            dialog.setArguments(bundle);
            dialog.show(getFragmentManager(), "11");
        }
    }

    @Override
    public void showPCBFail(String message) {

    }

    @Override
    public void showPCBSuccess(PCBListBean body) {
        // New lists are created rather than cleared, so the adapter gets fresh references on every
        // load.
        headers = new ArrayList<>();
        majorBeans = new ArrayList<>();
        for (PCBListBean.OrdersBean o : body.getOrders()) {
            List<PCBListBean.OrdersBean.ListBean> list = new ArrayList<>();
            // One row per order group, in response order; the row is added empty and filled right
            // after through the same reference.
            majorBeans.add(list);
            list.addAll(o.getList());
        }
        // Entries from all count maps are flattened, in iteration order, into one header column
        // each, with the key as the date and the value as the count.
        for (Map<String, Integer> map : body.getCount()) {
            for (Map.Entry<String, Integer> stringIntegerEntry : map.entrySet()) {
                HomeHouseHeaderBean beans = new HomeHouseHeaderBean(stringIntegerEntry.getKey(), stringIntegerEntry.getValue());
                headers.add(beans);
            }
        }
        mAdapter.setAllData(body.getOrders(), headers, majorBeans);
        // scroll so that the day before today is the first visible column
        int i = 0;
        // Example: if today's date is header 10, i becomes 9 and the offset is dip2px(540). If
        // today is header 0, i becomes -1 and is clamped to 0. If today is in no header, as for
        // another month, i stays 0.
        for (int k = 0; k < headers.size(); k++) {
            if (DateUtil.getCurrentDay().equals(headers.get(k).getDate())) {
                i = k - 1;
                break;
            }
        }
        if (i < 0)
            i = 0;
        roomPCB.setAmountAxisX(ScreenUtil.dip2px(mActivity, (i * itemWidth)));
    }

    @Override
    public void currentMonth(@NotNull Date date) {
        // Resets the scroll before the reload so the new month's grid starts at its first column.
        roomPCB.setAmountAxisX(0);
        currentMonth = DateUtil.getMonthByDateWithoutStr(date);
        currentYear = DateUtil.getYeadByDateWithoutStr(date);
        mPresenter.getPCBList(page, pageSize, currentYear, currentMonth, localStatus);
    }
}
