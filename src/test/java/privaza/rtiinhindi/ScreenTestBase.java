/*
 * Each helper builds the named screen and runs it to resumed with setup, keeping its controller so
 * tests can drive later lifecycle steps. next reads the intent a screen last started and launches
 * the class that intent names.
 */
package privaza.rtiinhindi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Walks the app from the home screen, starting each screen from the intent the one before it
 * started, as the system would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    /**
     * Only the latest started screen; earlier controllers are dropped.
     */
    ActivityController<? extends Activity> controller;

    <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> started = Robolectric.buildActivity(type, intent).setup();
        controller = started;
        return started.get();
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity consumes the recorded intent and returns null if none was
        // started, which then fails here with a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    HomeScreen home() {
        return start(HomeScreen.class, null);
    }

    IndexScreen openIndex() throws Exception {
        HomeScreen home = home();
        home.rtiButton.performClick();
        return next(home);
    }

    SubIndexScreen openCategory(int indexRow) throws Exception {
        IndexScreen index = openIndex();
        index.listView.performItemClick(null, indexRow, 0);
        return next(index);
    }

    DescScreen openEntry(int indexRow, int subRow) throws Exception {
        SubIndexScreen sub = openCategory(indexRow);
        sub.listView.performItemClick(null, subRow, 0);
        return next(sub);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int imageOf(Activity activity, int id) {
        // Returns the resource id the drawable was created from, so icons are compared by resource
        // rather than by pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
