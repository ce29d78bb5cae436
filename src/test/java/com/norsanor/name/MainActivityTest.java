/*
 * Robolectric checks of the main screen; each test resets the ad state, builds MainActivity and
 * drains the main looper. One test checks three tabs, a pager that a swipe does not move, and an
 * ad in the banner; the other checks that the banner stays empty when ads are disabled.
 */
package com.norsanor.name;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.norsanor.name.ad.AdConfig;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The ad switch is set before setup so the activity reads it; idling lets work posted during
     * setup run before the asserts.
     */
    private MainActivity main(boolean adDisabled) {
        Host.resetAds(adDisabled);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void threeTabsOverAPagerThatDoesNotSwipeAndABanner() {
        MainActivity main = main(false);
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("首页发现我的", "" + tabs.getTab(0).getText() + tabs.getTab(1).getText() + tabs.getTab(2).getText());
        QMUIViewPager pager = main.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Drags right to left at mid height, from 10 px inside the right edge to x=0 in ten moves;
        // with a 480 px pager, x goes from 470 down to 0 in 47 px steps. The page must stay at 0.
        long t = SystemClock.uptimeMillis();
        int y = pager.getHeight() / 2, x = pager.getWidth() - 10;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * x / 10f, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        // Host.texts joins every TextView's text under the container, so the banner's text must be
        // exactly this.
        assertEquals("广告", Host.texts(main.findViewById(R.id.bannerView)));
    }

    @Test
    public void noBannerWhenAdsAreDisabled() {
        assertEquals(0, ((ViewGroup) main(true).findViewById(R.id.bannerView)).getChildCount());
    }
}
