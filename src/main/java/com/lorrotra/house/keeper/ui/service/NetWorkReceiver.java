/*
 * Broadcast receiver that calls NetUtils.networkAvailable() on every broadcast it receives,
 * ignoring the intent's action and extras.
 */
package com.lorrotra.house.keeper.ui.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorrotra.house.keeper.utils.NetUtils;

public class NetWorkReceiver extends BroadcastReceiver {
    public NetWorkReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetUtils.networkAvailable();
    }
}
