/*
 * Tests the article detail screen. An entry from the classics list is launched the way the app
 * launches it, then the test checks the top bar title and the cleaned article HTML loaded into the
 * WebView. A fetch failure should produce a tip dialog.
 */
package com.norsanor.name.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.norsanor.name.Host;
import com.norsanor.name.R;
import com.norsanor.name.entity.Tab1Model;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL;

@RunWith(RobolectricTestRunner.class)
public class NorsanorDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.servePages();
        Host.resetAds(true);
    }

    /**
     * AboutActivity only supplies a started activity for NorsanorDetailActivity.launch. The intent
     * that launch queues is then used to build the detail screen.
     */
    private static Activity launch(Tab1Model model) {
        Activity from = Robolectric.setupActivity(AboutActivity.class);
        NorsanorDetailActivity.launch(from, model);
        return Robolectric.buildActivity(NorsanorDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Job 6: the article's title, and its .viewbox cleaned, on the yw11 base URL. */
    @Test
    public void launchShowsTitleAndCleanedViewbox() throws Exception {
        Tab1Model model = Tab1Model.getNorsanorData().get(0);
        Activity a = launch(model);
        assertEquals(model.title, ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTitleView().getText().toString());
        WebView w = a.findViewById(R.id.webView);
        Host.idleUntil(() -> shadowOf(w).getLastLoadDataWithBaseURL() != null);
        LoadDataWithBaseURL load = shadowOf(w).getLastLoadDataWithBaseURL();
        assertEquals("https://www.yw11.com", load.baseUrl);
        // The loaded content must keep the article text and widen tables, and must drop every link
        // tag.
        assertTrue(load.data, load.data.contains("甲乙小编发布丙丁戊") && load.data.contains("width=\"100%\""));
        assertFalse(load.data, load.data.contains("删") || load.data.contains("<a"));
    }

    @Test
    public void failedFetchTips() throws Exception {
        // Expects the second entry's fetch to fail and the load-failure tip to appear.
        launch(Tab1Model.getNorsanorData().get(1));
        Host.idleUntil(() -> "加载失败，请重试！".equals(Host.lastDialogText()));
    }
}
