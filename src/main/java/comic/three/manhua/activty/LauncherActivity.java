/*
 * Runs the startup splash: it fetches a remote config, writes ad flags and splash-type numbers
 * into AdConfig's static fields, then after a one-second delay either initializes the ad SDK and
 * shows a splash ad in mSplashContainer, or goes straight to MainActivity. initData picks one of
 * two config loaders. Both loaders retry on error and both end in startSplashDelayed, which
 * schedules checkAdSdk on the shared handler. Most outcomes, including SDK init failure, ad load
 * errors, load timeout, skip and the ad's countdown ending, go through jumpToMain. onDestroy
 * clears the handler's pending work.
 */
package comic.three.manhua.activty;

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
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import comic.three.manhua.MainActivity;
import comic.three.manhua.R;
import comic.three.manhua.ad.AdConfig;
import comic.three.manhua.ad.AdSdkManager;
import comic.three.manhua.ad.AdSizeHelper;
import comic.three.manhua.base.BaseActivity;
import comic.three.manhua.entity.AdConfigModel;

import io.reactivex.rxjava3.observers.DefaultObserver;

import java.util.Map;

import l.f.i.p;
import l.f.i.r;

public class LauncherActivity extends BaseActivity {
    /**
     * Filled in by LauncherActivity_ViewBinding. It holds the splash ad view while the ad is
     * shown.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    private TTAdNative adNative;

    /**
     * Shared by both loaders' onError handlers. It starts at 1, so a loader runs up to three times
     * (count 1→2, 2→3), and at 3 it stops retrying and calls startSplashDelayed.
     */
    private int retryCount = 1;
    /**
     * When true, loadSplashAd asks for heights scaled to four fifths.
     */
    private boolean shrinkAdSize = false;
    /**
     * Posts the delayed checkAdSdk call. onDestroy removes anything still pending so it cannot run
     * after the activity is gone.
     */
    private final Handler handler = new Handler();


