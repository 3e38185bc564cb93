/*
 * Screen for the data report: the toolbar shows the bound data_report title with its right view
 * hidden, the layout is activity_data_report, and no data is loaded.
 */
package com.lorrotra.house.keeper.ui.activity;

import butterknife.BindString;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;

/**
 * 主要功能:数据报报表界面
 */
public class DataReportActivity extends BaseActivity {

    @BindString(R.string.data_report)
    String data_report;

    @Override
    protected void initView() {

        mToolbarView.setTitleText(data_report);
        mToolbarView.setHiddenRightView();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_data_report;
    }

    @Override
    protected void loadData() {

    }

}
