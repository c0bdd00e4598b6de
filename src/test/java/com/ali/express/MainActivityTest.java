/*
 * Drives MainActivity under Robolectric: the start page and drawer size, choosing a page row and a
 * header row, the order of back presses, and a page shown only after its permission is granted.
 * Positions 12 and 19 and the expected titles and addresses follow the list from
 * Config.configuration().
 */
package com.ali.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.ali.express.drawer.NavItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * A page that needs the camera permission, used to reach the pending path in
	 * onNavigationDrawerItemSelected.
	 */
	public static class CameraFragment extends Fragment implements PermissionsFragment {
		@Override
		public String[] requiredPermissions() {
			return new String[]{Manifest.permission.CAMERA};
		}
	}

	private MainActivity activity;
	private ListView drawer;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		drawer = (ListView) activity.findViewById(R.id.drawer);
	}

	private Fragment shown() {
		// Fragment commits run on the main looper, so the looper is drained before the container
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getFragmentManager().findFragmentById(R.id.container);
	}

	private ShadowWebView web() {
		// Assumes the shown page's view is a WebView, as WebviewFragment returns.
		return shadowOf((WebView) shown().getView());
	}

	@Test
	public void startShowsFirstPageAndDrawerRows() {
		assertEquals("ALiExpress", activity.getTitle());
		assertEquals("http://s.click.aliexpress.com/e/cWxxBqvw", web().getLastLoadedUrl());
		assertEquals(Config.configuration().size(), drawer.getCount());
	}

	@Test
	public void pageRowShowsItsPageAndSectionRowSelectsNothing() {
		drawer.performItemClick(null, 12, 12);
		assertEquals("Почта России", activity.getTitle());
		assertEquals("https://www.pochta.ru/tracking", web().getLastLoadedUrl());

		// Row 19 is expected to be a header: it is disabled in the adapter, and a click on it
		// leaves the page unchanged.
		assertFalse(drawer.getAdapter().isEnabled(19));
		drawer.performItemClick(null, 19, 19);
		assertEquals("https://www.pochta.ru/tracking", web().getLastLoadedUrl());
	}

	@Test
	public void backClosesTheDrawerThenGoesBackAPageThenLeaves() {
		ShadowWebView web = web();
		// Two history entries make canGoBack true, so the second back press goes back instead of
		// finishing.
		web.pushEntryToHistory("http://s.click.aliexpress.com/e/cWxxBqvw");
		web.pushEntryToHistory("https://www.pochta.ru/tracking");
		activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertEquals(View.VISIBLE, drawer.getVisibility());

		// The first press only closes the drawer that the home item opened.
		activity.onBackPressed();
		assertEquals(View.GONE, drawer.getVisibility());
		assertEquals(0, web.getGoBackInvocations());
		activity.onBackPressed();
		assertEquals(1, web.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		// The test expects no further history after one goBack, so this press reaches the default
		// back and finishes.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void permissionsFragmentShowsOnlyOnceGranted() {
		activity.onNavigationDrawerItemSelected(0, new NavItem("Камера", 0, NavItem.ITEM, CameraFragment.class, null));
		assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		int[] results = {PackageManager.PERMISSION_DENIED};
		// Denied: the recheck in onRequestPermissionsResult still finds the permission missing.
		activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, results);
		assertFalse(shown() instanceof CameraFragment);

		// The grant on the application, not the results array, is what lets the pending page show.
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		results[0] = PackageManager.PERMISSION_GRANTED;
		activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, results);
		assertTrue(shown() instanceof CameraFragment);
	}
}
