/*
 * Runs the launch screen. On start it sends one of two config queries and turns the server's reply
 * into static ad settings in AdConfig. After a one-second delay it either opens MainActivity or
 * initializes the ad SDK and shows a full-screen splash ad in mSplashContainer. A failed query
 * retries itself, up to three requests in all, then launches with whatever AdConfig already holds.
 * Load errors, SDK init failure, skip, time-over and disabled ads all lead to gotoMain(), which
 * opens the main screen and finishes this activity.
 */
package com.norsanor.name.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.norsanor.name.MainActivity;
import com.norsanor.name.R;
import com.norsanor.name.ad.AdConfig;
import com.norsanor.name.ad.AdSdkManager;
import com.norsanor.name.ad.ScreenUtil;
import com.norsanor.name.base.BaseActivity;
import com.norsanor.name.entity.AdConfigModel;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DefaultObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivity extends BaseActivity {

    /**
     * Bound by LauncherActivity_ViewBinding and set to null on unbind, which is why the ad
     * callback checks it before adding the splash view.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Created again on each loadSplashAd call from the SDK manager's ad manager.
     */
    private TTAdNative adNative;
    /**
     * Shared by the retry logic of fetchAdConfig and fetchAppConfig. Starting at 1 and retrying
     * while it is at most 2 allows three requests: failures at counts 1 and 2 retry, and a failure
     * at count 3 launches.
     */
    private int retryCount = 1;
    /**
     * When true, loadSplashAd asks for an ad four fifths of the screen height instead of the full
     * height.
     */
    private boolean adSizeScaled = false;
    /**
     * Created with this activity on the main thread, so the delayed startSplashFlow also runs
     * there; onDestroy clears its pending posts.
     */
    private final Handler handler = new Handler();

    /**
     * finish() takes the launcher off the back stack, so Back from the main screen does not return
     * to the splash screen.
     */
    private void gotoMain() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    /**
     * Used when a per-app config key and a splash code id both exist. The reply's status,
     * per-channel value and closeAd decide adDisabled, and vacation plus the override fields
     * decide the ad intervals.
     */
    private void fetchAdConfig() {
        // Queries the config stored under the app's config key. The answer arrives in onNext() or
        // onError().
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AdConfig.getConfigKey());

        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(AdConfigModel model) {
                // A code other than 200, or a missing obj map, leaves only closeAd to decide
                // adDisabled; the interval settings keep their earlier values.
                if (model.getCode() == 200) {
                    Map<String, String> map = model.getObj();
                    if (map != null) {
                        // A status of "0" forces the default intervals below. Together with a
                        // channel value of 1.3, it also disables ads before closeAd is looked at.
                        String adStatus = map.get("status");

                        //  特殊处理：status=0 且渠道=1.3，强制关闭广告
                        if ("0".equals(adStatus) && "1.3".equalsIgnoreCase(map.get(getString(R.string.channel)))) {
                            AdConfig.adDisabled = true;
                        } else {
                            String channel = getString(R.string.channel);
                            // A closeAd of -1 means the server gives no switch, so huawei and vivo
                            // fall back to the per-channel rule. For example, channel vivo with
                            // closeAd 1 disables ads, and closeAd -1 with map[vivo] = "1.3" also
                            // disables them.
                            if (model.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                                AdConfig.adDisabled = model.getCloseAd()==1;  // 华为 + vivo 跟随云端服务
                            } else {
                                // The map key is this build's channel string from resources. A
                                // missing key gives null, equalsIgnoreCase returns false, and ads
                                // stay enabled.
                                AdConfig.adDisabled ="1.3".equalsIgnoreCase(map.get(getString(R.string.channel)));    // 其他渠道按原规则
                            }
                        }

                        // Status "0" wins over the server's vacation, resetting it to 0 with
                        // intervals 10 and 8.
                        AdConfig.vacation = model.getVacation();
                        if ("0".equals(adStatus)) {
                            AdConfig.vacation = 0;
                            AdConfig.primaryAdInterval = 10;
                            AdConfig.secondaryAdInterval = 8;
                        } else {
                            // A vacation value other than 0, 1 or 2 matches no case, so both
                            // intervals keep the values they had before this reply.
                            switch (AdConfig.vacation) {
                                case 0:
                                    AdConfig.primaryAdInterval = 10;
                                    AdConfig.secondaryAdInterval = 8;
                                    break;
                                case 1:
                                    AdConfig.primaryAdInterval = 3;
                                    AdConfig.secondaryAdInterval = 3;
                                    break;
                                case 2:
                                    AdConfig.primaryAdInterval = 1;
                                    AdConfig.secondaryAdInterval = 1;
                                    break;
                            }
                        }

                        // 独立字段处理（最后执行，优先级最高）
                        String meizuAllocation = map.get("meizu");
                        // meizu and baidu set exact intervals and win over the status and vacation
                        // choice. For example, meizu "5" gives primaryAdInterval 5 even when
                        // status is "0". A non-numeric value is printed and the earlier value
                        // kept.
                        if (!TextUtils.isEmpty(meizuAllocation)) {
                            try {
                                AdConfig.primaryAdInterval = Integer.parseInt(meizuAllocation);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        String baiduAllocation = map.get("baidu");
                        if (!TextUtils.isEmpty(baiduAllocation)) {
                            try {
                                AdConfig.secondaryAdInterval = Integer.parseInt(baiduAllocation);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        String wandoujiaVacation = map.get("wandoujia");
                        // wandoujia runs last, so it overrides vacation and both intervals,
                        // including values just set from meizu or baidu. For example, baidu "6"
                        // followed by wandoujia "2" leaves secondaryAdInterval at 1.
                        if ("1".equals(wandoujiaVacation)) {
                            AdConfig.vacation = 1;
                            AdConfig.primaryAdInterval = 3;
                            AdConfig.secondaryAdInterval = 3;
                        } else if ("2".equals(wandoujiaVacation)) {
                            AdConfig.vacation = 2;
                            AdConfig.primaryAdInterval = 1;
                            AdConfig.secondaryAdInterval = 1;
                        }
                    } else {
                        AdConfig.adDisabled = model.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adDisabled = model.getCloseAd() == 1;
                }
                // The launch is scheduled after every reply, whatever its code.
                scheduleLaunch();
            }

            @Override
            public void onError(Throwable t) {
                // On the third failed request the app launches with the current AdConfig values
                // instead of retrying.
                if (retryCount > 2) {
                    scheduleLaunch();
                } else {
                    ++retryCount;
                    fetchAdConfig();
                }
            }
        });
    }

    /**
     * The channel string is passed as the analytics channel. The call runs only when ads are not
     * disabled, since startSplashFlow calls it on that branch alone.
     */
    private void initAnalytics() {
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * A disabled state goes straight to the main screen. Otherwise the SDK is reused if it is
     * already initialized, or initialized first, before the splash ad loads.
     */
    private void startSplashFlow() {
        if (AdConfig.adDisabled) {
            gotoMain();
        } else {
            initAnalytics();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdSdkManager.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        // Marking ads disabled here also changes what any later reader of
                        // AdConfig.adDisabled sees for the rest of the process.
                        AdConfig.adDisabled=true;
                        gotoMain();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }
                });
            }
        }
    }

    /**
     * The express size is in dp and the image size in pixels, both taken from the full screen. For
     * example, 1080x2340 px at density 3 gives 360x780 dp; when scaled, the height becomes 624 dp
     * and 1872 px.
     */
    private void loadSplashAd() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        float expressWidth = ScreenUtil.getScreenWidthDp(this);
        int imageWidth = ScreenUtil.getScreenWidth(this);
        int imageHeight = ScreenUtil.getScreenHeight(this);

        float expressHeight = ScreenUtil.pxToDp(this, imageHeight);
        if (adSizeScaled) {
            // 广告尺寸缩小1/5
            expressHeight = expressHeight * 4 / 5.0f;
            imageHeight = (int) (imageHeight * 4 / 5.0f); // 同步修改imageHeight
        }

        adNative = AdSdkManager.getAdManager().createAdNative(this);
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setDownloadType(AdConfig.vacation == 0 ? 1 : 0)
                .build();

        adNative.loadSplashAd(slot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("广告TAG", String.valueOf(s));
                gotoMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ttSplashAd == null) return;

                View view = ttSplashAd.getSplashView();
                // An ad view is attached only while the activity is still alive and bound;
                // otherwise the app moves on to the main screen.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    // Clearing first keeps exactly one splash view in the container if the
                    // callback fires again.
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // 广告点击功能：根据AdConfig.adDisabled进行控制
                    if (AdConfig.adDisabled) {
                        // 禁用广告点击，只显示广告内容
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);

                        // 尝试禁用广告View本身的点击
                        view.setClickable(false);
                        view.setEnabled(false);

                    }
                } else {
                    gotoMain();
                }

                // Only skip and time-over navigate; click and show just log.
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        gotoMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        gotoMain();
                    }
                });

                // Only ads of interaction type 4 get a download listener. It records the first
                // active download in downloadStarted, and its other callbacks do nothing.
                if (ttSplashAd.getInteractionType() == 4) {
                    ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                        boolean downloadStarted = false;

                        @Override
                        public void onDownloadActive(long l, long l1, String s, String s1) {
                            if (!downloadStarted) {
                                downloadStarted = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long l, long l1, String s, String s1) {
                        }

                        @Override
                        public void onDownloadFailed(long l, long l1, String s, String s1) {
                        }

                        @Override
                        public void onDownloadFinished(long l, String s, String s1) {
                        }

                        @Override
                        public void onInstalled(String s, String s1) {
                        }

                        @Override
                        public void onIdle() {
                        }
                    });
                }
            }

            @Override
            public void onTimeout() {
                // Fired when no ad arrives within the 3000 ms timeout passed below.
                gotoMain();
            }
        }, 3000);
    }

    /**
     * Used when the config key is "1" or there is no splash code id. It queries a fixed key equal
     * to the package name and also stores the app name and per-store values. Its ad rules differ
     * from fetchAdConfig's in two cases noted below.
     */
    private void fetchAppConfig() {
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "com.norsanor.name");
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DefaultObserver<AdConfigModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(AdConfigModel model) {
                if (model.getCode() == 200) {
                    Map<String, String> map = model.getObj();
                    if (map != null) {
                        AdConfig.setAppName(map.get("appName"));
                        AdConfig.setHuaweiValue(map.get("huawei"));
                        AdConfig.setVivoValue(map.get("vivo"));
                        AdConfig.setXiaomiValue(map.get("xiaomi"));
                        AdConfig.setOppoValue(map.get("oppo"));
                        AdConfig.setThreeValue(map.get("three"));

                        String channel = getString(R.string.channel);
                        // Unlike fetchAdConfig, there is no status-"0" check first, so for huawei
                        // and vivo a closeAd other than -1 decides even when status is "0" and the
                        // channel value is 1.3.
                        if (model.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                            AdConfig.adDisabled = model.getCloseAd() == 1;
                        } else {
                            AdConfig.adDisabled ="1.3".equalsIgnoreCase(map.get(getString(R.string.channel)));
                        }

                        AdConfig.vacation = model.getVacation();
                        if ("0".equals(map.get("status"))) {
                            AdConfig.vacation = 0;
                            AdConfig.primaryAdInterval = 10;
                            AdConfig.secondaryAdInterval = 8;
                        } else {
                            switch (AdConfig.vacation) {
                                case 0:
                                    AdConfig.primaryAdInterval = 10;
                                    AdConfig.secondaryAdInterval = 8;
                                    break;
                                case 1:
                                    // Vacation 1 gives intervals 4 and 3 here, against 3 and 3 in
                                    // fetchAdConfig.
                                    AdConfig.primaryAdInterval = 4;
                                    AdConfig.secondaryAdInterval = 3;
                                    break;
                                case 2:
                                    AdConfig.primaryAdInterval = 1;
                                    AdConfig.secondaryAdInterval = 1;
                                    break;
                            }
                        }

                        // 独立字段处理（最后执行，优先级最高）
                        String meizuAllocation = map.get("meizu");
                        if (!TextUtils.isEmpty(meizuAllocation)) {
                            try {
                                AdConfig.primaryAdInterval = Integer.parseInt(meizuAllocation);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        String baiduAllocation = map.get("baidu");
                        if (!TextUtils.isEmpty(baiduAllocation)) {
                            try {
                                AdConfig.secondaryAdInterval = Integer.parseInt(baiduAllocation);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        String wandoujiaVacation = map.get("wandoujia");
                        if ("1".equals(wandoujiaVacation)) {
                            AdConfig.vacation = 1;
                            AdConfig.primaryAdInterval = 3;
                            AdConfig.secondaryAdInterval = 3;
                        } else if ("2".equals(wandoujiaVacation)) {
                            AdConfig.vacation = 2;
                            AdConfig.primaryAdInterval = 1;
                            AdConfig.secondaryAdInterval = 1;
                        }
                    } else {
                        AdConfig.adDisabled = model.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adDisabled = model.getCloseAd() == 1;
                }
                scheduleLaunch();
            }

            @Override
            public void onError(Throwable t) {
                // Uses the same three-request limit as fetchAdConfig.
                if (retryCount > 2) {
                    scheduleLaunch();
                } else {
                    ++retryCount;
                    fetchAppConfig();
                }
            }
        });
    }

    /**
     * With no splash code id, ads are marked disabled, so the delayed startSplashFlow goes
     * straight to the main screen.
     */
    private void scheduleLaunch() {
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adDisabled = true;
        }

        // The one-second post is removed in onDestroy.
        handler.postDelayed(() -> startSplashFlow(), 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // 已有实例被带到前台时
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();  // 直接关闭当前实例
            return;    // 不执行后续初始化
        }

        // Both ad counters restart at zero on each fresh launch, so interval counting begins
        // again.
        AdConfig.primaryAdCounter = 0;
        AdConfig.secondaryAdCounter = 0;

        // The fallback query runs when the config key is "1" or the splash code id is empty; the
        // per-app query runs otherwise.
        if ("1".equals(AdConfig.getConfigKey()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            fetchAppConfig();
        } else {
            fetchAdConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 turns off the exit animation for every finish, including the one in
        // gotoMain.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content view is set, so both calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detaches the splash ad view from the container before the activity is destroyed.
        if (mSplashContainer != null) mSplashContainer.removeAllViews();
        // A user who leaves during the pause does not get main opened behind them.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
