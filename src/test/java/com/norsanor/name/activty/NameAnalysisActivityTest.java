/*
 * Tests the name-analysis screen: surname and given name are entered, the button is clicked, and
 * the result is checked in the WebView through the page and dialog state that Host records. setUp
 * serves the pages through Host and turns ads off before creating the activity.
 */
package com.norsanor.name.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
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
public class NameAnalysisActivityTest {

    private Activity a;

    @Before
    public void setUp() throws Exception {
        Host.servePages();
        Host.resetAds(true);
        a = Robolectric.setupActivity(NameAnalysisActivity.class);
    }

    /**
     * Idling the main looper runs whatever the click posted before the caller asserts.
     */
    private void submit(String xing, String ming) {
        ((EditText) a.findViewById(R.id.xing)).setText(xing);
        ((EditText) a.findViewById(R.id.ming)).setText(ming);
        a.findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 7: the names posted as a UTF-8 form, the cleaned .xmjx-result shown. */
    @Test
    public void postsNamesAndShowsCleanedResult() throws Exception {
        submit("张", "三");
        WebView w = a.findViewById(R.id.webView);
        Host.idleUntil(() -> shadowOf(w).getLastLoadDataWithBaseURL() != null);
        assertEquals("/m.bazi5.com/xmfx.html", Host.lastPath);
        // The body is the form encoding of the UTF-8 bytes of each character: three
        // percent-encoded bytes per character.
        assertEquals("xing=%E5%BC%A0&ming=%E4%B8%89", Host.lastBody);
        assertEquals(View.VISIBLE, w.getVisibility());
        String html = shadowOf(w).getLastLoadDataWithBaseURL().data;
        // The shown HTML keeps the result text, and tables are widened to 100%.
        assertTrue(html, html.contains("张三本App") && html.contains("width=\"100%\"") && html.contains("<a>解</a>"));
        assertFalse(html, html.contains("删"));
    }

    @Test
    public void requiresSurnameThenGivenName() {
        // The surname is checked first, so a missing surname produces its tip even though a given
        // name was entered.
        submit("", "三");
        assertEquals("请输入姓氏", Host.lastDialogText());
        submit("张", "");
        assertEquals("请输入名字", Host.lastDialogText());
    }

    @Test
    public void failedPostTips() throws Exception {
        Host.failing = "/m.bazi5.com/xmfx.html";
        try {
            submit("张", "三");
            // Host.failing is static, so it is cleared in finally to keep the failure out of later
            // tests.
            Host.idleUntil(() -> "解析失败，请重试！".equals(Host.lastDialogText()));
        } finally {
            Host.failing = null;
        }
    }
}
