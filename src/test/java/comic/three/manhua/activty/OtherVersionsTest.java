/*
 * Robolectric tests of screens started straight from an intent or from fragment arguments: an
 * article detail, a video player, the typed comic list fragment and a quotes tab. They read the
 * screens' fields directly, so those fields must stay reachable from this package. Because @Before
 * turns ads on, each ad screen is expected to hold one banner.
 */
package comic.three.manhua.activty;

import static comic.three.manhua.TestSupport.host;
import static comic.three.manhua.TestSupport.idle;
import static comic.three.manhua.TestSupport.nextStarted;
import static comic.three.manhua.TestSupport.runUntil;
import static comic.three.manhua.TestSupport.tap;
import static comic.three.manhua.TestSupport.tapItem;
import static comic.three.manhua.TestSupport.texts;
import static comic.three.manhua.TestSupport.titleAt;
import static comic.three.manhua.TestSupport.topBarTitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import comic.three.manhua.R;
import comic.three.manhua.TestSupport;
import comic.three.manhua.entity.ArticleModel1;
import comic.three.manhua.entity.DataModel;
import comic.three.manhua.fragment.Tab4Fragment;
import comic.three.manhua.fragment.TypeFragment;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Job 13: the screens from other versions, started by their intent or arguments. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionsTest {

    @Before
    public void adsOn() {
        TestSupport.adsOn();
    }

    @Test
    public void articleDetail1ShowsItsModel() {
        // The url field carries the body text and img carries an asset image; the screen shows
        // them as its content and image.
        ArticleModel1 model = new ArticleModel1("名字", "正文", "file:///android_asset/c/2.png");
        ArticleDetailActivity1 article = Robolectric.buildActivity(ArticleDetailActivity1.class,
                new Intent().putExtra("model", model)).setup().get();
        idle();
        assertEquals("名字", topBarTitle(article.topbar.getRootView()));
        assertEquals("正文", article.content.getText().toString());
        // The image loads asynchronously, so the test polls for a drawable.
        runUntil(() -> article.img.getDrawable() != null);
        assertEquals(1, article.bannerView.getChildCount());
        tap(article.findViewById(R.id.topbar_right_btn));
        assertTrue(article.isFinishing());
    }

    @Test
    public void simplePlayerPlaysTheUrlAndBackLeavesFullScreenFirst() {
        String url = "https://video.invalid/clip.mp4";
        // Robolectric's MediaPlayer only plays sources it has been told about. Registering 5000 ms
        // of media with no preparation delay for this URL lets playback start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url), null),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class,
                new Intent().putExtra("title", "片名").putExtra("rawId", url)).setup();
        SimplePlayer player = controller.get();
        idle();
        assertEquals("片名", topBarTitle(player.topBar.getRootView()));
        assertTrue(texts(player.videoPlayer).startsWith("片名\n"));
        assertTrue(player.videoPlayer.isPlaying());
        assertEquals(1, player.bannerView.getChildCount());

        ArrayList<View> fullScreen = new ArrayList<>();
        // The full-screen control is found by its visible text.
        player.videoPlayer.findViewsWithText(fullScreen, "全屏", View.FIND_VIEWS_WITH_TEXT);
        tap(fullScreen.get(0));
        assertTrue(player.videoPlayer.isFullScreen());
        // The first Back only leaves full screen and keeps the activity; the second finishes it.
        player.onBackPressed();
        assertFalse(player.videoPlayer.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Destroying the activity must stop playback.
        controller.destroy();
        assertFalse(player.videoPlayer.isPlaying());
    }

    private static String opened() {
        // Pops the next started intent and reads the title of the DataModel it carries under
        // "model".
        return ((DataModel) nextStarted().getSerializableExtra("model")).getTitle();
    }

    @Test
    public void typeFragmentShowsAndOpensTheRowsOfEachType() {
        // For each type, the first number is the offset of the list's first title and the second
        // is its row count. Type 1 shows titles 646 to 665, and type 4 shows 721 to 840.
        int[][] lists = {{645, 20}, {670, 20}, {695, 20}, {720, 120}};
        for (int type = 1; type <= 4; type++) {
            TypeFragment page = new TypeFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("type", type);
            page.setArguments(arguments);
            host(page);
            RecyclerView banner = page.getView().findViewById(R.id.list1);
            RecyclerView list = page.getView().findViewById(R.id.list2);
            // Banner titles start 10 apart per type: type 1 shows 607 to 610, and type 4 shows 637
            // to 640.
            int bannerStart = 606 + 10 * (type - 1);
            assertEquals(4, banner.getAdapter().getItemCount());
            assertEquals("漫画" + (bannerStart + 1), titleAt(banner, 0));
            assertEquals("漫画" + (bannerStart + 4), titleAt(banner, 3));
            int[] rows = lists[type - 1];
            assertEquals(rows[1], list.getAdapter().getItemCount());
            assertEquals("漫画" + (rows[0] + 1), titleAt(list, 0));
            assertEquals("漫画" + (rows[0] + rows[1]), titleAt(list, rows[1] - 1));

            // The header image opens title 601 plus the type, for example 602 for type 1.
            tap(page.getView().findViewById(R.id.iv_h1));
            assertEquals("漫画" + (601 + type), opened());
            // tapItem scrolls the row into view first; position 2 is the third banner title.
            tapItem(banner, 2);
            assertEquals("漫画" + (bannerStart + 3), opened());
            tapItem(list, 1);
            assertEquals("漫画" + (rows[0] + 2), opened());
        }
    }

    @Test
    public void tab4ShowsItsTitleOverItsList() {
        Tab4Fragment page = host(new Tab4Fragment());
        // The title is read through the fragment's own view, because the fragment carries its own
        // top bar.
        assertEquals("语录", topBarTitle(page.getView()));
        assertTrue(page.getView().findViewById(R.id.list) instanceof RecyclerView);
    }
}
