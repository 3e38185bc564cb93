/*
 * Lets the user build a set of up to eight photos, each with a short title, and save it against a
 * room. The grid shows photoDatas, which holds the real photos followed by an add tile whose url
 * is MY_STYLE. The parallel list datas holds only the real photos, and doSave sends it. Picked
 * images come back from Matisse. Each one is shrunk, base64 encoded and sent through
 * ImagePhotoPresenter.upload. uploadSuccess then stores the returned url and, for a
 * multi-selection, starts the next upload by raising index. isChange records any edit so that
 * leaving the screen can offer to save first.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.house.ImagePhotoBean;
import com.lorrotra.house.keeper.model.house.ImgAddBean;
import com.lorrotra.house.keeper.model.houseinfo.HouseInfoBean2;
import com.lorrotra.house.keeper.presenter.ImagePhotoPresenter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerAdapter;
import com.lorrotra.house.keeper.ui.adapter.BaseRecyclerHolder;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.dialog.EditorPhotoNameDialog;
import com.lorrotra.house.keeper.ui.view.ImagePhotoView;
import com.lorrotra.house.keeper.utils.DBConstants;
import com.lorrotra.house.keeper.utils.ImageManager;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.ToolbarView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddPhotoActivity extends BaseActivity implements ImagePhotoView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Grid backing list: the real photos in order plus, while fewer than max_photo_number photos
     * exist, one trailing MY_STYLE add tile.
     */
    private List<ImgAddBean.MyList> photoDatas;
    private BaseRecyclerAdapter<ImgAddBean.MyList> photoAdapter;

    /**
     * Real photos only, aligned by index with photoDatas minus the add tile; this is the list
     * saved by doSave and edited by rename and delete.
     */
    private List<ImgAddBean.MyList> datas;


    /**
     * Matched in onActivityResult to recognise the result of the picker opened by selectPhoto.
     */
    private static final int REQUEST_CODE_CHOOSE = 10000;

    /**
     * Photo limit; uploadSuccess drops the add tile once photoDatas grows past it, e.g. 8 photos
     * plus the tile is 9 entries.
     */
    private int max_photo_number = 8;

    /**
     * Position in photoPaths of the image being uploaded; reset to 0 for each picker result and
     * raised after each successful upload in a multi-selection.
     */
    private int index;
    /**
     * Suffix for default titles; it is never reset, so the third successful upload in this screen
     * gets the photo string followed by 3.
     */
    private int imageNameIndex;

    /**
     * True when the latest pick had more than one path, telling uploadSuccess to chain to the next
     * image.
     */
    private boolean isMorePhoto;
    /**
     * Set by any upload or deletion; showBackDialog uses it to decide whether to ask about saving.
     */
    private boolean isChange = false;
    /**
     * Image currently being uploaded; uploadSuccess chains further only while it is non-null.
     */
    private File file;

    /**
     * Paths of the latest pick, kept so uploadPhoto can be re-entered with the next index.
     */
    private List<String> photoPaths;

    /**
     * Sentinel url that marks the add tile rather than a real photo.
     */
    private static final String MY_STYLE = "MY_STYLE";

    private static final int MAX_PHONE_NUMBER = 3;

    private ImagePhotoPresenter mPresenter;

    @BindView(R.id.tv_save)
    TextView tv_save;

    private String buildId;
    private String roomId;
    /**
     * JSON list of existing images passed in for editing; empty or absent means the screen starts
     * with only the add tile.
     */
    private String jsonImageData;
    /**
     * Last reduced bitmap, released in onDestroy.
     */
    private Bitmap bitmap;

    @BindString(R.string.add_photo)
    String add_photo;
    @BindString(R.string.photo)
    String photo;
    @BindString(R.string.upload_success)
    String upload_success;
    @BindString(R.string.upload)
    String upload;
    @BindString(R.string.picture_name_up_to_six_words)
    String picture_name_up_to_six_words;
    @BindString(R.string.save_changes)
    String save_changes;
    @BindString(R.string.no_save)
    String no_save;
    @BindString(R.string.save)
    String save;
    @BindString(R.string.sace_success)
    String sace_success;
    @BindString(R.string.save_onload)
    String save_onload;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_photo;
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(add_photo);
        // Toolbar back goes through the same unsaved-changes check as the hardware back key.
        mToolbarView.setOnLeftClickListener(new ToolbarView.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                showBackDialog();
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            buildId = intent.getStringExtra("BUILD_ID");
            roomId = intent.getStringExtra("ROOM_ID");
            jsonImageData = intent.getStringExtra("UPDATE_JSON_DATA");
        }

        // Save starts disabled with the inactive background and is enabled once there is something
        // to save.
        tv_save.setEnabled(false);
        tv_save.setBackgroundResource(R.drawable.shape_opinionfeedback_sumbit_bg);
        photoDatas = new ArrayList<>();
        datas = new ArrayList<>();

        if (TextUtils.isEmpty(jsonImageData)) {
            ImgAddBean.MyList myList = new ImgAddBean().new MyList();
            myList.setUrl(MY_STYLE);
            myList.setImgTitle("");
            photoDatas.add(myList);
        } else {
            Gson gson = new Gson();
            // Each parsed image is added to both lists so their positions line up; a null parse
            // leaves only an empty grid and save disabled.
            List<HouseInfoBean2.Images> imgs = gson.fromJson(jsonImageData, new TypeToken<List<HouseInfoBean2.Images>>() {
            }.getType());
            if (imgs != null) {
                int size = imgs.size();
                for (int i = 0; i < size; i++) {
                    ImgAddBean.MyList myList = new ImgAddBean().new MyList();
                    myList.setImgTitle(imgs.get(i).getImgTitle());
                    myList.setUrl(imgs.get(i).getUrl());
                    photoDatas.add(myList);
                    datas.add(myList);
                }
                // The add tile is appended only below the limit, e.g. 8 existing images leave no
                // tile.
                if (photoDatas.size() < max_photo_number) {
                    ImgAddBean.MyList myList2 = new ImgAddBean().new MyList();
                    myList2.setUrl(MY_STYLE);
                    myList2.setImgTitle("");
                    photoDatas.add(myList2);
                }
                // Preloaded images count as savable content even before any edit.
                tv_save.setEnabled(true);
                tv_save.setBackgroundResource(R.drawable.shape_opinionfeedback_select_bg);
            }
        }

        photoAdapter = new BaseRecyclerAdapter<ImgAddBean.MyList>(mActivity, photoDatas, R.layout.layout_photo_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, ImgAddBean.MyList item, final int position, boolean isScrolling) {
                ImageView iv_item = holder.getView(R.id.iv_item);
                ImageView iv_delete = holder.getView(R.id.iv_delete);
                TextView tv_photo_cover = holder.getView(R.id.tv_photo_cover);
                final TextView tv_photo_name = holder.getView(R.id.tv_photo_name);

                // Add tile: only the image is shown, and tapping it opens the picker.
                if (MY_STYLE.equals(item.getUrl())) {
                    iv_item.setEnabled(true);
                    iv_delete.setVisibility(View.INVISIBLE);
                    tv_photo_cover.setVisibility(View.GONE);
                    tv_photo_name.setVisibility(View.INVISIBLE);
                    iv_item.setImageResource(R.drawable.icon_add_photo);

                    iv_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Free slots are the limit minus the real photos, e.g. 3 photos plus
                            // the tile give 8 - (4 - 1) = 5 images allowed in the picker.
                            int row = max_photo_number - (photoDatas.size() - 1);
                            if (row >= 0) {
                                // 拍照或者从本地选图片
                                selectPhoto(row);
                            }
                        }
                    });
                } else {
                    iv_item.setEnabled(false);
                    iv_delete.setVisibility(View.VISIBLE);
                    tv_photo_name.setText(item.getImgTitle());
                    tv_photo_name.setVisibility(View.VISIBLE);
                    // The first grid entry is marked as the cover.
                    if (position == 0) {
                        tv_photo_cover.setVisibility(View.VISIBLE);
                    } else {
                        tv_photo_cover.setVisibility(View.GONE);
                    }

                    Glide.with((Activity) mActivity).load(item.getUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_item);

                    iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Removes the same index from both lists, which relies on them staying
                            // aligned; notifyDataSetChanged rebinds every cell so later clicks
                            // capture fresh positions.
                            photoDatas.remove(position);
                            datas.remove(position);
                            // A full grid has no tile, so deleting from it appends the add tile
                            // again.
                            if (!MY_STYLE.equals(photoDatas.get(photoDatas.size() - 1).getUrl())) {
                                ImgAddBean.MyList myList2 = new ImgAddBean().new MyList();
                                myList2.setUrl(MY_STYLE);
                                myList2.setImgTitle("");
                                photoDatas.add(myList2);
                            }
                            photoAdapter.notifyDataSetChanged();
                            // If only the add tile remains there is nothing to save, so save is
                            // disabled.
                            if (MY_STYLE.equals(photoDatas.get(photoDatas.size() - 1).getUrl()) && photoDatas.size() == 1) {
                                tv_save.setEnabled(false);
                                tv_save.setBackgroundResource(R.drawable.shape_opinionfeedback_sumbit_bg);
                            } else {
                                tv_save.setEnabled(true);
                                tv_save.setBackgroundResource(R.drawable.shape_opinionfeedback_select_bg);
                            }
                            isChange = true;
                        }
                    });
                }

                // Opens a rename dialog; names longer than six characters get a toast and the
                // dialog stays open.
                tv_photo_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final EditorPhotoNameDialog editorLorroTraNumberDialog = new EditorPhotoNameDialog(mActivity);
                        editorLorroTraNumberDialog.showDialog();
                        editorLorroTraNumberDialog.setOnCommitListener(new EditorPhotoNameDialog.OnCommitListener() {
                            @Override
                            public void onClick(String photoName) {
                                if (photoName.length() > 6) {
                                    ToastUtil.showToastCenter(mActivity, picture_name_up_to_six_words);

                                } else {
                                    tv_photo_name.setText(photoName);
                                    // The new title goes into datas at the same position because
                                    // datas is what gets saved.
                                    ImgAddBean.MyList myImg = datas.get(position);
                                    myImg.setImgTitle(photoName);
                                    datas.set(position, myImg);
                                    photoAdapter.notifyDataSetChanged();
                                    editorLorroTraNumberDialog.dismiss();
                                }
                            }
                        });
                    }
                });
            }
        };
        // Three-column grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerView.setAdapter(photoAdapter);

        // The presenter answers through the ImagePhotoView callbacks implemented below.
        mPresenter = new ImagePhotoPresenter(this);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Opens Matisse for images only, with camera capture through the given file provider, allowing
     * up to number picks in portrait; the result arrives in onActivityResult.
     */
    private void selectPhoto(int number) {
        Matisse.from(mActivity)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.baimi.house.keeper.fileprovider"))
                .countable(true)
                .maxSelectable(number)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @OnClick({R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                doSave();
                break;
        }
    }

    private void doSave() {
        // The loading dialog stays up until imgAddSuccess or imgAddFailed dismisses it.
        showCustomDilog(save_onload);
        ImgAddBean imgAddBean = new ImgAddBean();
        imgAddBean.setRoomId(roomId);
        // Only roomId and the real photos with their titles are sent; buildId is used for uploads
        // instead.
        imgAddBean.setList(datas);
        String json = new Gson().toJson(imgAddBean);
        mPresenter.imgAdd(json);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or foreign result is ignored; a successful pick starts uploading from the
        // first path.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            Log.e("OnActivityResult ", String.valueOf(Matisse.obtainOriginalState(data)));
            index = 0;
            List<String> paths = Matisse.obtainPathResult(data);
            uploadPhoto(paths);
        }
    }

    /**
     * Uploads one image per call: the only path, or the one at index. With 3 paths, calls at index
     * 0, 1 and 2 upload, and the call at index 3 finds 2 < 3, dismisses loading and stops.
     */
    private void uploadPhoto(List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            return;
        }
        photoPaths = paths;

        //只有一张图片
        if (paths.size() == 1) {
            file = new File(paths.get(0));
            isMorePhoto = false;
        }

        //选择的图片多于一张
        else {
            isMorePhoto = true;
            int size = paths.size() - 1;
            if (size < index) {
                dismissLoading();
                return;
            }
            file = new File(paths.get(index));
        }

        if (file != null && file.exists()) {
            // Shrinks the picked image with ImageManager using the source path before a copy is
            // written.
            bitmap = ImageManager.compressImageBySize(file.getAbsolutePath(), 750, 422);
            bitmap = ImageManager.rotaingBitmap(file.getAbsolutePath(), bitmap);
            File f = new File(DBConstants.filePath);
            // mkdir creates only the last directory level of DBConstants.filePath.
            if (!f.exists()) {
                f.mkdir();
            }
            File myCaptureFile = new File(f.getAbsolutePath(), file.getName());
            // Saves the reduced copy under the original file name, then base64 encodes that copy
            // rather than the original.
            ImageManager.saveBitmapAsMaxSize(bitmap, 200, myCaptureFile.getAbsolutePath());
            String base64 = getBase64(myCaptureFile.getAbsolutePath());
            showCustomDilog(upload);
            mPresenter.upload(buildId, base64);
        }
    }

    /**
     * Decodes the file, re-encodes it as JPEG at quality 100 and returns Base64 without line
     * breaks; any exception is printed and the empty string is returned.
     */
    public String getBase64(String file) {
        String value = "";
        try {
            Uri uri = Uri.fromFile(new File(file));
            Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bytes = baos.toByteArray();
            value = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public void uploadSuccess(ImagePhotoBean baseBean) {
        // Results that arrive after the screen is gone, or that carry an empty url, are dropped
        // without touching the lists or starting the next upload.
        if (!isAlive() || TextUtils.isEmpty(baseBean.getUrl())) {
            return;
        }
        isChange = true;
        tv_save.setEnabled(true);
        tv_save.setBackgroundResource(R.drawable.shape_opinionfeedback_select_bg);
        ImgAddBean.MyList myList = new ImgAddBean().new MyList();
        myList.setUrl(baseBean.getUrl());
        imageNameIndex++;
        myList.setImgTitle(photo + imageNameIndex);
        datas.add(myList);
        if (file != null) {
            ImgAddBean.MyList img = new ImgAddBean().new MyList();
            img.setUrl(file.getAbsolutePath());
            img.setImgTitle(photo + index);
            // Inserts before the last element so the add tile stays at the end.
            photoDatas.add(photoDatas.size() - 1, myList);
            // For a multi-selection, uploadPhoto either sends the next path or ends the chain and
            // dismisses loading.
            if (isMorePhoto) {
                index++;
                uploadPhoto(photoPaths);
            } else {
                dismissLoading();
            }
        }

        // Past the limit the last entry is the add tile, so removing it leaves exactly
        // max_photo_number photos.
        if (photoDatas.size() > max_photo_number) {
            photoDatas.remove(photoDatas.size() - 1);
        }
        photoAdapter.notifyDataSetChanged();
        ToastUtil.showToastCenter(mActivity, upload_success);
    }

    @Override
    public void uploadFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        // A failure ends the chain, so any remaining selected images are not uploaded.
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void imgAddSuccess(String baseBean) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, sace_success);
        // The screen closes only after the server accepts the save.
        finish();
    }

    @Override
    public void imgAddFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is handled, not auto-repeats.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showBackDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showBackDialog() {
        // With no edits the screen closes at once; otherwise the user must choose, since the
        // dialog cannot be cancelled.
        if (!isChange) {
            finish();
            return;
        }
        final CommonDialog dialog = new CommonDialog(mActivity);
        dialog.showDialog();
        dialog.setTitle(save_changes);
        dialog.setLeftText(no_save);
        dialog.setRightText(save);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
            @Override
            public void onClickListener() {
                dialog.dismiss();
                //提交
                doSave();
            }
        });
        dialog.setOnCancleListener(new CommonDialog.OnCancleListener() {
            @Override
            public void onCanclClick() {
                dialog.dismiss();
                // Discards the edits and closes without saving.
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last reduced bitmap and clears the reference.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
