package com.solrilin.bmtsongs;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.solrilin.common.Song;

/**
 * Shows the song passed as the "songObj" extra: its title, and the string resource named after it.
 */
public class Song_View extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_song_view);
		// The caller must put a Song under "songObj"; without it, song is null and the next line
		// fails.
		Song song = (Song) getIntent().getSerializableExtra("songObj");
		setTitle(song.getTitle());
		TextView textView = (TextView) findViewById(R.id.textViewSong);
		// The song's name must equal a string resource name, because that resource becomes the
		// shown text.
		textView.setText(getResources().getIdentifier(song.getName(), "string", getPackageName()));
	}
}
