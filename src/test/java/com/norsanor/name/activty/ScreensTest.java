/*
 * Each test opens one secondary screen from an intent, idles the main looper, and checks its
 * title, text or the next activity started. The screens covered are the classics list, a reading
 * page, feedback, the privacy documents, the about page and the ArticleModel1 detail. setUp turns
 * ads off, so no ad dialog delays any action.
 */
package com.norsanor.name.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsanor.name.Host;
import com.norsanor.name.R;
import com.norsanor.name.data.NamingReference;
import com.norsanor.name.entity.ArticleModel1;
import com.norsanor.name.entity.Tab1Model;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Screens opened from the tabs: jobs 8, 9, 11, 12, 14 and 16. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() {
        Host.resetAds(true);
    }

    /**
     * setClass fills in the component, so callers may pass a bare intent or one taken from another
     * activity's start queue.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    private static String content(Activity activity) {
        return ((TextView) activity.findViewById(R.id.content)).getText().toString();
    }

    @Test
    public void classicsListOpensTheTappedArticle() {
        RecyclerView list = open(NorsanorActivity.class, new Intent()).findViewById(R.id.list);
        Tab1Model fourth = Tab1Model.getNorsanorData().get(3);
        // The list holds ten entries. The fourth row must show the fourth model's title.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(fourth.title, Host.texts(list.findViewHolderForAdapterPosition(3).itemView));
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NorsanorDetailActivity.class.getName(), next.getComponent().getClassName());
        // The started detail screen receives the tapped model under "skillModel". Comparing its
        // url shows the right entry was passed.
        assertEquals(fourth.url, ((Tab1Model) next.getSerializableExtra("skillModel")).url);
    }

    @Test
    public void readingShowsTheTitleAndTextAtPos() {
        Tab2detailsActivity reading = open(Tab2detailsActivity.class, new Intent().putExtra("pos", 2));
        // The extra "pos" indexes the titles and articles lists, so position 2 shows the third
        // title and its text.
        assertEquals(NamingReference.getTitles().get(2), title(reading));
        assertEquals(NamingReference.getArticles().get(2), content(reading));
    }

    private static FeedbackActivity submit(String text) {
        FeedbackActivity feedback = open(FeedbackActivity.class, new Intent());
        ((EditText) feedback.findViewById(R.id.feedbackInput)).setText(text);
        feedback.findViewById(R.id.submitButton).performClick();
        return feedback;
    }

    @Test
    public void feedbackOfTenCharactersIsSubmitted() {
        // Ten characters is the boundary: the feedback is accepted, the screen finishes and the
        // success toast is shown.
        assertTrue(submit("0123456789").isFinishing());
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackOfNineCharactersShowsATipAndBackCloses() {
        FeedbackActivity feedback = submit("012345678");
        // One character short: a tip dialog is shown and the screen stays open until the back
        // button is pressed.
        assertEquals("请输入不少于10个字的描述", Host.lastDialogText());
        assertFalse(feedback.isFinishing());
        feedback.findViewById(R.id.backButton).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void privacyTypesShowTheirDocuments() {
        String[] titles = {"隐私政策", "用户协议"};
        // Type 0 maps to the privacy policy and type 1 to the user agreement. The string resources
        // are compared, not fixed text.
        int[] texts = {R.string.privacy_policy_text, R.string.user_agreement_text};
        // A plain Activity acts as the caller, so PrivacyActivity.start's intent can be read from
        // its shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        for (int type = 0; type < 2; type++) {
            PrivacyActivity.start(caller, type);
            PrivacyActivity page = open(PrivacyActivity.class, shadowOf(caller).getNextStartedActivity());
            assertEquals(titles[type], title(page));
            assertEquals(page.getString(texts[type]), content(page));
        }
    }

    @Test
    public void aboutShowsTitleAndVersionAndItsButtonCloses() {
        AboutActivity about = open(AboutActivity.class, new Intent());
        assertEquals("关于我们", title(about));
        // The version text is compared literally.
        assertEquals("V1.3", ((TextView) about.findViewById(R.id.version)).getText().toString());
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void articleModel1ShowsNameAsTitleAndUrlAsText() {
        ArticleModel1 model = new ArticleModel1();
        model.name = "起名的讲究";
        model.url = "https://example.com/a.html";
        // The model is passed under "model". Its name becomes the title and its url the body text.
        ArticleDetailActivity1 page = open(ArticleDetailActivity1.class, new Intent().putExtra("model", model));
        assertEquals(model.name, title(page));
        assertEquals(model.url, content(page));
    }
}
