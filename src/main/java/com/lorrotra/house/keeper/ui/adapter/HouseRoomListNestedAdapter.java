/*
 * Binds each room of the list to one row, showing only its name in tv_house_number; nothing else
 * of the room is read.
 */
package com.lorrotra.house.keeper.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.todo.HouseRoomBean;

import java.util.List;

/**
 * The rooms of one building row of HouseRoomListAdapter: each cell shows the room's name.
 */
public class HouseRoomListNestedAdapter extends BaseQuickAdapter<HouseRoomBean.MyList.Rooms, BaseViewHolder> {

    /**
     * BaseQuickAdapter starts with a new empty list when data is null, so the nested list can be
     * built before its rooms are known.
     */
    public HouseRoomListNestedAdapter(int layoutResId, @Nullable List<HouseRoomBean.MyList.Rooms> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseRoomBean.MyList.Rooms item) {
        helper.setText(R.id.tv_house_number, item.getRoomName());
    }
}
