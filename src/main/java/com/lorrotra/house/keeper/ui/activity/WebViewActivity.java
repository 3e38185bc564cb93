/*
 * Shows a web page named in the launching intent inside a WebView and, when a contract template is
 * passed, offers a button to start signing a rental contract. initView reads the title, the page
 * address and the template extra, but the WebView is only configured and loaded from
 * onWindowFocusChanged, so the page reloads each time the window regains focus, except the
 * record-list page after a pause. Links whose host matches the starting page stay in the WebView,
 * while tel: links and other hosts are handed to outside apps. Signing needs a finished identity
 * check. Without it, the activity asks AuthPresenter for a token, runs RPVerify with it, then
 * requests the result, and the AuthView callbacks below show each outcome.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.MyApplication;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.auth.AuthResultBean;
import com.lorrotra.house.keeper.model.auth.AuthTokenBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.AuthPresenter;
import com.lorrotra.house.keeper.ui.dialog.SystemTipsDialog;
import com.lorrotra.house.keeper.ui.view.AuthView;
import com.lorrotra.house.keeper.utils.JSInterFace;
import com.lorrotra.house.keeper.utils.Lg;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.ProgressLine;
import com.lorrotra.house.keeper.view.ToolbarView;

/**
 * 加载网页
 */
public class WebViewActivity extends BaseActivity implements AuthView {
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.pl_progress)
    ProgressLine progressLine;
    @BindView(R.id.tv_start_sign)
    TextView tv_start_sign;
    /**
     * Address from the WEB_URL extra. initWebView loads it, and shouldOverrideUrlLoading uses its
     * host to decide which links stay inside the WebView.
     */
    protected String url;
    /**
     * setCurrProgress overwrites this on every call with whether progressLine is bound, so the
     * initial true lasts only until the first progress event.
     */
    protected boolean enableProgressBar = true;

    private AuthPresenter mPresenter;
    /**
     * Holds the CONTRACT_TEMPLATE extra. Only whether it is empty matters: a non-empty value
     * reveals the sign button and shows a toast.
     */
    private String extraUrl;
    /**
     * Set in onPause and never reset here, so after the first pause it stays true for the life of
     * the activity.
     */
    private boolean isOnPause = false;

    @BindString(R.string.must_realy_auth)
    String must_realy_auth;
    @BindString(R.string.first_online_contract)
    String first_online_contract;
    @BindString(R.string.now_certification)
    String now_certification;
    @BindString(R.string.auth_failed)
    String auth_failed;
    @BindString(R.string.on_auth)
    String on_auth;
    @BindString(R.string.auth_success_by_ali)
    String auth_success_by_ali;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("APP_TITLE");
            // A missing or empty title hides the whole toolbar, not just its text.
            if (!TextUtils.isEmpty(title)) {
                mToolbarView.setTitleText(title);
            } else {
                mToolbarView.setVisibility(View.GONE);
            }
            url = intent.getStringExtra("WEB_URL");
            extraUrl = intent.getStringExtra("CONTRACT_TEMPLATE");
        }

        if (!TextUtils.isEmpty(extraUrl)) {
            tv_start_sign.setVisibility(View.VISIBLE);
            ToastUtil.showToastCenter(mActivity, first_online_contract);
        }
        // The toolbar back arrow steps back through the WebView history first and closes the
        // activity only when there is nothing left to go back to.
        mToolbarView.setOnLeftClickListener(new ToolbarView.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        // Keeps the keyboard hidden on entry and resizes the window when it opens, so inputs in
        // the page are not covered.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPresenter = new AuthPresenter(this);
    }

    /**
     * Left empty because loading happens in initWebView, which is triggered by window focus.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each focus gain calls initWebView, which ends in loadUrl. Returning from a dialog or
        // another app therefore reloads the page from url.
        if (hasFocus) {
            // 记录列表页在暂停后重新获得焦点时不重新加载
            if (!url.contains(ApiConfig.RECORD_LIST) || !isOnPause) {
                initWebView();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnPause = true;
    }


    /**
     * 初始化webview
     */
    private void initWebView() {
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //设置缓存路径
        final String cachePath = this.getApplicationContext()
                .getDir("webcache", 0).getPath();
        final WebSettings webSettings = webView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // JavaScript must be on for the page to reach the DataAnalysis bridge registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(false);//不显示webview缩放按钮
        webSettings.setSupportZoom(true);//支持缩放
        //设置本地数据存储
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDatabaseEnabled(true);//开启 database storage API 功能
        webSettings.setDatabasePath(cachePath);
        webSettings.setAppCacheEnabled(true);//开启 Application Caches 功能
        webSettings.setAppCachePath(cachePath);// 设置 Application Caches 缓存目录
        webSettings.setAllowFileAccess(true);//设置webview可访问文件系统
        webSettings.setUseWideViewPort(true);

        webSettings.setLoadWithOverviewMode(true);
        //设置布局，会引起WebView重新布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLightTouchEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setTextZoom(100);//防止页面中文字和图片显示不同比例
        // Makes a JSInterFace instance reachable from page script as window.DataAnalysis, for
        // every page this WebView loads.
        webView.addJavascriptInterface(new JSInterFace(this, webView), "DataAnalysis");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, HTTP subresources on an HTTPS page are blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.requestFocus();//获取焦点
        MyWebChromeClient myWebChromeClient = new MyWebChromeClient();
        webView.setWebChromeClient(myWebChromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // Callbacks that arrive while the activity is finishing are ignored.
                if (WebViewActivity.this == null || isFinishing()) return;
                // Marks the network as available to the page, which sets navigator.onLine for its
                // scripts.
                webView.setNetworkAvailable(true);

            }

            // API 23+ form of the error callback, handled the same way as the older one above.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                if (WebViewActivity.this == null || isFinishing()) {
                    return;
                }
                webView.setNetworkAvailable(true);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (WebViewActivity.this == null || isFinishing()) return;
                // Cancelling drops the load of a page with a certificate error and shows the user
                // no prompt.
                handler.cancel();
                webView.setNetworkAvailable(true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true while finishing means the navigation is dropped rather than
                // loaded.
                if (WebViewActivity.this == null || isFinishing()) return true;
                try {
                    // tel: links go to whatever app handles ACTION_VIEW, usually the dialer. If
                    // starting it throws, false is returned and the WebView tries the link itself.
                    if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);

                        return true;
                    }

                } catch (Exception e) {
                    return false;
                }
                // TextUtils.equals treats two null hosts as equal. A link on host B while url is
                // on host A goes to an outside app, while a link on host A stays here.
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebViewActivity.this.url).getHost())) {
                    try {
                        // If no app can open the link, the exception is only printed, and true is
                        // still returned, so the WebView does not load it either.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Same-host links are loaded explicitly, with true returned, so they stay in this
                // WebView.
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {

                if (WebViewActivity.this == null || isFinishing()) return;
                super.onPageFinished(view, url);
                webView.setNetworkAvailable(true);
            }


        });

        webView.loadUrl(url);
    }

    /**
     * webView 加载进度回调
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (WebViewActivity.this == null || isFinishing()) return;
            // Clamped to at least 5 so the bar shows a visible sliver as soon as loading starts.
            // For example, 0 becomes 5 and 40 stays 40.
            if (newProgress < 5) {
                newProgress = 5;
            }
            setCurrProgress(newProgress);
        }

        @Override
        public void onReachedMaxAppCacheSize(long spaceNeeded, long quota, WebStorage.QuotaUpdater quotaUpdater) {
            // Each request doubles the current quota, for example 1000 bytes becomes 2000.
            quotaUpdater.updateQuota(quota * 2);
        }

        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
            quotaUpdater.updateQuota(quota * 2);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    @Override
    protected void onDestroy() {
        // The view is hidden before teardown so it is not drawn while being destroyed.
        webView.setVisibility(View.GONE);
        closeWebView();
        super.onDestroy();
    }

    /**
     * 清理webView 防止内存泄露
     */
    private void closeWebView() {
        try {
            if (webView != null) {
                webView.removeAllViews();
                ((ViewGroup) webView.getParent()).removeView(webView);
                webView.setTag(null);
                webView.clearHistory();
                webView.stopLoading();
                webView.clearCache(true);
                webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the line if it is hidden and sets the value. Nothing here hides it again once loading
     * completes.
     */
    protected void setCurrProgress(int progress) {

        enableProgressBar = progressLine != null;
        if (enableProgressBar) {
            if (progressLine.getVisibility() != View.VISIBLE) {
                progressLine.setVisibility(View.VISIBLE);
            }
            progressLine.setProgress(progress);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back and Menu keys both step back through the WebView history or finish the
        // activity. Either way the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                finish();
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The sign button needs loaded user info. An authFlag of 0 opens a dialog that leads to
     * idCertification. Otherwise it opens OutRentActivity with ROOM_KEY and CONTRACT_ID (default
     * 0) from this intent and closes this screen.
     */
    @OnClick({R.id.tv_start_sign})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_start_sign) {
            // With no user info loaded, the click does nothing.
            if (MyApplication.userInfoBean == null) {
                return;
            }
            if (MyApplication.userInfoBean.getAuthFlag() == 0) {
                SystemTipsDialog systemTipsDialog = new SystemTipsDialog(mActivity);
                systemTipsDialog.showDialog();
                systemTipsDialog.setContent(must_realy_auth);
                systemTipsDialog.setComminText(now_certification);
                systemTipsDialog.setOnAuthClickListener(new SystemTipsDialog.OnAuthClickListener() {
                    @Override
                    public void onAucthClick() {
                        idCertification();
                    }
                });
                return;
            }
            Intent intent = new Intent(mActivity, OutRentActivity.class);
            Intent getIntent = getIntent();
            if (getIntent != null) {
                intent.putExtra("ROOM_KEY", (TodoRoomRentBean) getIntent.getSerializableExtra("ROOM_KEY"));
                intent.putExtra("CONTRACT_ID", getIntent.getIntExtra("CONTRACT_ID", 0));
            }
            startActivity(intent);
            finish();
        }

    }

    /**
     * 进行实名认证
     */
    private void idCertification() {

        showCustomDilog(on_auth);
        mPresenter.getRPBasicToken();
    }

    /**
     * 获取token成功
     */
    @Override
    public void getRPBasicTokenSuccess(AuthTokenBean bean) {

        if (!isAlive()) return;
        dismissLoading();
        if (bean == null) {
            return;
        }
        RPVerify.start(mActivity, bean.getToken(), new RPEventListener() {
            @Override
            public void onFinish(RPResult rpResult, String s, String s1) {
                // rpResult is only logged. The outcome shown to the user comes from getAuthResult.
                Lg.e(rpResult.toString());
                mPresenter.getAuthResult();
            }
        });

    }

    /**
     * 获取token失败
     */
    @Override
    public void getRPBasicTokenFailed(int code, String message) {

        if (!isAlive()) return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, message);
    }

    /**
     * 获取认证结果成功
     */
    @Override
    public void getAtuhResultSuccess(AuthResultBean bean) {
        if (!isAlive()) return;
        dismissLoading();
        if (bean == null) {

            ToastUtil.showToastCenter(mActivity, auth_failed);


        } else {
            if (bean.getState() != 1) {
                if (!TextUtils.isEmpty(bean.getConclusions())) {
                    ToastUtil.showToastCenter(mActivity, bean.getConclusions());
                }
            } else {
                ToastUtil.showToastCenter(mActivity, auth_success_by_ali);
            }
        }
    }

    /**
     * 获取认证结果失败
     */
    @Override
    public void getAtuhResultFailed(int code, String message) {
        if (!isAlive()) return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, message);
    }
}
