/* Stand-in for com.bytedance.sdk.openadsdk (Pangle/TT ad SDK), not served by any registry: an ad
 * service, so it is not rebuilt; this stand-in serves no ad. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /** No ad is served, so no permission is ever needed. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
