/*
 * Robolectric tests of the launcher's start-up. Each test points AdConfig's static configKey at
 * one of two paths, serves config entries from a local ConfigServer or from an HTTP stub that
 * answers 500, and launches LauncherActivity. It then checks whether a splash ad or MainActivity
 * came next, and what the config left in AdConfig's static fields. That state persists across
 * launches and tests, so setUp resets it and restoreKey puts the captured key back. Most tests
 * loop over both paths, and their assertions mark where the two paths differ.
 */
package com.norsanor.name.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;


import com.norsanor.name.Host;
import com.norsanor.name.MainActivity;
import com.norsanor.name.R;
import com.norsanor.name.ad.AdConfig;
import com.norsanor.name.server.ConfigServer;
import com.norsanor.name.server.ConfigServer.Entry;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * AD_KEY is read once, when the class loads and before any test writes configKey, so it is the
     * value restored after each test. APP_KEY is the entry key for the other path.
     */
    private static final String AD_KEY = AdConfig.getConfigKey(), APP_KEY = "com.norsanor.name";
    /**
     * The shadow application queues every activity start, and the tests read those starts in
     * order.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private ActivityController<LauncherActivity> controller;
    private LauncherActivity launcher;

    @Before
    public void setUp() {
        Host.resetAds(false);
    }

    @After
    public void restoreKey() {
        // Tests overwrite the static configKey. Without this reset the next test would start on
        // whichever path the last launch used.
        ReflectionHelpers.setStaticField(AdConfig.class, "configKey", AD_KEY);
    }

    /**
     * The tests treat any child in this container as a shown splash ad.
     */
    private ViewGroup splash() {
        return launcher.findViewById(R.id.splash_container);
    }

    /** Closes the last launcher (and its splash countdown), then launches. */
    private void start(Intent intent) {
        // Destroys the previous launcher so its pending countdown cannot start MainActivity in the
        // middle of the next launch's assertions.
        if (controller != null) controller.pause().stop().destroy();
        while (app.getNextStartedActivity() != null) ;
        controller = Robolectric.buildActivity(LauncherActivity.class, intent).setup();
        launcher = controller.get();
    }

    /** Serves entries, launches on the path of key and waits for main or the splash ad. */
    private void launch(String key, Map<String, Entry> entries) throws Exception {
        // Selects the path: APP_KEY gets configKey "1", and any other key gets the captured
        // AD_KEY.
        ReflectionHelpers.setStaticField(AdConfig.class, "configKey", APP_KEY.equals(key) ? "1" : AD_KEY);
        ConfigServer server = new ConfigServer(entries);
        // Port 18765 is the same port the failing stub binds.
        server.start(18765);
        try {
            start(new Intent());
            // The wait ends on whichever comes first: a queued activity start or a child in the
            // splash container.
            Host.idleUntil(() -> app.peekNextStartedActivity() != null || splash().getChildCount() > 0);
        } finally {
            // Stopping in finally frees the port even when the wait fails, so the next launch can
            // bind it again.
            server.stop();
        }
    }

    private void launch(String key, Map<String, String> obj, int closeAd, int vacation) throws Exception {
        // Serves a single entry under the key itself, so key names both the path and the entry.
        launch(key, Map.of(key, new Entry(obj, closeAd, vacation)));
    }

    private static void intervals(int primary, int secondary) {
        assertEquals(primary, AdConfig.primaryAdInterval);
        assertEquals(secondary, AdConfig.secondaryAdInterval);
    }

    @Test
    public void splashAdThenMainAfterCountdown() throws Exception {
        // closeAd 0 and vacation 0 with an empty object lead to the splash ad, not to
        // MainActivity.
        launch(AD_KEY, Map.of(), 0, 0);
        assertEquals("广告", Host.texts(splash()));
        assertNull(app.peekNextStartedActivity());
        // The wait is timed on SystemClock's clock, so the check below requires the splash to stay
        // for at least 2500 ms before MainActivity starts.
        long shown = SystemClock.uptimeMillis();
        Host.idleUntil(() -> app.peekNextStartedActivity() != null);
        assertTrue(SystemClock.uptimeMillis() - shown >= 2500);
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void adsDisabledGoesStraightToMainAfterOneSecond() throws Exception {
        // The clock is read before the launch, so the 1000 ms covers the whole launch, request
        // included.
        long before = SystemClock.uptimeMillis();
        launch(AD_KEY, Map.of(), 1, 0);
        assertTrue(SystemClock.uptimeMillis() - before >= 1000);
        assertEquals(0, splash().getChildCount());
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    /** Answers HTTP 500 and counts the requests. */
    private static HttpServer failing(AtomicInteger count) throws Exception {
        // Binds the loopback port the launcher requests, so the launcher reaches this stub instead
        // of ConfigServer.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 18765), 0);
        server.createContext("/", exchange -> {
            count.incrementAndGet();
            // A length of -1 sends the 500 with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void threeFailedRequestsThenLaunchOnWhatAdConfigHolds() throws Exception {
        for (String key : new String[] {AD_KEY, APP_KEY}) {
            Host.resetAds(true);
            // Starts from ads enabled and a primary interval of 5, so intervals(5, 8) below shows
            // the failed fetches changed nothing.
            AdConfig.primaryAdInterval = 5;
            ReflectionHelpers.setStaticField(AdConfig.class, "configKey", APP_KEY.equals(key) ? "1" : AD_KEY);
            AtomicInteger count = new AtomicInteger();
            HttpServer server = failing(count);
            try {
                start(new Intent());
                Host.idleUntil(() -> app.peekNextStartedActivity() != null);
            } finally {
                // stop(0) closes the stub without waiting for open exchanges.
                server.stop(0);
            }
            // Each path makes exactly three requests and then starts MainActivity anyway.
            assertEquals(key, 3, count.get());
            assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
            intervals(5, 8);
        }
    }

    @Test
    public void broughtToFrontFinishesWithoutRequest() throws Exception {
        AtomicInteger count = new AtomicInteger();
        HttpServer server = failing(count);
        try {
            start(new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
            // The real sleep gives any background request time to reach the stub. idleFor then
            // runs two seconds of queued main-looper work.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        } finally {
            server.stop(0);
        }
        assertTrue(launcher.isFinishing());
        assertEquals(0, count.get());
        assertNull(app.peekNextStartedActivity());
    }

    @Test
    public void closeAdAndStatusRules() throws Exception {
        for (String key : new String[] {AD_KEY, APP_KEY}) {
            // closeAd 1 turns ads off. After the reset, closeAd 0 with a channel value turns them
            // back on, and closeAd -1 turns them off again.
            launch(key, Map.of(), 1, 0);
            assertTrue(key, AdConfig.adDisabled);
            Host.resetAds(true);
            launch(key, Map.of("huawei", "1.3"), 0, 0);
            assertFalse(key, AdConfig.adDisabled);
            launch(key, Map.of("huawei", "1.3"), -1, 0);
            assertTrue(key, AdConfig.adDisabled);
            // status "0" forces vacation 0; with the channel's "1.3" it forces ads off on the ad path only
            Host.resetAds(false);
            AdConfig.primaryAdInterval = 5;
            // Vacation 2 is served, yet vacation ends at 0 and the intervals match the vacation-0
            // case.
            launch(key, Map.of("status", "0", "huawei", "1.3"), 0, 2);
            assertEquals(key, AD_KEY.equals(key), AdConfig.adDisabled);
            assertEquals(0, AdConfig.vacation);
            intervals(10, 8);
        }
    }

    @Test
    public void vacationPicksIntervals() throws Exception {
        for (String key : new String[] {AD_KEY, APP_KEY}) {
            AdConfig.primaryAdInterval = 5;
            // The preset primary of 5 becomes 10, so the launch writes the interval even at
            // vacation 0.
            launch(key, Map.of(), 0, 0);
            intervals(10, 8);
            launch(key, Map.of(), 0, 1);
            // Vacation 1 is the one case where the paths differ: the primary is 3 on the ad path
            // and 4 on the app path.
            intervals(AD_KEY.equals(key) ? 3 : 4, 3);
            launch(key, Map.of(), 0, 2);
            intervals(1, 1);
            // Vacation 7 is stored as served but gives the same intervals as 2.
            launch(key, Map.of(), 0, 7);
            assertEquals(7, AdConfig.vacation);
            intervals(1, 1);
        }
    }

    @Test
    public void meizuBaiduAndWandoujiaOverrides() throws Exception {
        for (String key : new String[] {AD_KEY, APP_KEY}) {
            // The first two override values become the primary and secondary intervals directly.
            launch(key, Map.of("meizu", "6", "baidu", "5"), 0, 0);
            intervals(6, 5);
            // Non-numeric override values give way to the vacation's intervals.
            launch(key, Map.of("meizu", "x", "baidu", "y"), 0, 2);
            intervals(1, 1);
            // The third key's value replaces the served vacation of 0 and then selects the
            // intervals, overriding the first two keys.
            launch(key, Map.of("meizu", "6", "baidu", "5", "wandoujia", "1"), 0, 0);
            assertEquals(1, AdConfig.vacation);
            intervals(3, 3);
            launch(key, Map.of("meizu", "6", "baidu", "5", "wandoujia", "2"), 0, 0);
            assertEquals(2, AdConfig.vacation);
            intervals(1, 1);
        }
    }

    @Test
    public void otherCodeOrNullObjAppliesOnlyCloseAd() throws Exception {
        for (String key : new String[] {AD_KEY, APP_KEY}) {
            Host.resetAds(true);
            AdConfig.primaryAdInterval = 5;
            // No entry is served under key, so ads stay on.
            launch(key, Map.of());
            assertFalse(key, AdConfig.adDisabled);
            // An entry whose object is null applies closeAd 1, but not its vacation of 2, so the
            // intervals stay at 5 and 8.
            launch(key, Map.of(key, new Entry(null, 1, 2)));
            assertTrue(key, AdConfig.adDisabled);
            intervals(5, 8);
        }
    }
}
