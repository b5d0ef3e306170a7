/*
 * Checks the song list screen reached through the start screen's first button. It covers the full
 * 22-song catalogue with header and row tinting, and that stars are saved at once and reloaded. It
 * also checks that search matches titles in any case and that clicks on filtered rows open the
 * right song.
 */
package com.solrilin.bmtsongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.solrilin.common.Song;
import com.solrilin.common.Static_reference;
import com.solrilin.common.StoredObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SongListActivityTest {

	@Test
	public void listsTheSeededCatalogueUnderItsHeaderWithOddRowsTinted() {
		SongListActivity activity = Screens.open(SongListActivity.class, 0);
		List<String> catalogue = new ArrayList<String>();
		for (Song song : Static_reference.getSongList()) {
			catalogue.add(song.getTitle());
		}
		// The catalogue has 22 songs, and the screen must show every title in catalogue order.
		assertEquals(22, catalogue.size());
		assertEquals(catalogue, Screens.titles(activity));
		assertEquals("Song Title", ((TextView) activity.findViewById(R.id.textViewSecondTitle)).getText().toString());
		// Just opening the list seeds the store with all 22 songs.
		assertEquals(22, new StoredObject(activity).getBookMarkedList().size());
		List<View> rows = Screens.rows(activity);
		// Row 1 (odd) gets a colour drawable with this exact ARGB value, while row 0 (even) has
		// none.
		assertEquals(0x80674E38, ((ColorDrawable) rows.get(1).getBackground()).getColor());
		assertFalse(rows.get(0).getBackground() instanceof ColorDrawable);
	}

	@Test
	public void aStarIsSavedAtOnceAndKeptOnTheNextStart() {
		SongListActivity activity = Screens.open(SongListActivity.class, 0);
		Screens.star(activity, 1);
		// Starring row 1 (War Cry) writes the flag to index 1 of the stored list before any other
		// step.
		assertTrue(new StoredObject(activity).getBookMarkedList().get(1).getBookMarked());
		Screens.search(activity, "war");
		// Searching "war" moves War Cry to row 0, and its star still shows there.
		assertTrue(Screens.starred(activity, 0));
		SongListActivity again = Screens.open(SongListActivity.class, 0);
		// A fresh screen shows the star from the store, and unstarring it there clears the same
		// stored flag.
		assertTrue(Screens.starred(again, 1));
		Screens.star(again, 1);
		assertFalse(new StoredObject(activity).getBookMarkedList().get(1).getBookMarked());
	}

	@Test
	public void searchShowsMatchingTitlesInAnyCaseAndAnEmptyQueryShowsAll() {
		SongListActivity activity = Screens.open(SongListActivity.class, 0);
		Screens.search(activity, "aIR");
		// Mixed-case "aIR" matches both titles containing "air", in catalogue order.
		assertEquals(Arrays.asList("Airborne", "The Airborne Creed"), Screens.titles(activity));
		Screens.search(activity, "");
		// An empty query brings back all 22 rows.
		assertEquals(22, Screens.titles(activity).size());
	}

	@Test
	public void aClickOpensThatSongAlsoFromASearchResult() {
		SongListActivity activity = Screens.open(SongListActivity.class, 0);
		assertEquals("War Cry", Screens.openSong(activity, 1).getTitle());
		Screens.search(activity, "air");
		// Row 1 of the filtered result is The Airborne Creed, not War Cry, which sits at row 1 of
		// the full list.
		assertEquals("The Airborne Creed", Screens.openSong(activity, 1).getTitle());
	}
}
