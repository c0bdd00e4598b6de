/*
 * Checks favorites end to end under Robolectric: bookmarking the start page from its menu, listing
 * it, opening it through FavRed, opening a provider-2 favorite in RssDetailActivity, and clearing
 * all favorites from settings. Drawer row 20 is expected to hold the favorites list and row 21 the
 * settings.
 */
package com.ali.express.fav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListFragment;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.express.MainActivity;
import com.ali.express.R;
import com.ali.express.providers.rss.ui.RssDetailActivity;
import com.ali.express.providers.web.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavTest {

	private static final String PAGE = "http://s.click.aliexpress.com/e/cWxxBqvw";

	/**
	 * JUnit makes a new instance for each test, so each test starts its own MainActivity.
	 */
	private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	private ListView select(int position) {
		((ListView) main.findViewById(R.id.drawer)).performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
		// Returns the ListView under android.R.id.list, which both the favorites list and the
		// settings screen provide.
		return (ListView) main.getFragmentManager().findFragmentById(R.id.container).getView().findViewById(android.R.id.list);
	}

	private Intent startedBy(Intent intent) {
		// Runs FavRed to completion and returns the intent it started, or null if it started none.
		return shadowOf(Robolectric.buildActivity(FavRed.class, intent).setup().destroy().get()).getNextStartedActivity();
	}

	@Test
	public void bookmarkedPageShowsInListAndOpensInWebviewActivity() {
		shadowOf(main).clickMenuItem(R.id.favorite);
		ListView list = select(20);
		assertEquals(1, list.getCount());
		// Column 1 is the title; it is expected to equal the address, the fallback WebviewFragment
		// uses when the page title is empty.
		assertEquals(PAGE, ((android.database.Cursor) list.getItemAtPosition(0)).getString(1));

		list.performItemClick(null, 0, list.getItemIdAtPosition(0));
		// The favorites list started FavRed; that intent is replayed to see where FavRed sends it.
		Intent opened = startedBy(shadowOf(main).getNextStartedActivity());
		assertEquals(WebviewActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(PAGE, opened.getStringExtra(WebviewActivity.URL));
	}

	@Test
	public void favRedOpensTheProvidersScreenOrNothing() {
		long id = new FavDbAdapter(main).open().addFavorite("Новость", "https://example.org/news", 2);
		Intent opened = startedBy(new Intent(main, FavRed.class).putExtra("_id", id));
		assertEquals(RssDetailActivity.class.getName(), opened.getComponent().getClassName());
		WebviewActivity detail = Robolectric.buildActivity(RssDetailActivity.class, opened).setup().get();
		WebView web = (WebView) detail.getFragmentManager().findFragmentById(android.R.id.content).getView();
		assertEquals("https://example.org/news", shadowOf(web).getLastLoadedUrl());

		// Without an _id extra, FavRed is expected to start nothing.
		assertNull(startedBy(new Intent(main, FavRed.class)));
	}

	@Test
	public void clearingInSettingsEmptiesTheList() {
		new FavDbAdapter(main).open().addFavorite("Страница", PAGE, 3);
		// Clicking row 0 of the settings list clears the table before the favorites list is
		// reopened.
		select(21).performItemClick(null, 0, 0);
		ListView list = select(20);
		assertEquals(0, list.getCount());
		assertEquals("Закладок нет", ((TextView) list.getEmptyView()).getText().toString());
	}
}
