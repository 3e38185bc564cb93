/*
 * Drives a screen that shows a building poster and a room poster in two tabs, lets the user switch
 * building or room, and saves or shares the visible poster as an image. Data arrives in a chain of
 * presenter callbacks. The chain runs from the build list to the first build's info and room list,
 * then to one room's info, and each result is pushed into the matching fragment. The fields
 * position, currentBuildId and currentRoomId hold the shared selection. The tab clicks, the picker
 * result and the popup all update them. Sharing first saves the poster to a file, then reads that
 * file back, shrinks it into a thumbnail and sends an image request through the messaging SDK.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.SaveImageBean;
import com.lorrotra.house.keeper.model.friend.FriendRentBean;
import com.lorrotra.house.keeper.model.friend.FriendRentBuildBean;
import com.lorrotra.house.keeper.model.friend.FriendRentRoomBean;
import com.lorrotra.house.keeper.model.friend.FriendRentRoomListBean;
import com.lorrotra.house.keeper.presenter.FriendRentBuildPresenter;
import com.lorrotra.house.keeper.ui.fragment.BuildPostersFragment;
import com.lorrotra.house.keeper.ui.fragment.RoomPostersFragment;
import com.lorrotra.house.keeper.ui.view.FriendRentBuildView;
import com.lorrotra.house.keeper.utils.DBConstants;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.CommonPopupWindow2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FriendCircleRentActivity extends BaseActivity implements FriendRentBuildView {

    /**
     * Request code for the room picker; onActivityResult only accepts a result whose code is this
     * value plus one, i.e. 10001.
     */
    private static final int REQUEST_CODE = 10000;
    /**
     * Edge length in pixels of the square share thumbnail; every poster is scaled to 150x150
     * whatever its aspect ratio.
     */
    private static final int THUMB_SIZE = 150;
    @BindString(R.string.friends_circle_rent)
    String friends_circle_rent;
    @BindString(R.string.change_build)
    String change_build;
    @BindString(R.string.change_room)
    String change_room;
    @BindString(R.string.room_info)
    String room_info;
    @BindString(R.string.default_room_text)
    String default_room_text;
    @BindString(R.string.build_name)
    String build_name;

    @BindView(R.id.tv_building_poster)
    TextView tv_building_poster;
    @BindView(R.id.view_building_poster)
    View view_building_poster;
    @BindView(R.id.tv_room_poster)
    TextView tv_room_poster;
    @BindView(R.id.ll_room_posters)
    LinearLayout ll_room_posters;
    @BindView(R.id.view_room_poster)
    View view_room_poster;
    @BindView(R.id.lay_frame)
    FrameLayout lay_frame;
    @BindView(R.id.tv_select_address)
    TextView tv_select_address;
    @BindView(R.id.tv_wechat_friends)
    TextView tv_wechat_friends;
    @BindView(R.id.tv_wechat_circle)
    TextView tv_wechat_circle;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private BuildPostersFragment buildFragment;
    private RoomPostersFragment roomFragment;
    private FragmentTransaction ftr;

    /**
     * 0 means the building tab and 1 the room tab; savePic and the tv_select_address click branch
     * on this value.
     */
    private int position;

    private FriendRentBuildPresenter mPresenter;
    /**
     * Filled only by buildListSuccess; while it is empty, selectBuild shows nothing.
     */
    private List<FriendRentBuildBean> buildDatas;
    private int currentBuildId;
    /**
     * 0 means no room chosen yet; it is set from the ROOM_ID extra, from the first room in the
     * list, or from the picker.
     */
    private int currentRoomId;

    /**
     * Never changed here, so the room list is always requested as page 1 with 16 entries.
     */
    private int page = 1;
    private IWXAPI api;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_friend_circle_rent;
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(friends_circle_rent);

        Intent intent = getIntent();
        if (intent != null) {
            currentRoomId = intent.getIntExtra("ROOM_ID", 0);
        }

        // Selecting 0 and then 1 adds both fragments to lay_frame, so later updateData calls reach
        // fragments already attached.
        position = 0;
        setSelected(position);

        position = 1;
        setSelected(position);
        // performClick runs the room-tab branch of onClick, which also recolours the tabs and sets
        // the button label; the else path only swaps the visible fragment.
        if (currentRoomId != 0) {
            ll_room_posters.performClick();
        } else {
            position = 0;
            setSelected(position);
        }

        // loadData calls mPresenter, so it depends on this assignment having run first.
        mPresenter = new FriendRentBuildPresenter(this);
        buildDatas = new ArrayList<>();

        api = WXAPIFactory.createWXAPI(this, DBConstants.WX_APP_ID, false);
    }

    @Override
    protected void loadData() {
        // The dialog is closed by dismissLoading in the info callbacks, in buildListSuccess on an
        // empty list, or in a failure callback.
        showCustomDilog();
        mPresenter.buildList();
    }

    @OnClick({R.id.ll_build_posters, R.id.ll_room_posters, R.id.tv_save, R.id.tv_select_address, R.id.tv_wechat_friends, R.id.tv_wechat_circle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_build_posters:
                tv_building_poster.setTextColor(mActivity.getResources().getColor(R.color.light_blue_text));
                view_building_poster.setVisibility(View.VISIBLE);
                tv_room_poster.setTextColor(mActivity.getResources().getColor(R.color.light_gray_text));
                view_room_poster.setVisibility(View.INVISIBLE);

                position = 0;
                setSelected(position);
                tv_select_address.setText(change_build);
                break;
            case R.id.ll_room_posters:
                tv_room_poster.setTextColor(mActivity.getResources().getColor(R.color.light_blue_text));
                view_room_poster.setVisibility(View.VISIBLE);
                tv_building_poster.setTextColor(mActivity.getResources().getColor(R.color.light_gray_text));
                view_building_poster.setVisibility(View.INVISIBLE);

                position = 1;
                setSelected(position);
                tv_select_address.setText(change_room);
                break;
            case R.id.tv_select_address:
                // In the room tab the picker opens; its choice returns through onActivityResult.
                if (1 == position) {
                    Intent intent = new Intent(mActivity, SelectFriendRentRoomActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    selectBuild();
                }
                break;
            case R.id.tv_wechat_friends:
                shareToWX(1);
                break;
            case R.id.tv_wechat_circle:
                shareToWX(0);
                break;
            case R.id.tv_save:
                // Saving with a toast and not for sharing; the returned SaveImageBean is ignored
                // here.
                savePic(true, false);
                break;
        }
    }

    /**
     * 弹出选择楼宇
     */
    private void selectBuild() {
        if (buildDatas.isEmpty()) {
            return;
        }

        final CommonPopupWindow2 popupWindow = new CommonPopupWindow2(mActivity);
        popupWindow.backgroundAlpha(0.5f);
        popupWindow.initData(currentBuildId, buildDatas);

        popupWindow.showAtDropDownCenter(lay_frame);
        popupWindow.setPopupOnItemClickListener(new CommonPopupWindow2.PopupOnItemClickListener() {
            @Override
            public void onItemClick(FriendRentBuildBean data) {
                showCustomDilog();
                // Only the building info is reloaded; the room poster keeps its current room.
                currentBuildId = data.getBuildId();
                mPresenter.buildInfo(currentBuildId);
                popupWindow.dismiss();
            }
        });
    }

    private void setSelected(int position) {
        // A new transaction is opened each call and every existing fragment is hidden first, so at
        // most one fragment is visible; a position other than 0 or 1 leaves both hidden.
        ftr = getSupportFragmentManager().beginTransaction();
        hideTransaction(ftr);
        switch (position) {
            case 0:
                if (buildFragment == null) {
                    buildFragment = BuildPostersFragment.newInstance();
                    ftr.add(R.id.lay_frame, buildFragment);
                } else {
                    ftr.show(buildFragment);
                }
                break;
            case 1:
                if (roomFragment == null) {
                    roomFragment = RoomPostersFragment.newInstance();
                    ftr.add(R.id.lay_frame, roomFragment);
                } else {
                    ftr.show(roomFragment);
                }
                break;
        }
        ftr.commit();
    }

    /**
     * 保存海报图片
     */
    private SaveImageBean savePic(boolean isToast, boolean isShare) {
        SaveImageBean isSave;

        // The result is whatever the current tab's fragment returns; the room poster also receives
        // its background colour.
        if (1 == position) {
            if (roomFragment == null) {
                roomFragment = RoomPostersFragment.newInstance();
            }
            isSave = roomFragment.saveBitmap(isToast, mActivity.getResources().getColor(R.color.color_room_posters_bg), isShare);
        } else {
            if (buildFragment == null) {
                buildFragment = BuildPostersFragment.newInstance();
            }
            isSave = buildFragment.saveBitmap(isToast, isShare);
        }
        return isSave;
    }

    /**
     * @param type 0:朋友圈  1：好友
     */
    private void shareToWX(int type) {
        // Sharing depends on a saved file: a null result or isBitmap false ends here, and the
        // image is then read back from IMAGE_PATH plus the saved name.
        SaveImageBean isSave = savePic(false, true);
        if (isSave == null || !isSave.isBitmap()) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;  // 只获取图片尺寸
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // No inSampleSize is set, so the second decode loads the full-size image, at 2 bytes per
        // pixel under RGB_565.
        BitmapFactory.decodeFile(DBConstants.IMAGE_PATH + File.separator + isSave.getImageName(), options);
        options.inJustDecodeBounds = false; // 设置成false 再读取一次图片
        Bitmap bitmap = BitmapFactory.decodeFile(DBConstants.IMAGE_PATH + File.separator + isSave.getImageName(), options);
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // decodeFile returns null when the file cannot be decoded.
        if (bitmap == null) {
            return;
        }

        // The thumbnail is taken before the full bitmap is recycled; bmpToByteArray then recycles
        // the thumbnail.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // For example "img" followed by the current millisecond count.
        req.transaction = buildTransaction("img");
        req.message = msg;
        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession; // 好友
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; // 朋友圈
        }
        api.sendReq(req);
    }

    /**
     * PNG is lossless, so the 100 quality value has no effect. When needRecycle is true the bitmap
     * cannot be used after this call, and an error on close is only printed.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void hideTransaction(FragmentTransaction ftr) {
        if (buildFragment != null) {
            ftr.hide(buildFragment);
        }
        if (roomFragment != null) {
            ftr.hide(roomFragment);
        }
    }

    @Override
    public void buildListSuccess(List<FriendRentBuildBean> list) {
        // The isAlive check stops asynchronous results from touching views once the screen is
        // gone.
        if (!isAlive() || list == null) {
            return;
        }
        // addAll appends, so a second call adds to the entries already held.
        buildDatas.addAll(list);
        if (!buildDatas.isEmpty()) {
            currentBuildId = buildDatas.get(0).getBuildId();
            // The first building becomes current, and two requests start: roomList, whose success
            // goes on to roomInfo, and buildInfo.
            mPresenter.roomList(currentBuildId, page, 16);
            mPresenter.buildInfo(currentBuildId);
        } else {
            // With no buildings, both fragments get empty beans with the flag false and the change
            // button is hidden.
            dismissLoading();
            if (buildFragment == null) {
                buildFragment = BuildPostersFragment.newInstance();
            }
            FriendRentBean friendRentBean = new FriendRentBean();
            buildFragment.updateData(friendRentBean, false);

            if (roomFragment == null) {
                roomFragment = RoomPostersFragment.newInstance();
            }
            FriendRentRoomBean roomBean = new FriendRentRoomBean();
            roomFragment.updateData(roomBean, false);

            tv_select_address.setVisibility(View.GONE);
        }
    }

    @Override
    public void buildListSuccessFailed(int code, String error) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, error);
    }

    @Override
    public void buildInfoSuccess(FriendRentBean bean) {
        if (!isAlive() || bean == null) {
            return;
        }
        dismissLoading();
        if (buildFragment == null) {
            buildFragment = BuildPostersFragment.newInstance();
        }
        buildFragment.updateData(bean, true);
    }

    @Override
    public void buildInfoFailed(int code, String error) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, error);
    }

    @Override
    public void roomListSuccess(FriendRentRoomListBean bean) {
        if (!isAlive() || bean == null) {
            return;
        }
        List<FriendRentRoomListBean.RoomListBean> roomListData = bean.getList();
        if (roomListData == null || roomListData.isEmpty()) {
            return;
        }
        // A room id from the intent or the picker is kept; only when none is set does the first
        // listed room become current.
        if (currentRoomId == 0) {
            currentRoomId = roomListData.get(0).getRoomId();
        }
        mPresenter.roomInfo(currentRoomId);
    }

    @Override
    public void roomListSuccessFailed(int code, String error) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, error);
    }

    @Override
    public void roomInfoSuccess(FriendRentRoomBean bean) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        // A null room hides the change button, leaving the room poster as it was.
        if (bean == null) {
            tv_select_address.setVisibility(View.GONE);
            return;
        }
        if (roomFragment == null) {
            roomFragment = RoomPostersFragment.newInstance();
        }
        roomFragment.updateData(bean, true);
    }

    @Override
    public void roomInfoFailed(int code, String error) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, error);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // New intents follow the same path as a picker result and use the same
            // UPDATE_JSON_DATA extra.
            FriendRentRoomListBean.RoomListBean roomBean = (FriendRentRoomListBean.RoomListBean) intent.getSerializableExtra("UPDATE_JSON_DATA");
            requestRoomInfo(roomBean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: a result code of 10001 for request 10000 is accepted; a cancel result is
        // ignored.
        if (requestCode == REQUEST_CODE && resultCode == (REQUEST_CODE + 1)) {
            if (data != null) {
                FriendRentRoomListBean.RoomListBean roomBean = (FriendRentRoomListBean.RoomListBean) data.getSerializableExtra("UPDATE_JSON_DATA");
                requestRoomInfo(roomBean);
            }
        }
    }

    private void requestRoomInfo(FriendRentRoomListBean.RoomListBean roomBean) {
        // A null bean returns before the dialog is shown; otherwise roomInfoSuccess or
        // roomInfoFailed closes it.
        if (roomBean == null) {
            return;
        }
        showCustomDilog();
        currentRoomId = roomBean.getRoomId();
        mPresenter.roomInfo(currentRoomId);
    }

    private String buildTransaction(final String type) {
        // A null type gives just the millisecond count; otherwise the type is prefixed to it.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }
}
