/*
 * Lists the entries of the category in Globals.catId from Globals.contentTable, under
 * Globals.title, and marks Globals.currentScreen as "subindex". A tap goes to DescScreen through
 * SubIndexClickListener, and back goes to IndexScreen. The banner ad follows the activity's pause,
 * resume and destroy calls, and the database opened in onCreate is closed in onDestroy.
 */
package privaza.rtiinhindi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import adapter.IndexAdapter;
import util.AdHelper;
import util.Globals;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class SubIndexScreen extends BaseActivity {
    TextView titleView;
    DatabaseHelper db;
    ListView listView;
    ArrayList items;
    LinearLayout bottomDivider;

    AdHelper adHelper;

    private AdView adView;

    void findViews() {
        titleView = findViewById(R.id.txt_title);
        listView = findViewById(R.id.index_list);

        adView = findViewById(R.id.adsbar);
        bottomDivider = findViewById(R.id.ll_divider_bottom);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getActivity(), IndexScreen.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_screen);

        db = new DatabaseHelper(getActivity());

        // Errors from copying or opening are printed and not rethrown.
        try {
            db.prepareDatabase();
            db.openDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Replaced by the query result a few steps later.
        items = new ArrayList();
        findViews();

        Globals.currentScreen = "subindex";

        // Uses the same table and category filter as DescScreen's id list, so a tapped position is
        // passed on as an index into that list.
        items = db.loadItemsByCat(Globals.contentTable, Globals.catId);

        titleView.setText(Globals.title);
        listView.setAdapter(new IndexAdapter(getActivity(), items));
        listView.setOnItemClickListener(new SubIndexClickListener(this));

        adHelper = new AdHelper(getActivity(), adView, bottomDivider);
        adHelper.setupBanner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adHelper.destroyBanner();
        db.database.close();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adHelper.pauseBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adHelper.resumeBanner();
    }
}
