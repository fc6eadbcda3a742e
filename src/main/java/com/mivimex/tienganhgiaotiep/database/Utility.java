/*
 * Reads a named column from the cursor's current row, returning an empty string on any exception.
 */
package com.mivimex.tienganhgiaotiep.database;

import android.database.Cursor;

public class Utility {
	public static String GetColumnValue(Cursor cur, String ColumnName) {
		String s = "";
		try {
			s = cur.getString(cur.getColumnIndex(ColumnName));
		} catch (Exception mException) {

		}
		return s;
	}
}
