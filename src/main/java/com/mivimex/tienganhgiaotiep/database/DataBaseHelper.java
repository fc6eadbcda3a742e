/*
 * Gives read-only access to a SQLite database that ships prebuilt in the assets. createDataBase
 * copies the asset file byte for byte to the app's database path, and openDataBase then opens that
 * copy read-only. The open handle is kept in a field, and close releases it along with the
 * helper's own connection. createDataBase has to run first, or there is no file to open. onCreate
 * and onUpgrade are empty, so all tables come from the asset.
 */
package com.mivimex.tienganhgiaotiep.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the phrase database that ships prebuilt in assets, copied once to the app's database path.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "phrases.db";

	private final Context mContext;
	private SQLiteDatabase mDataBase;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		mContext = context;
	}

	/**
	 * Copies the asset to the database path, unless a copy is there already.
	 */
	public void createDataBase() throws IOException {
		File dbFile = mContext.getDatabasePath(DB_NAME);
		// An existing file is never replaced, even if the asset now differs from it.
		if (dbFile.exists()) {
			return;
		}
		dbFile.getParentFile().mkdirs();
		InputStream in = mContext.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(dbFile);
		byte[] buffer = new byte[1024];
		int length;
		// read gives -1 at the end of the stream, which ends the loop; each pass writes only the
		// bytes read, e.g. 300 for a final partial buffer.
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}

	public void openDataBase() throws SQLException {
		mDataBase = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public synchronized void close() {
		// The field stays null if openDataBase was never called.
		if (mDataBase != null) {
			mDataBase.close();
		}
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
