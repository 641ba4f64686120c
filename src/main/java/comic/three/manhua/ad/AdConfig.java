/*
 * Holds the ad switches and launch-config values as static fields that the whole app shares. The
 * launcher stores one config key per channel through the setters, and getChannelKey reads back the
 * key that matches the build's channel string resource. AdManager checks adDisabled and adClosed
 * before every banner or interstitial. The vacation and splash-type numbers are plain public
 * fields that other code reads and writes directly, and tests reset them between runs.
 */
package comic.three.manhua.ad;

import android.text.TextUtils;

import comic.three.manhua.App;
import comic.three.manhua.R;

/**
 * Ad switches and the values the launch config stores. Only LauncherActivity writes them.
 */
public class AdConfig {

    /** This build's switch: true keeps every ad off whatever the server says. */
    public static boolean adDisabled = false;
    /** Set from the server's answer; true keeps ads off. */
    public static boolean adClosed;
    public static int vacation;
    public static int meizuSplashType;
    public static int baiduSplashType;
    public static int adStateA;
    public static int adStateB;

    public static final String umengAppKey = "5f0ee102cb875e4b06c05bfa";
    public static final String appId = "5150000";
    private static final String splashCodeId = "887400000";

    private static String appName;
    private static String huawei;
    private static String vivo;
    private static String xiaomi;
    private static String oppo;
    private static String three;

    public static String getCodeId() {
        return splashCodeId;
    }

    /**
     * The config key last stored for this build's channel, "1" while there is none.
     */
    public static String getChannelKey() {
        String key;
        // The channel resource picks which stored key applies. Any channel other than the four
        // named falls to the three key, so an unknown channel still gets a lookup and never fails
        // the switch.
        switch (App.getContext().getString(R.string.channel)) {
            case "huawei":
                key = huawei;
                break;
            case "vivo":
                key = vivo;
                break;
            case "xiaomi":
                key = xiaomi;
                break;
            case "oppo":
                key = oppo;
                break;
            default:
                key = three;
        }
        return TextUtils.isEmpty(key) ? "1" : key;
    }

    public static void setAppName(String appName) {
        AdConfig.appName = appName;
    }

    public static void setHuawei(String huawei) {
        AdConfig.huawei = huawei;
    }

    public static void setVivo(String vivo) {
        AdConfig.vivo = vivo;
    }

    public static void setXiaomi(String xiaomi) {
        AdConfig.xiaomi = xiaomi;
    }

    public static void setOppo(String oppo) {
        AdConfig.oppo = oppo;
    }

    public static void setThree(String three) {
        AdConfig.three = three;
    }
}
