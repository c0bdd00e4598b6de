package com.ali.express.providers.rss.ui;

import com.ali.express.providers.web.WebviewActivity;

/** Shows a saved item, its page address, handed under "postitem". */
public class RssDetailActivity extends WebviewActivity {

	public RssDetailActivity() {
		// Reads the page address from the "postitem" extra instead of "url".
		mExtra = "postitem";
	}
}
