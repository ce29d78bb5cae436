/*
 * Opens ArticleDetailActivity with an ArticleModel in the "model" extra, against the local page
 * server with ads disabled. One test waits until the WebView receives HTML via loadDataWithBaseURL
 * and checks it; the other waits for the failure tip after requesting a path that has no page.
 */
package com.norsanor.name.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.norsanor.name.Host;
import com.norsanor.name.R;
import com.norsanor.name.entity.ArticleModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        // Once per JVM this routes https URLs to the local server, so the article URLs below stay
        // as the app uses them.
        Host.servePages();
        Host.resetAds(true);
    }

    private static ArticleDetailActivity open(String url) {
        ArticleModel model = new ArticleModel();
        model.url = url;
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("model", model);
        return Robolectric.buildActivity(ArticleDetailActivity.class, i).setup().get();
    }

    /** Job 15: the model's page, its .single-content cleaned. */
    @Test
    public void showsCleanedSingleContent() throws Exception {
        WebView w = open("https://m.ankangwang.com/article15.html").findViewById(R.id.webView);
        Host.idleUntil(() -> shadowOf(w).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(w).getLastLoadDataWithBaseURL().data;
        // The HTML must contain the body text, width="100%" and a link with no attributes, and
        // must contain neither the removed marker nor any style.
        assertTrue(html, html.contains("正文") && html.contains("width=\"100%\"") && html.contains("<a>链</a>"));
        assertFalse(html, html.contains("删") || html.contains("style"));
    }

    @Test
    public void failedFetchTips() throws Exception {
        // No page exists for this path, so the server answers 404 and the activity must show its
        // failure tip.
        open("https://m.ankangwang.com/missing.html");
        Host.idleUntil(() -> "加载失败，请重试！".equals(Host.lastDialogText()));
    }
}
