/*
 * Bridges script running in a WebView to the hosting Android screen: its @JavascriptInterface
 * methods let page script read a JSON blob of the stored token, user id and room name, close the
 * screen, or open other activities. The Context and WebView are held only through weak references,
 * so isAlive and the getters report null once either has been collected. Each navigation method
 * goes through getActivity, which casts the held Context to Activity, so the bridge has to be
 * built with an Activity to open or finish screens. setRoomName has to be called before getAppInfo
 * for the room name to reach the page.
 */
package com.lorrotra.house.keeper.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.model.AppInfoBean;
import com.lorrotra.house.keeper.model.ContractBean;
import com.lorrotra.house.keeper.ui.activity.AccountRecordActivity;
import com.lorrotra.house.keeper.ui.activity.ChangeContractRecordDetailActivity;
import com.lorrotra.house.keeper.ui.activity.ContractInfoActivity;
import com.lorrotra.house.keeper.ui.activity.ContractManagementActivity;
import com.lorrotra.house.keeper.ui.activity.MainActivity;
import com.lorrotra.house.keeper.ui.activity.OpinionFeedbackActivity;
import com.lorrotra.house.keeper.ui.activity.PasswordDetailActivity;

import java.lang.ref.WeakReference;

/**
 * h5页面交互
 */
public class JSInterFace {

    /**
     * Held weakly so that this bridge, which the WebView keeps, does not keep the screen in
     * memory.
     */
    private WeakReference<Context> weakContext;
    private WeakReference<WebView> weakWebView;
    private String roomName;
    private String extralMsg;

    public JSInterFace(Context mContext) {
        weakContext = new WeakReference<>(mContext);
    }

    /**
     * Only this constructor sets the WebView reference; with the one-argument form getWebView
     * always returns null.
     */
    public JSInterFace(Context mContext, WebView webView) {
        weakContext = new WeakReference<>(mContext);
        weakWebView = new WeakReference<>(webView);
    }

    public Object getObject() {
        return weakContext == null ? null : weakContext.get();
    }

    public WebView getWebView() {
        try {
            WebView webView = null;
            if (weakWebView != null) {
                webView = weakWebView.get();
            }
            if (webView != null) {
                return webView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * A Context that is not an Activity makes the cast throw; the exception is caught and null is
     * returned instead.
     */
    public Activity getActivity() {
        try {
            Object obj = getObject();
            if (obj != null) {
                return (Activity) obj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isAlive() {
        return weakContext != null && weakContext.get() != null;
    }

    /**
     * 获取app信息
     *
     * @return AppInfoBean 的 JSON
     */
    @JavascriptInterface
    public String getAppInfo() {
        // Gives the page an empty string rather than JSON once the Context has been collected.
        if (!isAlive()) {
            return "";
        }
        Gson gson = new Gson();
        AppInfoBean bean = new AppInfoBean();
        // Token and user id are read through SPreferenceUtil under these keys, with an empty
        // string as the fallback.
        bean.setToken(SPreferenceUtil.getValue("ACCESS_TOKEN", ""));
        bean.setId(SPreferenceUtil.getValue("USER_ID", ""));
        // Null unless setRoomName ran earlier; Gson leaves null fields out of its output by
        // default.
        bean.setRoomName(roomName);


        return gson.toJson(bean);
    }

    @JavascriptInterface
    public void goBack() {
        getActivity().finish();
    }

    @JavascriptInterface
    public void goPasswordDetailActivity(int roomId) {
        Intent intent = new Intent(getActivity(), PasswordDetailActivity.class);
        // The page's roomId is passed on under the PASSWORD_ID key.
        intent.putExtra("PASSWORD_ID", roomId);
        getActivity().startActivity(intent);
    }

    /**
     * 跳转合同详情页面
     */
    @JavascriptInterface
    public void goToContractDetailActivity(String bean) {
        Intent intent = new Intent();
        // Gson returns null for an empty input string, which leads to the else branch: the
        // contract screen opens with no CONTRACT_ID extra.
        ContractBean contractBean = new Gson().fromJson(bean, ContractBean.class);
        if (contractBean != null) {
            // A true checkhistry value opens the change-record detail screen; otherwise the plain
            // contract info screen opens, both with the contract id.
            if (contractBean.getCheckhistry()) {
                intent.setClass(getActivity(), ChangeContractRecordDetailActivity.class);
            } else {
                intent.setClass(getActivity(), ContractInfoActivity.class);
            }
            intent.putExtra("CONTRACT_ID", contractBean.getContractid());
        } else {
            intent.setClass(getActivity(), ContractInfoActivity.class);
        }
        getActivity().startActivity(intent);
    }

    /**
     * @param type 1=意见反馈，2=记账记录，3=MainActivity，4=合同列表
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void toStartActivity(int type, String extra) {
        Intent intent = new Intent();
        // Types 1 to 4 each map to one screen; any other value opens MainActivity without the
        // IS_FROM_WEBVIEW flag.
        switch (type) {
            case 1:
                intent.setClass(getActivity(), OpinionFeedbackActivity.class);
                getActivity().startActivity(intent);
                break;
            case 2:
                intent.setClass(getActivity(), AccountRecordActivity.class);
                getActivity().startActivity(intent);
                break;
            case 3:
                intent.setClass(getActivity(), MainActivity.class);
                // Only type 3 marks MainActivity as opened from the web page.
                intent.putExtra("IS_FROM_WEBVIEW", true);
                getActivity().startActivity(intent);
                break;
            case 4:
                intent.setClass(getActivity(), ContractManagementActivity.class);
                getActivity().startActivity(intent);
                break;
            default:
                intent.setClass(getActivity(), MainActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }
}
