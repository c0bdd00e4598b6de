package com.ali.express.providers.yt.ui;

import com.ali.express.providers.web.WebviewActivity;

/** Shows a saved item, its page address, handed under "videoitem". */
public class VideoDetailActivity extends WebviewActivity {

	public VideoDetailActivity() {
		// Reads the page address from the "videoitem" extra instead of "url".
		mExtra = "videoitem";
	}
}
