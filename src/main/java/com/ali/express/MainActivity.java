/*
 * Hosts one page at a time in the container, chosen from a list of the rows returned by
 * Config.configuration(); the home button shows and hides that list. Choosing a row builds the
 * row's fragment class with the row's string data under FRAGMENT_DATA, sets the title and hides
 * the list. A fragment that implements PermissionsFragment waits in mPendingFragment until every
 * permission it names is granted; any other fragment replaces the container at once. Back closes
 * the list first, then lets a BackPressFragment page step back, and only then leaves.
 */
package com.ali.express;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.express.drawer.NavDrawerCallback;
import com.ali.express.drawer.NavItem;

import java.util.ArrayList;
import java.util.List;

/** The main screen: one page at a time, picked from the navigation drawer. */
public class MainActivity extends Activity implements NavDrawerCallback, AdapterView.OnItemClickListener {

	/**
	 * Key under which each page receives its row's String[] data; WebviewActivity uses it too when
	 * it builds its page.
	 */
	public static final String FRAGMENT_DATA = "transaction_data";

	private ListView mDrawerList;
	/**
	 * Page that was built but not shown because permissions were missing;
	 * onRequestPermissionsResult shows it once none are missing.
	 */
	private Fragment mPendingFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		mDrawerList = findViewById(R.id.drawer);
		mDrawerList.setOnItemClickListener(this);
		mDrawerList.setAdapter(new ArrayAdapter<NavItem>(this, android.R.layout.simple_list_item_activated_1,
				Config.configuration()) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = (TextView) super.getView(position, convertView, parent);
				// The row's own text is set here, since the stock adapter would otherwise show
				// toString() of each NavItem.
				view.setText(getItem(position).mText);
				view.setCompoundDrawablesWithIntrinsicBounds(getItem(position).mDrawable, 0, 0, 0);
				return view;
			}

			@Override
			public boolean isEnabled(int position) {
				// Section headers cannot be tapped or checked.
				return getItem(position).mType != NavItem.SECTION;
			}
		});

		// Opens row 0 only on a fresh start; after recreation the fragment manager restores the
		// page that was shown.
		if (savedInstanceState == null)
			onItemClick(mDrawerList, null, 0, 0);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		onNavigationDrawerItemSelected(position, (NavItem) parent.getItemAtPosition(position));
	}

	@Override
	public void onNavigationDrawerItemSelected(int position, NavItem item) {
		// Repeats the isEnabled rule for direct callers, so a header never builds a page.
		if (item.mType == NavItem.SECTION)
			return;
		Bundle args = new Bundle();
		args.putStringArray(FRAGMENT_DATA, item.mData);
		// The row's class is built by name, so it needs a public no-argument constructor.
		Fragment fragment = Fragment.instantiate(this, item.mFragment.getName(), args);
		setTitle(item.mText);
		mDrawerList.setItemChecked(position, true);
		mDrawerList.setVisibility(View.GONE);

		String[] missing = missingPermissions(fragment);
		if (missing.length > 0) {
			mPendingFragment = fragment;
			requestPermissions(missing, 1);
		} else {
			getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
		}
	}

	private String[] missingPermissions(Fragment fragment) {
		List<String> missing = new ArrayList<String>();
		if (fragment instanceof PermissionsFragment)
			for (String permission : ((PermissionsFragment) fragment).requiredPermissions())
				if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
					missing.add(permission);
		return missing.toArray(new String[0]);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// grantResults is not read; the permissions are checked again, so a denial leaves the
		// pending page unshown.
		if (mPendingFragment != null && missingPermissions(mPendingFragment).length == 0)
			getFragmentManager().beginTransaction().replace(R.id.container, mPendingFragment).commit();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != android.R.id.home)
			return super.onOptionsItemSelected(item);
		mDrawerList.setVisibility(mDrawerList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		return true;
	}

	@Override
	public void onBackPressed() {
		Fragment fragment = getFragmentManager().findFragmentById(R.id.container);
		// Order: an open list is closed first, then the page may step back, and only if it
		// declines does the activity's default back run.
		if (mDrawerList.getVisibility() == View.VISIBLE)
			mDrawerList.setVisibility(View.GONE);
		else if (!(fragment instanceof BackPressFragment) || !((BackPressFragment) fragment).handleBackPress())
			super.onBackPressed();
	}
}
