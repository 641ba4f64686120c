/*
 * Static helpers the Robolectric tests share. Most of them advance the paused main looper after an
 * action, so work the app posted runs before assertions. runUntil also sleeps in real time so
 * answers produced on background threads can arrive. startedClass and nextStarted consume the
 * shadow application's queue of started intents, so each intent is seen once. adsOn resets statics
 * that would otherwise leak between tests.
 */
package comic.three.manhua;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import comic.three.manhua.ad.AdConfig;
import comic.three.manhua.ad.AdManager;
import comic.three.manhua.entity.DataModel;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: running the app's clock, taps, and the ad switches' start state. */
public final class TestSupport {

    /** Lets the app run, its clock and real time for answers from other threads, until done. */
    public static void runUntil(BooleanSupplier done) {
        // Up to 400 rounds of 100 ms looper time plus 5 ms of real sleep: about 40 s of app clock
        // and at least 2 s of wall time before the test fails.
        boolean ok = false;
        // The condition is checked before each round, so a condition already true returns without
        // idling. The assignment keeps the last result for the assert.
        for (int i = 0; i < 400 && !(ok = done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure rather than a silent early exit.
                throw new AssertionError(e);
            }
        }
        assertTrue(ok);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap as a user makes it; the looper then runs what the tap posted. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    public static void tapItem(RecyclerView list, int position) {
        // Scrolling first makes the row bind a view holder. Without it,
        // findViewHolderForAdapterPosition returns null for rows off screen.
        list.scrollToPosition(position);
        idle();
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The text of every TextView in the view and below it. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            // Each text ends with a newline, so callers can match a whole line; a view holding
            // TextViews "a" and "b" gives "a\nb\n".
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        // A leaf that is neither a TextView nor a ViewGroup adds nothing, because the loop
        // condition fails at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The title in the screen's top bar. */
    public static String topBarTitle(View screen) {
        return ((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    /** The title of the row at this position of a list of rows. */
    public static String titleAt(RecyclerView list, int position) {
        // Expects a BaseQuickAdapter whose rows are DataModel; any other adapter fails with
        // ClassCastException.
        return ((DataModel) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position)).getTitle();
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class of the next screen the app started, or null; the permission dialog is no screen. */
    public static String startedClass() {
        // Skips intents without a component. For example, a queue of [permission request,
        // LauncherActivity] returns ".activty.LauncherActivity".
        Intent intent;
        do {
            intent = nextStarted();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    public static void adsOn() {
        // Called from @Before methods because these statics outlive one test.
        AdConfig.adDisabled = false;
        AdConfig.adClosed = false;
        AdManager.getInstance().setOpen(false);
    }

    /** Hosts the fragment in a plain activity, as a pager or caller would. */
    public static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously. The idle that follows runs what the
        // fragment posted while it was being created.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }
}
