/*
 * Shows the installed app version and, from an update record cached in preferences, offers an
 * update. loadData parses the JSON stored under UPDATE_JSON_DATA into the data field, which
 * onClick later reads. The update row appears only when the cached version code is numerically
 * higher than the installed one and the update flag is "0". Tapping update either installs an APK
 * whose path is saved under APK_PATH or starts DownloadAppService with the whole record.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.version.AppVersionBean;
import com.lorrotra.house.keeper.ui.service.DownloadAppService;
import com.lorrotra.house.keeper.utils.FileUtils;
import com.lorrotra.house.keeper.utils.InstallUtil;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.VersionUtil;

import java.io.File;

public class AboutActivity extends BaseActivity {

    @BindString(R.string.version_name)
    String versionName;
    @BindString(R.string.version_info)
    String version_info;

    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_update)
    TextView tv_update;
    @BindView(R.id.tv_lastest_version)
    TextView tv_lastest_version;
    @BindView(R.id.ll_update)
    LinearLayout ll_update;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(version_info);
        mToolbarView.setHiddenRightView();

        // The version_name string is followed by " V" and the installed version name, so name
        // 1.2.0 ends the text with " V1.2.0".
        tvVersionName.setText(versionName + " V" + VersionUtil.getVersionName(this));
    }

    @Override
    protected void loadData() {
        // Gson returns null for an empty stored string, so a missing record returns early and
        // leaves both views as the layout declares them.
        data = new Gson().fromJson(SPreferenceUtil.getValue("UPDATE_JSON_DATA", ""), AppVersionBean.class);
        if (data == null) {
            return;
        }
        int VersionCode = VersionUtil.getVersionCode(mActivity);
        String versionCodeTxt = data.getVersionCode();
        String isUpdate = data.getIsUpdate();
        // A non-numeric cached version code is caught, and visibility stays as it was.
        try {
            int versionCode = Integer.parseInt(versionCodeTxt);
            // Example: installed code 5, cached code 6 and flag "0" show the update row. A cached
            // code of 5, or any flag other than "0", shows the latest-version label instead.
            if (versionCode > VersionCode && "0".equals(isUpdate)) {
                ll_update.setVisibility(View.VISIBLE);
                tv_lastest_version.setVisibility(View.GONE);
            } else {
                ll_update.setVisibility(View.GONE);
                tv_lastest_version.setVisibility(View.VISIBLE);
            }
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Set by loadData and read by onClick; it stays null until a record has been parsed.
     */
    private AppVersionBean data;

    @OnClick(R.id.tv_update)
    public void onClick() {
        if (data == null) {
            return;
        }
        // Any flag other than "0" makes the tap do nothing.
        if ("0".equals(data.getIsUpdate())) {
            // The installed code here comes from FileUtils, while loadData uses VersionUtil.
            int currentVCode = FileUtils.getAppVersionCode(mActivity);
            String newapkPath = data.getVersionCode();
            // The codes are compared as numbers: a saved package older than the server's is not
            // installed.
            if (Integer.parseInt(newapkPath) > currentVCode) {

            } else {
                // Reached when the server code is not above the installed one. A non-empty saved
                // path is installed, and the method returns before any download.
                String apkPath = SPreferenceUtil.getValue("APK_PATH", "");
                if (!TextUtils.isEmpty(apkPath)) {
                    File newapkFile = new File(apkPath);
                    if (newapkFile != null) {
                        InstallUtil installUtil = new InstallUtil(mActivity, new File(apkPath).getAbsolutePath());
                        installUtil.install();
                        return;
                    }
                }
            }
            // Reached when the server code is higher, or when no saved path exists; the record
            // goes to the service under DOWNLOAD_APP_KEY.
            Intent it = new Intent(mActivity, DownloadAppService.class);
            it.putExtra("DOWNLOAD_APP_KEY", data);
            startService(it);
        }
    }
}
