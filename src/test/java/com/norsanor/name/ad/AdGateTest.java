/*
 * Tests the full-screen ad gate, with ads enabled and pages served by Host. The AdConfig counters
 * are set one step short of their intervals so that the next action reaches the interval. Tapping
 * the first surname on MainActivity's home grid checks that the ad holds back the lookup until it
 * is closed. A search on BaijiaxingActivity checks the secondary counter.
 */
package com.norsanor.name.ad;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norsanor.name.Host;
import com.norsanor.name.MainActivity;
import com.norsanor.name.R;
import com.norsanor.name.activty.BaijiaxingActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The full-screen ad before a page's pending action (AdFragment) and on showAd (AdBaseActivity). */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Host.resetAds(false);
        Host.servePages();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Position 0 of the home grid is the surname the lookup assertion expects.
     */
    private void tapWang() {
        RecyclerView grid = main.findViewById(R.id.rvrm);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertLookup(Intent intent) {
        assertEquals(BaijiaxingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("王", intent.getStringExtra("name"));
    }

    @Test
    public void tapAtThePrimaryIntervalWaitsForTheAdToClose() {
        // With the counter one below the interval, this tap reaches the interval and should raise
        // the ad.
        AdConfig.primaryAdCounter = AdConfig.primaryAdInterval - 1;
        tapWang();
        // Nothing starts while the ad is shown. The lookup starts only after the close view is
        // clicked.
        assertNull(next());
        String ad = Host.lastDialogText();
        assertTrue(ad, ad.contains("广告") && ad.contains("关闭"));
        ArrayList<View> close = new ArrayList<>();
        // Searches the dialog's window for the view whose text is the close label, then clicks the
        // first match.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        idle();
        assertLookup(next());
    }

    @Test
    public void tapBelowTheIntervalOrWithAdsDisabledOpensAtOnce() {
        // The counter is below the interval here, so the lookup opens at once.
        tapWang();
        assertLookup(next());
        AdConfig.adDisabled = true;
        AdConfig.primaryAdCounter = AdConfig.primaryAdInterval - 1;
        tapWang();
        assertLookup(next());
        // adDisabled overrides the counter: even at the interval no dialog is ever created, so the
        // latest dialog stays null.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void searchShowsTheAdWhenTheSecondaryCountReachesItsInterval() throws Exception {
        BaijiaxingActivity lookup = Robolectric.buildActivity(BaijiaxingActivity.class).setup().get();
        EditText input = lookup.findViewById(R.id.input);
        input.setText("王");
        // Two below the interval: the first search does not reach it, and the second does.
        AdConfig.secondaryAdCounter = AdConfig.secondaryAdInterval - 2;
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertFalse(Host.lastDialogText().contains("广告"));
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(Host.lastDialogText().contains("广告"));
        // The test never closes the ad, yet the search result still makes the WebView visible.
        Host.idleUntil(() -> lookup.findViewById(R.id.webView).getVisibility() == View.VISIBLE);
    }
}
