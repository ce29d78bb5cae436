// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), not the SDK itself: it fetches nothing
// and every ad is a local placeholder with the word 广告. Only the members the app calls.
package com.bytedance.sdk.openadsdk;

/**
 * Init settings: the app id only.
 */
public class TTAdConfig {

    final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
