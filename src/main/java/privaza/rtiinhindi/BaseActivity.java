/*
 * Common base for the app's screens, whose getActivity lets listeners and helpers reach the screen
 * as a plain Activity.
 */
package privaza.rtiinhindi;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
