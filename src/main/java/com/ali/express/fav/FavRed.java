/*
 * Opens a stored favorite: onCreate opens FavDbAdapter, finds the row id, reads that row's title,
 * deserialized object and provider code, then starts the detail activity matching the code with
 * the object passed as an extra. getData must run before openActivity because the branch depends
 * on the provider field that getData fills. The adapter opened in onCreate stays open until
 * onDestroy closes it.
 */
package com.ali.express.fav;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import com.ali.express.providers.rss.ui.RssDetailActivity;
import com.ali.express.providers.web.WebviewActivity;
import com.ali.express.providers.wordpress.ui.WordpressDetailActivity;
import com.ali.express.providers.yt.ui.VideoDetailActivity;

import java.io.Serializable;

public class FavRed extends Activity {
    private FavDbAdapter mDbHelper;
    private Long mRowId;
    int provider;
    String title;
    Serializable object;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDbHelper = new FavDbAdapter(this);
        mDbHelper.open();

        // Saved state is checked first; if it holds no id, the intent extras are used, and
        // Bundle.getLong returns 0 when extras exist but lack the key.
        mRowId = (savedInstanceState == null) ? null :
                (Long) savedInstanceState.getSerializable("_id");
        if (mRowId == null) {
            Bundle extras = getIntent().getExtras();
            mRowId = extras != null ? extras.getLong("_id")
                    : null;
        }

        getData();
        openActivity();
    }

    private void getData(){
        if (mRowId != null) {
            Cursor note = mDbHelper.getFavorite(mRowId);
            // startManagingCursor hands the cursor's lifecycle to the activity, so the cursor is
            // not closed here.
            startManagingCursor(note);
            title = note.getString(note.getColumnIndexOrThrow("title"));
            object = FavDbAdapter.readSerializedObject(note.getBlob(note
                    .getColumnIndexOrThrow("obj")));
            provider = note.getInt(note.getColumnIndexOrThrow("cat"));
        }
    }

    // Provider codes: 4 = YouTube, 2 = RSS, 3 = web page, 1 = WordPress
    private void openActivity(){
        // provider keeps its default 0 when mRowId is null, and 0 or any code outside 1 to 4
        // matches no branch, so nothing is started.
        Intent mIntent;

        if (4 == provider){
            mIntent = new Intent(this, VideoDetailActivity.class);
            mIntent.putExtra("videoitem", object);
            startActivity(mIntent);
        } else if (2 == provider) {
            mIntent = new Intent(this, RssDetailActivity.class);
            mIntent.putExtra("postitem", object);
            startActivity(mIntent);
        } else if (3 == provider) {
			mIntent = new Intent(this, WebviewActivity.class);
			mIntent.putExtra(WebviewActivity.URL, object);
            startActivity(mIntent);
        } else if (1 == provider) {
            mIntent = new Intent(this, WordpressDetailActivity.class);
            mIntent.putExtra("postitem", object);
            startActivity(mIntent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDbHelper.close();
    }
}
