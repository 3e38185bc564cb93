/*
 * Shows an app-update prompt built from an AppVersionBean. The constructor inflates the layout,
 * sizes the window, fills in the version text, wires both buttons and then shows itself, so
 * constructing the dialog is enough to display it. Pressing update either installs a package path
 * saved in preferences or starts DownloadAppService with the version bean. When the bean's
 * isEnforceUpdate flag is "1", the cancel button is hidden and the update button leaves the dialog
 * open.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.version.AppVersionBean;
import com.lorrotra.house.keeper.ui.service.DownloadAppService;
import com.lorrotra.house.keeper.utils.FileUtils;
import com.lorrotra.house.keeper.utils.InstallUtil;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;

import java.io.File;

public class UpdateDialog extends Dialog {
    public UpdateDialog(final Activity context, final AppVersionBean verInfo) {
        super(context, R.style.commonDialog);
        this.verInfo = verInfo;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_update, null);
        setContentView(view);
        setCancelable(false);// 是否可跳过
        setCanceledOnTouchOutside(false);// 不可点击外围消失
        //宽度设置
        Window window = getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.7f;
        // The width is 70% of the display width in pixels, truncated to an int; for example, a
        // 1080-pixel display gives 756.
        layoutParams.width = (int) (context.getWindowManager().getDefaultDisplay().getWidth() * 0.7);
        window.setAttributes(layoutParams);

        llInfo = (LinearLayout) view.findViewById(R.id.ll_info);

        TextView tvVersion = view.findViewById(R.id.dialog_update_tv_version);
        TextView tvInfo = view.findViewById(R.id.dialog_update_tv_info);
        TextView btnUpdate = view.findViewById(R.id.dialog_update_btn);
        TextView tvCancel = view.findViewById(R.id.dialog_update_tv_cancel);

        String verName = verInfo.getVersionName();
        if (!TextUtils.isEmpty(verName)) {
            // Only a non-empty name replaces the layout's default text; for example, a version
            // name "2.3" shows as "V2.3".
            tvVersion.setText("V" + verName);
        }

        String verInfoStr = verInfo.getVersionInfo();
        if (!TextUtils.isEmpty(verInfoStr)) {
            tvInfo.setText(verInfoStr);
        }

        // This lets long release notes scroll inside the text view.
        tvInfo.setMovementMethod(ScrollingMovementMethod.getInstance());

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 已下载的安装包不比服务器版本旧时直接安装
                int versionCode = FileUtils.getAppVersionCode(context);
                // Integer.parseInt throws NumberFormatException when the server code is null or
                // not an integer. For example, a server code of "15" with a local code of 15 gives
                // 15 <= 15, so a saved package is installed; a server code of "16" goes straight
                // to the download.
                String serviceCode = verInfo.getVersionCode();
                // The codes are compared as numbers; the saved package is reused only when the
                // server's code is not greater than its own.
                if (Integer.parseInt(serviceCode) <= versionCode) {
                    String filePath = SPreferenceUtil.getValue("APK_PATH", "");
                    // An empty saved path falls through to the download below, even when the
                    // version codes allow reuse.
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        InstallUtil mInstallUtil = new InstallUtil(context, new File(filePath).getAbsolutePath());
                        mInstallUtil.install();
                        // Returning here skips both the download and dismiss, so the dialog stays
                        // on screen.
                        return;
                    }
                }
                Intent intent = new Intent(context, DownloadAppService.class);
                // The whole bean is passed as an extra, which means AppVersionBean is Serializable
                // or Parcelable for this putExtra call to compile.
                intent.putExtra("DOWNLOAD_APP_KEY", verInfo);
                context.startService(intent);
                String flag = verInfo.getIsEnforceUpdate();
                if (!TextUtils.isEmpty(flag)) {
                    // An enforced update keeps the dialog open while the download runs; any other
                    // flag value, or no flag, dismisses it.
                    if ("1".equals(flag)) {
                        return;
                    }
                }
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        String flag = verInfo.getIsEnforceUpdate();
        if (!TextUtils.isEmpty(flag)) {
            if ("1".equals(flag)) {
                // With the cancel button gone and both back-press and outside-touch cancelling
                // turned off, the update button is the only control left.
                tvCancel.setVisibility(View.GONE);
            }
        }
        // The dialog displays itself as soon as it is constructed.
        show();
    }

    AppVersionBean verInfo;
    LinearLayout llInfo;

    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file),
                "application/vnd.android.package-archive");
        getContext().startActivity(intent);
    }
}
