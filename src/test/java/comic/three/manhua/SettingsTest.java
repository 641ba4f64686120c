/*
 * Robolectric tests of the settings fragment's rows, the feedback form, the policy pages chosen by
 * an int type extra, and the about screen. Screens are built directly and driven with
 * TestSupport's tap, which idles the main looper so posted work runs before the assertions.
 * Started activities are read from the shadow application's queue, one at a time.
 */
package comic.three.manhua;

import static comic.three.manhua.TestSupport.host;
import static comic.three.manhua.TestSupport.nextStarted;
import static comic.three.manhua.TestSupport.startedClass;
import static comic.three.manhua.TestSupport.tap;
import static comic.three.manhua.TestSupport.texts;
import static comic.three.manhua.TestSupport.topBarTitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import comic.three.manhua.activty.AboutActivity;
import comic.three.manhua.activty.FeedbackActivity;
import comic.three.manhua.activty.PrivacyActivity;
import comic.three.manhua.fragment.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 9-12: settings, feedback, the policy pages, about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingRowsOpenFeedbackPrivacyAndAgreement() {
        // host adds the fragment to a bare AppCompatActivity, so its view exists and its taps can
        // start activities.
        SettingFragment settings = host(new SettingFragment());
        tap(settings.getView().findViewById(R.id.feedback));
        assertEquals(".activty.FeedbackActivity", startedClass());
        // The row index doubles as the expected type extra: layoutPrivacy sends 0 and policy sends
        // 1.
        int[] rows = {R.id.layoutPrivacy, R.id.policy};
        for (int type = 0; type < 2; type++) {
            tap(settings.getView().findViewById(rows[type]));
            // nextStarted pops the queue, so each pass sees only the activity its own tap started.
            Intent intent = nextStarted();
            assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(type, intent.getIntExtra("type", -1));
        }
    }

    @Test
    public void feedbackSubmitShowsTheTipClearsAndCloses() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText text = feedback.findViewById(R.id.etContent);
        // The text is non-empty, because the tip and the clearing are checked after submit.
        text.setText("希望多更新");
        tap(feedback.findViewById(R.id.btnSubmit));
        // The tip is found by collecting the text of every TextView in the latest dialog's window.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        assertEquals("", text.getText().toString());
        assertTrue(feedback.isFinishing());

        // A fresh activity checks the back button on its own, because the first one is already
        // finishing.
        feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        tap(feedback.findViewById(R.id.back));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void policyPagesByType() {
        String[][] pages = {{"隐私政策", "privacy_policy"}, {"用户协议", "user_agreement"},
                {"购买须知", "vip"}, {"用户协议", "user_agreement"}};
        // Type 5 gets the same user-agreement page as type 1.
        int[] types = {0, 1, 2, 5};
        for (int i = 0; i < types.length; i++) {
            PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class,
                    new Intent().putExtra("type", types[i])).setup().get();
            WebView web = page.findViewById(R.id.webView);
            // Each page is a bundled asset file named after the page.
            String url = "file:///android_asset/" + pages[i][1] + ".html";
            assertEquals(pages[i][0], topBarTitle(page.getWindow().getDecorView()));
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
            // Robolectric loads no pages, so onPageFinished is called by hand to trigger the
            // script the screen runs after loading.
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
            // After loading, the screen calls the page's textModify function with this name.
            assertEquals("textModify('漫画壁纸')", shadowOf(web).getLastEvaluatedJavascript());
            // topbar_right_btn closes these screens, and this is checked for every type.
            tap(page.findViewById(R.id.topbar_right_btn));
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void aboutShowsTheVersionAndCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", topBarTitle(about.getWindow().getDecorView()));
        // The version is asserted exactly, so a version change needs this line updated.
        assertEquals("V1.2", ((TextView) about.findViewById(R.id.version)).getText().toString());
        tap(about.findViewById(R.id.topbar_right_btn));
        assertTrue(about.isFinishing());
    }
}
