/*
 * Wraps the string extra named by mExtra into a one-element FRAGMENT_DATA array and shows it in a
 * WebviewFragment over the whole window; back steps back in the page before leaving.
 */
package com.ali.express.providers.web;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.ali.express.BackPressFragment;
import com.ali.express.MainActivity;

/** Shows the page whose address it is handed under its extra. */
public class WebviewActivity extends Activity {

	public static final String URL = "url";

	/**
	 * Subclasses change this in their constructor, which runs before onCreate reads it.
	 */
	protected String mExtra = URL;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the page, so it is added only once.
		if (savedInstanceState == null) {
			Bundle args = new Bundle();
			args.putStringArray(MainActivity.FRAGMENT_DATA, new String[]{getIntent().getStringExtra(mExtra)});
			Fragment fragment = new WebviewFragment();
			fragment.setArguments(args);
			getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		}
	}

	@Override
	public void onBackPressed() {
		if (!((BackPressFragment) getFragmentManager().findFragmentById(android.R.id.content)).handleBackPress())
			super.onBackPressed();
	}
}
