/*
 * Drives the main activity and the article screen from tests, with ads on for every test. main
 * builds MainActivity and drains the looper, page reaches a tab's fragment through the pager
 * adapter, and openedTitle reads the title of the row the app last sent to ArticleDetailActivity.
 * title turns a row index into the title that row carries. The asserted slices (for example rows
 * 1200 to 1229 in the cover flow) pin down exactly which part of the table each list shows. The
 * last test checks that the bundled database is copied on first use and reused afterwards.
 */
package comic.three.manhua.fragment;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import comic.three.manhua.MainActivity;
import comic.three.manhua.R;
import comic.three.manhua.TestSupport;
import comic.three.manhua.activty.ArticleDetailActivity;
import comic.three.manhua.entity.DataModel;
import comic.three.manhua.init.DatabaseHelper;
import comic.three.manhua.view.ProgressWebView;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4-7: the main screen, the home and ranking tabs, the article detail. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void adsOn() {
        // Every test starts with ads on, which is why the main screen's banner container is
        // expected to hold one view.
        TestSupport.adsOn();
    }

    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the posted work run, such as ad answers and list fills, before any test reads the
        // views.
        idle();
        return main;
    }

    static Object page(MainActivity main, int index) {
        QMUIViewPager pager = main.findViewById(R.id.pager);
        // Tests reach into the views of the returned page, so getItem must hand back the instance
        // that the pager has already attached.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /** The row the app opened in ArticleDetailActivity. */
    static String openedTitle() {
        Intent intent = nextStarted();
        // Fails unless the next started activity is the article screen; the row then travels as a
        // serialized DataModel under "model".
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        return ((DataModel) intent.getSerializableExtra("model")).getTitle();
    }

    /** Row i of the table has id i + 1 and that number in its title. */
    static String title(int row) {
        // Ids are one-based, so title(0) is "漫画1" and title(1202) is "漫画1203".
        return "漫画" + (row + 1);
    }

    @Test
    public void mainHasFourTabsOverAPagerThatDoesNotSwipe() {
        MainActivity main = main();
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        String[] names = {"首页", "榜单", "壁纸", "我的"};
        Class<?>[] pages = {HomeFrament.class, Tab2Frament.class, Tab3Fragment.class, SettingFragment.class};
        assertEquals(4, tabs.getTabCount());
        // Checks tab labels and page classes pairwise by index, so a reordered tab fails on both.
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], tabs.getTab(i).getText().toString());
            assertEquals(pages[i], page(main, i).getClass());
        }
        // A pager that returns false for a touch-down consumes no touches and cannot be swiped;
        // pages change only through the tabs.
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        tabs.selectTab(2);
        // Gives the tab switch a second of looper time to settle before the pager's current item
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(1, ((android.view.ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
    }

    @Test
    public void homeTapsOpenExactlyTheTappedRow() {
        HomeFrament home = (HomeFrament) page(main(), 0);
        // The cover flow begins at row 1200, so position 2 is row 1202. list1 begins at 1240, so
        // position 1 is 1241. list2 begins at 1290, so position 39 is 1329, its last item.
        tapItem(home.coverFlow, 2);
        assertEquals(title(1202), openedTitle());
        tapItem(home.list1, 1);
        assertEquals(title(1241), openedTitle());
        tapItem(home.list2, 39);
        assertEquals(title(1329), openedTitle());
        // A second open without a new tap opens nothing.
        home.onPendingOpen();
        idle();
        assertNull(nextStarted());
    }

    @Test
    public void homeSlicesAndTheCoverFlowLook() {
        HomeFrament home = (HomeFrament) page(main(), 0);
        // Each pair is the first row index and the item count, so the lists show rows 1200–1229,
        // 1240–1279 and 1290–1329.
        int[][] slices = {{1200, 30}, {1240, 40}, {1290, 40}};
        RecyclerView[] lists = {home.coverFlow, home.list1, home.list2};
        for (int i = 0; i < 3; i++) {
            assertEquals(slices[i][1], lists[i].getAdapter().getItemCount());
            assertEquals(title(slices[i][0]), titleAt(lists[i], 0));
            // The last item is the first row plus count minus one; for list1, 1240 + 40 − 1 =
            // 1279, titled "漫画1280".
            assertEquals(title(slices[i][0] + slices[i][1] - 1), titleAt(lists[i], slices[i][1] - 1));
        }
        // Side items of the cover flow are smaller than the centre one, and grey.
        home.coverFlow.scrollToPosition(5);
        // After the jump, a one-pixel scroll forces a scroll pass, and idle lets it finish, so
        // item scales are current when they are read.
        home.coverFlow.smoothScrollBy(1, 0);
        idle();
        View centre = null;
        View side = null;
        // Picks the child with the largest scaleX as the centre item and the one with the smallest
        // as a side item.
        for (int i = 0; i < home.coverFlow.getChildCount(); i++) {
            View child = home.coverFlow.getChildAt(i);
            if (centre == null || child.getScaleX() > centre.getScaleX()) centre = child;
            if (side == null || child.getScaleX() < side.getScaleX()) side = child;
        }
        assertTrue(centre.getScaleX() > 0.9f);
        assertTrue(side.getScaleX() < centre.getScaleX());
        // The grey of a side item is checked only through its layer type being hardware.
        assertEquals(View.LAYER_TYPE_HARDWARE, side.getLayerType());
    }

    @Test
    public void rankingButtonsSwapSlicesAndColours() {
        Tab2Frament ranking = (Tab2Frament) page(main(), 1);
        // Each pair is a button id and the first row of its 40-row slice; for example, tuijian
        // shows rows 1435–1474.
        int[][] slices = {{R.id.xinzuo, 1390}, {R.id.tuijian, 1435}, {R.id.pingfen, 1480}, {R.id.renqi, 1340}};
        for (int[] slice : slices) {
            tap(ranking.getView().findViewById(slice[0]));
            assertEquals(40, ranking.list.getAdapter().getItemCount());
            assertEquals(title(slice[1]), titleAt(ranking.list, 0));
            assertEquals(title(slice[1] + 39), titleAt(ranking.list, 39));
            for (int[] other : slices) {
                TextView button = ranking.getView().findViewById(other[0]);
                // Only the tapped button has colour 0xFF6474CF; all the others have 0xFF5E5E5F.
                assertEquals(other == slice ? 0xFF6474CF : 0xFF5E5E5F, button.getCurrentTextColor());
            }
        }
        tap(ranking.pingfen);
        // The pingfen slice starts at row 1480, so item 3 opens row 1483.
        tapItem(ranking.list, 3);
        assertEquals(title(1483), openedTitle());
    }

    @Test
    public void articleShowsTheRowCleanedWithProgress() {
        // Row index 1200 holds id 1201, so the top bar should read "漫画1201".
        DataModel row = DatabaseHelper.queryAllManhua().get(1200);
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent().putExtra("model", row)).setup().get();
        assertEquals(title(1200), topBarTitle(article.getWindow().getDecorView()));
        // The loading tip is the most recent dialog, shown while the page content is prepared.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(texts(tip.getWindow().getDecorView()).contains("加载中..."));
        ProgressWebView web = article.findViewById(R.id.webView);
        // Waits until the web view has received its HTML; the tip must be gone by then.
        runUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertFalse(tip.isShowing());
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // Cleaned HTML points images at the bundled assets with full width and auto height, drops
        // inline styles and strips href but keeps link text such as "下一话".
        assertTrue(html, html.contains("src=\"file:///android_asset/c/1.png\" width=\"100%\" height=\"auto\">"));
        assertFalse(html.contains("style="));
        assertFalse(html.contains("href"));
        assertTrue(html.contains("<a>下一话</a>"));

        // The progress bar is the web view's first child, and the chrome client drives it.
        ProgressBar bar = (ProgressBar) web.getChildAt(0);
        // A progress of 40 shows the bar at 40; a progress of 100 hides it.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());

        // The top bar's back button must also finish the screen.
        tap(article.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back));
        assertTrue(article.isFinishing());
    }

    @Test
    public void theDatabaseIsCopiedOnceThenReused() {
        File copy = RuntimeEnvironment.getApplication().getDatabasePath("data.db");
        // Each Robolectric test starts with fresh app storage, so no copy exists before the first
        // query.
        assertFalse(copy.exists());
        List<DataModel> rows = DatabaseHelper.queryAllManhua();
        assertTrue(copy.exists());
        // 1520 rows cover the highest index the other tests use, 1480 + 39 = 1519.
        assertTrue(rows.size() >= 1520);
        DataModel first = rows.get(0);
        assertEquals(1, first.getId());
        for (String column : new String[]{first.getTitle(), first.getImg(), first.getContent(),
                first.getMiaoshu(), first.getType(), first.getCount()}) {
            assertNotNull(column);
        }
        // After the copy is cut down to ids 1–10, a second query returns 10 rows. That shows it
        // reads the existing copy; a fresh copy would bring back at least 1520.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("delete from manhua where id > ?", new Object[]{10});
        db.close();
        assertEquals(10, DatabaseHelper.queryAllManhua().size());
    }
}
