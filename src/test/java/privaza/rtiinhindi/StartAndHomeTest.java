/*
 * Checks the splash screen's timed hand-off to home, and the rate and more-apps buttons. With a
 * network they open a store link; offline they only toast, starting nothing and not finishing.
 */
package privaza.rtiinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class StartAndHomeTest extends ScreenTestBase {
    @Test
    public void splashShowsAppNameThenOpensHomeAfterFourSeconds() throws Exception {
        PlashScreen splash = start(PlashScreen.class, null);
        // The splash content view is itself the text view, not a layout holding one.
        TextView content = (TextView) shadowOf(splash).getContentView();
        assertEquals(splash.getString(R.string.app_name), content.getText().toString());

        // Advancing the main looper's clock by 3 seconds must not fire the hand-off; one more
        // second, 4 in all, must.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(next(splash) instanceof HomeScreen);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rateOpensStoreOnlineAndWarnsOffline() {
        assertStoreLink(R.id.home_rate, "market://details?id=privaza.rtiinhindi");
    }

    @Test
    public void moreAppsOpensPublisherOnlineAndWarnsOffline() {
        assertStoreLink(R.id.home_moreapp, "market://search?q=pub:Example+Apps");
    }

    void assertStoreLink(int button, String url) {
        HomeScreen home = home();
        home.findViewById(button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());

        ConnectivityManager manager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check report offline for the rest of the
        // test.
        shadowOf(manager).setActiveNetworkInfo(null);
        home.findViewById(button).performClick();
        // The earlier intent was already taken by getNextStartedActivity, so null here means the
        // offline click started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }
}
