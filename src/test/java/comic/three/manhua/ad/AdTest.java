/*
 * Tests how the app behaves with ads on, disabled by the build switch and closed by the server, by
 * setting the static AdConfig flags before each check. The banner, the interstitial request, the
 * deferred open and Back are each checked this way. CountingPage is a bare AdFragment subclass
 * that only counts how often its hooks run, so the tests can assert exactly when and how often the
 * base class calls them. Pages are hosted through TestSupport.host. idle drains the main looper so
 * that posted ad answers arrive before the next assertion.
 */
package comic.three.manhua.ad;

import static comic.three.manhua.TestSupport.host;
import static comic.three.manhua.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import comic.three.manhua.R;
import comic.three.manhua.TestSupport;
import comic.three.manhua.activty.ArticleDetailActivity;
import comic.three.manhua.init.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 14: banners, the interstitial, the deferred open and Back, with ads on and off. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

    /** A page that counts its hooks. */
    public static class CountingPage extends AdFragment {
        /**
         * Each field counts calls to one hook: views for initView, listeners for initListeners and
         * opens for onPendingOpen. The last test expects views and listeners to stay at 1 after a
         * detach and a re-attach.
         */
        int views;
        int listeners;
        int opens;

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_tab4;
        }

        @Override
        protected void initView() {
            views++;
        }

        @Override
        protected void initListeners() {
            listeners++;
        }

        @Override
        protected void onPendingOpen() {
            opens++;
        }
    }

    /** Ads on, then off by this build's switch, then closed by the server. */
    private static void eachAdState(java.util.function.IntConsumer check) {
        // State 0 leaves ads on, state 1 sets only adDisabled and state 2 sets only adClosed. Both
        // flags are assigned on every pass, so a flag set in one pass never carries into the next.
        for (int state = 0; state < 3; state++) {
            TestSupport.adsOn();
            AdConfig.adDisabled = state == 1;
            AdConfig.adClosed = state == 2;
            check.accept(state);
        }
    }

    private static ArticleDetailActivity article() {
        // Builds the article screen through setup() with the first table row as its "model" extra,
        // the same extra MainScreenTest reads back from started intents.
        return Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent().putExtra("model", DatabaseHelper.queryAllManhua().get(0))).setup().get();
    }

    @Test
    public void bannerOnlyWithAdsOn() {
        eachAdState(state -> {
            ArticleDetailActivity article = article();
            // Drains the main looper so a banner answer that was posted there has been added
            // before the children are counted.
            idle();
            // With ads on the banner container holds exactly one ad view; in states 1 and 2 it
            // must stay empty.
            assertEquals(state == 0 ? 1 : 0, ((ViewGroup) article.findViewById(R.id.bannerView)).getChildCount());
        });
    }

    @Test
    public void requestOpenShowsTheInterstitialFirstWithAdsOn() {
        eachAdState(state -> {
            CountingPage page = host(new CountingPage());
            page.requestOpen();
            // With ads on, the open waits for the interstitial, so the count is still 0; with ads
            // off it runs at once and is 1. After idle, the count is 1 in every state, so the open
            // is neither lost nor run twice.
            assertEquals(state == 0 ? 0 : 1, page.opens);
            idle();
            assertEquals(1, page.opens);
        });
    }

    @Test
    public void showAdAsksForAnInterstitialOnlyWithAdsOn() {
        eachAdState(state -> {
            ArticleDetailActivity article = article();
            idle();
            article.showAd();
            // A looper with queued work after showAd means an ad load was posted. With ads off
            // nothing may be queued, so the looper stays idle.
            assertEquals(state == 0, !shadowOf(Looper.getMainLooper()).isIdle());
            // Empties the queue so the page check below starts from an idle looper.
            idle();
            CountingPage page = host(new CountingPage());
            page.showAd();
            assertEquals(state == 0, !shadowOf(Looper.getMainLooper()).isIdle());
            idle();
        });
    }

    @Test
    public void backClosesTheScreenThroughHandleBackPressed() {
        ArticleDetailActivity article = article();
        // Back must reach the activity's own back handling and end by finishing the screen.
        article.onBackPressed();
        assertTrue(article.isFinishing());
    }

    @Test
    public void aPageSetsItselfUpOnceWhenCreated() {
        CountingPage page = host(new CountingPage());
        // Detaching destroys the fragment's view and attaching builds it again. Counts of 1
        // afterwards show that initView and initListeners run once per page, not once per view.
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        assertFalse(page.isDetached());
        assertEquals(1, page.views);
        assertEquals(1, page.listeners);
    }
}
