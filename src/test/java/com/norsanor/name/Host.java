package com.norsanor.name;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norsanor.name.ad.AdConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/**
 * What the tests need of the host: the four web sites served from src/test/resources/pages on this
 * machine (every https URL is sent to that server, host first in the path, so the app's URLs stay
 * as they are), time that passes, and what the user sees in tips.
 */
public final class Host {

    private static final int PAGES_PORT = 18766;
    /** The path and form body of the last page request. */
    public static volatile String lastPath, lastBody;
    /** A page path that answers 500 while set. */
    public static volatile String failing;

    private Host() {
    }

    /** Serves the pages, once per JVM: a path without a page answers 404. */
    public static synchronized void servePages() throws Exception {
        if (System.getProperty("pages.served") != null) return;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PAGES_PORT), 0);
        server.createContext("/", exchange -> {
            String path = lastPath = exchange.getRequestURI().getPath();
            lastBody = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            InputStream page = Host.class.getResourceAsStream("/pages" + path + (path.endsWith("/") ? "index.html" : ""));
            byte[] body = page == null ? new byte[0] : page.readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            int status = page == null ? 404 : path.equals(failing) ? 500 : 200;
            exchange.sendResponseHeaders(status, status != 200 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws java.io.IOException {
                return new URL("http", "localhost", PAGES_PORT, "/" + url.getHost() + url.getFile()).openConnection();
            }
        });
        System.setProperty("pages.served", "yes");
    }

    /** Lets the app's time pass (and its worker threads answer) until done, or fails. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The texts of the last dialog shown (a tip, the loading dialog or an ad), joined. */
    public static String lastDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : texts(dialog.getWindow().getDecorView());
    }

    public static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The ad state that LauncherActivity sets at start, with ads disabled unless a test turns them on. */
    public static void resetAds(boolean disabled) {
        AdConfig.adDisabled = disabled;
        AdConfig.vacation = 0;
        AdConfig.primaryAdInterval = 10;
        AdConfig.secondaryAdInterval = 8;
        AdConfig.primaryAdCounter = 0;
        AdConfig.secondaryAdCounter = 0;
    }
}
