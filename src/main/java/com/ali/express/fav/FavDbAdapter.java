/*
 * Keeps favorites in one SQLite table whose rows hold a title, a Java-serialized object and an
 * integer provider code. open() must be called before any other instance method, since it sets the
 * database field they all use; it returns this so calls can chain. Objects go in through
 * addFavorite and come back from a row's obj bytes through readSerializedObject.
 */
package com.ali.express.fav;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** Stores favorites: a title, the serialized object to open and its provider code ("cat"). */
public class FavDbAdapter {

	private static final String TABLE = "favorites";

	private final Context mContext;
	private SQLiteDatabase mDb;

	public FavDbAdapter(Context context) {
		mContext = context;
	}

	public FavDbAdapter open() {
		// Each open() builds a new helper and connection; onCreate runs only when the database
		// file is first made.
		mDb = new SQLiteOpenHelper(mContext, "favorites.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE " + TABLE
						+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, obj BLOB, cat INTEGER)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		}.getWritableDatabase();
		return this;
	}

	public long addFavorite(String title, Serializable object, int provider) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(object);
			out.close();
		} catch (IOException e) {
			// Serializing throws an IOException when the object graph holds a part that is not
			// serializable; it is rethrown unchecked.
			throw new IllegalArgumentException(e);
		}
		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("obj", bytes.toByteArray());
		values.put("cat", provider);
		// Returns the new row's _id, or -1 if the insert fails.
		return mDb.insert(TABLE, null, values);
	}

	public Cursor getFavorites() {
		// Only _id and title, oldest first; list adapters need the _id column.
		return mDb.query(TABLE, new String[]{"_id", "title"}, null, null, null, null, "_id");
	}

	public Cursor getFavorite(long id) {
		Cursor cursor = mDb.query(TABLE, null, "_id = ?", new String[]{String.valueOf(id)}, null, null, null);
		// The result of moveToFirst is not checked: for an unknown id the cursor is empty and has
		// no current row.
		cursor.moveToFirst();
		return cursor;
	}

	public void close() {
		mDb.close();
	}

	public void clearFavorites() {
		mDb.delete(TABLE, null, null);
	}

	public static Serializable readSerializedObject(byte[] data) {
		try {
			return (Serializable) new ObjectInputStream(new ByteArrayInputStream(data)).readObject();
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}
}
