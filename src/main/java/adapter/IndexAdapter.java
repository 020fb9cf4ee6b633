/*
 * Renders a list of IndexItem objects in a ListView, one framework single-line text row each,
 * showing the item's title.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import privaza.rtiinhindi.IndexItem;

import java.util.ArrayList;

/**
 * One framework text row a list item, showing its title.
 */
public class IndexAdapter extends ArrayAdapter {
    public IndexAdapter(Activity activity, ArrayList items) {
        super(activity, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        // The base class would show toString, so the title is set here; the raw list must hold
        // only IndexItem objects or this cast fails.
        row.setText(((IndexItem) getItem(position)).getTitle());
        return row;
    }
}
