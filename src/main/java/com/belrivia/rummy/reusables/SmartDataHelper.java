/*
 * Opens the app's SQLite database and builds a new one from a schema asset read once in the
 * constructor. onCreate runs that text statement by statement. onUpgrade drops each enum-named
 * table and then rebuilds the whole schema, so stored rows are lost on every version change. Each
 * SmartTable reaches the database through getDB.
 */
package com.belrivia.rummy.reusables;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;
import java.util.Scanner;

/**
 * Opens the app's database; a new one is built from the schema asset dbSql, whose statements end
 * with ';'. Holds one SmartTable for each DBTblNames constant.
 */
public class SmartDataHelper extends SQLiteOpenHelper {

	private final String schema;
	private final Map<DBTblNames, SmartTable> tableList = new EnumMap<DBTblNames, SmartTable>(DBTblNames.class);

	public SmartDataHelper(Context context, String dbName, int dbVersion, String dbSql) throws IOException {
		super(context, dbName, null, dbVersion);
		InputStream in = context.getAssets().open(dbSql);
		try {
			// The "\A" delimiter matches only at the start of input, so next() returns the whole
			// asset in one token; an empty asset makes next() throw NoSuchElementException.
			schema = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		} finally {
			in.close();
		}
		for (DBTblNames table : DBTblNames.values()) {
			tableList.put(table, new SmartTable(this, table.toString()));
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Lines that begin with "--" are removed before splitting on ';', so no statement may hold
		// a ';' inside a literal. Blank pieces, such as the text after the final ';', are skipped.
		for (String statement : schema.replaceAll("(?m)^--.*$", "").split(";")) {
			if (statement.trim().length() > 0) {
				db.execSQL(statement);
			}
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		for (DBTblNames table : DBTblNames.values()) {
			db.execSQL("DROP TABLE IF EXISTS " + table);
		}
		onCreate(db);
	}

	public Map<DBTblNames, SmartTable> getTableList() {
		return tableList;
	}

	public SQLiteDatabase getDB() {
		return getWritableDatabase();
	}
}
