package privaza.rtiinhindi;

import android.os.Bundle;
import android.os.Handler;

public class PlashScreen extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plash_screen);

        // After 4000 ms, SplashRunnable opens the home screen and finishes this one.
        new Handler().postDelayed(new SplashRunnable(this), 4000 /* 4 sec */);
    }
}
