/*
 * Screen that only supplies the activity_electronic_sign layout; its view setup and data loading
 * hooks do nothing.
 */
package com.lorrotra.house.keeper.ui.activity;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;

/**
 * 主要功能:电子签章主界面
 */
public class ElectronicSignActivity extends BaseActivity {


    @Override
    protected void initView() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_electronic_sign;
    }

    @Override
    protected void loadData() {

    }

}
