/*
 * Shows the signed-in user's profile (phone, role, landlord type and name, masked ID number,
 * merchant code and avatar) and runs two flows from it. Profile data is cached as JSON in shared
 * preferences under "USER_INFO_KEY". The screen first draws that cache, then asks the main
 * presenter for fresh data on each resume, stores the reply and draws again. Tapping the avatar
 * takes a gallery or camera image, shrinks and rotates it, Base64-encodes it and uploads it
 * through the header presenter. Tapping an unverified status fetches a token, runs the face check,
 * asks the server for the outcome and opens the result screen.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.MyApplication;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.auth.AuthResultBean;
import com.lorrotra.house.keeper.model.auth.AuthTokenBean;
import com.lorrotra.house.keeper.model.header.UserHeaderBean;
import com.lorrotra.house.keeper.model.home.RoomStatBean;
import com.lorrotra.house.keeper.model.main.UserInfoBean;
import com.lorrotra.house.keeper.presenter.AuthPresenter;
import com.lorrotra.house.keeper.presenter.MainPresenter;
import com.lorrotra.house.keeper.presenter.UserHeaderPresenter;
import com.lorrotra.house.keeper.ui.user_info.UserPhoneActivity;
import com.lorrotra.house.keeper.ui.view.AuthView;
import com.lorrotra.house.keeper.ui.view.MainView;
import com.lorrotra.house.keeper.ui.view.UserHeaderView;
import com.lorrotra.house.keeper.utils.DBConstants;
import com.lorrotra.house.keeper.utils.ImageManager;
import com.lorrotra.house.keeper.utils.Lg;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.StringUtil;
import com.lorrotra.house.keeper.utils.TakePhotoUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.lorrotra.house.keeper.view.SelectPhotoPopupWindow;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 用户资料
 */
public class AuthActivity extends BaseActivity implements MainView, EasyPermissions.PermissionCallbacks, UserHeaderView, AuthView {

