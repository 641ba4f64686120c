/*
 * Robolectric tests of the start-up path. They cover StartActivity's permission step and
 * LauncherActivity fetching its config from a local HTTP server whose address goes in the
 * api.baseUrl system property. They also cover how the answer's fields land in AdConfig and the
 * splash ad that ends in MainActivity. Answers are keyed by the config key the app asks for, so
 * setting the stored huawei key changes which answer a launch receives. Because AdConfig is static
 * and outlives a test, every test starts by resetting it.
 */
package comic.three.manhua;

import static comic.three.manhua.TestSupport.runUntil;
import static comic.three.manhua.TestSupport.startedClass;
import static comic.three.manhua.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import comic.three.manhua.activty.LauncherActivity;
import comic.three.manhua.activty.StartActivity;
import comic.three.manhua.ad.AdConfig;

import configserver.ConfigServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/** Jobs 1-3: start and permissions, the launch config from the server, the splash ad. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void freshConfig() {
        // A null huawei key makes the next launch ask by the app's own key, as launchApp relies
        // on.
        TestSupport.adsOn();
        AdConfig.vacation = 0;
        AdConfig.meizuSplashType = 0;
        AdConfig.baiduSplashType = 0;
        AdConfig.setHuawei(null);
    }

    /**
     * Builds StartActivity, checks that it asked for READ_PHONE_STATE, and feeds back the given
     * result. Granting in the shadow application first makes a later checkSelfPermission agree
     * with the answer.
     */
    private static StartActivity startAndAnswer(int result) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Robolectric shows no dialog, so the test delivers the result itself with the recorded
        // request code.
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        return start;
    }

    @Test
    public void startOpensTheLauncherOnceGranted() {
        StartActivity start = startAndAnswer(PackageManager.PERMISSION_GRANTED);
        assertTrue(start.isFinishing());
        assertEquals(".activty.LauncherActivity", startedClass());

        // Granted already: no question, straight on.
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(shadowOf(start).getLastRequestedPermission());
        assertEquals(".activty.LauncherActivity", startedClass());
    }

    @Test
    public void startClosesWhenRefused() {
        StartActivity start = startAndAnswer(PackageManager.PERMISSION_DENIED);
        assertTrue(start.isFinishing());
        // A null result means no screen was started at all.
        assertNull(startedClass());
    }

    /** Runs the launcher until it opens MainActivity. */
    private static LauncherActivity launch() {
        // Polls because the config answer arrives on another thread. The first screen started must
        // be MainActivity.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        String[] started = new String[1];
        // The assignment inside the lambda keeps the class that ended the wait, because
        // startedClass consumes the intent it returns.
        runUntil(() -> (started[0] = startedClass()) != null);
        assertEquals(".MainActivity", started[0]);
        return launcher;
    }

    /** Runs the launcher against a server that answers the key so. */
    private static void launch(String key, String answer) throws IOException {
        // try-with-resources closes the server after the launch. A later launch at the same URL
        // then finds nothing, which theCacheAnswersWhenTheServerIsDown relies on.
        try (ConfigServer server = new ConfigServer("{'" + key + "':" + answer + "}")) {
            // Set before the launcher is built, so its requests go to this server.
            System.setProperty("api.baseUrl", server.baseUrl());
            launch();
        }
    }

    /** The app config; its channel entry would make the next launch ask by that key. */
    private static void launchApp(String answer) throws IOException {
        // Clearing the key makes every call ask by the app key, whatever an earlier answer stored.
        AdConfig.setHuawei(null);
        launch("comic.three.manhua", answer);
    }

    @Test
    public void configFromTheServerReachesAdConfig() throws IOException {
        // The default answers of ConfigServer.start() give these numbers. The app entry yields
        // channel key comic.three.manhua.huawei, vacation 1 and meizu type 4. The second launch
        // asks by that key and gets vacation 2, meizu 2 and baidu 1.
        try (ConfigServer server = ConfigServer.start()) {
            System.setProperty("api.baseUrl", server.baseUrl());
            launch();
            assertEquals("comic.three.manhua.huawei", AdConfig.getChannelKey());
            assertFalse(AdConfig.adClosed);
            assertEquals(1, AdConfig.vacation);
            assertEquals(4, AdConfig.meizuSplashType);
            // The next launch asks by this channel's key.
            launch();
            assertEquals(2, AdConfig.vacation);
            assertEquals(2, AdConfig.meizuSplashType);
            assertEquals(1, AdConfig.baiduSplashType);
        }
    }

    @Test
    public void splashShowsThenEndsInMain() throws IOException {
        // closeAd 0 keeps ads on, so the splash loads into splash_container.
        try (ConfigServer server = new ConfigServer("{'comic.three.manhua':{code:200,closeAd:0,obj:{}}}")) {
            System.setProperty("api.baseUrl", server.baseUrl());
            // Two rounds run: one waits out the splash, the other taps skip.
            for (boolean skip : new boolean[]{false, true}) {
                LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
                ViewGroup container = launcher.findViewById(R.id.splash_container);
                // One child means the splash view was added; until then, no screen may have
                // started.
                runUntil(() -> container.getChildCount() == 1);
                assertNull(startedClass());
                if (skip) {
                    // The skip control is taken as the first child of the splash view.
                    tap(((ViewGroup) container.getChildAt(0)).getChildAt(0));
                } else {
                    // Three seconds of main-looper time let the splash end by itself.
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
                }
                assertEquals(".MainActivity", startedClass());
                assertTrue(launcher.isFinishing());
            }
        }
    }

    @Test
    public void closeAdDecidesForThisChannelUnlessMinusOne() throws IOException {
        // closeAd 1 closes ads and 0 opens them. With -1, the huawei entry decides: '1.2' closes
        // ads, and no entry leaves them open.
        launchApp("{code:200,closeAd:1,obj:{huawei:'1.0'}}");
        assertTrue(AdConfig.adClosed);
        launchApp("{code:200,closeAd:0,obj:{huawei:'1.2'}}");
        assertFalse(AdConfig.adClosed);
        launchApp("{code:200,closeAd:-1,obj:{huawei:'1.2'}}");
        assertTrue(AdConfig.adClosed);
        launchApp("{code:200,closeAd:-1,obj:{}}");
        assertFalse(AdConfig.adClosed);
    }

    @Test
    public void statusZeroForcesVacationZeroAndClosesOnlyThroughTheChannelConfig() throws IOException {
        // status '0' forces vacation to 0, which gives splash types 10 and 8. Asked by the app
        // key, this answer keeps ads open. Asked by a channel key, the same answer closes them.
        launchApp("{code:200,closeAd:0,vacation:2,obj:{status:'0',huawei:'1.2'}}");
        assertFalse(AdConfig.adClosed);
        assertEquals(0, AdConfig.vacation);
        assertEquals(10, AdConfig.meizuSplashType);
        assertEquals(8, AdConfig.baiduSplashType);

        AdConfig.setHuawei("hw");
        launch("hw", "{code:200,closeAd:0,vacation:2,obj:{status:'0',huawei:'1.2'}}");
        assertTrue(AdConfig.adClosed);
        assertEquals(0, AdConfig.vacation);
    }

    @Test
    public void vacationPicksTheSplashTypesAndNumbersOverrideThem() throws IOException {
        // vacation 2 maps to types 1 and 1, and vacation 0 maps to 10 and 8. Numeric meizu or
        // baidu strings in obj override the mapping. A non-number such as 'x' keeps the vacation
        // default, which is 3 for baidu at vacation 1. An unmapped vacation of 5 leaves meizu at
        // the earlier 7.
        launchApp("{code:200,vacation:2,obj:{}}");
        assertEquals(1, AdConfig.meizuSplashType);
        assertEquals(1, AdConfig.baiduSplashType);
        launchApp("{code:200,vacation:0,obj:{}}");
        assertEquals(10, AdConfig.meizuSplashType);
        assertEquals(8, AdConfig.baiduSplashType);
        launchApp("{code:200,vacation:1,obj:{meizu:'7',baidu:'x'}}");
        assertEquals(7, AdConfig.meizuSplashType);
        assertEquals(3, AdConfig.baiduSplashType);
        launchApp("{code:200,vacation:5,obj:{}}");
        assertEquals(7, AdConfig.meizuSplashType);

        AdConfig.setHuawei("hw");
        // Asked by a channel key with no override, vacation 1 gives meizu type 3.
        launch("hw", "{code:200,vacation:1,obj:{}}");
        assertEquals(3, AdConfig.meizuSplashType);
    }

    @Test
    public void withoutCode200OrObjOnlyCloseAdDecides() throws IOException {
        // Vacation is preset to show that without code 200, or without obj, only closeAd is
        // applied and vacation keeps 2.
        AdConfig.vacation = 2;
        launchApp("{code:500,closeAd:1,vacation:0,obj:{}}");
        assertTrue(AdConfig.adClosed);
        assertEquals(2, AdConfig.vacation);
        launchApp("{code:200,closeAd:0,vacation:0}");
        assertFalse(AdConfig.adClosed);
        assertEquals(2, AdConfig.vacation);
        // The server stand-in answers a key it does not know with 404.
        AdConfig.setHuawei("unknown");
        AdConfig.adClosed = true;
        launch("hw", "{code:200,closeAd:1,obj:{}}");
        assertFalse(AdConfig.adClosed);
    }

    @Test
    public void threeTriesInAllThenOn() throws IOException {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path answers 500 and counts the request, so the assertion sees three tries before
        // the launcher still reaches MainActivity.
        failing.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            System.setProperty("api.baseUrl", "http://127.0.0.1:" + failing.getAddress().getPort() + "/m/");
            launch();
            assertEquals(3, requests.get());
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void theCacheAnswersWhenTheServerIsDown() throws IOException {
        launchApp("{code:200,vacation:2,obj:{}}");
        // This launch's answer is cached. Zeroing vacation afterwards means only a cache read can
        // bring back 2.
        AdConfig.vacation = 0;
        // The server of that answer is closed now.
        launch();
        assertEquals(2, AdConfig.vacation);
    }
}
