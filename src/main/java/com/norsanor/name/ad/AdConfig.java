package com.norsanor.name.ad;

/**
 * Static ad state. LauncherActivity sets the switch, vacation and intervals from the remote config;
 * the ad gates in AdFragment and AdBaseActivity advance the counters. Keys and code ids here are
 * placeholders, none of a real account.
 */
public class AdConfig {

    /**
     * True when no ad is shown: set from the remote config, a failed SDK init or a missing splash
     * code id.
     */
    public static boolean adDisabled;

    /**
     * Remote mode that picks the interval pair: 0 gives 10/8, 1 gives 3/3, 2 gives 1/1.
     */
    public static int vacation;

    /**
     * Pending fragment actions between two full-screen ads (AdFragment).
     */
    public static int primaryAdInterval = 10;

    /**
     * showAd calls between two full-screen ads (AdBaseActivity).
     */
    public static int secondaryAdInterval = 8;

    public static int primaryAdCounter;

    public static int secondaryAdCounter;

    /**
     * Analytics app key (placeholder).
     */
    public static String umengAppKey = "000000000000000000000000";

    // Static fields behind their getters, so tests can change them by reflection.
    private static String configKey = "norsanor_name_ad_config";
    private static String splashCodeId = "887000000";

    // Values fetched under the package name, kept as given.
    private static String appName;
    private static String huaweiValue;
    private static String vivoValue;
    private static String xiaomiValue;
    private static String oppoValue;
    private static String threeValue;

    /**
     * Key under which the config server holds this app's ad config.
     */
    public static String getConfigKey() {
        return configKey;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuaweiValue(String value) {
        huaweiValue = value;
    }

    public static void setVivoValue(String value) {
        vivoValue = value;
    }

    public static void setXiaomiValue(String value) {
        xiaomiValue = value;
    }

    public static void setOppoValue(String value) {
        oppoValue = value;
    }

    public static void setThreeValue(String value) {
        threeValue = value;
    }
}
