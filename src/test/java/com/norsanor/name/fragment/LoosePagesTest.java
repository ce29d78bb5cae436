/*
 * Hosts fragments that none of the app's screens contain inside a bare FragmentActivity, then
 * checks their views and the activity each tap starts. SettingFragment routes to feedback, the two
 * documents and the about page. Tab3Frament and Tab4Fragment must each show a top bar and a list.
 */
package com.norsanor.name.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsanor.name.R;
import com.norsanor.name.activty.*;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pages no screen of the app hosts, each in a plain FragmentActivity: Settings (13), Tab3 / Tab4 (17). */
@RunWith(RobolectricTestRunner.class)
public class LoosePagesTest {

    private static View host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so requireView returns its view right
        // away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    /**
     * Starts are read from the application's shadow, because the hosting activity is not kept.
     */
    private static Intent click(View page, int id) {
        page.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void settingsOpenFeedbackDocumentsAndAbout() {
        View page = host(new SettingFragment());
        assertEquals(FeedbackActivity.class.getName(), click(page, R.id.feedback).getComponent().getClassName());
        // The policy row opens PrivacyActivity with type 1, and the privacy row with type 0.
        Intent policy = click(page, R.id.policy);
        assertEquals(PrivacyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(1, policy.getIntExtra("type", -1));
        assertEquals(0, click(page, R.id.layoutPrivacy).getIntExtra("type", -1));
        assertEquals(AboutActivity.class.getName(), click(page, R.id.layoutAbout).getComponent().getClassName());
    }

    @Test
    public void tab3AndTab4ShowATopBarAndAList() {
        for (Fragment fragment : new Fragment[] {new Tab3Frament(), new Tab4Fragment()}) {
            View page = host(fragment);
            assertTrue(page.findViewById(R.id.topbar) instanceof QMUITopBarLayout);
            assertTrue(page.findViewById(R.id.list) instanceof RecyclerView);
            // isShown requires the page and all its ancestors to be visible inside the attached
            // activity.
            assertTrue(page.isShown());
        }
    }
}
