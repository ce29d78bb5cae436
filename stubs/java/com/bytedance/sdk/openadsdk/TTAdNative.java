// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), not the SDK itself: it fetches nothing
// and every ad is a local placeholder with the word 广告. Only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Loads ads; each result is posted on the main thread. A slot without a code id reports onError.
 */
public class TTAdNative {

    private static final int ERROR_CODE_ID = -2;
    private static final String ERROR_MESSAGE = "empty code id";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    /**
     * The placeholder is ready at once, so the timeout never runs out and onTimeout is not called.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMs) {
        handler.post(() -> {
            if (TextUtils.isEmpty(slot.codeId)) {
                listener.onError(ERROR_CODE_ID, ERROR_MESSAGE);
            } else {
                listener.onSplashAdLoad(new TTSplashAd(sizedPlaceholder(slot)));
            }
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        handler.post(() -> {
            if (TextUtils.isEmpty(slot.codeId)) {
                listener.onError(ERROR_CODE_ID, ERROR_MESSAGE);
            } else {
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(sizedPlaceholder(slot))));
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        handler.post(() -> {
            if (TextUtils.isEmpty(slot.codeId)) {
                listener.onError(ERROR_CODE_ID, ERROR_MESSAGE);
            } else {
                listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            }
        });
    }

    /**
     * The placeholder sized by the slot's express size in dp (the full width when none is set).
     */
    private View sizedPlaceholder(AdSlot slot) {
        float density = context.getResources().getDisplayMetrics().density;
        int width = slot.expressWidth > 0 ? Math.round(slot.expressWidth * density) : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = slot.expressHeight > 0 ? Math.round(slot.expressHeight * density) : ViewGroup.LayoutParams.MATCH_PARENT;
        View view = placeholder(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    /**
     * A plain view standing in for an ad: white 广告 on a solid blue background.
     */
    static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextSize(24);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3F51B5);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
