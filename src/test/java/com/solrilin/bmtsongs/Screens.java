package com.solrilin.bmtsongs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.widget.SearchView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Opens the app's screens as a user reaches them from MainActivity, and reads and works their lists. */
class Screens {

	static MainActivity main() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Clicks the start screen's button at index (Song List, Bookmark, About) and opens what it starts. */
	static <T extends Activity> T open(Class<T> type, int button) {
		MainActivity main = main();
		// Assumes the start layout's root is a ViewGroup holding the buttons as direct children in
		// that order.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		buttons.getChildAt(button).performClick();
		return started(main, type);
	}

	/** Opens the activity that the given one started last, checking that it is of the given type. */
	static <T extends Activity> T started(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Building from the captured intent hands its extras, such as songObj, to the new
		// activity.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The rows that the list shows, laid out tall enough for all of them. */
	static List<View> rows(Activity activity) {
		ListView list = (ListView) activity.findViewById(android.R.id.list);
		// A ListView only creates views for rows that fit, so 10000 pixels tall makes room for all
		// 22 songs.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 10000);
		List<View> rows = new ArrayList<View>();
		// Child index equals list position only because the list has not scrolled.
		for (int i = 0; i < list.getChildCount(); i++) {
			rows.add(list.getChildAt(i));
		}
		return rows;
	}

	static List<String> titles(Activity activity) {
		List<String> titles = new ArrayList<String>();
		for (View row : rows(activity)) {
			titles.add(((TextView) row.findViewById(R.id.textViewSongTitle)).getText().toString());
		}
		return titles;
	}

	static void star(Activity activity, int row) {
		rows(activity).get(row).findViewById(R.id.cbStar).performClick();
	}

	static boolean starred(Activity activity, int row) {
		return ((CheckBox) rows(activity).get(row).findViewById(R.id.cbStar)).isChecked();
	}

	/** Clicks a row and opens the Song_View that the click starts. */
	static Song_View openSong(Activity activity, int row) {
		ListView list = (ListView) activity.findViewById(android.R.id.list);
		// Position and id are both the row index, for listeners that read either.
		list.performItemClick(rows(activity).get(row), row, row);
		return started(activity, Song_View.class);
	}

	/** Opens the action bar's search and types the text into its ABS SearchView. */
	static void search(Activity activity, String text) {
		View decor = activity.getWindow().getDecorView();
		ArrayList<View> found = new ArrayList<View>();
		// The search item is found by its content description; index 0 assumes it is the only
		// match.
		decor.findViewsWithText(found, "Search", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		found.get(0).performClick();
		// Runs queued main-thread work so the expanded SearchView is in the tree before it is
		// looked up.
		shadowOf(Looper.getMainLooper()).idle();
		// false submits nothing; the list follows the text change alone.
		find(decor, SearchView.class).setQuery(text, false);
	}

	/**
	 * Depth-first, returns the first match or null when the tree has none.
	 */
	static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
