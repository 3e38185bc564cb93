package com.lorrotra.house.keeper.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.house.HouseRoomMultiBean;
import com.lorrotra.house.keeper.model.todo.HouseRoomBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.ui.activity.HouseRoomAcitivity;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class HouseRoomListMultiAdapter extends BaseQuickAdapter<HouseRoomMultiBean, BaseViewHolder> {
    /**
     * View type values returned by getType; each is registered below with its own layout.
     */
    public static final int ITEM_HEADER = 1;
    public static final int ITEM_LAYOUT = 2;
    /**
     * Building id list for header bookkeeping; refreshHeader clears it.
     */
    private List<Integer> headers =new LinkedList<>();
    public HouseRoomListMultiAdapter() {
        // Starts with no data; the delegate below picks a layout per item instead of one fixed
        // layout.
        super(null);
        //代码设置生成器
        setMultiTypeDelegate(new MultiTypeDelegate<HouseRoomMultiBean>() {
            // The type is read straight from the entity, so whoever builds the data decides header
            // or room.
            @Override
            protected int getItemType(HouseRoomMultiBean entity) {
                //根据你的实体类来判断布局类型
                return entity.getType();
            }
        });

        getMultiTypeDelegate()
                .registerItemType(ITEM_HEADER, R.layout.house_room_header)
                .registerItemType(ITEM_LAYOUT, R.layout.layout_house_rent_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseRoomMultiBean item) {
        switch (helper.getItemViewType()) {
            case ITEM_HEADER:
                // A header whose payload is not a HouseRoomBean.MyList fails here with a
                // ClassCastException.
                helper.setText(R.id.txtRoomTitle, ((HouseRoomBean.MyList) item.getData()).getBuildName());
                View tvHeaderView = helper.getView(R.id.txtRoomTitle);
                View lineView = helper.getView(R.id.line_view);
                // A header is hidden when the previous header in the data has the same building id.
                int buildId = ((HouseRoomBean.MyList) item.getData()).getBuildId();
                // j starts at the data index just before this header: the layout position less the
                // adapter's header view count less one. For example, with no header views and data
                // [header b1, room, room, header b1], the last header has position 3, j walks 2,
                // 1, 0, finds header b1 and hides itself.
                int j = helper.getLayoutPosition() - getHeaderLayoutCount() - 1;
                while (j >= 0 && mData.get(j).getType() != ITEM_HEADER) {
                    j--;
                }
                // With no earlier header (j below 0) the header always shows.
                boolean hide = j >= 0 && ((HouseRoomBean.MyList) mData.get(j).getData()).getBuildId() == buildId;
                tvHeaderView.setVisibility(hide ? View.GONE : View.VISIBLE);
                lineView.setVisibility(hide ? View.GONE : View.VISIBLE);

                break;
            case ITEM_LAYOUT:
                HouseRoomBean.MyList.Rooms data = (HouseRoomBean.MyList.Rooms) item.getData();
                LinearLayout llItem = helper.getView(R.id.ll_item);
                ImageView ivHouseStatus = helper.getView(R.id.iv_house_status);
                TextView tvHouseNumber = helper.getView(R.id.tv_house_number);
                TextView tvTenantsNumber = helper.getView(R.id.tv_tenants_number);

                tvHouseNumber.setText(data.getRoomName());
                TextView tvMoney = helper.getView(R.id.tv_money);

                //价格
                int feeSectionStart = data.getFeeSectionStart();
                // For example, a start fee of 1200 gives ¥1200起, while 0 shows the 面议 text
                // instead.
                String money = "¥" + feeSectionStart + "起";
                if (feeSectionStart == 0) {
                    money = "面议";
                }
                //判断是否短租
                if ((data.getShortStu() == 1) && (data.getStatus() == 0)) {
                    // Reached only for a vacant room (status 0) marked short-term; this look
                    // overrides the vacant one, hiding the icon and tenant count and showing fixed
                    // text in place of the price.
                    tvMoney.setVisibility(View.VISIBLE);
                    tvTenantsNumber.setVisibility(View.INVISIBLE);
                    tvMoney.setText("短租中...");
                    tvHouseNumber.setTextColor(mContext.getResources().getColor(R.color.color_house_light_blue));
                    tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_light_blue));
                    ivHouseStatus.setVisibility(View.INVISIBLE);
                    llItem.setBackgroundResource(R.drawable.icon_rented_bg);

                } else {
                    // Both texts are made visible first; each status case then hides what it does
                    // not use. A status outside 0 to 6 changes nothing more, leaving the rest of
                    // the recycled view as it was.
                    tvMoney.setVisibility(View.VISIBLE);
                    tvTenantsNumber.setVisibility(View.VISIBLE);
                    switch (data.getStatus()) {
                        // Vacant: shows the price text and the empty icon, with no tenant count.
                        case 0://空置
                            tvMoney.setTextColor(mContext.getResources().getColor(R.color.light_green));
                            tvMoney.setText(money);
                            ivHouseStatus.setImageResource(R.drawable.icon_empty);
                            ivHouseStatus.setVisibility(View.VISIBLE);
                            tvHouseNumber.setTextColor(mContext.getResources().getColor(R.color.color_empty_house));
                            tvTenantsNumber.setVisibility(View.INVISIBLE);
                            llItem.setBackgroundResource(R.drawable.icon_vacancy);
                            break;
                        // Statuses 1, 3, 4, 5 and 6 share one look: tenant name in place of the
                        // price and a count such as 2人 for a user count of 2; statuses 3 to 6 add
                        // their own icon, while 1 hides it.
                        case 1: //已租
                            tvHouseNumber.setTextColor(mContext.getResources().getColor(R.color.color_house_light_blue));
                            ivHouseStatus.setVisibility(View.INVISIBLE);
                            tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_light_blue));
                            tvMoney.setText(data.getUserName());
                            tvTenantsNumber.setVisibility(View.VISIBLE);
                            tvTenantsNumber.setText(data.getUserNum() + "人");
                            tvTenantsNumber.setTextColor(mContext.getResources().getColor(R.color.color_light_blue));
                            llItem.setBackgroundResource(R.drawable.icon_rented_bg);
                            break;
                        // Locked: shows the price and the freeze icon, without a tenant count.
                        case 2://锁定
                            ivHouseStatus.setImageResource(R.drawable.icon_freeze_house);
                            ivHouseStatus.setVisibility(View.VISIBLE);
                            tvHouseNumber.setTextColor(mContext.getResources().getColor(R.color.light_black));
                            tvMoney.setText(money);
                            tvHouseNumber.setTextColor(mContext.getResources().getColor(R.color.color_version));
                            tvTenantsNumber.setVisibility(View.INVISIBLE);
                            llItem.setBackgroundResource(R.drawable.icon_freeze);
                            break;
                        case 3://已关房
                            ivHouseStatus.setImageResource(R.drawable.icon_close_house);
                            ivHouseStatus.setVisibility(View.VISIBLE);
                            tvHouseNumber.setTextColor(mContext.getResources().getColor(R.color.color_house_light_blue));
                            tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_light_blue));
                            tvMoney.setText(data.getUserName());
                            tvTenantsNumber.setVisibility(View.VISIBLE);
                            tvTenantsNumber.setText(data.getUserNum() + "人");
                            tvTenantsNumber.setTextColor(mContext.getResources().getColor(R.color.color_light_blue));
                            llItem.setBackgroundResource(R.drawable.icon_rented_bg);
                            break;
                        case 4://限期
                            ivHouseStatus.setImageResource(R.drawable.icon_time_limit);
                            ivHouseStatus.setVisibility(View.VISIBLE);
                            tvHouseNumber.setTextColor(mContext.getResources().getColor(R.color.color_house_light_blue));
                            tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_light_blue));
                            tvMoney.setText(data.getUserName());
                            tvTenantsNumber.setVisibility(View.VISIBLE);
                            tvTenantsNumber.setText(data.getUserNum() + "人");
                            tvTenantsNumber.setTextColor(mContext.getResources().getColor(R.color.color_light_blue));
                            llItem.setBackgroundResource(R.drawable.icon_rented_bg);
                            break;
                        case 5://即将到期
                            ivHouseStatus.setImageResource(R.drawable.icon_expiring);
                            ivHouseStatus.setVisibility(View.VISIBLE);
                            tvHouseNumber.setTextColor(mContext.getResources().getColor(R.color.color_house_light_blue));
                            tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_light_blue));
                            tvMoney.setText(data.getUserName());
                            tvTenantsNumber.setVisibility(View.VISIBLE);
                            tvTenantsNumber.setText(data.getUserNum() + "人");
                            tvTenantsNumber.setTextColor(mContext.getResources().getColor(R.color.color_light_blue));
                            llItem.setBackgroundResource(R.drawable.icon_rented_bg);
                            break;
                        case 6://停租
                            ivHouseStatus.setImageResource(R.drawable.icon_stop);
                            ivHouseStatus.setVisibility(View.VISIBLE);
                            tvHouseNumber.setTextColor(mContext.getResources().getColor(R.color.color_house_light_blue));
                            tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_light_blue));
                            tvMoney.setText(data.getUserName());
                            tvTenantsNumber.setVisibility(View.VISIBLE);
                            tvTenantsNumber.setText(data.getUserNum() + "人");
                            tvTenantsNumber.setTextColor(mContext.getResources().getColor(R.color.color_light_blue));
                            llItem.setBackgroundResource(R.drawable.icon_rented_bg);
                            break;
                        default:
                            break;
                    }
                }
                //点击跳转详情
                llItem.setOnClickListener(v -> {
                    // The lambda captures this bind's room, and each bind replaces the previous
                    // listener, so a reused cell opens the room it currently shows. Unlike the
                    // nested grid adapter, the short-term flag is passed along too.
                    Intent intent = new Intent(mContext, HouseRoomAcitivity.class);
                    TodoRoomRentBean todoRoomRentBean = new TodoRoomRentBean();
                    todoRoomRentBean.setIsOverdue(0);
                    todoRoomRentBean.setIsNotpay(0);
                    todoRoomRentBean.setFloor(0);
                    todoRoomRentBean.setHouseNum(data.getRoomName());
                    todoRoomRentBean.setRoomStatus(data.getStatus());
                    todoRoomRentBean.setShortStu(data.getShortStu());
                    todoRoomRentBean.setRoomId(data.getRoomId());

                    intent.putExtra("ROOM_KEY", todoRoomRentBean);
                    mContext.startActivity(intent);
                });
                break;
            default:
                break;
        }

    }

    /**
     * position is a data index, not a layout position; an empty list or a position at or past the
     * end gives false.
     */
    public boolean isHeader(int position) {
        if (mData.size() > 0 && position < mData.size()) {
            return mData.get(position).getType() == ITEM_HEADER;
        }
        return false;
    }

    /**
     * Scans the entries in the map's iteration order and returns the key of the first one whose
     * value equals the given value, or null when none does; with duplicate values, which key wins
     * depends on that order.
     */
    public <K, V> K getKey(Map<K, V> map, V value) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }
    /**
     * Clears the building id list.
     */
    public void refreshHeader(){
        // A new empty list replaces the old one, so any other reference to the old list keeps its
        // contents.
        headers =new LinkedList<>();
    }
}
