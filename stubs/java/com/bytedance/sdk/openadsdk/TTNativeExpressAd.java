// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), not the SDK itself: it fetches nothing
// and every ad is a local placeholder with the word 广告. Only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Banner ad whose view is the placeholder.
 */
public class TTNativeExpressAd {

    private final View view;

    TTNativeExpressAd(View view) {
        this.view = view;
    }

    public View getExpressAdView() {
        return view;
    }
}
