/*
 * Shows only bookmarked songs, lets the user search them and remove a bookmark by unticking its
 * star. onCreate loads the full stored list into songList, and SongsAdapter narrows it to the
 * flagged songs. The search listener swaps in a new adapter over the bookmarked songs whose titles
 * match. Unticking a star clears the flag on songList by title, saves the whole list back through
 * StoredObject and rebuilds the unfiltered adapter. Clicking a row passes the matching Song to
 * Song_View.
 */
package com.solrilin.bmtsongs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.widget.SearchView;
import com.solrilin.common.Song;
import com.solrilin.common.Static_reference;
import com.solrilin.common.StoredObject;

import java.util.ArrayList;

public class BookMarkActivity extends SherlockListActivity {
	
	/**
	 * Holds the full stored song list with every song's bookmark flag, not just the bookmarked
	 * ones; this is the list that gets saved, so changes must be made to it.
	 */
	ArrayList<Song> songList = new ArrayList<Song>();
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bookmarkactivity);
		setTitle("Bookmark");
		StoredObject so = new StoredObject(getApplicationContext());
		// getBookMarkedList stores and returns the default list when nothing readable is stored,
		// so songList is filled even on first run.
		songList = so.getBookMarkedList();
		SongsAdapter itemsAdapter = new SongsAdapter(this);
		ListView listView = getListView();
		listView.setAdapter(itemsAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			  @Override
			  public void onItemClick(AdapterView parent, View view, int position, long id) {
				  Intent intent = new Intent(getApplicationContext(), Song_View.class);
					// Positions index bookMarkedSongList of the adapter currently attached, so a click
					// during a search opens the matching filtered song.
					intent.putExtra("songObj", ((SongsAdapter) parent.getAdapter()).bookMarkedSongList.get(position));
					// With CLEAR_TOP, if Song_View is already in the task, the activities above it
					// are closed instead of another copy being stacked.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);           
			  } 
		});
	}
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getSupportMenuInflater().inflate(R.menu.activity_song_list, menu);

       SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
       searchView.setQueryHint("Search…");
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {

            public boolean onQueryTextChange(String newText) {
            	// Filters to bookmarked songs first and then by title, so a search only shows
            	// bookmarked matches. A fresh adapter is attached on each keystroke, and an empty
            	// query shows all bookmarked songs again.
            	ArrayList<Song> newList = Static_reference.getSongViaSearch(Static_reference.getCheckedSongList(songList), newText);
				SongsAdapter itemsAdapter = new SongsAdapter(newList, BookMarkActivity.this);
				itemsAdapter.notifyDataSetChanged();
				ListView listView = getListView();
				listView.setAdapter(itemsAdapter);
                return true;
            }

            // Submitting does nothing more, since the results already update while typing;
            // returning true marks the event as handled.
            public boolean onQueryTextSubmit(String query) {
                return true;
            }
        };
        searchView.setOnQueryTextListener(queryTextListener);
        return super.onCreateOptionsMenu(menu);
    }

    public class SongsAdapter extends BaseAdapter {

    	ArrayList<Song> bookMarkedSongList = new ArrayList<Song>();
    	Context context;    	
    	public SongsAdapter(Context context)
    	{
    		// Builds its rows from the songs flagged in the activity's songList, picked out by
    		// getCheckedSongList.
    		bookMarkedSongList = Static_reference.getCheckedSongList(songList);
    		this.context = context;
    	}
    	public SongsAdapter(ArrayList<Song> newList, Context context) {
    		bookMarkedSongList = newList;
    		this.context = context;
		}
		public View getView(final int position, View convertView, ViewGroup parent) {
	        LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        // A new row is inflated on every call and convertView is not reused, so each row gets
	        // its own checkbox listener bound to its position.
	        View view = vi.inflate(R.layout.song_item_view, null);
			
	        TextView textViewSongTitle = (TextView) view.findViewById(R.id.textViewSongTitle);
	        String songTitle = bookMarkedSongList.get(position).getTitle();
	        textViewSongTitle.setText(songTitle);

	        final CheckBox cb = (CheckBox) view.findViewById(R.id.cbStar);
	        // Every row here is bookmarked, so the star starts ticked; this runs before the
	        // listener is attached, so it does not trigger a save.
	        cb.setChecked(true);
			cb.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isChecked == false)
					{
						// The change is made on the full list by title, because bookMarkedSongList holds
						// separate objects and changing them would not be saved.
						Static_reference.unCheckSongObjFromSongList(songList, bookMarkedSongList.get(position).getTitle());
					}
					// Saving and rebuilding run on any change. The rebuilt adapter uses the full
					// bookmarked list, so an active search filter is dropped and the unticked song
					// disappears from view.
					StoredObject so = new StoredObject(getApplicationContext());
					so.saveExistingFavouriteAList(songList);
	    			SongsAdapter itemsAdapter = new SongsAdapter(BookMarkActivity.this);
	    			itemsAdapter.notifyDataSetChanged();
	    			ListView listView = getListView();
	    			listView.setAdapter(itemsAdapter);
				}
			});
	        
	        // Odd positions (1, 3, 5, ...) get the shaded background so that rows alternate.
	        if(position % 2 == 1)
	        {
	        	LinearLayout linearLay = (LinearLayout) view.findViewById(R.id.linearLayOut);
	        	linearLay.setBackgroundColor(0x80674E38);
	        }
	        
	         
	        return view;
		}
		@Override
		public int getCount() {
			return bookMarkedSongList.size();
		}
		@Override
		public Object getItem(int position) {
			// Returns the position rather than the song; clicks read bookMarkedSongList directly.
			return position;
		}
		@Override
		public long getItemId(int position) {
			return position;
		}     
    }
}
