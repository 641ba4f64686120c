/*
 * Tests the wallpaper tab and the image preview it opens. A tap in either list starts
 * PreviewActivity; preview() takes that started intent, builds the activity from it and returns
 * the root of its content, whose first child is the image and third is the close button. The grid
 * decoration's offsets are read directly for the first four items, and the JSON loader is checked
 * on an asset that does not exist.
 */
package comic.three.manhua.fragment;

import static comic.three.manhua.TestSupport.host;
import static comic.three.manhua.TestSupport.nextStarted;
import static comic.three.manhua.TestSupport.tap;
import static comic.three.manhua.TestSupport.tapItem;
import static comic.three.manhua.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import comic.three.manhua.decoration.GridSpacingDecoration;
import comic.three.manhua.init.AssetJsonLoader;

import f.a.a.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8: the wallpaper tab and the image preview. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /** Opens the preview the app started and returns its root view. */
    private static ViewGroup preview() {
        Intent intent = nextStarted();
        // Fails unless the started screen is the preview; the same intent is then used to build
        // it, so its extras reach the activity.
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        Activity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        // Root of the preview's content: child 0 holds the image, child 2 closes the screen.
        return (ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void aTapOpensThePreviewOnTheTappedImage() {
        Tab3Fragment wallpapers = host(new Tab3Fragment());
        tapItem(wallpapers.coverFlow, 4);
        ViewGroup shown = preview();
        // remen.json entry 24; its images are w/0.png to w/49.png
        assertEquals("file:///android_asset/w/24.png", ((ImageView) shown.getChildAt(0)).getContentDescription());
        // The counter is the tapped position plus one over the list size: position 4 of 30 gives
        // "5/30".
        assertEquals("5/30\n关闭\n", texts(shown));
        tap(shown.getChildAt(2));
        assertTrue(((Activity) shown.getContext()).isFinishing());

        tapItem(wallpapers.list1, 7);
        shown = preview();
        // tuijian.json entry 107; its images are w/50.png to w/249.png
        assertEquals("file:///android_asset/w/157.png", ((ImageView) shown.getChildAt(0)).getContentDescription());
        // Position 7 of 100 shows "8/100".
        assertEquals("8/100\n关闭\n", texts(shown));
    }

    @Test
    public void gridGapsAre15dpWithNoneAboveTheFirstRow() {
        RecyclerView grid = host(new Tab3Fragment()).list1;
        GridSpacingDecoration gaps = (GridSpacingDecoration) grid.getItemDecorationAt(0);
        // With two items per row, positions 0 and 1 form the first row with no top gap, and
        // positions 2 and 3 get 15 on top. The 15 between the two columns is split into 8 on the
        // right of the left item and 7 on the left of the right item. At Robolectric's default
        // density one dp is one pixel.
        int[][] expected = {{0, 0, 8}, {0, 7, 0}, {15, 0, 8}, {15, 7, 0}}; // top, left, right
        for (int position = 0; position < 4; position++) {
            View item = grid.findViewHolderForAdapterPosition(position).itemView;
            Rect offsets = new Rect();
            // Offsets are taken straight from the decoration for each laid-out item view, not from
            // the measured layout.
            gaps.getItemOffsets(offsets, item, grid, null);
            assertEquals(expected[position][0], offsets.top);
            assertEquals(expected[position][1], offsets.left);
            assertEquals(expected[position][2], offsets.right);
        }
    }

    @Test
    public void aMissingJsonFileGivesAnEmptyList() {
        // A missing asset must give an empty list rather than an exception.
        assertTrue(AssetJsonLoader.loadImgsFromAssets(RuntimeEnvironment.getApplication(), "missing.json").isEmpty());
    }
}
