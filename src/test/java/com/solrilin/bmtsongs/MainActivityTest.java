/*
 * Checks the start screen's title and which screen each of its three buttons starts.
 */
package com.solrilin.bmtsongs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsTitledAndEachButtonOpensItsScreen() {
		assertEquals("BMT Songs", Screens.main().getTitle());
		// Each open asserts that the started intent targets the expected activity class for button
		// 0, 1 and 2.
		Screens.open(SongListActivity.class, 0);
		Screens.open(BookMarkActivity.class, 1);
		Screens.open(AboutActivity.class, 2);
	}
}
