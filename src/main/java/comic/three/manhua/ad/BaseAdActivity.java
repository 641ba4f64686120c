/*
 * Activities extending this get banner and interstitial helpers that delegate to the AdManager
 * singleton. Back is routed through one overridable hook, so a subclass can consume it before
 * finishing.
 */
package comic.three.manhua.ad;

import android.view.ViewGroup;

import comic.three.manhua.base.BaseActivity;

/**
 * An activity with ads: a banner, the interstitial, and Back through handleBackPressed.
 */
public abstract class BaseAdActivity extends BaseActivity {

    public void showBanner(ViewGroup container) {
        AdManager.getInstance().showBanner(container);
    }

    public void showAd() {
        // The close callback is empty, so the interstitial shows with nothing to run after it.
        AdManager.getInstance().showInterstitial(this, () -> {
        });
    }

    /**
     * What Back does; closes the screen unless a subclass says otherwise.
     */
    protected void handleBackPressed() {
        finish();
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }
}
