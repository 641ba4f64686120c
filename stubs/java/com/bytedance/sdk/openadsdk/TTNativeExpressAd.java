/*
 * Part of the plain ad-SDK stand-in (an ad service, not rebuilt here): a banner is a blank view of the asked
 * size; shown as an interstitial, it closes at once.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class TTNativeExpressAd {

    public interface AdInteractionListener {
        void onAdDismiss();
    }

    private final View view;
    private AdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        view = new View(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Only a blank View of the requested dp size converted to pixels; the real SDK renders ad
        // content.
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (slot.expressWidth * density), (int) (slot.expressHeight * density)));
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows nothing and calls onAdDismiss at once in this stub; the real SDK displays the
     * interstitial first.
     */
    public void showInteractionExpressAd(Activity activity) {
        if (listener != null) {
            listener.onAdDismiss();
        }
    }
}
