/*
 * Tests the surname lookup screen against the local page server with ads disabled. The first test
 * launches a lookup through start and checks that the new screen shows the surname page's cleaned
 * content in a visible WebView. The second drives the search action twice: once on the empty
 * input, then with a surname whose page is missing.
 */
package com.norsanor.name.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.norsanor.name.Host;
import com.norsanor.name.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaijiaxingActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.servePages();
        Host.resetAds(true);
    }

    /** Job 4: start(context, name) opens the lookup, which shows the surname's cleaned .neirong. */
    @Test
    public void startShowsCleanedSurnamePage() throws Exception {
        BaijiaxingActivity from = Robolectric.setupActivity(BaijiaxingActivity.class);
        BaijiaxingActivity.start(from, "王");
        // start must launch this same activity class; the captured intent then builds the second
        // screen with whatever start put in it.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(BaijiaxingActivity.class.getName(), i.getComponent().getClassName());
        WebView w = Robolectric.buildActivity(BaijiaxingActivity.class, i).setup().get().findViewById(R.id.webView);
        Host.idleUntil(() -> shadowOf(w).getLastLoadDataWithBaseURL() != null);
        assertEquals(View.VISIBLE, w.getVisibility());
        String html = shadowOf(w).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("王姓本App") && html.contains("width=\"100%\"") && html.contains("<a>源流</a>"));
        assertFalse(html, html.contains("删"));
    }

    /** The search action: empty text only tips; typed text is fetched by its pinyin, a failed fetch tips. */
    @Test
    public void searchActionTipsOnEmptyTextAndFailedFetch() throws Exception {
        EditText input = Robolectric.setupActivity(BaijiaxingActivity.class).findViewById(R.id.input);
        // On empty input the tip is read right after the action with no idling, so it must appear
        // synchronously.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入姓氏", Host.lastDialogText());
        input.setText("李");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.idleUntil(() -> "查询失败，请重试！".equals(Host.lastDialogText()));
        // The typed surname is sent as its pinyin in the site path, after the host that the
        // routing puts first: 李 becomes li__baijiaxing.
        assertEquals("/baijiaxing.bmcx.com/li__baijiaxing/", Host.lastPath);
    }
}
