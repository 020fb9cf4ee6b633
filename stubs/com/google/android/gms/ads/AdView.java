// Stand-in for the ad SDK's banner view, which no registry here serves. It serves no ads: a
// loaded banner is a plain placeholder, hidden while paused and removed when destroyed.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setTextColor(Color.BLACK);
        removeAllViews();
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void pause() {
        setPlaceholderVisibility(View.INVISIBLE);
    }

    public void resume() {
        setPlaceholderVisibility(View.VISIBLE);
    }

    public void destroy() {
        removeAllViews();
    }

    void setPlaceholderVisibility(int visibility) {
        if (getChildCount() > 0) {
            getChildAt(0).setVisibility(visibility);
        }
    }
}
