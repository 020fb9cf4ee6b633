/*
 * Run once by the splash screen's handler: it starts HomeScreen and finishes the splash screen.
 */
package privaza.rtiinhindi;

import android.content.Intent;

class SplashRunnable implements Runnable {
    final PlashScreen screen;

    SplashRunnable(PlashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.startActivity(new Intent(screen.getActivity(), HomeScreen.class));
        screen.finish();
    }
}
