/*
 * Shows one entry of the current category at a time, using values earlier screens put in Globals:
 * catId, position, title and contentTable. onCreate copies and opens the database, loads the
 * category's ids and shows the entry at currentPos. DescClickListener then moves currentPos and
 * calls showPage again. Entries are drawn as plain text in a TextView or as HTML in a WebView,
 * depending on their id. AdHelper's banner and secondary ad follow the activity's pause, resume
 * and destroy calls.
 */
package privaza.rtiinhindi;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.AdHelper;
import util.Globals;
import util.Prefs;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class DescScreen extends BaseActivity {
    TextView titleView, descText, descTitle;
    ImageView prevButton, nextButton, zoomInButton, zoomOutButton, shareButton, favButton;
    DatabaseHelper db;
    IndexItem item;
    /**
     * currentId is a database row id, while currentPos is an index into items. count holds the
     * number of ids once loaded.
     */
    int currentId, currentPos, count;
    /**
     * Holds the Integer ids returned by loadIds, in query order.
     */
    ArrayList items;
    WebView webView;
    WebSettings webSettings;
    LinearLayout bottomDivider;

    AdHelper adHelper;

    private AdView adView;

    void findViews() {
        titleView = findViewById(R.id.txt_title);
        descText = findViewById(R.id.desc_txt_2);
        descTitle = findViewById(R.id.desc_title);
        prevButton = findViewById(R.id.prev);
        nextButton = findViewById(R.id.next);
        zoomInButton = findViewById(R.id.zoomin);
        zoomOutButton = findViewById(R.id.zoomout);
        shareButton = findViewById(R.id.share);
        favButton = findViewById(R.id.fav);
        webView = findViewById(R.id.web_view);

        adView = findViewById(R.id.adsbar);
        bottomDivider = findViewById(R.id.ll_divider_bottom);
    }

    /**
     * Each button gets its own listener instance, and all of them act on this same screen.
     */
    void setupListeners() {
        prevButton.setOnClickListener(createClickListener());
        nextButton.setOnClickListener(createClickListener());
        zoomInButton.setOnClickListener(createClickListener());
        zoomOutButton.setOnClickListener(createClickListener());
        shareButton.setOnClickListener(createClickListener());
        favButton.setOnClickListener(createClickListener());

        // Kept for applyTextSize, so this must run before the first applyTextSize call.
        webSettings = webView.getSettings();
        webView.setBackgroundColor(getResources().getColor(R.color.colorBack));
    }

    /**
     * Requires a non-empty items list and an in-range currentPos, or the list lookup throws. For
     * example, with items [10, 11, 12] and currentPos 2, it loads row 12.
     */
    void showPage() {
        loadCurrentId();
        item = db.loadItem(currentId, Globals.contentTable);

        // Entries above 213 are shown as HTML in the web view
        if (currentId > 213) {
            descText.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            descTitle.setText(item.getTitle());
            // The HTML comes from the htm table under the same id, while the title still comes
            // from the content table.
            webView.loadDataWithBaseURL("", db.loadHtml(currentId), "text/html", "UTF-8", "");
        } else {
            descText.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            descTitle.setText(item.getTitle());
            descText.setText(item.getContent());
            // Without a movement method, a plain TextView does not scroll long text.
            descText.setMovementMethod(new ScrollingMovementMethod());
        }

        // The bookmark icon is filled only when both the saved position and the saved category
        // match this page.
        if (Prefs.getInt(getActivity(), "bookmark", -1) == currentPos && Prefs.getInt(getActivity(), "bookmark_cat", 0) == Globals.catId) {
            showBookmarked();
        } else {
            showUnbookmarked();
        }
    }

    View.OnClickListener createClickListener() {
        return new DescClickListener(this);
    }

    void loadCurrentId() {
        // The cast unboxes the Integer that loadIds stored.
        currentId = (int) items.get(currentPos);
    }

    void loadItems() {
        items = db.loadIds(Globals.contentTable, Globals.catId);
    }

    /**
     * Applies one size to both text views and to the WebView's default font size.
     */
    void applyTextSize() {
        descText.setTextSize(Globals.textSize);
        descTitle.setTextSize(Globals.textSize);
        webSettings.setDefaultFontSize(Globals.textSize);
        webView.invalidate();
    }

    void showUnbookmarked() {
        favButton.setImageDrawable(getResources().getDrawable(R.drawable.fav1));
    }

    void showBookmarked() {
        favButton.setImageDrawable(getResources().getDrawable(R.drawable.fav0));
    }

    void showPrevEnabled() {
        prevButton.setImageDrawable(getResources().getDrawable(R.drawable.prev));
    }

    void showPrevDisabled() {
        prevButton.setImageDrawable(getResources().getDrawable(R.drawable.prev0));
    }

    void showNextEnabled() {
        nextButton.setImageDrawable(getResources().getDrawable(R.drawable.next));
    }

    void showNextDisabled() {
        nextButton.setImageDrawable(getResources().getDrawable(R.drawable.next0));
    }

    void showZoomInEnabled() {
        zoomInButton.setImageDrawable(getResources().getDrawable(R.drawable.zoomin));
    }

    void showZoomInDisabled() {
        zoomInButton.setImageDrawable(getResources().getDrawable(R.drawable.zoomin0));
    }

    void showZoomOutEnabled() {
        zoomOutButton.setImageDrawable(getResources().getDrawable(R.drawable.zoomout));
    }

    void showZoomOutDisabled() {
        zoomOutButton.setImageDrawable(getResources().getDrawable(R.drawable.zoomout0));
    }

    @Override
    public void onBackPressed() {
        // Clears the shared flag before going back to the category list.
        Globals.descOpen = false;
        Intent intent = new Intent(getActivity(), SubIndexScreen.class);
        adHelper.openWithAd(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desc_screen);

        db = new DatabaseHelper(getActivity());
        // prepareDatabase must run before openDatabase, or openDatabase would create an empty file
        // in place of the copy.
        db.prepareDatabase();
        db.openDatabase();

        items = new ArrayList();
        item = new IndexItem();

        findViews();
        setupListeners();
        // This first call uses whatever Globals.textSize already holds. The saved size, default
        // 21, is read and applied a few steps later.
        applyTextSize();

        titleView.setText(Globals.title);
        // Set by SubIndexClickListener from the tapped row, or by the home screen's bookmark
        // button from Prefs.
        currentPos = Globals.position;
        loadItems();
        showPage();
        count = items.size();
        Globals.textSize = Prefs.getInt(getActivity(), "textsize", 21);
        applyTextSize();

        adHelper = new AdHelper(getActivity(), adView, bottomDivider);
        adHelper.setupBanner();
        adHelper.setupSecondaryAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adHelper.destroyBanner();
        adHelper.destroySecondaryAd();
        // Closes the database that onCreate opened.
        db.database.close();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        adHelper.onDetached();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adHelper.pauseBanner();
        adHelper.pauseSecondaryAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adHelper.resumeBanner();
        adHelper.resumeSecondaryAd();
    }
}
