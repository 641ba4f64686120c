/*
 * Wraps TTAdSdk: init starts it with the app context and AdConfig.appId, and getAdManager supplies
 * what AdManager builds its loader from.
 */
package comic.three.manhua.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import comic.three.manhua.App;

/**
 * Starts the ad SDK with this app's id and hands out its manager.
 */
public class AdSdkManager {

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdSdk.init(App.getContext(), AdConfig.appId, callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
