// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), not the SDK itself: it fetches nothing
// and every ad is a local placeholder with the word 广告. Only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    /**
     * A loader whose placeholder views are made with the given context.
     */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
