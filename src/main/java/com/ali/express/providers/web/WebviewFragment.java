/*
 * Builds a WebView with JavaScript on, loads the first element of the FRAGMENT_DATA array and
 * keeps link navigation inside the view. The menu's favorite item saves the current address as a
 * favorite with provider code 3, titled by the page title or, if that is empty, by the address.
 * handleBackPress lets the host activity step back through the view's history.
 */
package com.ali.express.providers.web;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.ali.express.BackPressFragment;
import com.ali.express.MainActivity;
import com.ali.express.R;
import com.ali.express.fav.FavDbAdapter;

/** Shows the web page named first in its arguments; links open in the same view. */
public class WebviewFragment extends Fragment implements BackPressFragment {

	private WebView mWebView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		mWebView = new WebView(getActivity());
		mWebView.getSettings().setJavaScriptEnabled(true);
		// With a WebViewClient set, followed links load in this view rather than being handed to
		// another app.
		mWebView.setWebViewClient(new WebViewClient());
		mWebView.loadUrl(getArguments().getStringArray(MainActivity.FRAGMENT_DATA)[0]);
		return mWebView;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.webview, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() != R.id.favorite)
			return super.onOptionsItemSelected(item);
		String title = mWebView.getTitle();
		new FavDbAdapter(getActivity()).open()
				.addFavorite(TextUtils.isEmpty(title) ? mWebView.getUrl() : title, mWebView.getUrl(), 3);
		Toast.makeText(getActivity(), R.string.favorite_added, Toast.LENGTH_SHORT).show();
		return true;
	}

	@Override
	public boolean handleBackPress() {
		// False tells the host that nothing was done, so the host runs its own back handling.
		if (!mWebView.canGoBack())
			return false;
		mWebView.goBack();
		return true;
	}
}
