/*
 * Routes the four home-screen buttons, fading the tapped view on each click. The main button sets
 * the title and opens IndexScreen. The rate and more-apps buttons open store pages when online and
 * show a toast otherwise. The bookmark button restores category, position and title from Prefs
 * into Globals and opens DescScreen directly, or shows a toast if nothing is saved.
 */
package privaza.rtiinhindi;

import android.content.Intent;
import android.view.View;

import util.Globals;
import util.Prefs;
import util.Utils;

class HomeClickListener implements View.OnClickListener {
    final HomeScreen screen;

    HomeClickListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(screen.fadeAnimation);

        // This intent is used only by the main button.
        final Intent intent = new Intent(screen.getActivity(), IndexScreen.class);

        switch (v.getId()) {
            case R.id.home_rti:
                Globals.title = screen.getResources().getString(R.string.title_home);
                screen.startActivity(intent);
                screen.finish();
                break;
            case R.id.home_rate:
                if (Utils.isOnline(screen.getActivity())) {
                    Utils.openUrl(screen.getActivity(), "market://details?id=privaza.rtiinhindi");
                } else {
                    Utils.showToast(screen.getActivity(), screen.getResources().getString(R.string.no_internet));
                }
                break;
            case R.id.home_book:
                // Copies the database if the file is absent, before the bookmark is read.
                screen.initDatabase();

                // -1 means no bookmark, which is the default and also the value DescClickListener
                // writes when one is removed.
                if (Prefs.getInt(screen.getActivity(), "bookmark", -1) != -1) {
                    // Restoring the category and position lets DescScreen rebuild the same id list
                    // and open the same index in it.
                    Globals.catId = Prefs.getInt(screen.getActivity(), "bookmark_cat", 0);
                    Globals.position = Prefs.getInt(screen.getActivity(), "bookmark", 0);
                    Globals.title = Prefs.getString(screen.getActivity(), "title", "");

                    screen.startActivity(new Intent(screen.getActivity(), DescScreen.class));
                    screen.finish();
                } else {
                    Utils.showToast(screen.getActivity(), screen.getResources().getString(R.string.no_bookmark));
                }
                break;
            case R.id.home_moreapp:
                if (Utils.isOnline(screen.getActivity())) {
                    Utils.openUrl(screen.getActivity(), "market://search?q=pub:Example+Apps");
                } else {
                    Utils.showToast(screen.getActivity(), screen.getResources().getString(R.string.no_internet));
                }
                break;
        }
    }
}
