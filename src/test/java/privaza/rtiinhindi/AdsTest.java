/*
 * Checks that the index, category and reading screens each load a banner and show the bottom
 * divider, and that the banner follows the screen's pause, resume and destroy. Also checks that
 * back on a reading screen finishes it and leads to the sub-index of the same category.
 */
package privaza.rtiinhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

public class AdsTest extends ScreenTestBase {
    void assertBannerFollowsLifecycle(Activity screen) {
        ViewGroup banner = screen.findViewById(R.id.adsbar);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_divider_bottom).getVisibility());
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
        // controller holds the screen just started, so these calls pause, resume and destroy that
        // screen.
        controller.pause();
        assertEquals(View.INVISIBLE, banner.getChildAt(0).getVisibility());
        controller.resume();
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
        controller.pause().stop().destroy();
        // Destroy leaves the banner with no children at all, not merely hidden ones.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void bannerIsSetUpOnListAndReadingScreensAndFollowsTheirLifecycle() throws Exception {
        assertBannerFollowsLifecycle(openIndex());
        assertBannerFollowsLifecycle(openCategory(0));
        assertBannerFollowsLifecycle(openEntry(0, 0));
    }

    @Test
    public void backOnReadingOpensSubIndexThroughTheAdAndFinishes() throws Exception {
        DescScreen desc = openEntry(1, 0);
        desc.onBackPressed();
        assertTrue(desc.isFinishing());
        SubIndexScreen sub = next(desc);
        assertEquals("आवेदन कैसे करें", text(sub, R.id.txt_title));
    }
}
