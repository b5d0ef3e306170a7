/*
 * Checks how the stored bookmark list starts out. With nothing stored, or with a value that does
 * not parse, reading it yields the 22-song catalogue and saves that catalogue as JSON.
 */
package com.solrilin.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoredObjectTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void anUnreadableStoredValueIsReplacedByTheCatalogue() {
		// The preferences file and the key are both "bookMarkList", and the value is deliberately
		// not a JSON list.
		context.getSharedPreferences("bookMarkList", Context.MODE_PRIVATE).edit()
				.putString("bookMarkList", "{not a list").commit();
		assertEquals(22, new StoredObject(context).getBookMarkedList().size());
		String json = context.getSharedPreferences("bookMarkList", Context.MODE_PRIVATE).getString("bookMarkList", "");
		// The bad value is overwritten: the saved JSON now begins with the first catalogue song,
		// Airborne.
		assertTrue(json.startsWith("[{\"title\":\"Airborne\""));
	}

	@Test
	public void nothingStoredSeedsTheCatalogue() {
		// Robolectric starts each test with empty preferences, so this read finds nothing stored.
		assertEquals(22, new StoredObject(context).getBookMarkedList().size());
		String json = context.getSharedPreferences("bookMarkList", Context.MODE_PRIVATE).getString("bookMarkList", "");
		assertTrue(json.startsWith("[{\"title\":\"Airborne\""));
	}
}
