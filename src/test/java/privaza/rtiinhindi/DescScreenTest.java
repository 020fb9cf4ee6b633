/*
 * Drives the reading screen through the list screens and checks title and body, page stepping with
 * greyed arrows at the ends, text zoom kept across screens, bookmark toggling reopened from home,
 * and the share intent.
 */
package privaza.rtiinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DescScreenTest extends ScreenTestBase {
    static void click(DescScreen desc, int id) {
        desc.findViewById(id).performClick();
    }

    @Test
    public void showsTitleAndTextOrTheHtmlOfHighIds() throws Exception {
        DescScreen desc = openEntry(0, 0);
        assertEquals("आरटीआई क्या है", text(desc, R.id.txt_title));
        assertEquals("परिचय", text(desc, R.id.desc_title));
        assertTrue(text(desc, R.id.desc_txt_2).startsWith("सूचना का अधिकार अधिनियम 2005"));
        // A plain-text entry keeps the web view hidden, while entry (2,1) hides the text view and
        // loads HTML into the web view instead.
        assertEquals(View.GONE, desc.webView.getVisibility());

        desc = openEntry(2, 1);
        assertEquals("द्वितीय अपील", text(desc, R.id.desc_title));
        assertEquals(View.GONE, desc.descText.getVisibility());
        assertEquals(View.VISIBLE, desc.webView.getVisibility());
        // shadowOf exposes the last loadDataWithBaseURL call, so the test reads the HTML handed
        // over without rendering it.
        assertTrue(shadowOf(desc.webView).getLastLoadDataWithBaseURL().data.contains("सूचना आयोग"));
    }

    @Test
    public void nextAndPrevPageAndDisableAtTheEnds() throws Exception {
        DescScreen desc = openEntry(0, 0);
        // At position 0, prev only greys its icon and toasts; category 0 holds three entries, so
        // two nexts from position 1 reach the last.
        click(desc, R.id.prev);
        assertEquals(R.drawable.prev0, imageOf(desc, R.id.prev));
        assertEquals(desc.getString(R.string.first), ShadowToast.getTextOfLatestToast());

        click(desc, R.id.next);
        assertEquals("लोक प्राधिकारी", text(desc, R.id.desc_title));
        assertEquals(R.drawable.prev, imageOf(desc, R.id.prev));
        click(desc, R.id.next);
        click(desc, R.id.next);
        assertEquals("लोक सूचना अधिकारी", text(desc, R.id.desc_title));
        assertEquals(R.drawable.next0, imageOf(desc, R.id.next));
        assertEquals(desc.getString(R.string.last), ShadowToast.getTextOfLatestToast());

        click(desc, R.id.prev);
        assertEquals(1, desc.currentPos);
        assertEquals(R.drawable.next, imageOf(desc, R.id.next));
    }

    @Test
    public void zoomStepsByTwoWithinBoundsAndIsKept() throws Exception {
        DescScreen desc = openEntry(2, 0);
        // Steps of 2 from 21 reach the cap of 31 after five clicks (21, 23, 25, 27, 29, 31); the
        // sixth is a no-op that leaves the zoom-in icon greyed.
        for (int i = 0; i < 6; i++) {
            click(desc, R.id.zoomin);
        }
        assertEquals(31f, desc.descText.getTextSize(), 0f);
        assertEquals(31, desc.webView.getSettings().getDefaultFontSize());
        assertEquals(R.drawable.zoomin0, imageOf(desc, R.id.zoomin));

        click(desc, R.id.zoomout);
        assertEquals(29f, desc.descTitle.getTextSize(), 0f);
        assertEquals(R.drawable.zoomin, imageOf(desc, R.id.zoomin));
        // From 29, five zoom-outs reach the floor of 19 (29, 27, 25, 23, 21, 19), and the sixth
        // stays at 19.
        for (int i = 0; i < 6; i++) {
            click(desc, R.id.zoomout);
        }
        assertEquals(19f, desc.descText.getTextSize(), 0f);
        assertEquals(R.drawable.zoomout0, imageOf(desc, R.id.zoomout));
        click(desc, R.id.zoomin);

        desc = openEntry(0, 0);
        assertEquals(21f, desc.descText.getTextSize(), 0f);
        // From 21, one step gives 23, and a freshly opened entry shows 23, so the size outlives
        // the screen.
        click(desc, R.id.zoomin);
        desc = openEntry(0, 1);
        assertEquals(23f, desc.descTitle.getTextSize(), 0f);
    }

    @Test
    public void bookmarkTogglesAndHomeReopensIt() throws Exception {
        HomeScreen home = home();
        home.bookButton.performClick();
        // With nothing bookmarked yet, the home bookmark button only toasts.
        assertEquals(home.getString(R.string.no_bookmark), ShadowToast.getTextOfLatestToast());

        DescScreen desc = openEntry(1, 1);
        // Each click flips the bookmark: the first sets it (fav0), the second clears it (fav1),
        // and the third sets it again, so entry (1,1) ends bookmarked.
        click(desc, R.id.fav);
        assertEquals(R.drawable.fav0, imageOf(desc, R.id.fav));
        assertEquals(desc.getString(R.string.bookmark_done), ShadowToast.getTextOfLatestToast());
        click(desc, R.id.fav);
        assertEquals(R.drawable.fav1, imageOf(desc, R.id.fav));
        assertEquals(desc.getString(R.string.bookmark_remove), ShadowToast.getTextOfLatestToast());
        click(desc, R.id.fav);

        // Viewing another entry without touching its bookmark must not replace the saved one.
        openEntry(0, 1);
        home = home();
        home.bookButton.performClick();
        desc = next(home);
        assertTrue(home.isFinishing());
        assertEquals("आवेदन कैसे करें", text(desc, R.id.txt_title));
        assertEquals("शुल्क", text(desc, R.id.desc_title));
        assertEquals(R.drawable.fav0, imageOf(desc, R.id.fav));
    }

    @Test
    public void shareStartsAChooserWithTheStoreLink() throws Exception {
        DescScreen desc = openEntry(0, 0);
        click(desc, R.id.share);
        // The share button starts a chooser wrapping the send intent, so the plain-text intent is
        // read from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(desc).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=privaza.rtiinhindi", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
