/*
 * Lists every song with a star checkbox that shows its bookmark flag, plus a title search in the
 * action bar. onCreate loads the full stored list into the activity's songList and shows it. Each
 * search keystroke builds a new adapter over the matching songs, which are the same objects as in
 * songList. Ticking or unticking a star sets the flag on the shown song, then reloads the stored
 * list, updates the song with the same title and saves it. Clicking a row opens Song_View with
 * that song.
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

public class SongListActivity extends SherlockListActivity {

	ArrayList<Song> songList = new ArrayList<Song>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		
		setContentView(R.layout.activity_song_list);
		setTitle("BMT Songs");
		StoredObject so = new StoredObject(getApplicationContext());
		// Despite its name, this returns the whole song list with each song's flag, and it stores
		// the default list on first run.
		songList = so.getBookMarkedList();
		TextView textView = (TextView) findViewById(R.id.textViewSecondTitle);
		textView.setText("Song Title");
		SongsAdapter itemsAdapter = new SongsAdapter(songList, this);
		ListView listView = getListView();
		listView.setAdapter(itemsAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View view, int position,
					long id) {
				Intent intent = new Intent(getApplicationContext(),
						Song_View.class);
				// Reads the list of the adapter currently attached, which is the filtered one
				// during a search, so the index matches the tapped row.
				intent.putExtra("songObj", ((SongsAdapter) parent.getAdapter()).songList.get(position));
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
	}

	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getSupportMenuInflater().inflate(R.menu.activity_song_list, menu);

		SearchView searchView = (SearchView) menu.findItem(R.id.menu_search)
				.getActionView();
		
		searchView.setQueryHint("Search…");
		
		SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {

			public boolean onQueryTextChange(String newText) {
				// Searches all songs, bookmarked or not, so an empty query brings back the full
				// list.
				ArrayList<Song> newList = Static_reference.getSongViaSearch(
						songList, newText);
				SongsAdapter itemsAdapter = new SongsAdapter(newList,
						SongListActivity.this);
				itemsAdapter.notifyDataSetChanged();
				ListView listView = getListView();
				listView.setAdapter(itemsAdapter);
				return true;
			}

			public boolean onQueryTextSubmit(String query) {
				return true;
			}
		};
		searchView.setOnQueryTextListener(queryTextListener);
		return super.onCreateOptionsMenu(menu);
	}
	
	public class SongsAdapter extends BaseAdapter {

		/**
		 * Shadows the activity's songList: it holds whatever list this adapter was built with,
		 * whether full or filtered.
		 */
		ArrayList<Song> songList = new ArrayList<Song>();
		/**
		 * A working copy reloaded from storage on each star change; the flag change is made here,
		 * not on the shown list, before saving.
		 */
		ArrayList<Song> storedSongList = new ArrayList<Song>();
		Context context;
		public SongsAdapter(ArrayList<Song> songList, Context context) {
			this.songList = songList;
			this.context = context;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			LayoutInflater vi = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = vi.inflate(R.layout.song_item_view, null);
			// Created once per row and captured by the listener below.
			final StoredObject so = new StoredObject(getApplicationContext());
			TextView textViewSongTitle = (TextView) view
					.findViewById(R.id.textViewSongTitle);
			String songTitle = songList.get(position).getTitle();
			textViewSongTitle.setText(songTitle);
			CheckBox cb = (CheckBox) view.findViewById(R.id.cbStar);
			if (songList.get(position).getBookMarked()) {
				// Runs before the listener is attached, so restoring a saved star does not write
				// anything.
				cb.setChecked(true);
			}
			cb.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					// The shown song keeps the flag too, so a later search or redraw shows the star.
					songList.get(position).setBookMarked(isChecked);
					if (isChecked) {
						// Starts from what is stored now rather than from the activity's songList.
						// Matching by title rather than by position keeps this correct when the
						// shown list is filtered.
						storedSongList = so.getBookMarkedList();
						Static_reference.checkSongObjFromSongList(storedSongList, songList.get(position).getTitle());
					} else {
						storedSongList = so.getBookMarkedList();
						Static_reference.unCheckSongObjFromSongList(storedSongList, songList.get(position).getTitle());
					}
					so.saveExistingFavouriteAList(storedSongList);
				}
			});
			
			// Odd positions are shaded so that rows alternate.
			if (position % 2 == 1) {
				LinearLayout linearLay = (LinearLayout) view
						.findViewById(R.id.linearLayOut);
				linearLay.setBackgroundColor(0x80674E38);
			}
			return view;
		}
		
		@Override
		public int getCount() {
			return songList.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}

}
