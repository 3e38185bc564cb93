/*
 * Shows one rental room as two swipeable poster cards and saves the card on screen as an image
 * file. updateData puts the same room into the list twice and rebuilds the pager adapter in
 * initData. Its bindView gives the last card a light, left-aligned style and the first a dark,
 * centered one, and fills in room details through showTwoPosters only when hasData is set.
 * saveBitmap draws the primary card's scroll view into a bitmap, stores it by pager item and hands
 * off to savePic, which writes and recycles it; onDestroy recycles whatever is left.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrotra.house.keeper.BaseFragment;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.SaveImageBean;
import com.lorrotra.house.keeper.model.friend.FriendRentRoomBean;
import com.lorrotra.house.keeper.utils.DBConstants;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.ImageManager;
import com.lorrotra.house.keeper.utils.ImageSaver;
import com.lorrotra.house.keeper.utils.ImageUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.lorrotra.house.keeper.view.FlexibleScrollView;
import com.lorrotra.house.keeper.view.cardpager.CardPagerAdapter;
import com.lorrotra.house.keeper.view.cardpager.VpTranform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RoomPostersFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * Filled from string resources by RoomPostersFragment_ViewBinding when the view is bound, so
     * these are null until binding has run.
     */
    @BindString(R.string.can_rent)
    String can_rent;
    @BindString(R.string.can_appointment)
    String can_appointment;
    @BindString(R.string.has_elevator)
    String has_elevator;
    @BindString(R.string.no_elevator)
    String no_elevator;
    @BindString(R.string.south)
    String south;
    @BindString(R.string.east)
    String east;
    @BindString(R.string.west)
    String west;
    @BindString(R.string.north)
    String north;
    @BindString(R.string.north_and_south)
    String north_and_south;
    @BindString(R.string.east_and_west)
    String east_and_west;
    @BindString(R.string.east_and_south)
    String east_and_south;
    @BindString(R.string.west_and_south)
    String west_and_south;
    @BindString(R.string.east_and_north)
    String east_and_north;
    @BindString(R.string.west_and_north)
    String west_and_north;
    @BindString(R.string.fine_decoration)
    String fine_decoration;
    @BindString(R.string.common_decorate)
    String common_decorate;
    @BindString(R.string.sace_success)
    String sace_success;
    @BindString(R.string.save_failed)
    String save_failed;
    @BindString(R.string.negotiable)
    String negotiable;

    /**
     * List shared with the adapter; updateData always leaves exactly two entries holding the same
     * bean, and the styling treats the entry at size()-1 as the second card.
     */
    private List<FriendRentRoomBean> datas = new ArrayList<>();

    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private CardPagerAdapter<FriendRentRoomBean> mAdapter;
    private Handler mHandler;
    private VpTranform tranform;
    /**
     * Every bitmap made by saveBitmap, kept so releaseResources can recycle any that are still
     * alive.
     */
    private List<Bitmap> bitmaps;
    /**
     * Last page reported by onPageSelected; saveBitmap uses it to choose the capture height, and
     * it stays 0 until a page is selected.
     */
    private int currentPosition = 0;
    /**
     * One capture per pager item, read by savePic; a new capture of the same item replaces the
     * entry.
     */
    private Map<Integer, Bitmap> maps;
    /**
     * Set by updateData; when false the cards get only their colours and alignment, with no room
     * text or images.
     */
    private boolean hasData;


    public static RoomPostersFragment newInstance() {
        return new RoomPostersFragment();
    }

    /**
     * These collections must exist before saveBitmap or releaseResources runs, as both use them
     * without null checks.
     */
    @Override
    protected void initView(View contentView) {
        maps = new HashMap<>();
        mHandler = new Handler();
        bitmaps = new ArrayList<>();
    }

    /**
     * Builds a new adapter over datas on every call, so it runs once per updateData call and needs
     * mViewpager bound already.
     */
    private void initData() {


        mAdapter = new CardPagerAdapter<FriendRentRoomBean>(mActivity, R.layout.layout_roomposters_cardview_item2, datas) {
            @Override
            public void bindView(View view, FriendRentRoomBean friendRentBuildingBean, int position) {
                FlexibleScrollView my_scroll_view = view.findViewById(R.id.my_scroll_view);
                TextView tv_room_info = view.findViewById(R.id.tv_room_info);

                TextView tv_build_name = view.findViewById(R.id.tv_build_name);
                TextView tv_store_bulid = view.findViewById(R.id.tv_store_bulid);
                TextView tv_room_address = view.findViewById(R.id.tv_room_address);
                TextView tv_money = view.findViewById(R.id.tv_money);
                View line_view = view.findViewById(R.id.line_view);
                TextView tv_area_key = view.findViewById(R.id.tv_area_key);

                TextView tv_elevator_key = view.findViewById(R.id.tv_elevator_key);

                TextView tv_door_model_key = view.findViewById(R.id.tv_door_model_key);

                TextView tv_door_model = view.findViewById(R.id.tv_door_model);
                TextView tv_default_room_text = view.findViewById(R.id.tv_default_room_text);

                TextView tv_area = view.findViewById(R.id.tv_area);

                TextView tv_elevator = view.findViewById(R.id.tv_elevator);

                // Without data the card is only styled: the return skips showTwoPosters, so texts
                // and images keep what the layout gives them.
                if (!hasData) {
                    // The last position (index 1 of the two copies) gets the background drawable,
                    // left-aligned address and price and dark text; any other position gets the
                    // plain background colour, centered text and white text. showTwoPosters
                    // repeats these same two branches.
                    if (position == datas.size() - 1) {
                        tv_room_info.setVisibility(View.VISIBLE);
                        my_scroll_view.setBackgroundResource(R.drawable.icon_default_room_posters_look);
                        tv_room_address.setGravity(Gravity.LEFT);
                        tv_money.setGravity(Gravity.LEFT);
                        line_view.setVisibility(View.GONE);
                        tv_default_room_text.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                        tv_room_address.setTextColor(mActivity.getResources().getColor(R.color.light_black));
                        tv_money.setTextColor(mActivity.getResources().getColor(R.color.red));
                        tv_store_bulid.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                        tv_area_key.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                        tv_elevator_key.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                        tv_door_model_key.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                        tv_area.setTextColor(mActivity.getResources().getColor(R.color.light_black));
                        tv_elevator.setTextColor(mActivity.getResources().getColor(R.color.light_black));
                        tv_door_model.setTextColor(mActivity.getResources().getColor(R.color.light_black));
                        tv_build_name.setTextColor(mActivity.getResources().getColor(R.color.light_black));
                    } else {
                        tv_room_info.setVisibility(View.GONE);
                        my_scroll_view.setBackgroundColor(mActivity.getResources().getColor(R.color.color_room_posters_bg));
                        tv_room_address.setGravity(Gravity.CENTER);
                        tv_money.setGravity(Gravity.CENTER);
                        line_view.setVisibility(View.VISIBLE);
                        tv_default_room_text.setTextColor(mActivity.getResources().getColor(R.color.white));
                        tv_room_address.setTextColor(mActivity.getResources().getColor(R.color.white));
                        tv_money.setTextColor(mActivity.getResources().getColor(R.color.color_text_room_posters_bg));
                        tv_store_bulid.setTextColor(mActivity.getResources().getColor(R.color.white));
                        tv_area_key.setTextColor(mActivity.getResources().getColor(R.color.white));
                        tv_elevator_key.setTextColor(mActivity.getResources().getColor(R.color.white));
                        tv_door_model_key.setTextColor(mActivity.getResources().getColor(R.color.white));
                        tv_area.setTextColor(mActivity.getResources().getColor(R.color.white));
                        tv_elevator.setTextColor(mActivity.getResources().getColor(R.color.white));
                        tv_door_model.setTextColor(mActivity.getResources().getColor(R.color.white));
                        tv_build_name.setTextColor(mActivity.getResources().getColor(R.color.white));
                    }
                    return;
                } else {
                    showTwoPosters(view, friendRentBuildingBean, position);
                }

            }
        };
        // The page is read before the new adapter is set and restored afterwards without
        // animation, so a data refresh keeps the card that was showing.
        int item = mViewpager.getCurrentItem();

        tranform = new VpTranform();
        mViewpager.setAdapter(mAdapter);
        mViewpager.setPageTransformer(false, tranform);
        mViewpager.addOnPageChangeListener(this);
        mViewpager.setCurrentItem(item, false);
    }

    /**
     * Fills one card from the bean, then applies the same per-position styling as bindView's
     * no-data branch; it looks up every view itself.
     */
    private void showTwoPosters(View view, FriendRentRoomBean friendRentBuildingBean, int position) {
        FlexibleScrollView my_scroll_view = view.findViewById(R.id.my_scroll_view);
        TextView tv_room_info = view.findViewById(R.id.tv_room_info);

        TextView tv_store_bulid = view.findViewById(R.id.tv_store_bulid);

        TextView tv_build_name = view.findViewById(R.id.tv_build_name);
        tv_build_name.setText(friendRentBuildingBean.getBuildName());
        TextView tv_room_address = view.findViewById(R.id.tv_room_address);
        tv_room_address.setText(friendRentBuildingBean.getTitle());
        TextView tv_money = view.findViewById(R.id.tv_money);
        String feeSectionStart = friendRentBuildingBean.getFeeSectionStart();
        String feeSectionEnd = friendRentBuildingBean.getFeeSectionEnd();
        // Double.parseDouble throws NumberFormatException on unparsable text and
        // NullPointerException on null; either ends in the catch and leaves the price view
        // unchanged.
        try {
            double startPay = Double.parseDouble(feeSectionStart);
            double endPay = Double.parseDouble(feeSectionEnd);
            // Both bounds equal to zero, e.g. "0" and "0.00", show the negotiable text instead of
            // a number.
            if (0 == startPay && 0 == endPay) {
                tv_money.setText(negotiable);
            } else {
                // The price is formatted to two decimals and split on the dot, and the fraction is
                // compared to zero, e.g. 2000.0 gives "2000.00", then fraction 0, then "2000". The
                // format uses Locale.US, so the decimal separator is always a dot.
                String format = String.format(Locale.US, "%.2f", startPay);
                String[] split = format.split("\\.");
                if (split != null && split.length >= 2) {
                    // A non-zero fraction keeps the original string: "2000.5" formats to
                    // "2000.50", the fraction 50 is above zero, so "2000.5" is shown as it came.
                    double parseDouble = Double.parseDouble(split[1]);
                    if (parseDouble <= 0) {
                        startPay = Double.parseDouble(split[0]);
                        feeSectionStart = split[0];
                    }
                }
                // The end bound is trimmed the same way on its own, e.g. "1800.00" becomes "1800".
                String fee = String.format(Locale.US, "%.2f", endPay);
                String[] str = fee.split("\\.");
                if (str != null && str.length >= 2) {
                    double parseDouble = Double.parseDouble(str[1]);
                    if (parseDouble <= 0) {
                        endPay = Double.parseDouble(str[0]);
                        feeSectionEnd = str[0];
                    }
                }
                // A higher end gives a range, e.g. "1500.0" and "2000" give "1500-2000" plus the
                // fixed unit suffix; equal bounds show one number; an end below the start sets no
                // text.
                if (endPay > startPay) {
                    tv_money.setText(feeSectionStart + "-" + feeSectionEnd + "元/月");
                } else if (endPay == startPay) {
                    tv_money.setText(feeSectionStart + "元/月");
                }
            }
        } catch (NumberFormatException | NullPointerException e) {

        }
        View line_view = view.findViewById(R.id.line_view);
        TextView tv_area_key = view.findViewById(R.id.tv_area_key);
        TextView tv_area = view.findViewById(R.id.tv_area);
        tv_area.setText(friendRentBuildingBean.getAcreage());
        TextView tv_elevator_key = view.findViewById(R.id.tv_elevator_key);
        TextView tv_elevator = view.findViewById(R.id.tv_elevator);
        // Only the value 1 shows the elevator text; any other value shows the no-elevator text.
        if (1 == friendRentBuildingBean.getElevator()) {
            tv_elevator.setText(has_elevator);
        } else {
            tv_elevator.setText(no_elevator);
        }
        TextView tv_door_model_key = view.findViewById(R.id.tv_door_model_key);
        TextView tv_door_model = view.findViewById(R.id.tv_door_model);
        // Joins the four counts in getter order, each followed by a fixed unit character.
        tv_door_model.setText(friendRentBuildingBean.getLoculusNum()+"室"+friendRentBuildingBean.getHallNum()+"厅"+friendRentBuildingBean.getToiletNum()+"卫"+friendRentBuildingBean.getBalconyNum()+"阳台");
        ImageView imageView = view.findViewById(R.id.image);
        CircleImageView iv_wx_code_url = view.findViewById(R.id.iv_wx_code_url);
        // Glide is called only for a non-empty URL; otherwise the view keeps what the layout set.
        // DiskCacheStrategy.NONE keeps the loaded image out of Glide's disk cache, so each bind
        // fetches it again unless it is still in memory.
        if (!TextUtils.isEmpty(friendRentBuildingBean.getWxcodeurl())) {
            Glide.with(mActivity)
                    .load(friendRentBuildingBean.getWxcodeurl())
                    .error(R.drawable.icon_no_wx_code)
                    .placeholder(R.drawable.icon_no_wx_code)
                    .fallback(R.drawable.icon_no_wx_code)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(iv_wx_code_url);
        }
        // Same pattern for the room photo, with the default poster drawable as placeholder, error
        // and fallback image.
        if (!TextUtils.isEmpty(friendRentBuildingBean.getImagePath())) {
            Glide.with(mActivity)
                    .load(friendRentBuildingBean.getImagePath())
                    .error(R.drawable.icon_default_room_posters)
                    .placeholder(R.drawable.icon_default_room_posters)
                    .fallback(R.drawable.icon_default_room_posters)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        }
        TextView tv_default_room_text = view.findViewById(R.id.tv_default_room_text);
        if (position == datas.size() - 1) {
            tv_room_info.setVisibility(View.VISIBLE);
            my_scroll_view.setBackgroundResource(R.drawable.icon_default_room_posters_look);
            tv_room_address.setGravity(Gravity.LEFT);
            tv_money.setGravity(Gravity.LEFT);
            line_view.setVisibility(View.GONE);
            tv_default_room_text.setTextColor(mActivity.getResources().getColor(R.color.color_version));
            tv_room_address.setTextColor(mActivity.getResources().getColor(R.color.light_black));
            tv_money.setTextColor(mActivity.getResources().getColor(R.color.red));
            tv_store_bulid.setTextColor(mActivity.getResources().getColor(R.color.color_version));
            tv_area_key.setTextColor(mActivity.getResources().getColor(R.color.color_version));
            tv_elevator_key.setTextColor(mActivity.getResources().getColor(R.color.color_version));
            tv_door_model_key.setTextColor(mActivity.getResources().getColor(R.color.color_version));
            tv_area.setTextColor(mActivity.getResources().getColor(R.color.light_black));
            tv_elevator.setTextColor(mActivity.getResources().getColor(R.color.light_black));
            tv_door_model.setTextColor(mActivity.getResources().getColor(R.color.light_black));
            tv_build_name.setTextColor(mActivity.getResources().getColor(R.color.light_black));
        } else {
            tv_room_info.setVisibility(View.GONE);
            my_scroll_view.setBackgroundColor(mActivity.getResources().getColor(R.color.color_room_posters_bg));
            tv_room_address.setGravity(Gravity.CENTER);
            tv_money.setGravity(Gravity.CENTER);
            line_view.setVisibility(View.VISIBLE);
            tv_default_room_text.setTextColor(mActivity.getResources().getColor(R.color.white));
            tv_room_address.setTextColor(mActivity.getResources().getColor(R.color.white));
            tv_money.setTextColor(mActivity.getResources().getColor(R.color.color_text_room_posters_bg));
            tv_store_bulid.setTextColor(mActivity.getResources().getColor(R.color.white));
            tv_area_key.setTextColor(mActivity.getResources().getColor(R.color.white));
            tv_elevator_key.setTextColor(mActivity.getResources().getColor(R.color.white));
            tv_door_model_key.setTextColor(mActivity.getResources().getColor(R.color.white));
            tv_area.setTextColor(mActivity.getResources().getColor(R.color.white));
            tv_elevator.setTextColor(mActivity.getResources().getColor(R.color.white));
            tv_door_model.setTextColor(mActivity.getResources().getColor(R.color.white));
            tv_build_name.setTextColor(mActivity.getResources().getColor(R.color.white));
        }
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_build_posters;
    }

    @Override
    protected void loadData() {
    }

    /**
     * Both list entries are the same bean, one for each card style; the view must already be bound
     * because initData uses mViewpager.
     */
    public void updateData(FriendRentRoomBean data, boolean hasData) {
        this.hasData = hasData;
        datas.clear();
        datas.add(data);
        datas.add(data);
        initData();
    }

    /**
     * Saves the capture stored for the current pager item, or returns null with an optional
     * failure toast when none exists. isMax picks ImageManager.saveBitmapAsMaxSize into
     * DBConstants.IMAGE_PATH, otherwise ImageSaver. The bitmap is recycled afterwards, so each
     * save needs a fresh saveBitmap first.
     */
    public SaveImageBean savePic(boolean isNeedHint, boolean isMax) {
        int item = mViewpager.getCurrentItem();
        Bitmap bitmap = maps.get(item);
        if (null == bitmap) {
            if (isNeedHint) {
                ToastUtil.showToastCenter(mActivity, save_failed);
            }
            return null;
        }
        SaveImageBean saveImageBean = new SaveImageBean();
        // The file name carries the timestamp from DateUtil.getCurrentTime4 and is returned in the
        // bean so callers know which file was written.
        String fileName = "room_posters" + DateUtil.getCurrentTime4() + ".jpg";
        if (isMax) {
            ImageManager.saveBitmapAsMaxSize(mActivity, bitmap, DBConstants.IMAGE_PATH, fileName);
        } else {
            new ImageSaver(mActivity).setFileName(fileName).save(bitmap);
        }
        if (isNeedHint) {
            ToastUtil.showToastCenter(mActivity, sace_success);
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        saveImageBean.setBitmap(true);
        saveImageBean.setImageName(fileName);
        return saveImageBean;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only the position is kept; saveBitmap reads it to choose the capture height.
        currentPosition = position;

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Captures the primary card and saves it through savePic. The caller's height is passed only
     * when currentPosition is 0, and any other page passes 0 to ImageUtils.getScrollViewBitmap.
     * The result is keyed by the pager's current item, the same key savePic reads. Needs mAdapter,
     * so updateData must have run first.
     */
    public SaveImageBean saveBitmap(boolean isNeedHint, int height, boolean isMax) {
        int item = mViewpager.getCurrentItem();
        FlexibleScrollView flexibleScrollView = (FlexibleScrollView) mAdapter.getPrimaryItem().findViewById(R.id.my_scroll_view);
        Bitmap bitmap = null;
        if (currentPosition == 0) {
            bitmap = ImageUtils.getScrollViewBitmap(flexibleScrollView, height);
        } else {
            bitmap = ImageUtils.getScrollViewBitmap(flexibleScrollView, 0);
        }
        maps.put(item, bitmap);
        bitmaps.add(bitmap);
        return savePic(isNeedHint, isMax);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    /**
     * The isRecycled check skips bitmaps that savePic has already recycled, so none is recycled
     * twice.
     */
    private void releaseResources() {
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmaps.clear();
        bitmaps = null;
        System.gc();
    }

}