    @BindView(R.id.iv_auth_status_right_arrow)
    ImageView iv_auth_status_right_arrow;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_id_card_number)
    TextView tv_id_card_number;
    @BindView(R.id.tv_auth_status)
    TextView tv_auth_status;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_landlord_name)
    TextView tv_landlord_name;
    @BindView(R.id.rl_user_header)
    RelativeLayout rl_user_header;
    @BindView(R.id.iv_user_header)
    CircleImageView iv_user_header;
    @BindView(R.id.tv_role_type)
    TextView tv_role_type;
    @BindView(R.id.tv_landlord_type)
    TextView tv_landlord_type;
    @BindView(R.id.tv_merchant_code)
    TextView tv_merchant_code;
    @BindView(R.id.rl_user_name)
    RelativeLayout rl_user_name;
    @BindView(R.id.line_user_name)
    View line_user_name;
    @BindView(R.id.rl_id_card_number)
    RelativeLayout rl_id_card_number;
    @BindView(R.id.line_id_card_number)
    View line_id_card_number;

    /**
     * Created in initView with this activity as its view, and used by onResume to request profile
     * data.
     */
    private MainPresenter mainPresenter;
    //权限
    private String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * File name the camera writes to under DBConstants.filePath. The camera branch of
     * onActivityResult rebuilds the same path from this name, and getBase64 reads it back, so all
     * three must agree.
     */
    public static String imageName_user_header = "userHeader.jpg";
    /**
     * Holds the most recently processed avatar bitmap. Each upload replaces it, and onDestroy
     * recycles whichever one is left.
     */
    private Bitmap bitmap;
    //头像修改
    private UserHeaderPresenter mPresenter;
    //实名认证
    private AuthPresenter aPresenter;
    /**
     * Unmasked phone number from the cached profile, handed to UserPhoneActivity. The text view
     * only ever shows the masked form from StringUtil.hiddenPhone.
     */
    private String phoneNumber;
    //页面请求码
    public static final int ACT_GALLERY = 10011;
    public static final int ACT_ID_FACE = 10010;
    public static Uri pictureUri;

    /**
     * phoneNumber is still null here until updateData has drawn a cached profile with a non-empty
     * phone, so the extra may be null.
     */
    @OnClick(R.id.tv_phone)
    void toUserPhone() {
        Intent intent = new Intent(mActivity, UserPhoneActivity.class);
        intent.putExtra("PHONE_KEY", phoneNumber);
        startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_auth;
    }

    /**
     * Draws the cached profile at once so the fields are filled before any network reply arrives.
     * The permission request uses request code 0, and its answer comes back through
     * onRequestPermissionsResult.
     */
    @Override
    protected void initView() {
        mToolbarView.setTitleText(user_info);
        mToolbarView.setHiddenRightView();
        updateData();
        mainPresenter = new MainPresenter(this);
        //运行时请求权限
        if (!EasyPermissions.hasPermissions(mActivity, perms)) {
            EasyPermissions.requestPermissions(mActivity, "云居助手需要访问一些必要的权限", 0, perms);
        }
        mPresenter = new UserHeaderPresenter(this);
        aPresenter = new AuthPresenter(this);
    }

    @Override
    protected void loadData() {
    }

    /**
     * Runs on every resume, so coming back from the phone, password or result screens fetches and
     * shows the latest profile.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mainPresenter.getUserInfo();
    }

    @OnClick({R.id.tv_login_password, R.id.ll_auth_status, R.id.iv_user_header})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login_password:
                Intent intent = new Intent(mActivity, RetrievePasswordActivity.class);
                intent.putExtra("APP_TITLE", update_password);
                // The password screen gets the number stored under "PHONE_NUMBER" in preferences,
                // not phoneNumber from the profile JSON.
                intent.putExtra("PHONE_NUMBER", SPreferenceUtil.getValue("PHONE_NUMBER", ""));
                intent.putExtra("IS_UPDATE_PASSWORD", true);
                startActivity(intent);
                break;
            case R.id.ll_auth_status:
                // Only an authFlag of exactly 0 starts verification. A value of 1, or any other
                // value, does nothing on tap, although only 1 is drawn as verified.
                if (authFlag == 0) {
                    idCertification();
                }

                break;
            case R.id.iv_user_header:
                showDialog();
                break;
        }
    }

    /**
     * Shows a loading dialog that getRPBasicTokenSuccess or getRPBasicTokenFailed dismisses.
     */
    private void idCertification() {
        showCustomDilog(on_auth);
        aPresenter.getRPBasicToken();
    }

    /**
     * 拍照 从相册选择对话框
     */
    private void showDialog() {
        // The popup is anchored on the avatar row and dims the window to 0.3 alpha. The camera
        // choice writes to imageName_user_header with request code ACT_ID_FACE.
        final SelectPhotoPopupWindow selectPhotoPopupWindow = new SelectPhotoPopupWindow(mActivity);
        selectPhotoPopupWindow.backgroundAlpha(0.3f);
        selectPhotoPopupWindow.showAtDropDownCenter(rl_user_header);
        selectPhotoPopupWindow.setOnSelectPhotoClickListener(new SelectPhotoPopupWindow.OnSelectPhotoClickListener() {
            @Override
            public void onSelectPhotoClick() {
                //从相册获取照片
                TakePhotoUtils.startGalleryForHeader(mActivity);
            }
        });
        selectPhotoPopupWindow.setOnTakePhotoClickListener(new SelectPhotoPopupWindow.OnTakePhotoClickListener() {
            @Override
            public void onTakePhotoClick() {
                TakePhotoUtils.startCamera(mActivity, ACT_ID_FACE, imageName_user_header, true);
            }
        });
    }

    /**
     * The bean is saved to MyApplication and to preferences before updateData runs, because
     * updateData reads only the preference JSON. A null bean leaves the old cache in place and
     * simply draws it again.
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean beanData) {
        if (!isAlive()) {
            return;
        }
        if (beanData != null) {
            MyApplication.userInfoBean = beanData;
            SPreferenceUtil.setValue("USER_INFO_KEY", new Gson().toJson(beanData));
        }
        updateData();
    }

    /**
     * On failure the screen keeps showing the cached profile and gives no message.
     */
    @Override
    public void getUserInfoFailed(int errorCode, String message) {
        if (!isAlive()) {
            return;
        }
    }

    /**
     * 认证状态
     */
    private int authFlag;

    /**
     * Rebuilds every field from the JSON cache. If the cache is empty the views keep whatever they
     * already show. A field whose source is empty (phone, avatar, ID number) also keeps its
     * earlier text, but the real name is set even when it is null.
     */
    private void updateData() {
        String resultJson = SPreferenceUtil.getValue("USER_INFO_KEY", "");
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(resultJson)) {
            UserInfoBean bean = gson.fromJson(resultJson, UserInfoBean.class);
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getPhone())) {
                    phoneNumber = bean.getPhone();
                    tv_phone.setText(StringUtil.hiddenPhone(bean.getPhone()));
                }
                //认证状态 0未认证1已认证
                authFlag = bean.getAuthFlag();
                // A flag of 1 shows the verified text and colour, hides the arrow and reveals the
                // name and ID rows. Every other value is drawn as unverified and hides those rows.
                if (authFlag == 1) {
                    tv_auth_status.setText(authed);
                    tv_auth_status.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                    iv_auth_status_right_arrow.setVisibility(View.GONE);
                    rl_user_name.setVisibility(View.VISIBLE);
                    line_user_name.setVisibility(View.VISIBLE);
                    rl_id_card_number.setVisibility(View.VISIBLE);
                    line_id_card_number.setVisibility(View.VISIBLE);
                } else {
                    tv_auth_status.setTextColor(mActivity.getResources().getColor(R.color.red));
                    tv_auth_status.setText(no_authed);
                    iv_auth_status_right_arrow.setVisibility(View.VISIBLE);
                    rl_user_name.setVisibility(View.GONE);
                    line_user_name.setVisibility(View.GONE);
                    rl_id_card_number.setVisibility(View.GONE);
                    line_id_card_number.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.getHeadImg())) {
                    Glide.with(mActivity)
                            .load(bean.getHeadImg())
                            .error(R.drawable.icon_user_header)
                            .placeholder(R.drawable.icon_user_header)
                            .fallback(R.drawable.icon_user_header)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(iv_user_header);
                }
                // A type of 0 shows staff and 1 shows boss. Any other value leaves the previous
                // role text.
                switch (bean.getType()) {
                    case 0:
                        tv_role_type.setText(employees);
                        break;
                    case 1:
                        tv_role_type.setText(boss);
                        break;
                }
                // The landlord type defaults to personal and the name colour is reset to the
                // normal colour before the switch. So operator types other than 1 and 2 show
                // personal and keep the previous name text.
                int operatorType = bean.getOperatorType();
                String landType = personal;
                tv_landlord_name.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                //业主类型
                switch (operatorType) {
                    // For a personal landlord the boss name shows only when verified and
                    // non-empty. Otherwise the name reads as unverified in red.
                    case 1:
                        landType = personal;
                        authFlag = bean.getAuthFlag();
                        if (authFlag == 1) {
                            if (!TextUtils.isEmpty(bean.getBossName())) {
                                tv_landlord_name.setText(bean.getBossName());
                            } else {
                                tv_landlord_name.setText(no_authed);
                                tv_landlord_name.setTextColor(mActivity.getResources().getColor(R.color.red));
                            }
                        } else {
                            tv_landlord_name.setTextColor(mActivity.getResources().getColor(R.color.red));
                            tv_landlord_name.setText(no_authed);
                        }

                        break;
                    case 2:
                        landType = enterprise;
                        tv_landlord_name.setText(bean.getBusinessName());
                        break;
                }
                tv_landlord_type.setText(landType);
                tv_user_name.setText(bean.getRealName());
                String identityCard = bean.getIdentityCard();
                // The mask keeps the first three and last four characters with eleven asterisks
                // between, whatever the length. For example, "ABCDEFGHIJ" (10 chars) becomes
                // "ABC***********GHIJ". An ID shorter than 8 characters leaves the previous text.
                if (!TextUtils.isEmpty(identityCard) && identityCard.length() >= 8) {
                    StringBuffer card = new StringBuffer();
                    String card_start = identityCard.substring(0, 3);
                    String card_end = identityCard.substring(identityCard.length() - 4, identityCard.length());
                    card.append(card_start).append("***********").append(card_end);
                    tv_id_card_number.setText(card.toString());
                }
                // Runs after the operator switch, so a businessInfoStatus of 0 overrides any name
                // set there, including an enterprise business name.
                if (bean.getBusinessInfoStatus() == 0) {
                    tv_landlord_name.setText(no_authed);
                    tv_landlord_name.setTextColor(mActivity.getResources().getColor(R.color.red));
                }
                // An empty CCB merchant id shows as not opened in red. Otherwise the id itself
                // shows in the normal colour.
                if (TextUtils.isEmpty(bean.getCcbMrchId())) {
                    tv_merchant_code.setText(no_open);
                    tv_merchant_code.setTextColor(mActivity.getResources().getColor(R.color.red));
                } else {
                    tv_merchant_code.setText(bean.getCcbMrchId());
                    tv_merchant_code.setTextColor(mActivity.getResources().getColor(R.color.color_version));
                }


            }
        }
    }

    /**
     * Forwarding lets EasyPermissions work out the outcome and call back onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * When any permission is marked never-ask-again, only the system settings screen can grant it,
     * so the settings dialog is offered. A plain denial shows nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置屏幕以修改应用权限")
                    .setTitle("必需权限")
                    .build()
                    .show();
        }
    }

    /**
     * A cancelled result returns before super is called. So does a gallery result without data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        switch (requestCode) {
            //相机
            case ACT_ID_FACE:
                // Works only if the camera left a file at the fixed path; otherwise nothing is
                // uploaded. The steps are: compress with limits 500 and 300, rotate using the file
                // at that path, save with a max size of 200, then encode.
                File f = new File(DBConstants.filePath, imageName_user_header);
                if (f.exists()) {
                    bitmap = ImageManager.compressImageBySize(f.getAbsolutePath(),
                            500, 300);
                    // The save writes over the captured file, so getBase64 afterwards reads the
                    // processed image rather than the raw capture.
                    File file = new File(DBConstants.filePath, imageName_user_header);
                    bitmap = ImageManager.rotaingBitmap(file.getAbsolutePath(), bitmap);
                    ImageManager.saveBitmapAsMaxSize(bitmap, 200, file.getAbsolutePath());
                    // Passing false makes getBase64 treat the argument as a file name under
                    // DBConstants.filePath.
                    String base64 = getBase64(imageName_user_header, false);
                    showCustomDilog(upload);
                    mPresenter.updHead(base64);
                }
                break;
            case ACT_GALLERY:
                if (data != null && data.getData() != null) {
                    // TakePhotoUtils.galleryBack turns the picked content Uri into a file path.
                    // Only a path that exists on disk is processed.
                    String picturePath = TakePhotoUtils.galleryBack(mActivity, data.getData());
                    File tempFile = new File(picturePath);
                    if (tempFile.exists()) {
                        //获取缩放后的图片
                        bitmap = ImageManager.compressImageBySize(tempFile.getAbsolutePath(), 500, 300);

                        bitmap = ImageManager.rotaingBitmap(tempFile.getAbsolutePath(), bitmap);

                        // mkdir creates only the last directory, so it succeeds only when the
                        // parent directory already exists.
                        File f1 = new File(DBConstants.filePath);
                        if (!f1.exists()) {
                            f1.mkdir();
                        }
                        // The processed copy keeps the picked file's name but lives under
                        // DBConstants.filePath. The picked file is overwritten only if it already
                        // sits in that folder.
                        File imageFile = new File(f1.getAbsolutePath(), tempFile.getName());

                        ImageManager.saveBitmapAsMaxSize(bitmap, 200, imageFile.getAbsolutePath());
                        // The full path is passed, so true tells getBase64 to use it as is.
                        String base64 = getBase64(imageFile.getAbsolutePath(), true);
                        showCustomDilog(upload);
                        mPresenter.updHead(base64);
                    }
                } else {
                    return;
                }
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 将图片转为base64
     */
    public String getBase64(String url, boolean isAbsolutePath) {
        try {

            // With isAbsolutePath true, url is used as a full path; with false, it is a name
            // resolved under DBConstants.filePath.
            Uri uri = isAbsolutePath ? Uri.fromFile(new File(url)) : Uri.fromFile(new File(DBConstants.filePath, url));


            // Decoding through the ContentResolver from a file Uri can return null. The compress
            // call below then throws, which the catch turns into an empty string.
            Bitmap bitPhoto = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));

            ByteArrayOutputStream byteBAOS = new ByteArrayOutputStream();
            // The image is re-encoded as JPEG at quality 100, so the Base64 length follows these
            // re-encoded bytes, not the size of the saved file.
            bitPhoto.compress(Bitmap.CompressFormat.JPEG, 100, byteBAOS);
            byte[] photo = byteBAOS.toByteArray();

            // NO_WRAP yields a single line with no line breaks inside the encoded string.
            return Base64.encodeToString(photo, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Returns early if the activity is finishing. The loading dialog is dismissed and the success
     * toast shown only when the server returns a non-empty URL. DiskCacheStrategy.NONE keeps Glide
     * from reading or writing its disk cache, so each load fetches the image again.
     */
    @Override
    public void updateHeaderSuccess(UserHeaderBean bean) {
        if (isFinishing()) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getHeadUrl())) {
            dismissLoading();
            Glide.with(mActivity)
                    .load(bean.getHeadUrl())
                    .error(R.drawable.icon_user_header)
                    .placeholder(R.drawable.icon_user_header)
                    .fallback(R.drawable.icon_user_header)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(iv_user_header);
            ToastUtil.showToastCenter(mActivity, header_update_success);
        }
    }

    /**
     * Dismisses the upload dialog and shows the server's message.
     */
    @Override
    public void updateHeaderFailed(int errorCode, String message) {
        if (isFinishing()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, message);
    }

    /**
     * Required by MainView; this screen takes no action on room-stat or crash-log results.
     */
    @Override
    public void operatorRoomStatSuccess(RoomStatBean bean) {

    }

    @Override
    public void operatorRoomStatFailed(int errorCode, String message) {

    }

    @Override
    public void uploadCrashLogSuccess(String message) {

    }

    @Override
    public void uploadCrashLogFailed(int errorCode, String message) {

    }

    /**
     * Dismisses the dialog shown by idCertification. A null bean ends the flow with no message.
     * Otherwise the token from the bean starts the face verification.
     */
    @Override
    public void getRPBasicTokenSuccess(AuthTokenBean bean) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        if (bean == null) {
            return;
        }
        // 执行刷脸认证
        RPVerify.start(mActivity, bean.getToken(), new RPEventListener() {
            // The outcome passed to onFinish is only logged. The decision comes from the server
            // query getAuthResult, whose reply arrives in getAtuhResultSuccess or
            // getAtuhResultFailed.
            @Override
            public void onFinish(RPResult auditStatus, String token, String msg) {
                // 刷脸结束后查询认证结果
                Lg.e(auditStatus.toString());
                aPresenter.getAuthResult();
            }
        });

    }


    /**
     * Dismisses the loading dialog and shows the server's message; no verification is started.
     */
    @Override
    public void getRPBasicTokenFailed(int errorCode, String message) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, message);
    }

    /**
     * 支付宝刷脸认证
     */
    @BindString(R.string.on_auth)
    String on_auth;
    @BindString(R.string.authed)
    String authed;
    @BindString(R.string.no_authed)
    String no_authed;
    @BindString(R.string.auth_success_by_ali)
    String auth_success_by_ali;
    @BindString(R.string.auth_failed)
    String auth_failed;
    @BindString(R.string.no_open)
    String no_open;
    /**
     * A null bean shows the failure text and opens nothing. A state of 1 shows the success text;
     * any other state shows the conclusions when present. In both of those cases the result screen
     * opens with the bean attached.
     */
    @Override
    public void getAtuhResultSuccess(AuthResultBean bean) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        if (bean == null) {
            ToastUtil.showToastCenter(mActivity, auth_failed);
            return;
        }
        if (bean.getState()==1){
            ToastUtil.showToastCenter(mActivity, auth_success_by_ali);
        }else {
            if (!TextUtils.isEmpty(bean.getConclusions())){
                ToastUtil.showToastCenter(mActivity, bean.getConclusions());
            }
        }
        // The result screen shows it; its button comes back here (FACE_AUTH 1).
        Intent intent = new Intent(mActivity, AuthResultActivity.class);
        intent.putExtra("A_LI_AUTH_RESULT_KEY", bean);
        intent.putExtra("FACE_AUTH", 1);
        startActivity(intent);
    }

    /**
     * Dismisses the loading dialog and shows the server's message; no result screen opens.
     */
    @Override
    public void getAtuhResultFailed(int errorCode, String message) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, message);
    }

    /**
     * Recycles the last processed avatar bitmap and clears the reference so it cannot be drawn
     * after recycling.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @BindString(R.string.user_info)
    String user_info;
    @BindString(R.string.update_password)
    String update_password;
    @BindString(R.string.boss)
    String boss;
    @BindString(R.string.employees)
    String employees;
    @BindString(R.string.enterprise)
    String enterprise;
    @BindString(R.string.personal)
    String personal;
    @BindString(R.string.upload)
    String upload;
    @BindString(R.string.header_update_success)
    String header_update_success;
}
