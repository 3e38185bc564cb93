/*
 * Edits one room and saves it. The room arrives either as JSON in the intent, parsed at once, or
 * is fetched by id through RoomInfoPresenter; showData then keeps the bean in data and fills the
 * form from it. The layout wheel and the decoration and orientation lists write their choices
 * straight into data, and the facility checkboxes write into the Configs items. The typed fields
 * are copied in only by doSave, after checking, and the whole bean goes to the presenter as JSON.
 * Every action waits until data is set, and a successful save closes the screen.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.houseinfo.HouseInfoBean2;
import com.lorrotra.house.keeper.presenter.RoomInfoPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.view.RoomInfoView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.CommonPopupWindow;
import com.lorrotra.house.keeper.view.HouseWheelPopuWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 修改房源信息: shows the room that HouseInfoActivity passes (HOUSE_ROOM_DATA, or loads it by
 * ROOM_ID), lets the user change its name, area, layout, decoration, orientation, title,
 * introduction, price range and facilities, and saves them through roomImg/update.
 */
public class UpdateHouseInfoActivity extends BaseActivity implements RoomInfoView {
    @BindView(R.id.tv_floor_of_type)
    TextView tv_floor_of_type;
    @BindView(R.id.tv_floor_address)
    TextView tv_floor_address;
    @BindView(R.id.tv_without_elevator)
    TextView tv_without_elevator;
    @BindView(R.id.tv_layer_number)
    TextView tv_layer_number;
    @BindView(R.id.tv_floor_name)
    EditText tv_floor_name;
    @BindView(R.id.tv_room_area)
    EditText tv_room_area;
    @BindView(R.id.rl_room_door)
    RelativeLayout rl_room_door;
    @BindView(R.id.tv_room_door)
    TextView tv_room_door;
    @BindView(R.id.rl_decorate_degree)
    RelativeLayout rl_decorate_degree;
    @BindView(R.id.tv_decorate_degree)
    TextView tv_decorate_degree;
    @BindView(R.id.rl_room_towards)
    RelativeLayout rl_room_towards;
    @BindView(R.id.tv_room_towards)
    TextView tv_room_towards;
    @BindView(R.id.tv_room_title)
    EditText tv_room_title;
    @BindView(R.id.tv_house_introduced)
    TextView tv_house_introduced;
    @BindView(R.id.tv_start_price_range)
    EditText tv_start_price_range;
    @BindView(R.id.tv_end_price_range)
    EditText tv_end_price_range;
    @BindView(R.id.checkbox)
    CheckBox allCheckbox;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindString(R.string.room_info)
    String room_info;
    @BindString(R.string.change)
    String change;
    @BindString(R.string.save_changes)
    String save_changes;
    @BindString(R.string.no_save)
    String no_save;
    @BindString(R.string.save)
    String save;
    @BindString(R.string.save_onload)
    String save_onload;
    @BindString(R.string.has_elevator)
    String has_elevator;
    @BindString(R.string.no_elevator)
    String no_elevator;
    @BindString(R.string.east)
    String east;
    @BindString(R.string.west)
    String west;
    @BindString(R.string.south)
    String south;
    @BindString(R.string.north)
    String north;
    @BindString(R.string.east_and_north)
    String east_and_north;
    @BindString(R.string.west_and_north)
    String west_and_north;
    @BindString(R.string.east_and_south)
    String east_and_south;
    @BindString(R.string.west_and_south)
    String west_and_south;
    @BindString(R.string.sace_success)
    String sace_success;
    @BindString(R.string.common_decorate)
    String common_decorate;
    @BindString(R.string.fine_decoration)
    String fine_decoration;
    @BindString(R.string.starting_price_cannot_be_greater_than_ending_price)
    String starting_price_cannot_be_greater_than_ending_price;
    @BindString(R.string.update_room_info)
    String update_room_info;
    @BindString(R.string.floor_name_can_not_empty)
    String floor_name_can_not_empty;
    @BindString(R.string.floor_area_can_not_empty)
    String floor_area_can_not_empty;
    @BindString(R.string.start_price_range_can_not_empty)
    String start_price_range_can_not_empty;
    @BindString(R.string.end_price_range_can_not_empty)
    String end_price_range_can_not_empty;