    /**
     * Finishes the launcher after starting MainActivity, so Back from the main screen does not
     * return to the splash. The finish override also suppresses the exit animation.
     */
    private void jumpToMain() {
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void loadAdConfig() {
        // Queries the config for the channel key from AdConfig. The reply arrives as an
        // AdConfigModel in the observer below, bound to this activity's lifecycle through
        // h_2.c(this).
        p req = p.n("api/queryConfigByKey");
        req.d("key", AdConfig.getChannelKey());
        ((f_2) ((r) req).b(AdConfigModel.class)
                .g(h_2.c(this)))
                .a(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        boolean isClose;
                        // Any code other than 200 skips the map and lets closeAd alone decide
                        // adClosed.
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> data = adConfigModel.getObj();
                            if (data != null) {
                                String status = data.get("status");
                                // Status "0" together with this channel's entry equal to "1.2"
                                // closes ads at once, whatever closeAd says.
                                if ("0".equals(status) && "1.2".equalsIgnoreCase(data.get(getString(R.string.channel)))) {
                                    isClose = true;
                                } else {
                                    // 华为、vivo渠道在closeAd不为-1时由closeAd决定
                                    String channel = getString(R.string.channel);
                                    // If closeAd is -1, or the channel is neither huawei nor vivo,
                                    // the map entry decides: ads are closed only if it equals
                                    // "1.2". For example, channel "vivo" with closeAd 0 leaves ads
                                    // open even when the entry is "1.2".
                                    if (adConfigModel.getCloseAd() == -1
                                            || !"huawei".equals(channel) && !"vivo".equals(channel)) {
                                        isClose = "1.2".equalsIgnoreCase(data.get(getString(R.string.channel)));
                                    } else {
                                        isClose = adConfigModel.getCloseAd() == 1;
                                    }
                                }
                                AdConfig.adClosed = isClose;
                                AdConfig.vacation = adConfigModel.getVacation();
                                // Status "0" forces vacation to 0 and the splash types to 10 and
                                // 8. Otherwise vacation 0, 1 and 2 each set a pair, and any other
                                // vacation value leaves the previous splash types untouched.
                                if ("0".equals(status)) {
                                    AdConfig.vacation = 0;
                                    AdConfig.meizuSplashType = 10;
                                    AdConfig.baiduSplashType = 8;
                                } else {
                                    if (AdConfig.vacation == 0){
                                        AdConfig.meizuSplashType = 10;
                                        AdConfig.baiduSplashType = 8;
                                    }else if (AdConfig.vacation == 1) {
                                        AdConfig.meizuSplashType = 3;
                                        AdConfig.baiduSplashType = 3;
                                    } else if (AdConfig.vacation == 2) {
                                        AdConfig.meizuSplashType = 1;
                                        AdConfig.baiduSplashType = 1;
                                    }
                                }

                                // Explicit "meizu" and "baidu" map values override the defaults
                                // chosen above. An empty or non-numeric value is ignored, and the
                                // default stays.
                                String meizu = data.get("meizu");
                                if (!TextUtils.isEmpty(meizu)) {
                                    try {
                                        AdConfig.meizuSplashType = Integer.parseInt(meizu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String baidu = data.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdConfig.baiduSplashType = Integer.parseInt(baidu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else {
                                // With no map, only closeAd == 1 closes ads, and vacation and
                                // splash types keep their earlier values.
                                AdConfig.adClosed = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adClosed = adConfigModel.getCloseAd() == 1;
                        }

                        // Reached on every successful reply, so the splash step proceeds even when
                        // the config was unusable.
                        startSplashDelayed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (retryCount > 2) {
                            startSplashDelayed();
                        } else {
                            ++retryCount;
                            loadAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only called from checkAdSdk when ads are not closed, so analytics start only on that path.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }


    /**
     * Runs one second after the config step. With ads closed it goes straight to MainActivity.
     * Otherwise it loads the splash at once if the TT SDK is already initialized, or first
     * initializes it through AdSdkManager. An init failure marks ads closed before leaving.
     */
    private void checkAdSdk() {
        if (!AdConfig.adClosed) {
            // 初始化友盟
            initUmeng();
            Log.i("广告TAG","开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG","初始化成功1");
                loadSplashAd();
            } else {
                AdSdkManager.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG","初始化成功");
                        loadSplashAd();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG","初始化失败");
                        AdConfig.adClosed = true;
                        jumpToMain();
                    }
                });
            }
        } else {
            jumpToMain();
        }
    }


    /**
     * Builds the ad request from AdSizeHelper's express and image sizes and starts the splash
     * load. The 3000 passed after the listener is the load timeout in milliseconds; when it
     * elapses, onTimeout sends the user to MainActivity.
     */
    private void loadSplashAd() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        float expressViewWidth = AdSizeHelper.getExpressWidth(this);
        int imgWidth = AdSizeHelper.getImageWidth(this);
        int imgHeight = AdSizeHelper.getImageHeight(this);
        float expressViewHeight = AdSizeHelper.getExpressHeight(this, imgHeight);
        // Shrinking scales both heights by 4/5. For example, an express height of 1000 becomes
        // 800.
        if (shrinkAdSize) {
            expressViewHeight = expressViewHeight * 4.0f / 5;
            // The float division is truncated by the cast, so an image height of 1001 gives 800.8
            // and then 800.
            imgHeight = (int) (imgHeight * 4 / 5.f);
        }
        //创建TTAdNative对象,用于调用广告请求接口
        adNative = AdSdkManager.getAdManager().createAdNative(this);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(imgWidth, imgHeight)
                .setDownloadType(AdConfig.vacation == 0 ? TTAdConstant.DOWNLOAD_TYPE_POPUP : TTAdConstant.DOWNLOAD_TYPE_NO_POPUP)
                .build();
        //请求广告
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                jumpToMain();
            }

            @Override
            public void onTimeout() {
                jumpToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                // A null ad returns without navigating, leaving the launcher on screen.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View splashView = ad.getSplashView();
                // The view is attached only while the container exists and the activity is not
                // finishing. In any other case the user moves on to MainActivity instead.
                if (splashView != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(splashView);

                    mSplashContainer.setVisibility(View.VISIBLE);
                    // If adClosed has become true by the time the ad arrives, the ad is still
                    // shown, but clicks are disabled on both the container and the ad view.
                    if (AdConfig.adClosed) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        splashView.setClickable(false);
                        splashView.setEnabled(false);
                    }
                } else {
                    jumpToMain();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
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
                        jumpToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        jumpToMain();
                    }
                });

                // A download listener is attached only for download-type ads.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {//下载类型
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }
        }, 3000);
    }

    /**
     * Follows the same flow as loadAdConfig but with the fixed key "comic.three.manhua". It also
     * copies appName and the per-store strings into AdConfig. Unlike loadAdConfig, it has no
     * status-"0"-plus-"1.2" shortcut, and vacation 1 sets meizuSplashType to 4 rather than 3.
     */
    private void loadAppConfig() {
        String key = "comic.three.manhua";
        p req = p.n("api/queryConfigByKey");
        req.d("key", key);
        ((f_2) ((r) req).b(AdConfigModel.class)
                .g(h_2.c(this)))
                .a(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        boolean isClose;
                        if (adConfigModel.getCode() == 200) {
                            Map<String, String> data = adConfigModel.getObj();
                            if (data != null) {
                                AdConfig.setAppName(data.get("appName"));
                                AdConfig.setHuawei(data.get("huawei"));
                                AdConfig.setVivo(data.get("vivo"));
                                AdConfig.setXiaomi(data.get("xiaomi"));
                                AdConfig.setOppo(data.get("oppo"));
                                AdConfig.setThree(data.get("three"));
                                // 华为、vivo渠道在closeAd不为-1时由closeAd决定
                                String channel = getString(R.string.channel);
                                if (adConfigModel.getCloseAd() == -1
                                        || !"huawei".equals(channel) && !"vivo".equals(channel)) {
                                    isClose = "1.2".equalsIgnoreCase(data.get(getString(R.string.channel)));
                                } else {
                                    isClose = adConfigModel.getCloseAd() == 1;
                                }
                                AdConfig.adClosed = isClose;
                                AdConfig.vacation = adConfigModel.getVacation();
                                String status = data.get("status");
                                if ("0".equals(status)) {
                                    AdConfig.vacation = 0;
                                    AdConfig.meizuSplashType = 10;
                                    AdConfig.baiduSplashType = 8;
                                } else {
                                    if (AdConfig.vacation == 0){
                                        AdConfig.meizuSplashType = 10;
                                        AdConfig.baiduSplashType = 8;
                                    }else if (AdConfig.vacation == 1) {
                                        AdConfig.meizuSplashType = 4;
                                        AdConfig.baiduSplashType = 3;
                                    } else if (AdConfig.vacation == 2) {
                                        AdConfig.meizuSplashType = 1;
                                        AdConfig.baiduSplashType = 1;
                                    }
                                }

                                String meizu = data.get("meizu");
                                if (!TextUtils.isEmpty(meizu)) {
                                    try {
                                        AdConfig.meizuSplashType = Integer.parseInt(meizu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String baidu = data.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdConfig.baiduSplashType = Integer.parseInt(baidu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else {
                                AdConfig.adClosed = adConfigModel.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adClosed = adConfigModel.getCloseAd() == 1;
                        }

                        startSplashDelayed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (retryCount > 2) {
                            startSplashDelayed();
                        } else {
                            ++retryCount;
                            loadAppConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * An empty code id forces adClosed, so the scheduled checkAdSdk goes straight to MainActivity.
     * The call runs after 1000 ms.
     */
    private void startSplashDelayed() {
        if (TextUtils.isEmpty(AdConfig.getCodeId())) {
            AdConfig.adClosed = true;
        }
        handler.postDelayed(this::checkAdSdk, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // 被重新带到前台时直接结束
            finish();
            return;
        }
        // Both ad state counters are reset on each fresh launch, before any config is fetched.
        AdConfig.adStateB = 0;
        AdConfig.adStateA = 0;
        // Channel key "1" or an empty code id selects loadAppConfig. Any other case uses the
        // channel-specific loadAdConfig.
        if (!"1".equals(AdConfig.getChannelKey()) && !TextUtils.isEmpty(AdConfig.getCodeId())) {
            loadAdConfig();
        } else {
            loadAppConfig();
        }
    }



    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, including those from jumpToMain, so the launcher closes with no
        // transition animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window changes come before super.onCreate, because requestWindowFeature throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        // Drops the delayed ad handling and the ad view, so neither outlives the launcher.
        handler.removeCallbacksAndMessages(null);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }


}
