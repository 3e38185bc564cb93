/*
 * Shows one room. The title bar takes the room's house number from the serialized ROOM_KEY extra,
 * and loadData passes that same extra to a HouseRoomFragment placed in fl_house_room.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.os.Bundle;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.ui.fragment.HouseRoomFragment;

/**
 * The room page: shows the room that the ROOM_KEY extra (a TodoRoomRentBean) names through
 * HouseRoomFragment.
 */
public class HouseRoomAcitivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_house_room;
    }

    @Override
    protected void initView() {
        // If the extra is absent, room is null and the title stays unset instead of failing.
        TodoRoomRentBean room = (TodoRoomRentBean) getIntent().getSerializableExtra("ROOM_KEY");
        mToolbarView.setHiddenRightView();
        if (room != null) {
            mToolbarView.setTitleText(room.getHouseNum());
        }
    }

    @Override
    protected void loadData() {
        // The check keeps a second fragment from being added when the fragment manager has already
        // restored the earlier one, for example after the activity is recreated.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_house_room) == null) {
            HouseRoomFragment fragment = HouseRoomFragment.newInstance();
            Bundle bundle = new Bundle();
            // This reads the extra again instead of reusing the local from initView, so a missing
            // extra reaches the fragment as null.
            bundle.putSerializable("ROOM_KEY", getIntent().getSerializableExtra("ROOM_KEY"));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_house_room, fragment).commit();
        }
    }
}
