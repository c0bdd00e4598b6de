package com.ali.express.providers.wordpress.ui;

import com.ali.express.providers.web.WebviewActivity;

/** Shows a saved item, its page address, handed under "postitem". */
public class WordpressDetailActivity extends WebviewActivity {

	public WordpressDetailActivity() {
		// Reads the page address from the "postitem" extra instead of "url".
		mExtra = "postitem";
	}
}
