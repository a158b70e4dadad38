package com.belrivia.rummy.reusables;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * One table of the app's database. Values are bound as parameters; rows come back as lists of
 * column strings in table order.
 */
public class SmartTable {

	private final SmartDataHelper dataHelper;
	private final String tableName;

	public SmartTable(SmartDataHelper dataHelper, String tableName) {
		this.dataHelper = dataHelper;
		this.tableName = tableName;
	}

	private static ContentValues contentValues(String[] columns, String[] values) {
		ContentValues contentValues = new ContentValues();
		for (int i = 0; i < columns.length; i++) {
			contentValues.put(columns[i], values[i]);
		}
		return contentValues;
	}

	public long insertRow(String[] columns, String[] values) {
		return dataHelper.getDB().insertOrThrow(tableName, null, contentValues(columns, values));
	}

	public int updateRow(String[] columns, String[] values, String where) {
		return dataHelper.getDB().update(tableName, contentValues(columns, values), where, null);
	}

	public void truncateTable() {
		dataHelper.getDB().delete(tableName, null, null);
	}

	/**
	 * Runs sql and reads every row; stepping the cursor also runs a statement that returns none.
	 */
	public List<List<String>> readRowSQL(String sql, String[] selectionArgs) {
		List<List<String>> rows = new ArrayList<List<String>>();
		Cursor cursor = dataHelper.getDB().rawQuery(sql, selectionArgs);
		try {
			while (cursor.moveToNext()) {
				List<String> row = new ArrayList<String>();
				for (int i = 0; i < cursor.getColumnCount(); i++) {
					row.add(cursor.getString(i));
				}
				rows.add(row);
			}
		} finally {
			cursor.close();
		}
		return rows;
	}
}
