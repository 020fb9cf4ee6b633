/*
 * Handles the toolbar buttons of DescScreen. It changes the screen's currentPos and the shared
 * Globals.textSize directly, then calls back into the screen to redraw the page or swap button
 * icons. The bookmark and the text size are saved in Prefs so that other screens and later
 * launches can read them.
 */
package privaza.rtiinhindi;

import android.view.View;

import util.Globals;
import util.Prefs;
import util.Utils;

class DescClickListener implements View.OnClickListener {
    final DescScreen screen;

    DescClickListener(DescScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                // With 5 ids, the positions run 0 to 4. At position 4 the check fails, so the next
                // icon turns disabled and a toast says this is the last entry.
                if (screen.currentPos + 1 < screen.items.size()) {
                    screen.currentPos++;
                    screen.showPage();
                    screen.showPrevEnabled();
                } else {
                    screen.showNextDisabled();
                    Utils.showToast(screen.getActivity(), screen.getResources().getString(R.string.last));
                }
                break;
            case R.id.prev:
                if (screen.currentPos > 0) {
                    screen.currentPos--;
                    screen.showPage();
                    screen.showNextEnabled();
                } else {
                    screen.showPrevDisabled();
                    Utils.showToast(screen.getActivity(), screen.getResources().getString(R.string.first));
                }
                break;
            case R.id.fav:
                // A bookmark is a pair of position and category, so only one is kept. Clicking
                // when both match the current page clears both to -1. Otherwise both are
                // overwritten, along with the title the home screen restores later.
                if (Prefs.getInt(screen.getActivity(), "bookmark", -1) == screen.currentPos && Prefs.getInt(screen.getActivity(), "bookmark_cat", 0) == Globals.catId) {
                    Prefs.putInt(screen.getActivity(), "bookmark", -1);
                    Prefs.putInt(screen.getActivity(), "bookmark_cat", -1);
                    screen.showUnbookmarked();
                    Utils.showToast(screen.getActivity(), screen.getResources().getString(R.string.bookmark_remove));
                } else {
                    Prefs.putInt(screen.getActivity(), "bookmark", screen.currentPos);
                    Prefs.putInt(screen.getActivity(), "bookmark_cat", Globals.catId);
                    Prefs.putString(screen.getActivity(), "title", Globals.title);
                    screen.showBookmarked();
                    Utils.showToast(screen.getActivity(), screen.getResources().getString(R.string.bookmark_done));
                }
                break;
            case R.id.zoomin:
                // Starting from the default of 21 in steps of 2, the size can rise to 23, 25, 27,
                // 29 and 31. At 31 the check fails and the zoom-in icon turns disabled.
                if (Globals.textSize < 31) {
                    Globals.textSize += 2;
                    screen.applyTextSize();
                    Prefs.putInt(screen.getActivity(), "textsize", Globals.textSize);
                    screen.showZoomOutEnabled();
                } else {
                    screen.showZoomInDisabled();
                }
                break;
            case R.id.zoomout:
                // Symmetric lower bound: 21 can go down to 19 and no further.
                if (Globals.textSize > 19) {
                    Globals.textSize -= 2;
                    screen.applyTextSize();
                    Prefs.putInt(screen.getActivity(), "textsize", Globals.textSize);
                    screen.showZoomInEnabled();
                } else {
                    screen.showZoomOutDisabled();
                }
                break;
            case R.id.share:
                // Shares the app's store page as text.
                Utils.shareText(screen.getActivity(), "https://play.google.com/store/apps/details?id=privaza.rtiinhindi");
                break;
        }
    }
}
