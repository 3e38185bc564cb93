/*
 * Shows the house promotion screen with its toolbar hidden, closes it when the back icon is
 * tapped, and opens ReleaseHouseActivity when a room is to be selected.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;

/**
 * 描叙：房源推广界面
 */
public class HousePromotionActivity extends BaseActivity{

    /**
     * Both ids share this handler; a view with any other id falls through the switch and nothing
     * happens.
     */
    @OnClick({R.id.tv_select_room,R.id.iv_promotion_back})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_promotion_back://返回
                finish();
                break;
            case R.id.tv_select_room://选择房间
                startActivity(new Intent(mActivity,ReleaseHouseActivity.class));
                break;
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_house_promotion;
    }

    @Override
    protected void initView() {
        // GONE also frees the toolbar's space in the layout instead of only hiding it.
        mToolbarView.setVisibility(View.GONE);
    }
}
