/*
 * Backs the song list: each row shows the title held in one map of the shared list, and tapping a
 * row opens the lyrics screen with that map's asset name and title as intent extras. Each getView
 * call inflates a new row view and binds it by position.
 */
package com.evnoto.Thalia;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewAdapterpredatormerah extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    ArrayList<HashMap<String, String>> data;
    /**
     * Holds the map of whichever row was most recently bound or clicked; every getView and every
     * click overwrites it, so it is not tied to one row.
     */
    HashMap<String, String> resultp = new HashMap<String, String>();

    /**
     * The list is kept by reference, so getCount reflects its current size.
     */
    public ListViewAdapterpredatormerah(Context context,
                                 ArrayList<HashMap<String, String>> arraylist) {
        this.context = context;
        data = arraylist;
    }

    @Override
    public int getCount() {
        // One row per map; an empty list shows no rows.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is not reused, so each call fetches the inflater again and builds a fresh
        // row.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it; the ListView attaches it itself.
        View itemView = inflater.inflate(R.layout.activity_list_view_adapter, parent, false);

        // Get the position
        resultp = data.get(position);

        // Locate the title TextView in the item layout
        TextView title = itemView.findViewById(R.id.textView2);
        // JUDUL is the same key RecentSong uses when it fills each map.
        title.setText(resultp.get(MainActivitypredator.JUDUL));

        // Capture button clicks on listview items
        itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Get the position
                resultp = data.get(position);


                Intent intent = new Intent(context, LyricsPredatormerah.class);
                // The keys "assetlirik" and "text" match the ones LyricsPredatormerah reads in
                // onCreate.
                intent.putExtra("assetlirik", resultp.get(MainActivitypredator.ASSET));
                intent.putExtra("text", resultp.get(MainActivitypredator.JUDUL));
                context.startActivity(intent);
            }
        });

        return itemView;
    }
}
