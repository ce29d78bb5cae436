package com.norsanor.name.ad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Keeps one full-screen ad loaded and shows it on request; after each show the next one loads.
 */
public class AdManager {

    /**
     * Full-screen ad code id (placeholder).
     */
    private static final String FULL_SCREEN_CODE_ID = "947000000";

    private static AdManager instance;

    private TTFullScreenVideoAd readyAd;
    private boolean autoShow;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Starts loading a full-screen ad.
     */
    public void init(Activity activity) {
        load(activity);
    }

    /**
     * When true, the ad being loaded is shown as soon as it arrives (once, not each reload).
     */
    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    /**
     * Shows the loaded ad and runs onClosed (may be null) when it closes; with no ad ready, or a
     * finishing activity, runs it at once. Either way the next ad starts loading.
     */
    public void show(final Activity activity, final Runnable onClosed) {
        TTFullScreenVideoAd ad = readyAd;
        readyAd = null;
        if (ad == null || activity.isFinishing()) {
            if (onClosed != null) onClosed.run();
            load(activity);
            return;
        }
        ad.setFullScreenVideoAdInteractionListener(() -> {
            if (onClosed != null) onClosed.run();
            load(activity);
        });
        ad.showFullScreenVideoAd(activity);
    }

    private void load(final Activity activity) {
        if (readyAd != null) return;
        AdSlot slot = new AdSlot.Builder().setCodeId(FULL_SCREEN_CODE_ID).build();
        AdSdkManager.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d("广告TAG", code + " " + message);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        readyAd = ad;
                        if (autoShow) {
                            autoShow = false;
                            show(activity, null);
                        }
                    }
                });
    }
}
