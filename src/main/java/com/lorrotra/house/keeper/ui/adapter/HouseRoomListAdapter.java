package com.lorrotra.house.keeper.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.todo.HouseRoomBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.ui.activity.HouseRoomAcitivity;

import java.util.ArrayList;
import java.util.List;

public class HouseRoomListAdapter extends BaseQuickAdapter<HouseRoomBean.MyList, BaseViewHolder> {
    public HouseRoomListAdapter(int layoutResId, @Nullable List<HouseRoomBean.MyList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseRoomBean.MyList item) {
        helper.setText(R.id.tv_floor_name,item.getBuildName());

        View line_view = helper.getView(R.id.line_view);
        View line_view2 = helper.getView(R.id.line_view2);
        View tv_floor_name = helper.getView(R.id.tv_floor_name);

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Position 0 has no previous row, so its title and lines are shown; for example
        // row 3 compares with mData index 2.
        int i = helper.getLayoutPosition() - 1;
        if (i >= 0) {
            // Consecutive rows of the same building merge visually: only the first of them shows
            // the title and lines.
            if (mData.get(i).getBuildId() == item.getBuildId()) {
                line_view.setVisibility(View.GONE);
                line_view2.setVisibility(View.GONE);
                tv_floor_name.setVisibility(View.GONE);
            } else {
                line_view.setVisibility(View.VISIBLE);
                line_view2.setVisibility(View.VISIBLE);
                tv_floor_name.setVisibility(View.VISIBLE);
            }
        } else {
            line_view.setVisibility(View.VISIBLE);
            line_view2.setVisibility(View.VISIBLE);
            tv_floor_name.setVisibility(View.VISIBLE);
        }
        // each row gets its own nested adapter so rows don't share room data
        HouseRoomListNestedAdapter nestedAdapter = new HouseRoomListNestedAdapter(R.layout.layout_todo_item_house_rent2,new ArrayList<>());
        // setNewData swaps the nested adapter's list for this building's rooms.
        nestedAdapter.setNewData(item.getRooms());
        recyclerView.setAdapter(nestedAdapter);
        // The room is read from the nested adapter's data at click time, by the position the click
        // reports.
        nestedAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, HouseRoomAcitivity.class);
            TodoRoomRentBean todoRoomRentBean = new TodoRoomRentBean();
            // These three fields are always 0 here; only name, status and id come from the room.
            todoRoomRentBean.setIsOverdue(0);
            todoRoomRentBean.setIsNotpay(0);
            todoRoomRentBean.setFloor(0);
            todoRoomRentBean.setHouseNum(nestedAdapter.getData().get(position).getRoomName());
            todoRoomRentBean.setRoomStatus(nestedAdapter.getData().get(position).getStatus());
            todoRoomRentBean.setRoomId(nestedAdapter.getData().get(position).getRoomId());
            // putExtra takes the bean as a Serializable or Parcelable, which it must be for this
            // call to compile.
            intent.putExtra("ROOM_KEY", todoRoomRentBean);
            mContext.startActivity(intent);
        });
    }

}
