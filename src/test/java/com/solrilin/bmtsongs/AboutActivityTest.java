/*
 * Opens the About screen the way a user does, through the start screen's third button, and checks
 * its title and text.
 */
package com.solrilin.bmtsongs;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void showsTheAboutText() {
		AboutActivity activity = Screens.open(AboutActivity.class, 2);
		assertEquals("About", activity.getTitle());
		// The search walks the content view depth-first, so the first TextView in the layout must
		// be the one holding the about text.
		TextView text = Screens.find(activity.findViewById(android.R.id.content), TextView.class);
		assertEquals(activity.getString(R.string.about), text.getText().toString());
	}
}
