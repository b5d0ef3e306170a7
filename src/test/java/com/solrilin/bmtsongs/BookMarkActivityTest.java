/*
 * Checks that the bookmark screen lists only starred songs, in catalogue order. It also checks
 * that unstarring a row removes it from both the screen and the stored list, and that search and
 * clicks work on the starred subset. Each test first saves three starred songs, then opens the
 * screen through the start screen's second button.
 */
package com.solrilin.bmtsongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solrilin.common.Song;
import com.solrilin.common.Static_reference;
import com.solrilin.common.StoredObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BookMarkActivityTest {

	/**
	 * Built on the application context, so its saved list is the one the bookmark screen loads and
	 * changes.
	 */
	private final StoredObject stored = new StoredObject(RuntimeEnvironment.getApplication());

	/** Stars War Cry, Airborne and Purple Light, as the song list saves them. */
	@Before
	public void bookmarkThreeSongs() {
		ArrayList<Song> songs = Static_reference.getSongList();
		for (String title : new String[] {"War Cry", "Airborne", "Purple Light"}) {
			Static_reference.checkSongObjFromSongList(songs, title);
		}
		// Saving has to happen before the screen opens, because the screen builds its rows from
		// what is stored.
		stored.saveExistingFavouriteAList(songs);
	}

	@Test
	public void listsOnlyStarredSongsAndAnUnstarredOneLeavesListAndStore() {
		BookMarkActivity activity = Screens.open(BookMarkActivity.class, 1);
		// The order follows the catalogue: Airborne is at index 0 and War Cry at index 1, not the
		// order the titles were starred in.
		assertEquals(Arrays.asList("Airborne", "War Cry", "Purple Light"), Screens.titles(activity));
		assertTrue(Screens.starred(activity, 1));
		Screens.star(activity, 1);
		assertEquals(Arrays.asList("Airborne", "Purple Light"), Screens.titles(activity));
		// Row 1 is War Cry, catalogue index 1. Its stored flag is cleared, while index 15, another
		// starred song, keeps its flag.
		assertFalse(stored.getBookMarkedList().get(1).getBookMarked());
		assertTrue(stored.getBookMarkedList().get(15).getBookMarked());
	}

	@Test
	public void searchFindsOnlyStarredSongsAndAClickOpensTheMatchingOne() {
		BookMarkActivity activity = Screens.open(BookMarkActivity.class, 1);
		assertEquals("War Cry", Screens.openSong(activity, 1).getTitle());
		// Upper-case "AIR" still matches Airborne, and the unstarred "The Airborne Creed" stays
		// hidden, so search covers only starred songs.
		Screens.search(activity, "AIR");
		assertEquals(Arrays.asList("Airborne"), Screens.titles(activity));
		Screens.search(activity, "light");
		// Row 0 of the filtered list opens Purple Light rather than Airborne, so a click maps to
		// the filtered song.
		assertEquals("Purple Light", Screens.openSong(activity, 0).getTitle());
	}
}
