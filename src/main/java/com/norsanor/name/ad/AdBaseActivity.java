package com.norsanor.name.ad;

import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norsanor.name.base.BaseActivity;

import java.util.List;

/**
 * Screen with ads: a banner in a container, and a full-screen ad every secondaryAdInterval calls
 * of showAd.
 */
public abstract class AdBaseActivity extends BaseActivity {

    /**
     * Banner code id (placeholder).
     */
    private static final String BANNER_CODE_ID = "946000000";

    /**
     * Loads a banner (screen width, 640:100) into the container; nothing when ads are disabled.
     */
    protected void showBanner(final ViewGroup container) {
        if (AdConfig.adDisabled) return;
        float width = ScreenUtil.getScreenWidthDp(this);
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(BANNER_CODE_ID)
                .setExpressViewAcceptedSize(width, width * 100 / 640)
                .build();
        AdSdkManager.getAdManager().createAdNative(this).loadBannerExpressAd(slot,
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d("广告TAG", code + " " + message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        if (ads.isEmpty() || isFinishing()) return;
                        container.removeAllViews();
                        container.addView(ads.get(0).getExpressAdView());
                    }
                });
    }

    /**
     * Counts a call and shows the full-screen ad each time the count reaches secondaryAdInterval;
     * nothing when ads are disabled.
     */
    protected void showAd() {
        if (AdConfig.adDisabled) return;
        if (++AdConfig.secondaryAdCounter >= AdConfig.secondaryAdInterval) {
            AdConfig.secondaryAdCounter = 0;
            AdManager.getInstance().show(this, null);
        }
    }
}
