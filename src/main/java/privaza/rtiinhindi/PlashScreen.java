/*
 * Shows the splash layout, then after 4 seconds a SplashRunnable opens HomeScreen and finishes
 * this screen.
 */
package privaza.rtiinhindi;

import android.os.Bundle;
import android.os.Handler;

public class PlashScreen extends BaseActivity {
    /**
     * Created while the activity is constructed on the main thread, so the posted runnable runs on
     * the main thread.
     */
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plash_screen);

        handler.postDelayed(new SplashRunnable(this), 4000 /* 4 sec */);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving during the splash cancels the pending home screen.
        handler.removeCallbacksAndMessages(null);
    }
}
