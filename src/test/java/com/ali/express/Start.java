/*
 * Run as a JUnit test, it builds MainActivity under Robolectric and prints the title, each drawer
 * row's text and the address loaded by the first page; it asserts nothing.
 */
package com.ali.express;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import com.ali.express.drawer.NavItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start command (not a test): launches MainActivity on Robolectric and prints its first screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Title: " + activity.getTitle());
		ListView drawer = (ListView) activity.findViewById(R.id.drawer);
		for (int i = 0; i < drawer.getCount(); i++)
			System.out.println("Drawer: " + ((NavItem) drawer.getItemAtPosition(i)).mText);
		// Assumes the page shown at start is a WebView, as with WebviewFragment.
		WebView page = (WebView) activity.getFragmentManager().findFragmentById(R.id.container).getView();
		System.out.println("Page: " + shadowOf(page).getLastLoadedUrl());
	}
}
