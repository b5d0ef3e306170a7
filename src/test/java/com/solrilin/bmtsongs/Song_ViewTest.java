/*
 * Opens the song screen directly with a catalogue song as its "songObj" extra. It then checks that
 * the title and the text match the string resource named after the song.
 */
package com.solrilin.bmtsongs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.solrilin.common.Static_reference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Song_ViewTest {

	private Song_View open(int song) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Song_View.class);
		// The Song goes in as a Serializable extra under the key the screen reads.
		intent.putExtra("songObj", Static_reference.getSongList().get(song));
		return Robolectric.buildActivity(Song_View.class, intent).setup().get();
	}

	private String text(Song_View activity) {
		return ((TextView) activity.findViewById(R.id.textViewSong)).getText().toString();
	}

	@Test
	public void showsTheTitleAndTheSongsOwnText() {
		Song_View airborne = open(0);
		assertEquals("Airborne", airborne.getTitle());
		assertEquals(airborne.getString(R.string.airborne), text(airborne));
		// Song 4 must show R.string.far_far_way, so the resource lookup follows each song's name.
		assertEquals(airborne.getString(R.string.far_far_way), text(open(4)));
	}
}
