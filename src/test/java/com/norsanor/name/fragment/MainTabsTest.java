/*
 * Tests MainActivity's three pager pages with ads off, so every tap starts its activity at once.
 * Each test switches the pager, clicks or searches, idles the main looper, and reads the started
 * intent from the application's shadow. The checks cover surname lookup from the home grid and
 * search box, the discover list, buttons and reading cards, and the mine page's feedback and
 * document entries.
 */
package com.norsanor.name.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norsanor.name.Host;
import com.norsanor.name.MainActivity;
import com.norsanor.name.R;
import com.norsanor.name.activty.*;
import com.norsanor.name.data.NamingReference;
import com.norsanor.name.entity.Tab1Model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The three pages of MainActivity, ads disabled: Home (job 3), Discover (job 5), Mine (job 10). */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private MainActivity main;

    @Before
    public void setUp() {
        Host.resetAds(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Switches pages without animation and idles so the page is attached. Returning the pager
     * means lookups search the pager's attached pages.
     */
    private View page(int index) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(index, false);
        shadowOf(getMainLooper()).idle();
        return main.findViewById(R.id.pager);
    }

    /** Clicks, lets the posted action run and returns the activity it started (or null). */
    private Intent click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertStarts(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    private Intent search(String text) {
        EditText input = page(0).findViewById(R.id.input);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeSurnameTapAndSearchOpenTheLookup() {
        RecyclerView grid = page(0).findViewById(R.id.rvrm);
        // The grid's concatenated texts give the surnames in display order, so position 2 is the
        // third one.
        assertEquals("王李张吴胡孙彭", Host.texts(grid));
        Intent tapped = click(grid.findViewHolderForAdapterPosition(2).itemView);
        assertStarts(BaijiaxingActivity.class, tapped);
        assertEquals("张", tapped.getStringExtra("name"));

        // A two-character surname is passed through unchanged as the "name" extra.
        Intent searched = search("欧阳");
        assertStarts(BaijiaxingActivity.class, searched);
        assertEquals("欧阳", searched.getStringExtra("name"));
    }

    @Test
    public void homeEmptySearchShowsATipAndStartsNothing() {
        // An empty search starts nothing and shows a dialog instead.
        assertNull(search(""));
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void discoverListButtonsAndReadings() {
        View page = page(1);
        RecyclerView list = page.findViewById(R.id.rv);
        Tab1Model first = Tab1Model.getData().get(0);
        // The discover list has eight rows. The first row's text begins with the first model's
        // title.
        assertEquals(8, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(Host.texts(row).startsWith(first.title));
        // The row's intent carries the model under "skillModel". Matching url shows the tapped
        // entry was passed.
        Tab1Model opened = (Tab1Model) click(row).getSerializableExtra("skillModel");
        assertEquals(first.url, opened.url);

        assertStarts(NameAnalysisActivity.class, click(page.findViewById(R.id.xmjx)));
        assertStarts(NorsanorActivity.class, click(page.findViewById(R.id.gxqm)));
        // The three cards show the first three reading titles in order, and each opens
        // Tab2detailsActivity with its index as "pos".
        int[] cards = {R.id.cl1, R.id.cl2, R.id.cl3};
        for (int i = 0; i < 3; i++) {
            assertEquals(NamingReference.getTitles().get(i), Host.texts(page.findViewById(cards[i])));
            Intent reading = click(page.findViewById(cards[i]));
            assertStarts(Tab2detailsActivity.class, reading);
            assertEquals(i, reading.getIntExtra("pos", -1));
        }
    }

    @Test
    public void mineOpensFeedbackAndBothDocuments() {
        View page = page(2);
        assertStarts(FeedbackActivity.class, click(page.findViewById(R.id.feedback)));
        // On this page the privacy entry opens type 0 and the policy entry type 1, the same
        // mapping as the settings page.
        Intent privacy = click(page.findViewById(R.id.privacy));
        assertStarts(PrivacyActivity.class, privacy);
        assertEquals(0, privacy.getIntExtra("type", -1));
        assertEquals(1, click(page.findViewById(R.id.policy)).getIntExtra("type", -1));
    }
}
