/*
 * Runs the whole start of the app in Robolectric against a local config server. The server's base
 * URL goes into the system property "api.baseUrl" before the first screen is built. For each
 * screen, the loop grants any permission request, lets the looper run until the app starts another
 * activity, then prints the visible text and saves a PNG of the window. It then builds the started
 * activity from the same intent. The walk ends when MainActivity starts nothing further; any other
 * screen that starts nothing fails the run.
 */
package comic.three.manhua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import comic.three.manhua.activty.StartActivity;

import configserver.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/**
 * The start: the config-server stand-in on 127.0.0.1, then the app in its host, Robolectric, from
 * StartActivity through each activity the app starts until MainActivity shows. Each screen's
 * visible text is printed and its picture written under target/screens/.
 * Run: mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Closing the server is tied to the try block, so it stops whether the walk ends normally
        // or fails.
        try (ConfigServer server = ConfigServer.start()) {
            // Set before the first activity is built, so the address is in place whenever the app
            // reads it.
            System.setProperty("api.baseUrl", server.baseUrl());
            Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            // Screen numbers name the saved files in order, starting with 01.
            for (int screen = 1; ; screen++) {
                PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                if (request != null) {
                    // The user grants what the app asks for.
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                    int[] results = new int[request.requestedPermissions.length];
                    Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                }
                // Waiting before show means each screen is captured after its own work has run;
                // show also runs when next is null, so MainActivity is recorded too.
                Intent next = waitForNextScreen(activity);
                show(activity, screen);
                if (next == null) {
                    return;
                }
                // The next screen is built from the very intent the app started, so its extras and
                // component carry over.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
        }
    }

    /** Lets the app run, up to 30 s, until it starts another screen; MainActivity is the last. */
    private static Intent waitForNextScreen(Activity activity) throws InterruptedException {
        // 300 rounds of 100 ms give 30 s of looper time. The 10 ms real sleep in each round lets
        // background threads, such as calls to the server, make progress.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            // Drains the recorded starts and skips intents without a component; the first one with
            // a component is the next screen.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) {
                    return next;
                }
            }
        }
        // Only MainActivity may finish the wait without starting another screen.
        if (!(activity instanceof MainActivity)) {
            throw new AssertionError(activity.getClass().getSimpleName() + " started no screen");
        }
        return null;
    }

    private static void show(Activity activity, int screen) throws Exception {
        // Pads the number to two digits, for example "03-MainActivity".
        String name = String.format("%02d-%s", screen, activity.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        collectText(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + name + ": " + String.join(" | ", texts));
        View decor = activity.getWindow().getDecorView();
        // At w360dp-h760dp and xxhdpi's factor of 3, a full-window decor is 1080 by 2280 pixels.
        // createBitmap rejects a zero width or height, so the decor must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens relative to the working directory on first use.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectText(View view, List<String> texts) {
        // Hidden views and views with no visible area on screen are skipped together with
        // everything under them.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Tab labels are read from the segment's tabs rather than looked for among its child
        // TextViews.
        if (view instanceof QMUITabSegment) {
            QMUITabSegment tabs = (QMUITabSegment) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                texts.add(tabs.getTab(i).getText().toString());
            }
        }
        // Children are visited depth first in child order, so the printed text follows the view
        // tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
