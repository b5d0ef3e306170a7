/*
 * Shows the about layout under the title "About", opened by the start screen's third button.
 */
package com.solrilin.bmtsongs;

import android.app.Activity;
import android.os.Bundle;

public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		setTitle("About");
	}
}
