// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), not the SDK itself: it fetches nothing
// and every ad is a local placeholder with the word 广告. Only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Splash ad: reports onAdShow once its view is attached to a window, onAdTimeOver 3 s later
 * (cancelled if the view is detached first) and onAdClicked on a click.
 */
public class TTSplashAd {

    private static final long SHOW_TIME = 3000;

    private final View view;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(View view) {
        this.view = view;
        final Runnable timeOver = () -> {
            if (listener != null) listener.onAdTimeOver();
        };
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, getInteractionType());
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Posted, so a listener set right after the view is added still hears it.
                v.post(() -> {
                    if (listener != null) listener.onAdShow(v, getInteractionType());
                });
                v.postDelayed(timeOver, SHOW_TIME);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeCallbacks(timeOver);
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * 2: a click would open a page in the browser; the placeholder is never an app download (4).
     */
    public int getInteractionType() {
        return 2;
    }

    /**
     * The placeholder downloads nothing, so the listener only hears that it is idle.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
        listener.onIdle();
    }
}
