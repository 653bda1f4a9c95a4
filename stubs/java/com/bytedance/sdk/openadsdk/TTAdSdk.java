/* Stand-in for com.bytedance.sdk.openadsdk (Pangle/TT ad SDK), not served by any registry: an ad
 * service, so it is not rebuilt; this stand-in serves no ad. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Entry point of the SDK: init once, then get the manager. */
public final class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager init(Context context) {
        return MANAGER;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
