package privaza.rtiinhindi;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import util.Decoder;

/**
 * Landing screen. All four buttons share one HomeClickListener and one fade animation.
 */
public class HomeScreen extends BaseActivity {
    ImageView rtiButton;
    ImageView bookButton;
    ImageView rateButton;
    ImageView moreAppButton;
    Animation fadeAnimation;
    DatabaseHelper db;

    void findViews() {
        rtiButton = findViewById(R.id.home_rti);
        rateButton = findViewById(R.id.home_rate);
        bookButton = findViewById(R.id.home_book);
        moreAppButton = findViewById(R.id.home_moreapp);
    }

    View.OnClickListener createClickListener() {
        return new HomeClickListener(this);
    }

    /**
     * Only the bookmark button calls this. It copies the bundled database on first use if the file
     * is absent. Nothing here reads the opened database, so it is closed again.
     */
    void initDatabase() {
        db = new DatabaseHelper(getActivity());
        db.prepareDatabase();
        db.openDatabase();
        db.database.close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_screen);

        fadeAnimation = new AlphaAnimation(1f, 0); // Change alpha from fully visible to invisible

        findViews();
        rtiButton.setOnClickListener(createClickListener());
        rateButton.setOnClickListener(createClickListener());
        bookButton.setOnClickListener(createClickListener());
        moreAppButton.setOnClickListener(createClickListener());

        // Decoder.key is held statically for the Decoder.decode calls in DatabaseHelper. Screens
        // opened later rely on it being set here first.
        Decoder.key = DatabaseHelper.decodeBase64(getResources().getString(R.string.data));
    }
}
