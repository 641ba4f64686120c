/*
 * Part of the plain ad-SDK stand-in (an ad service, not rebuilt here): init always succeeds.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static boolean initSuccess;
    private static final TTAdManager adManager = new TTAdManager();

    /**
     * Ignores appId and never calls fail; the real SDK's init can fail.
     */
    public static void init(Context context, String appId, InitCallback callback) {
        initSuccess = true;
        callback.success();
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
