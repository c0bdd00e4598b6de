/*
 * Lists favorite titles from the database, oldest first, and on a tap starts FavRed with the row's
 * _id under the "_id" extra.
 */
package com.ali.express.fav.ui;

import android.app.ListFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.ali.express.R;
import com.ali.express.fav.FavDbAdapter;
import com.ali.express.fav.FavRed;

/** Lists the saved favorites; a tap opens one through FavRed. */
public class FavFragment extends ListFragment {

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setEmptyText(getString(R.string.no_favorites));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebuilt on every resume, so rows added or cleared while the list was away show on
		// return.
		setListAdapter(new SimpleCursorAdapter(getActivity(), android.R.layout.simple_list_item_1,
				new FavDbAdapter(getActivity()).open().getFavorites(), new String[]{"title"},
				new int[]{android.R.id.text1}, 0));
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// With a cursor adapter, id is the value of the row's _id column.
		startActivity(new Intent(getActivity(), FavRed.class).putExtra("_id", id));
	}
}
