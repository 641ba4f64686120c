/*
 * Subclasses set up their taps in initListeners, which initData calls, and route each opening
 * through requestOpen. AdManager decides whether an interstitial shows first, and calls
 * onPendingOpen either way.
 */
package comic.three.manhua.ad;

import comic.three.manhua.base.BaseFragment;

/**
 * A page with ads. A tap that opens something calls requestOpen; the opening itself goes in
 * onPendingOpen, which runs once the interstitial closes, or at once with ads off.
 */
public abstract class AdFragment extends BaseFragment {

    protected void initListeners() {
    }

    @Override
    protected void initData() {
        initListeners();
    }

    protected void requestOpen() {
        AdManager.getInstance().showInterstitial(requireActivity(), this::onPendingOpen);
    }

    protected void onPendingOpen() {
    }

    protected void showAd() {
        AdManager.getInstance().showInterstitial(requireActivity(), () -> {
        });
    }
}
