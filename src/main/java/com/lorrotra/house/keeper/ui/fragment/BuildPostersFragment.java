/*
 * Shows a building poster as a two-card pager and saves a capture of the current card to an image
 * file. updateData fills the list with two copies of one item and rebuilds the adapter, which
 * draws either default artwork alone or the item's image URL and building name over that artwork.
 * saveBitmap captures the adapter's primary page into maps under the current pager index; the
 * savePic methods then look it up by that index, write it through ImageSaver or ImageManager, and
 * recycle it. Every capture is also kept in bitmaps, so onDestroy can recycle any that are still
 * live.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.lorrotra.house.keeper.model.friend.FriendRentBean;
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
import java.util.Map;

public class BuildPostersFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindString(R.string.sace_success)
    String sace_success;
    @BindString(R.string.save_failed)
    String save_failed;

    private List<FriendRentBean> datas = new ArrayList<>();
    private CardPagerAdapter<FriendRentBean> mAdapter;
    private VpTranform tranform;
    /**
     * Set by updateData; when false, bindView shows only the default artwork and skips the URL
     * image and the name.
     */
    private boolean hasData;

    /**
     * Keyed by pager position; saveBitmap replaces the whole map before capturing, so after it
     * runs the map holds only that capture.
     */
    private Map<Integer, Bitmap> maps;//各个界面的截图
    private List<Bitmap> bitmaps;//存储截图的列表，销毁时统一回收
    private Handler mHandler;

    public static BuildPostersFragment newInstance() {
        return new BuildPostersFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_build_posters;
    }

    @Override
    protected void initView(View v) {
        // initView must run before any save call, since savePic and releaseResources use these
        // containers without null checks.
        maps = new HashMap<>();
        mHandler = new Handler();
        bitmaps = new ArrayList<>();
    }

    @Override
    protected void loadData() {

    }

    private void initData() {
        // Rebuilt on each updateData call and bound to the datas list, which updateData has just
        // refilled.
        mAdapter = new CardPagerAdapter<FriendRentBean>(mActivity, R.layout.layout_buildposters_cardview_item, datas) {

            @Override
            public void bindView(View root, FriendRentBean item, int position) {
                ImageView imageView = root.findViewById(R.id.image_view);
                if (!hasData) {
                    // The last card gets the second drawable; with the two entries from
                    // updateData, position 1 gets icon_default_build_posters2 and position 0 gets
                    // icon_default_build_posters.
                    if (position == datas.size() - 1) {
                        imageView.setImageResource(R.drawable.icon_default_build_posters2);
                    } else {
                        imageView.setImageResource(R.drawable.icon_default_build_posters);
                    }
                    // Return early so placeholder cards never load the URL image or set the
                    // building name.
                    return;
                }
                CircleImageView iv_wx_code_url = root.findViewById(R.id.iv_wx_code_url);
                // Glide is started only for a non-empty URL; otherwise the round image view keeps
                // whatever its layout sets.
                if (!TextUtils.isEmpty(item.getWxcodeurl())) {
                    Glide
                            .with((Activity) mActivity)
                            .load(item.getWxcodeurl())
                            .error(R.drawable.icon_no_wx_code)//异常时候显示的图片
                            .placeholder(R.drawable.icon_no_wx_code)//加载成功前显示的图片
                            .fallback(R.drawable.icon_no_wx_code)//url为空的时候,显示的图片
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)//不缓存至SD卡
                            .into(iv_wx_code_url);
                }
                TextView tv_build_name = root.findViewById(R.id.tv_build_name);
                tv_build_name.setText(item.getBuildName());
                if (position == datas.size() - 1) {
                    imageView.setImageResource(R.drawable.icon_default_build_posters2);
                } else {
                    imageView.setImageResource(R.drawable.icon_default_build_posters);
                }
            }
        };

        // Read before setAdapter because ViewPager resets to item 0 when an adapter is replaced;
        // restoring curPos keeps the same card after a rebuild.
        int curPos = mViewpager.getCurrentItem();

        tranform = new VpTranform();
        mViewpager.setAdapter(mAdapter);
        mViewpager.setPageTransformer(false, tranform);
        mViewpager.addOnPageChangeListener(this);
        // false jumps straight to the card without a scroll animation.
        mViewpager.setCurrentItem(curPos, false);
    }

    /**
     * 更新轮播图片
     *
     * @param data
     */
    public void updateData(FriendRentBean data, boolean hasData) {
        this.hasData = hasData;
        // The same item is added twice, giving exactly two cards, so bindView's size - 1 check
        // marks position 1 as the last card.
        datas.clear();
        datas.add(data);
        datas.add(data);
        // Must follow the list update, because the new adapter takes its page count from datas.
        initData();
    }

    /**
     * Returns null, with a failure toast when notifyFlag is set, if no capture is stored for the
     * current index; otherwise writes it through ImageSaver as build_posters +
     * DateUtil.getCurrentTime4() + .jpg.
     */
    public SaveImageBean savePic(boolean notifyFlag) {
        int index = mViewpager.getCurrentItem();
        Bitmap mShareBitmap = maps.get(index);
        if (mShareBitmap == null) {
            if (notifyFlag) {
                ToastUtil.showToastCenter(mActivity, save_failed);
            }
            return null;
        }
        SaveImageBean saveImageBean = new SaveImageBean();
        String aPicName = "build_posters" + DateUtil.getCurrentTime4() + ".jpg";
        ImageSaver imageSaver = new ImageSaver(mActivity);
        imageSaver.setFileName(aPicName);
        imageSaver.save(mShareBitmap);
        if (notifyFlag) {
            ToastUtil.showToastCenter(mActivity, sace_success);
        }
        // The bitmap is recycled once written; releaseResources checks isRecycled, so it is not
        // recycled a second time.
        if (mShareBitmap != null && !mShareBitmap.isRecycled()) {
            mShareBitmap.recycle();
        }
        // Reached only after the bitmap was handed to a saver, so any non-null result carries true
        // and the generated file name.
        saveImageBean.setBitmap(true);
        saveImageBean.setImageName(aPicName);
        return saveImageBean;
    }

    /**
     * Same flow as savePic(boolean), except that isShare chooses ImageManager.saveBitmapAsMaxSize
     * into DBConstants.IMAGE_PATH instead of ImageSaver.
     */
    public SaveImageBean savePic(boolean notifyFlag, boolean isShare) {
        int index = mViewpager.getCurrentItem();
        Bitmap mShareBitmap = maps.get(index);
        if (mShareBitmap == null) {
            if (notifyFlag) {
                ToastUtil.showToastCenter(mActivity, save_failed);
            }
            return null;
        }
        SaveImageBean saveImageBean = new SaveImageBean();
        String aPicName = "build_posters" + DateUtil.getCurrentTime4() + ".jpg";
        if (isShare) {
            String filepath = DBConstants.IMAGE_PATH;
            ImageManager.saveBitmapAsMaxSize(mActivity, mShareBitmap, filepath, aPicName);
        } else {
            ImageSaver imageSaver = new ImageSaver(mActivity);
            imageSaver.setFileName(aPicName);
            imageSaver.save(mShareBitmap);
        }
        if (notifyFlag) {
            ToastUtil.showToastCenter(mActivity, sace_success);
        }
        if (mShareBitmap != null && !mShareBitmap.isRecycled()) {
            mShareBitmap.recycle();
        }
        saveImageBean.setBitmap(true);
        saveImageBean.setImageName(aPicName);
        return saveImageBean;
    }

    /**
     * Same flow as savePic(notifyFlag, true): always writes through ImageManager into
     * DBConstants.IMAGE_PATH.
     */
    public SaveImageBean savePicWX(boolean notifyFlag) {
        int index = mViewpager.getCurrentItem();
        Bitmap mShareBitmap = maps.get(index);
        if (mShareBitmap == null) {
            if (notifyFlag) {
                ToastUtil.showToastCenter(mActivity, save_failed);
            }
            return null;
        }
        SaveImageBean saveImageBean = new SaveImageBean();
        String aPicName = "build_posters" + DateUtil.getCurrentTime4() + ".jpg";
        String filepath = DBConstants.IMAGE_PATH;
        ImageManager.saveBitmapAsMaxSize(mActivity, mShareBitmap, filepath, aPicName);
        if (notifyFlag) {
            ToastUtil.showToastCenter(mActivity, sace_success);
        }
        if (mShareBitmap != null && !mShareBitmap.isRecycled()) {
            mShareBitmap.recycle();
        }
        saveImageBean.setBitmap(true);
        saveImageBean.setImageName(aPicName);
        return saveImageBean;
    }

    /**
     * Captures a freshly inflated layout, not the pager's page, and stores it under the pager's
     * current item, where savePic looks it up.
     */
    public void saveBitmap2(boolean notifyFlag) {
        // Passed to getScrollViewBitmap as its index argument; this path uses 0 whatever card the
        // pager shows.
        int index = 0;
        FlexibleScrollView scrollView = (FlexibleScrollView) LayoutInflater.from(mActivity).
                inflate(R.layout.layout_roomposters_cardview_item2, null).findViewById(R.id.my_scroll_view);
        Bitmap bitmap = ImageUtils.getScrollViewBitmap(scrollView, index);
        maps.put(mViewpager.getCurrentItem(), bitmap);
        // Also tracked in bitmaps, so onDestroy can recycle it if savePic returned before
        // recycling.
        bitmaps.add(bitmap);
        //保存分享图片
        savePic(notifyFlag);
    }

    /**
     * Needs mAdapter, which exists only after updateData; returns the result of savePic, which is
     * null when no bitmap was stored.
     */
    public SaveImageBean saveBitmap(boolean notifyFlag, boolean isShare) {
        // A fresh map drops captures stored under other positions, so savePic finds only this one.
        maps = new HashMap<>();
        final int index = mViewpager.getCurrentItem();
        // getPrimaryItem supplies the page view that is captured, while index is read from the
        // pager and used both as the capture argument and as the map key.
        FlexibleScrollView scrollView = (FlexibleScrollView) mAdapter.getPrimaryItem().findViewById(R.id.my_scroll_view);
        Bitmap bitmap = ImageUtils.getScrollViewBitmap(scrollView, index);
        maps.put(index, bitmap);
        bitmaps.add(bitmap);
        //保存分享图片
        return savePic(notifyFlag, isShare);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    private void releaseResources() {
        // Recycles each capture that savePic has not already recycled, then empties and drops the
        // list.
        for (int i = 0; i < bitmaps.size(); i++) {
            final Bitmap sourceBitmap = bitmaps.get(i);
            if ((sourceBitmap != null) && (!sourceBitmap.isRecycled())) {
                sourceBitmap.recycle();
            }
        }
        bitmaps.clear();
        bitmaps = null;
        System.gc();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Page changes need no handling, because the save methods read getCurrentItem at the moment
     * they run.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
