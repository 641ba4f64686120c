/*
 * Keeps one lazily created instance that loads ad-SDK express banners and interstitials into
 * screens. Both paths first check the two AdConfig switches. The interstitial path also keeps an
 * open flag so that only one is requested at a time. Every outcome runs the caller's onClose: ads
 * off, already open, load error, empty result, or the ad closing. It also clears the flag wherever
 * it had set it.
 */
package comic.three.manhua.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import comic.three.manhua.App;

import java.util.List;

/**
 * Banners and interstitials inside the screens. Nothing shows while AdConfig.adDisabled or
 * AdConfig.adClosed is set.
 */
public class AdManager {

    private static final String bannerCodeId = "946000001";
    private static final String interstitialCodeId = "946000002";

    private static AdManager instance;

    private TTAdNative adNative;
    /** True while an interstitial is on screen. */
    private boolean open;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Builds the loader from the application context so it holds no activity. adNative() calls
     * this itself with App's context when nobody has.
     */
    public void init(Context context) {
        adNative = AdSdkManager.getAdManager().createAdNative(context.getApplicationContext());
    }

    /**
     * Lets callers reset the in-progress flag. Tests clear it before each case so that a leftover
     * interstitial does not short-circuit the next one.
     */
    public void setOpen(boolean open) {
        this.open = open;
    }

    private static boolean adsOn() {
        return !AdConfig.adDisabled && !AdConfig.adClosed;
    }

    private TTAdNative adNative() {
        if (adNative == null) {
            init(App.getContext());
        }
        return adNative;
    }

    /**
     * Express sizes are in dp. showBanner passes the screen width in dp by 50, and
     * showInterstitial passes a fixed 300 by 450.
     */
    private static AdSlot slot(String codeId, float widthDp, float heightDp) {
        return new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(widthDp, heightDp).build();
    }

    /**
     * Puts a banner into the container.
     */
    public void showBanner(ViewGroup container) {
        if (!adsOn()) return;
        float density = container.getResources().getDisplayMetrics().density;
        // Width in dp is pixels divided by density. For example, 1080 px at density 3 asks for a
        // banner 360 dp wide and 50 dp high.
        float widthDp = container.getResources().getDisplayMetrics().widthPixels / density;
        adNative().loadBannerExpressAd(slot(bannerCodeId, widthDp, 50), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty answer leaves the container as it was. A loaded banner replaces the
                // previous children, so repeated calls never stack banners.
                if (ads.isEmpty()) return;
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }

    /**
     * Shows an interstitial and runs onClose when it closes; with ads off, or one already on
     * screen, runs onClose at once.
     */
    public void showInterstitial(Activity activity, Runnable onClose) {
        // With ads off, or with one already requested, the caller's action runs synchronously so
        // that a tap is never lost.
        if (!adsOn() || open) {
            onClose.run();
            return;
        }
        // Set before the asynchronous load, so a second tap during loading runs its action at once
        // instead of requesting another ad.
        open = true;
        adNative().loadInteractionExpressAd(slot(interstitialCodeId, 300, 450), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The flag is cleared before onClose, so the action may itself ask for another
                // interstitial.
                open = false;
                onClose.run();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads.isEmpty()) {
                    // An empty list counts as a failure. Reusing onError clears the flag and still
                    // runs the action.
                    onError(0, "no ad");
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                // Closing the ad clears the flag and runs the pending action, such as the page
                // opening that requestOpen deferred.
                ad.setExpressInteractionListener(() -> {
                    open = false;
                    onClose.run();
                });
                ad.showInteractionExpressAd(activity);
            }
        });
    }
}