    private RoomInfoPresenter mPresenter;
    /**
     * The room being edited: null until showData runs, and the bean that doSave serializes.
     */
    private HouseInfoBean2 data;
    /**
     * Backing list of the facility grid, shared with the adapter, so it is cleared and refilled
     * rather than replaced.
     */
    private final List<HouseInfoBean2.Configs> configs = new ArrayList<>();
    private BaseRecyclerAdapter<HouseInfoBean2.Configs> adapter;
    /**
     * Reads the room JSON from the intent and writes the update body.
     */
    private final Gson gson = new Gson();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_update_house_info;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(update_room_info);
        mToolbarView.setHiddenRightView();
        mPresenter = new RoomInfoPresenter(this);
        adapter = new BaseRecyclerAdapter<HouseInfoBean2.Configs>(mActivity, configs, R.layout.layout_room_config_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final HouseInfoBean2.Configs item, int position, boolean isScrolling) {
                final CheckBox box = holder.getView(R.id.checkbox);
                box.setText(item.getName());
                box.setChecked(item.getSelect() == 1);
                // A click listener, not a checked-change one: setChecked above runs each time a
                // recycled row is bound and does not fire it, so binding never writes into an
                // item; a click stores the box's new state on the item as 1 or 0.
                box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setSelect(box.isChecked() ? 1 : 0);
                    }
                });
            }
        };
        // Facilities are laid out four to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerView.setAdapter(adapter);
        // The header box selects or clears every facility at once.
        allCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every item takes the header's new state, then the grid is redrawn, since each
                // row binds from getSelect.
                for (HouseInfoBean2.Configs config : configs) {
                    config.setSelect(allCheckbox.isChecked() ? 1 : 0);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        String json = intent.getStringExtra("HOUSE_ROOM_DATA");
        // A room passed as JSON is shown without a request; otherwise it is loaded by ROOM_ID, 0
        // when missing, and shown in getRoomFacilitiesSuccess.
        if (!TextUtils.isEmpty(json)) {
            showData(gson.fromJson(json, HouseInfoBean2.class));
        } else {
            showCustomDilog();
            mPresenter.getRoomFacilities(String.valueOf(intent.getIntExtra("ROOM_ID", 0)));
        }
    }

    private void showData(HouseInfoBean2 room) {
        // Set first, because showLayout and every later click read data.
        data = room;
        tv_floor_of_type.setText(room.getBuildName());
        // Any elevator value other than 0 shows as having one.
        tv_without_elevator.setText(room.getElevator() == 0 ? no_elevator : has_elevator);
        tv_layer_number.setText(room.getFloor() + "层");
        tv_floor_name.setText(room.getRoomName());
        tv_room_area.setText(room.getAcreage());
        showLayout();
        // Decoration code 1 is common; any other code shows as fine.
        tv_decorate_degree.setText(room.getDecorate() == 1 ? common_decorate : fine_decoration);
        List<String> towards = towards();
        int orientation = room.getOrientation();
        // Orientation codes 1 to 8 index towards() from 0; for example 3 shows west, while 0 or 9
        // show nothing.
        tv_room_towards.setText(orientation >= 1 && orientation <= towards.size() ? towards.get(orientation - 1) : "");
        tv_room_title.setText(room.getTitle());
        tv_house_introduced.setText(room.getRemark());
        // Two decimals with Locale.US, so 1500 shows as 1500.00, with a point that
        // Double.parseDouble in doSave reads back.
        tv_start_price_range.setText(String.format(Locale.US, "%.2f", room.getFeeSectionStart()));
        tv_end_price_range.setText(String.format(Locale.US, "%.2f", room.getFeeSectionEnd()));
        // Refilled in place because the adapter holds this same list.
        configs.clear();
        if (room.getConfigs() != null) {
            configs.addAll(room.getConfigs());
        }
        adapter.notifyDataSetChanged();
    }

    private void showLayout() {
        // Example: counts 2, 1, 1 and 0 give 2室1厅1卫0阳台.
        tv_room_door.setText(data.getLoculusNum() + "室" + data.getHallNum() + "厅" + data.getToiletNum() + "卫" + data.getBalconyNum() + "阳台");
    }

    /** The orientations in the order of their codes, 1 to 8. */
    private List<String> towards() {
        // The order matters: a code is its index plus 1, both when showing and in choose().
        return Arrays.asList(east, south, west, north, east_and_south, west_and_south, east_and_north, west_and_north);
    }

    /** The number that a picked text such as "2室" starts with. */
    private static int number(String text) {
        // Every non-digit is removed: 2室 gives 2 and 12室 gives 12; text without a digit leaves an
        // empty string, on which parseInt throws NumberFormatException.
        return Integer.parseInt(text.replaceAll("\\D", ""));
    }

    @OnClick({R.id.tv_room_door, R.id.tv_decorate_degree, R.id.tv_room_towards, R.id.tv_save, R.id.iv_delete,
            R.id.iv_start_delete_price_range, R.id.iv_end_delete_price_range})
    public void onClick(View v) {
        // Nothing can be edited or saved until a room is shown.
        if (data == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_room_door:
                final HouseWheelPopuWindow wheel = new HouseWheelPopuWindow(mActivity);
                wheel.initData();
                wheel.setPopupOnItemClickListener(new HouseWheelPopuWindow.PopupOnItemClickListener() {
                    @Override
                    public void onItemClick(String[] results) {
                        // The wheel gives its four texts in the order room, hall, toilet, balcony;
                        // they change data at once but reach the server only on save.
                        data.setLoculusNum(number(results[0]));
                        data.setHallNum(number(results[1]));
                        data.setToiletNum(number(results[2]));
                        data.setBalconyNum(number(results[3]));
                        showLayout();
                    }
                });
                wheel.showAtDropDownCenter(rl_room_door);
                break;
            case R.id.tv_decorate_degree:
                choose(rl_decorate_degree, tv_decorate_degree, Arrays.asList(common_decorate, fine_decoration));
                break;
            case R.id.tv_room_towards:
                choose(rl_room_towards, tv_room_towards, towards());
                break;
            case R.id.iv_delete:
                // The clear icons only empty the fields; doSave's checks catch an emptied price.
                tv_room_title.setText("");
                break;
            case R.id.iv_start_delete_price_range:
                tv_start_price_range.setText("");
                break;
            case R.id.iv_end_delete_price_range:
                tv_end_price_range.setText("");
                break;
            case R.id.tv_save:
                doSave();
                break;
        }
    }

    /** A list under the row to pick the decoration (codes 1, 2) or orientation (codes 1 to 8) from. */
    private void choose(View row, final TextView shown, final List<String> items) {
        final CommonPopupWindow popupWindow = new CommonPopupWindow(mActivity);
        popupWindow.initData(shown.getText().toString(), items);
        popupWindow.setPopupOnItemClickListener(new CommonPopupWindow.PopupOnItemClickListener() {
            @Override
            public void onItemClick(String item) {
                // The code is the picked text's position plus 1; for example fine decoration is
                // index 1 in its list, so code 2.
                int code = items.indexOf(item) + 1;
                // Compared by identity: the decoration row's text view selects setDecorate, and
                // any other row selects setOrientation.
                if (shown == tv_decorate_degree) {
                    data.setDecorate(code);
                } else {
                    data.setOrientation(code);
                }
                shown.setText(item);
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtDropDownCenter(row);
    }

    private void doSave() {
        String name = tv_floor_name.getText().toString().trim();
        String area = tv_room_area.getText().toString().trim();
        String start = tv_start_price_range.getText().toString().trim();
        String end = tv_end_price_range.getText().toString().trim();
        // Checks run in order and only the first failure is shown: name, area, both prices, then
        // start not above end; for example a range of 200 to 150 fails the last one.
        String message = null;
        if (name.isEmpty()) {
            message = floor_name_can_not_empty;
        } else if (area.isEmpty()) {
            message = floor_area_can_not_empty;
        } else if (start.isEmpty()) {
            message = start_price_range_can_not_empty;
        } else if (end.isEmpty()) {
            message = end_price_range_can_not_empty;
        } else if (Double.parseDouble(start) > Double.parseDouble(end)) {
            message = starting_price_cannot_be_greater_than_ending_price;
        }
        if (message != null) {
            ToastUtil.showToastCenter(mActivity, message);
            return;
        }
        // Typed fields reach data only now; the wheel, list and checkbox choices are already in
        // it.
        data.setRoomName(name);
        data.setAcreage(area);
        // Title and introduction are not required and may be saved empty.
        data.setTitle(tv_room_title.getText().toString().trim());
        data.setRemark(tv_house_introduced.getText().toString().trim());
        data.setFeeSectionStart(Double.parseDouble(start));
        data.setFeeSectionEnd(Double.parseDouble(end));
        showCustomDilog(save_onload);
        // The whole bean is sent as JSON, with every field it holds, shown on this screen or not.
        mPresenter.updateRoomFacilities(gson.toJson(data));
    }

    @Override
    public void getRoomFacilitiesSuccess(HouseInfoBean2 room) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        // A null room leaves data null, so the form stays inert.
        if (room != null) {
            showData(room);
        }
    }

    @Override
    public void getRoomFacilitiesFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void updateRoomFacilitiesSuccess(String response) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, sace_success);
        // The screen closes only after the server accepts; a failure keeps the form and its edits
        // for another try.
        finish();
    }

    @Override
    public void updateRoomFacilitiesFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }
}
