/*
 * Wraps the phrases table of a bundled SQLite database. Callers construct it, call createDatabase
 * so the helper prepares the database file, then call open to get a readable handle before running
 * any query. The tag query also appends numbered English/Vietnamese pairs, formatted as HTML, to
 * the shared Statics.param string, which the constructor resets to empty.
 */
package com.mivimex.tienganhgiaotiep.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.mivimex.tienganhgiaotiep.object.Statics;

import java.io.IOException;

public class TestAdapter {
	protected static final String TAG = "DataAdapter";

	private final Context mContext;
	private SQLiteDatabase mDb;
	private DataBaseHelper mDbHelper;
	/**
	 * Running number printed before each phrase; it starts at 1 and keeps counting across repeated
	 * tag queries on the same instance.
	 */
	private int mPhraseNumber;

	public TestAdapter(Context context) {
		this.mContext = context;
		mDbHelper = new DataBaseHelper(mContext);
		mPhraseNumber = 1;
		Statics.param = "";
	}

	public TestAdapter createDatabase() throws SQLException {
		try {
			mDbHelper.createDataBase();
		} catch (IOException mIOException) {
			Log.e(TAG, mIOException.toString() + "  UnableToCreateDatabase");
			// The IOException is rethrown as an Error, so callers that catch only exceptions will
			// not stop it.
			throw new Error("UnableToCreateDatabase");
		}
		return this;
	}

	public TestAdapter open() throws SQLException {
		try {
			mDbHelper.openDataBase();
			mDbHelper.close();
			mDb = mDbHelper.getReadableDatabase();
		} catch (SQLException mSQLException) {
			Log.e(TAG, "open >>" + mSQLException.toString());
			throw mSQLException;
		}
		return this;
	}

	public void close() {
		mDbHelper.close();
	}

	public Cursor getTestData(String tag) {
		try {
			String sql = "SELECT * FROM phrases WHERE tag =  ?";
			Cursor mCur = mDb.rawQuery(sql, new String[] { String.valueOf(tag) });
			// The loop walks every row, so the returned cursor is left after the last row and must
			// be moved before it is read.
			mCur.moveToFirst();
			while (!mCur.isAfterLast()) {
				// For example, with mPhraseNumber at 3, a row Hello/Xin chào appends "3.
				// Hello<br/>--><i>Xin chào</i><br/>".
				Statics.param = Statics.param + mPhraseNumber + ". "
						+ mCur.getString(mCur.getColumnIndex("english"))
						+ "<br/>" + "-->" + "<i>"
						+ mCur.getString(mCur.getColumnIndex("vietnamese"))
						+ "</i>" + "<br/>";
				mPhraseNumber++;
				mCur.moveToNext();
			}
			return mCur;
		} catch (SQLException mSQLException) {
			Log.e(TAG, "getTestData >>" + mSQLException.toString());
			throw mSQLException;
		}
	}

	public Cursor getTestData(int position) {
		try {
			String sql = "SELECT *FROM phrases WHERE fldId = " + position;
			Cursor mCur = mDb.rawQuery(sql, null);
			if (mCur != null) {
				// Moves to the first row, if there is one, so the caller can read columns
				// directly.
				mCur.moveToNext();
			}
			return mCur;
		} catch (SQLException mSQLException) {
			Log.e(TAG, "getTestData >>" + mSQLException.toString());
			throw mSQLException;
		}
	}

	public int getCount() {
		String countQuery = "SELECT  * FROM phrases";
		Cursor cursor = mDb.rawQuery(countQuery, null);
		int cnt = cursor.getCount();
		cursor.close();

		// return count
		return cnt;
	}

	/**
	 * Counts by fetching all matching rows and closes the cursor before returning the number.
	 */
	public int getCount(String tag) {
		String countQuery = "SELECT * FROM phrases WHERE tag =  ?";
		Cursor cursor = mDb.rawQuery(countQuery, new String[] { String.valueOf(tag) });
		int cnt = cursor.getCount();
		cursor.close();

		// return count
		return cnt;
	}
}
