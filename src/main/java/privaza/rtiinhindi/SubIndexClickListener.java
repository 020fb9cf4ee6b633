/*
 * When an entry is tapped, stores its list position in Globals.position and opens DescScreen,
 * which uses that position as an index into its list of ids.
 */
package privaza.rtiinhindi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import util.Globals;

class SubIndexClickListener implements AdapterView.OnItemClickListener {
    final SubIndexScreen screen;

    SubIndexClickListener(SubIndexScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(screen.getActivity(), DescScreen.class);
        Globals.position = position;
        screen.startActivity(intent);
        screen.finish();
    }
}
