package com.selvarex.location.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/** Holds the ad SDK's TTAdManager: init once from App.onCreate, then get() it anywhere. */
public class TTAdManagerHolder {

    private static TTAdManager manager;

    public static synchronized void init(Context context) {
        if (manager == null) {
            manager = TTAdSdk.init(context);
        }
    }

    /** The manager from init; if init has not run yet, the SDK's own manager. */
    public static synchronized TTAdManager get() {
        if (manager == null) {
            manager = TTAdSdk.getAdManager();
        }
        return manager;
    }
}
