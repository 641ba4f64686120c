/*
 * Part of the plain ad-SDK stand-in (an ad service, not rebuilt here): its constants.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    public static final int DOWNLOAD_TYPE_NO_POPUP = 0;
    public static final int DOWNLOAD_TYPE_POPUP = 1;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
