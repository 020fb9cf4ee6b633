/*
 * When a category is tapped, copies its catId, title and subtitle into Globals and opens
 * SubIndexScreen, finishing the index screen.
 */
package privaza.rtiinhindi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import util.Globals;

class IndexClickListener implements AdapterView.OnItemClickListener {
    final IndexScreen screen;

    IndexClickListener(IndexScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(screen.getActivity(), SubIndexScreen.class);
        Globals.catId = ((IndexItem) screen.items.get(position)).getCatId();
        Globals.title = ((IndexItem) screen.items.get(position)).getTitle();
        Globals.subtitle = ((IndexItem) screen.items.get(position)).getSubtitle();
        // Clears any position left over from an earlier entry.
        Globals.position = 0;
        screen.startActivity(intent);
        screen.finish();
    }
}
