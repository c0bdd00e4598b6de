/*
 * Shows the preferences from R.xml.settings; a click on any preference deletes every saved
 * favorite and confirms this with a toast.
 */
package com.ali.express;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.widget.Toast;

import com.ali.express.fav.FavDbAdapter;

/** Settings: one entry that clears the favorites. */
public class SettingsFragment extends PreferenceFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen screen, Preference preference) {
		// The clicked preference is not checked, and returning true marks the click as handled.
		new FavDbAdapter(getActivity()).open().clearFavorites();
		Toast.makeText(getActivity(), R.string.favorites_cleared, Toast.LENGTH_SHORT).show();
		return true;
	}
}
