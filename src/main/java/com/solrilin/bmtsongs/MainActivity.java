/*
 * Home screen with three handlers that open the song list, the about screen and the bookmark
 * screen. Each takes the clicked View, as an onClick handler does, and sets CLEAR_TOP, so opening
 * a screen that is already in the task closes the screens above it rather than adding a copy.
 */
package com.solrilin.bmtsongs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setTitle("BMT Songs");
	}
	public void btnSongList(View view)
	{
		Intent intent = new Intent(getApplicationContext(), SongListActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
	}
	public void btnAbout(View view)
	{
		Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
	}
	public void btnBookMark(View view)
	{
		Intent intent = new Intent(getApplicationContext(), BookMarkActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
	}
}
