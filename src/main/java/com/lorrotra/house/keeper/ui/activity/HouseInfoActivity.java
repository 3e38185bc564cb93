/*
 * Shows one room's details, fetched through a RoomInfoPresenter and refreshed by pull-down.
 * initView reads the room id from the launching intent and ties each refresh to
 * presenter.getRoomFacilities. It also sets up an empty facilities grid and an empty image pager.
 * onResume starts a refresh, and the presenter answers through the success and failure callbacks.
 * On success the response is stored and updateUi fills the text fields, the grid and the pager.
 * The click handler then passes the stored response and image list as JSON to the edit and photo
 * screens.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lorrotra.house.keeper.ui.adapter.ViewPagerAdapter;
import com.lorrotra.house.keeper.ui.view.RoomInfoView;
import com.lorrotra.house.keeper.utils.ScreenUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.MyItemView;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源信息
 */
public class HouseInfoActivity extends BaseActivity implements RoomInfoView{
    @BindView(R.id.iv_icon_no_pic)
    ImageView iv_icon_no_pic;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_room_title)
    TextView tv_room_title;
    @BindView(R.id.tv_room_towards)
    TextView tv_room_towards;
    @BindView(R.id.tv_room_door)
    TextView tv_room_door;
    @BindView(R.id.tv_room_area)
    TextView tv_room_area;
    @BindView(R.id.tv_floor_name)
    TextView tv_floor_name;
    @BindView(R.id.tv_layer_number)
    TextView tv_layer_number;
    @BindView(R.id.tv_without_elevator)
    TextView tv_without_elevator;
    @BindView(R.id.tv_floor_of_type)
    TextView tv_floor_of_type;
    @BindView(R.id.tv_floor_address)
    TextView tv_floor_address;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.tv_price_range)
    TextView tv_price_range;
    @BindView(R.id.tv_house_introduced)
    TextView tv_house_introduced;
    @BindView(2131296875)
    SmartRefreshLayout mRefreshView;
    /**
     * The grid adapter is built over datas in initView; updateUi clears and refills that same list
     * rather than replacing it, then calls notifyDataSetChanged.
     */
    private BaseRecyclerAdapter<HouseInfoBean2.Configs> adapter;
    private List<HouseInfoBean2.Configs> datas;
    private RoomInfoPresenter mPresenter;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Pages for the image pager, handed to viewPagerAdapter once in initView and refilled in place
     * by updateUi, like datas.
     */
    private List<MyItemView> views;
    /**
     * Column count of the facilities grid, so facilities are laid out four to a row.
     */
    private static final int MAX_NUMBER = 4;
    @BindView(R.id.tv_decorate_degree)
    TextView tv_decorate_degree;
    /**
     * The last successful response; it stays null until the first success arrives, which is why
     * both click branches check it.
     */
    private HouseInfoBean2 data;
    private Gson gson;
    /**
     * Read from the "ROOM_ID" extra and sent to the presenter as a string; it stays 0 when the
     * extra or the intent is missing.
     */
    private int roomId;

    @BindView(R.id.checkbox)
    CheckBox allCheckbox;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_house_info;
    }

    @Override
    protected void initView() {
        // The toolbar's right view starts hidden; only updateRoomFacilitiesSuccess makes it
        // visible again, with the "change" text.
        mToolbarView.setTitleText(room_info);
        mToolbarView.setHiddenRightView();
        mPresenter = new RoomInfoPresenter(this);
        Intent intent = getIntent();
        if(intent != null){
            roomId = intent.getIntExtra("ROOM_ID",0);
        }
        // Both a manual pull and autoRefresh land here; the refresh indicator is stopped later by
        // the success or failure callback, not by this listener.
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getRoomFacilities(String.valueOf(roomId));
            }
        });
        // The screen shows a single record, so only pull-down refresh is enabled and there is no
        // paging.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
        datas = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<HouseInfoBean2.Configs >(mActivity,datas,R.layout.layout_room_config_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, HouseInfoBean2.Configs data, int position, boolean isScrolling) {
                // Each cell is a read-only checkbox showing the facility name; any nonzero select
                // value counts as checked, and setEnabled(false) keeps taps from toggling it.
                CheckBox view = holder.getView(R.id.checkbox);
                view.setText(data.getName());
                if(data.getSelect() == 0){
                    view.setChecked(false);
                }else{
                    view.setChecked(true);
                }
                view.setEnabled(false);
                // The facility code picks the top icon. setCompoundDrawables draws a drawable at
                // its bounds, so each branch first sets a 28dp square converted to pixels. A code
                // not listed here gets no icon from this method.
                String code = data.getCode();
                if("0102".equals(code)){ //wifi
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.select_check_wifi_bg);
                    drawable.setBounds(0,0,ScreenUtil.dip2px(mActivity,28),ScreenUtil.dip2px(mActivity,28));
                    view.setCompoundDrawables(null,drawable,null,null);
                }else if("0104".equals(code)){ //宽带
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.select_check_broadband_bg);
                    drawable.setBounds(0,0,ScreenUtil.dip2px(mActivity,28),ScreenUtil.dip2px(mActivity,28));
                    view.setCompoundDrawables(null,drawable,null,null);
                }else if("0105".equals(code)){ //空调
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.select_check_air_bg);
                    drawable.setBounds(0,0,ScreenUtil.dip2px(mActivity,28),ScreenUtil.dip2px(mActivity,28));
                    view.setCompoundDrawables(null,drawable,null,null);
                }else if("0107".equals(code)){ //洗衣机
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.select_check_washing_bg);
                    drawable.setBounds(0,0,ScreenUtil.dip2px(mActivity,28),ScreenUtil.dip2px(mActivity,28));
                    view.setCompoundDrawables(null,drawable,null,null);
                }else if("0103".equals(code)){ //热水器
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.select_check_water_heate_bg);
                    drawable.setBounds(0,0,ScreenUtil.dip2px(mActivity,28),ScreenUtil.dip2px(mActivity,28));
                    view.setCompoundDrawables(null,drawable,null,null);
                }else if("0108".equals(code)){ //冰箱
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.select_check_refrigerator_bg);
                    drawable.setBounds(0,0,ScreenUtil.dip2px(mActivity,28),ScreenUtil.dip2px(mActivity,28));
                    view.setCompoundDrawables(null,drawable,null,null);
                }else if("0106".equals(code)){ //电视
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.select_check_tv_bg);
                    drawable.setBounds(0,0,ScreenUtil.dip2px(mActivity,28),ScreenUtil.dip2px(mActivity,28));
                    view.setCompoundDrawables(null,drawable,null,null);
                }else if("0101".equals(code)){ //床
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.select_check_bed_bg);
                    drawable.setBounds(0,0,ScreenUtil.dip2px(mActivity,28),ScreenUtil.dip2px(mActivity,28));
                    view.setCompoundDrawables(null,drawable,null,null);
                }else if("0110".equals(code)){ //桌子
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.select_check_desk_bg);
                    drawable.setBounds(0,0,ScreenUtil.dip2px(mActivity,28),ScreenUtil.dip2px(mActivity,28));
                    view.setCompoundDrawables(null,drawable,null,null);
                }else if("0109".equals(code)){ //衣柜
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.select_check_wardobe_bg);
                    drawable.setBounds(0,0,ScreenUtil.dip2px(mActivity,28),ScreenUtil.dip2px(mActivity,28));
                    view.setCompoundDrawables(null,drawable,null,null);
                }else if("0114".equals(code)){ //椅子
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.select_check_chair_bg);
                    drawable.setBounds(0,0,ScreenUtil.dip2px(mActivity,28),ScreenUtil.dip2px(mActivity,28));
                    view.setCompoundDrawables(null,drawable,null,null);
                }else if("0112".equals(code)){ //沙发
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.select_check_sofa_bg);
                    drawable.setBounds(0,0,ScreenUtil.dip2px(mActivity,28),ScreenUtil.dip2px(mActivity,28));
                    view.setCompoundDrawables(null,drawable,null,null);
                }else if("0115".equals(code)){ //茶几
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.select_check_tea_bg);
                    drawable.setBounds(0,0,ScreenUtil.dip2px(mActivity,28),ScreenUtil.dip2px(mActivity,28));
                    view.setCompoundDrawables(null,drawable,null,null);
                }else if("0111".equals(code)){ //电视桌
                    Drawable drawable = mActivity.getResources().getDrawable(R.drawable.select_tv_table_bg);
                    drawable.setBounds(0,0,ScreenUtil.dip2px(mActivity,28),ScreenUtil.dip2px(mActivity,28));
                    view.setCompoundDrawables(null,drawable,null,null);
                }
            }
        };
        // With MAX_NUMBER columns, for example, 6 selected facilities fill one full row of 4 and a
        // second row of 2.
        GridLayoutManager manager = new GridLayoutManager(mActivity,MAX_NUMBER);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The select-all checkbox is display-only here; a successful save also hides it.
        allCheckbox.setEnabled(false);
        gson = new Gson();
        //图片轮播
        views = new ArrayList<>();
        // The pager starts with no pages; updateUi adds one page per image and notifies the
        // adapter.
        viewPagerAdapter = new ViewPagerAdapter(views);
        view_pager.setAdapter(viewPagerAdapter);
        view_pager.setCurrentItem(0);
    }

    /**
     * Left empty because loading is driven by the autoRefresh call in onResume instead.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display and again whenever the user comes back, for example from the
        // edit or photo screen, so changes made there are reloaded.
        mRefreshView.autoRefresh();
    }

    /**
     * The update button always sends ROOM_ID from the intent and adds the whole response as JSON
     * only once data has loaded. The photo button takes its build and room ids from the response,
     * not from roomId, and adds the image list only when it is non-empty. With no data loaded, the
     * photo screen opens with no extras at all.
     */
    @OnClick({R.id.tv_update, R.id.tv_editor})
    public void onClick(View v){
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.tv_update: //修改
                intent.setClass(mActivity,UpdateHouseInfoActivity.class);
                if(data != null){
                    intent.putExtra("HOUSE_ROOM_DATA",gson.toJson(data));
                }
                intent.putExtra("ROOM_ID",roomId);
                startActivity(intent);
                break;
            case R.id.tv_editor: //上传图片&&编辑图片说明
                intent.setClass(mActivity,AddPhotoActivity.class);
                if(data != null){
                    intent.putExtra("BUILD_ID",data.getBuildId());
                    intent.putExtra("ROOM_ID",data.getRoomId());
                    if(images != null && !images.isEmpty()){
                        intent.putExtra("UPDATE_JSON_DATA",gson.toJson(images));
                    }
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Set from the response by updateUi; it can be null when the response carries no images.
     */
    private List<HouseInfoBean2.Images> images;
    @Override
    public void getRoomFacilitiesSuccess(HouseInfoBean2 data) {
        // A callback that arrives after the activity is no longer alive, or with a null response,
        // returns before either indicator is stopped.
        if(!isAlive() || data == null){
            return;
        }
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // Kept so that onClick can forward the current record to the next screen.
        this.data = data;
        updateUi(data);
    }

    /**
     * String resources bound by ButterKnife and used in updateUi and the update callbacks.
     */
    @BindString(R.string.sace_success)
    String sace_success;
    @BindString(R.string.west_and_south)
    String west_and_south;
    @BindString(R.string.east_and_north)
    String east_and_north;
    @BindString(R.string.west_and_north)
    String west_and_north;
    @BindString(R.string.east)
    String east;
    @BindString(R.string.south)
    String south;
    @BindString(R.string.west)
    String west;
    @BindString(R.string.north)
    String north;
    @BindString(R.string.east_and_south)
    String east_and_south;
    @BindString(R.string.north_and_south)
    String north_and_south;
    @BindString(R.string.east_and_west)
    String east_and_west;
    @BindString(R.string.no_save)
    String no_save;
    @BindString(R.string.no_elevator)
    String no_elevator;
    @BindString(R.string.has_elevator)
    String has_elevator;
    @BindString(R.string.common_decorate)
    String common_decorate;
    @BindString(R.string.fine_decoration)
    String fine_decoration;
    @BindString(R.string.no_tips)
    String no_tips;
    @BindString(R.string.room_info)
    String room_info;
    @BindString(R.string.change)
    String change;
    @BindString(R.string.save_onload)
    String save_onload;
    @BindString(R.string.save_changes)
    String save_changes;
    @BindString(R.string.save)
    String save;
    /**
     * Copies every field of the response into the views. Each call replaces the grid contents and
     * the pager pages rather than adding to them.
     */
    private void updateUi(HouseInfoBean2 data) {
        //建筑物信息
        tv_floor_of_type.setText(data.getBuildName());
        // Only 0 means no elevator; any other value shows the has-elevator text.
        if(0 == data.getElevator()){
            tv_without_elevator.setText(no_elevator);
        }else{
            tv_without_elevator.setText(has_elevator);
        }
        // A floor of 5 displays as "5层".
        tv_layer_number.setText(data.getFloor()+"层");
        tv_floor_name.setText(data.getRoomName());
        tv_room_area.setText(data.getAcreage());
        int houseBalcony = data.getBalconyNum();//阳台数
        int houseHall = data.getHallNum(); //厅
        int houseLoculus = data.getLoculusNum();//室
        int houseToilet = data.getToiletNum(); //卫
        // For example, 3 rooms, 2 halls, 1 toilet and 1 balcony display as "3室2厅1卫1阳台".
        tv_room_door.setText(houseLoculus+"室"+houseHall+"厅"+houseToilet+"卫"+houseBalcony+"阳台");
        // Only 1 maps to common decoration; every other value, including 0, shows fine decoration.
        if(1 == data.getDecorate()){
            tv_decorate_degree.setText(common_decorate);
        }else{
            tv_decorate_degree.setText(fine_decoration);
        }
        // Codes 1–4 are single directions and 5–8 are combinations. Any other value leaves towards
        // as "", so the field shows blank.
        int openFace = data.getOrientation();
        String towards = "";
        if(1 == openFace){
            towards = east;
        }else if(2 == openFace){
            towards = south;
        }else if(3 == openFace){
            towards = west;
        }else if(4 == openFace){
            towards = north;
        }else if(5 == openFace){
            towards = east_and_south;
        }else if(6 == openFace){
            towards = west_and_south;
        }else if(7 == openFace){
            towards = east_and_north;
        }else if(8 == openFace){
            towards = west_and_north;
        }
        tv_room_towards.setText(towards);
        //房源信息
        String roomTitle = data.getTitle();
        // Null or empty titles and remarks fall back to the no_tips text, so neither field is ever
        // left blank.
        roomTitle = TextUtils.isEmpty(roomTitle)? no_tips:roomTitle;
        tv_room_title.setText(roomTitle);
        String introduced = data.getRemark();
        introduced = TextUtils.isEmpty(introduced)? no_tips:introduced;
        tv_house_introduced.setText(introduced);
        //租金设置
        String money = String.format("%.2f",data.getFeeSectionStart())+"-"+String.format("%.2f",data.getFeeSectionEnd());
        tv_price_range.setText(money);
        //设备
        datas.clear();
        // Only configs with select == 1 reach the grid, so it lists just the facilities the room
        // has rather than every option.
        List<HouseInfoBean2.Configs> configs = data.getConfigs();
        if(configs != null){
            for(int j=0; j<configs.size(); j++){
                if(1 == configs.get(j).getSelect()){
                    datas.add(configs.get(j));
                }
            }
            adapter.notifyDataSetChanged();
        }
        //图片
        views.clear();
        images = new ArrayList<>();
        images = data.getImages();
        view_pager.setVisibility(View.VISIBLE);
        iv_icon_no_pic.setVisibility(View.GONE);
        if(images != null && !images.isEmpty()){
            int roomNum = images.size();
            for (int k=0; k<roomNum; k++){
                MyItemView itemView = new MyItemView(mActivity);
                itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // The caption carries the position and count, so the second of three images titled
                // "Kitchen" reads "2/3  Kitchen".
                itemView.setTitle((k+1)+"/"+images.size()+"  "+images.get(k).getImgTitle());
                // The page loads the image from the url string of each image entry.
                itemView.setImageResource(images.get(k).getUrl());
                views.add(itemView);
            }
        }else{
            view_pager.setVisibility(View.GONE);
            iv_icon_no_pic.setVisibility(View.VISIBLE);
        }
        // The adapter is notified even when views ended up empty, and the pager returns to the
        // first page after every reload.
        viewPagerAdapter.notifyDataSetChanged();
        view_pager.setCurrentItem(0);
    }

    /**
     * Pages from an earlier successful load stay on screen; the placeholder appears only when
     * nothing was ever loaded. The indicators are then stopped and the server message is shown.
     */
    @Override
    public void getRoomFacilitiesFailed(int errorCode, String errorMsg) {
        if(!isAlive()){
            return;
        }
        if(views.isEmpty()){
            view_pager.setVisibility(View.GONE);
            iv_icon_no_pic.setVisibility(View.VISIBLE);
        }else{
            view_pager.setVisibility(View.VISIBLE);
            iv_icon_no_pic.setVisibility(View.GONE);
        }
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        ToastUtil.showToastCenter(mActivity,errorMsg);
    }

    /**
     * Dismisses the loading dialog and confirms the save. It then puts the toolbar's right view
     * back with the "change" text, hides and disables the select-all box, and starts a refresh so
     * the saved values are reloaded.
     */
    @Override
    public void updateRoomFacilitiesSuccess(String message) {
        if(!isAlive()){
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity,sace_success);
        mToolbarView.getRightView().setVisibility(View.VISIBLE);
        mToolbarView.setRightText(change);
        allCheckbox.setVisibility(View.GONE);
        allCheckbox.setEnabled(false);
        mRefreshView.autoRefresh();
    }

    /**
     * Only dismisses the loading dialog and shows the message; the displayed data and toolbar are
     * left unchanged and nothing is reloaded.
     */
    @Override
    public void updateRoomFacilitiesFailed(int errorCode, String errorMsg) {
        if(!isAlive()){
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity,errorMsg);
    }
}
