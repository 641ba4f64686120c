/*
 * Part of the plain ad-SDK stand-in (an ad service, not rebuilt here): makes the ad loaders.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
