package com.norsanor.name.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.norsanor.name.App;

/**
 * Starts the ad SDK and hands out its manager.
 */
public class AdSdkManager {

    /**
     * The ad SDK's app id (placeholder).
     */
    private static final String APP_ID = "5000000";

    /**
     * Initialises the SDK with the application context; the callback hears success or failure.
     */
    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), new TTAdConfig.Builder().appId(APP_ID).build(), callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
