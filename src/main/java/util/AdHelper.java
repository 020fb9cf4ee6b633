package util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A screen's banner and, on DescScreen, its full-screen ad shown on the way out.
 */
public class AdHelper {
    final Activity activity;
    final AdView adView;
    final LinearLayout bottomDivider;
    InterstitialAd secondaryAd;

    public AdHelper(Activity activity, AdView adView, LinearLayout bottomDivider) {
        this.activity = activity;
        this.adView = adView;
        this.bottomDivider = bottomDivider;
    }

    public void setupBanner() {
        adView.loadAd(new AdRequest.Builder().build());
        bottomDivider.setVisibility(View.VISIBLE);
    }

    public void pauseBanner() {
        adView.pause();
    }

    public void resumeBanner() {
        adView.resume();
    }

    public void destroyBanner() {
        adView.destroy();
    }

    public void setupSecondaryAd() {
        secondaryAd = new InterstitialAd(activity);
        secondaryAd.loadAd(new AdRequest.Builder().build());
    }

    // The full-screen ad has no pause, resume or detach of its own.
    public void pauseSecondaryAd() {
    }

    public void resumeSecondaryAd() {
    }

    public void onDetached() {
    }

    public void destroySecondaryAd() {
        secondaryAd = null;
    }

    /**
     * Shows the full-screen ad when one is ready, then starts the intent and finishes the
     * activity once it closes; with none ready, does so at once.
     */
    public void openWithAd(final Intent intent) {
        if (secondaryAd != null && secondaryAd.isLoaded()) {
            secondaryAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    open(intent);
                }
            });
            secondaryAd.show();
        } else {
            open(intent);
        }
    }

    void open(Intent intent) {
        activity.startActivity(intent);
        activity.finish();
    }
}
