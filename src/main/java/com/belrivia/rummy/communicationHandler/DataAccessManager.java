/*
 * Keeps the player's small settings as strings in one private SharedPreferences file and mirrors
 * server JSON for lobby tables, lookup lists, favourites and the login profile into local database
 * tables. Each save/get pair delegates to setSPValueByKey or getSPValueByKey with one of the SP_
 * keys. Each database method fetches a SmartTable by its DBTblNames name from
 * SmartApplication.REF_SMART_APPLICATION's data helper. It then truncates it, appends rows whose
 * values pair by position with a column-name array, updates rows matched by a where text, or reads
 * rows with a select string. No insert method clears its table first, so refilling a table means
 * calling the matching delete method before the insert. The database methods catch every Throwable
 * and only print it, so readers return null when the lookup or query fails.
 */
package com.belrivia.rummy.communicationHandler;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvodor.R;
import com.belrivia.rummy.reusables.DBTblNames;
import com.belrivia.rummy.reusables.SmartApplication;
import com.belrivia.rummy.reusables.SmartTable;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All members are static and there is no instance state; the shared state is the preference file
 * named by the app_name resource and the database tables behind the application-wide data helper,
 * so calls from any screen see the same data.
 */
public class DataAccessManager {

	/**
	 * Keys of the preference file. Every value under them is stored and read back as a String, so
	 * flags such as the first-time or tablet markers are text that callers compare themselves.
	 */
	public static final String SP_USERID = "userId";
	public static final String SP_PASSWORD = "password";
	public static final String SP_USERNAME = "username";
	public static final String SP_SELECTEDAVATARNUMBER = "selectedavatarnumber";
	public static final String SP_TERMSCONDITIONS = "termsconditions";
	public static final String SP_PLAYERPOSITION = "playerposition";
	public static final String SP_ISFIRSTTIME = "isfirsttime";
	public static final String SP_LANGUAGE = "language";
	public static final String SP_ISTABLET = "isTablet";

	/**
	 * Returns the stored string for the key, or the empty string when the key was never written,
	 * so callers cannot tell a missing value from one saved as "".
	 */
	public static String getSPValueByKey(Context context, String sharedPreferenceKey) {

		// The file name comes from the app_name string resource and MODE_PRIVATE limits it to this
		// app. Every accessor in this class opens the same file, so a value written through one
		// method is visible to all the others.
		SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.app_name),Context.MODE_PRIVATE);
		return prefs.getString(sharedPreferenceKey, "");
	}

	/**
	 * Same lookup as getSPValueByKey except the fallback for an absent key is the text "Date of
	 * Birth", so a screen can show that label until a real date has been saved.
	 */
	public static String getSPDOBValueByKey(Context context, String sharedPreferenceKey) {

		SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.app_name),Context.MODE_PRIVATE);
		return prefs.getString(sharedPreferenceKey, "Date of Birth");

	}

	/**
	 * Writes one string under the key, replacing any earlier value; a null value is passed
	 * straight to putString, which stores no value under the key, so later reads then return the
	 * fallback.
	 */
	public static void setSPValueByKey(Context context, String sharedPreferenceKey, String value) {

		SharedPreferences prefs = context.getSharedPreferences(context.getString(R.string.app_name),Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putString(sharedPreferenceKey, value);
		// commit writes synchronously on the calling thread, so a read made right after this call
		// already sees the new value.
		prefsEditor.commit();
	}

	/**
	 * Stores under SP_USERID, the same key getUserId reads, so the pair round-trips one string;
	 * getUserId returns "" before the first save.
	 */
	public static void saveCurrentUserId(Context mContext,String value) {
		setSPValueByKey(mContext, SP_USERID, value);
	}

	public static String getUserId(Context context) {
		return getSPValueByKey(context, SP_USERID);
	}

	/**
	 * Avatar number is kept as text under SP_SELECTEDAVATARNUMBER; updateAvatarId further down
	 * changes the Login table copy separately, so the two are kept apart unless a caller writes
	 * both.
	 */
	public static void saveAvatarNumber(Context mContext,String value) {
		setSPValueByKey(mContext, SP_SELECTEDAVATARNUMBER, value);
	}

	public static String getAvatarNumber(Context context) {
		return getSPValueByKey(context, SP_SELECTEDAVATARNUMBER);
	}
	/**
	 * Terms-and-conditions state is a free-form string; getTermsConditions gives "" until
	 * something has been saved.
	 */
	public static void saveTermsConditions(Context mContext,String value) {
		setSPValueByKey(mContext, SP_TERMSCONDITIONS, value);
	}

	public static String getTermsConditions(Context context) {
		return getSPValueByKey(context, SP_TERMSCONDITIONS);
	}

	public static void saveUserName(Context mContext,String value) {
		setSPValueByKey(mContext, SP_USERNAME, value);
	}

	public static String getUserName(Context context) {
		return getSPValueByKey(context, SP_USERNAME);
	}



	/**
	 * Stored as text, so getIsFirstTime returns "" on a fresh install rather than any true or
	 * false value; callers must treat "" as the not-yet-set case.
	 */
	public static void saveIsFirstTime(Context mContext,String value) {
		setSPValueByKey(mContext, SP_ISFIRSTTIME, value);
	}

	public static String getIsFirstTime(Context context) {
		return getSPValueByKey(context, SP_ISFIRSTTIME);
	}
	/**
	 * The password is held as a plain string under SP_PASSWORD, in the same private file as the
	 * other settings.
	 */
	public static void savePassword(Context mContext,String value) {
		setSPValueByKey(mContext, SP_PASSWORD, value);
	}

	public static String getPassword(Context context) {
		return getSPValueByKey(context, SP_PASSWORD);
	}
	/**
	 * Writes the tablet marker read back by getIsTablet; like the other flags it is whatever
	 * string the caller passes.
	 */
	public static void saveisTablet(Context mContext,String value) {
		setSPValueByKey(mContext, SP_ISTABLET, value);
	}

	public static String getIsTablet(Context context) {
		return getSPValueByKey(context, SP_ISTABLET);
	}


	/**
	 * Empties the PracticePoint table through SmartTable.truncateTable. A failed lookup or
	 * truncate is printed and swallowed, so the caller cannot tell whether rows remain.
	 */
	public static void deletePracticePointData() {

		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.PracticePoint);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}

	/**
	 * Removes the favourite rows whose PlayerFavouriteGameId equals the argument, leaving other
	 * favourites in place, unlike deleteFavouritesData which clears the whole table.
	 */
	public static void deleteFavouriteItem(String playerFavouriteGameId) {

		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Favourites);
			// The id is quoted inline with embedded single quotes doubled, e.g. ab'c becomes
			// 'ab''c'. String.valueOf turns a null id into the text null, so only rows holding
			// that literal text would match. The statement goes through readRowSQL and its result
			// is dropped.
			table.readRowSQL("delete from Favourites where PlayerFavouriteGameId = '" + String.valueOf(playerFavouriteGameId).replace("'", "''")+"'", null);


		} catch (Throwable e) {

			e.printStackTrace();
		}
	}
	/**
	 * Empties the PracticePool table; insertPracticePoolData appends, so this is what clears old
	 * rows before a refill.
	 */
	public static void deletePracticePoolData() {

		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.PracticePool);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}
	/**
	 * Empties the PracticeDeal table; errors are printed and ignored.
	 */
	public static void deletePracticeDealData() {

		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.PracticeDeal);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}

	}
	/**
	 * Empties the CashPoint table, the store filled by insertCashPointData and read by
	 * getCashPoint.
	 */
	public static void deleteCashPointData() {
		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.CashPoint);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}
	/**
	 * Empties the CashPool table; errors are printed and ignored.
	 */
	public static void deleteCashPoolData() {

		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.CashPool);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}
	/**
	 * Empties the CashDeal table; errors are printed and ignored.
	 */
	public static void deleteCashDealData() {

		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.CashDeal);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}

	}

	/**
	 * Appends one PracticePoint row for each object in jArray whose MaximumPlayer text equals
	 * noOfPlayers; other objects are skipped. Nothing is cleared first, so calling it twice
	 * without deletePracticePointData stores duplicates.
	 */
	public static void insertPracticePointData(JSONArray jArray, String noOfPlayers, String sliderValue) {
		// Column names in table order. Entry k of the Value array below lands in column k, so the
		// two arrays must keep the same length and order when a column is added or moved.
		String[] arrOfColumn = {"entryFee", "gameNo", "gameNumber", "gameType", "gameTypeName", "isPracticeGame", "joinStatus", "maximumPlayer", "minEntry", "numberOfDeal", "numberOfDecks", "pointValue", "printedJoker", "price", "rakeAmount", "rakeName", "rakePercentage", "rakeType", "rakeTypeName", "rakeValue", "sitting", "tableId", "tableName", "tablePlayers", "tableStatus", "gameId", "ExtraTime", "MaxExtraTime", "MoveTime", "Variant", "MinimumPlayer", "Is21Cards", "PrivateTableId"};

		SmartTable table = null;
		try {
			// If this lookup throws, table stays null. The first insertRow below then throws a
			// NullPointerException, which is caught and printed, and nothing is inserted.
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.PracticePoint);

		} catch (Throwable e) {

			e.printStackTrace();
		}
		try {
			
			for (int i = 0; i < jArray.length(); i++) {

				// Plain string equality: with noOfPlayers "6", an object whose MaximumPlayer is
				// "6" is stored but one holding "6.0" is not, and a null noOfPlayers matches
				// nothing, so no row is inserted.
				if (jArray.getJSONObject(i).getString("MaximumPlayer").equals(noOfPlayers)) {

					
					// Read by position against arrOfColumn, e.g. the JSON key Prize fills the
					// column named price and MinEntry fills minEntry. A missing key throws
					// JSONException and stops the loop.
					String[] Value = {

							jArray.getJSONObject(i).getString("EntryFee"),
							jArray.getJSONObject(i).getString("GameNo"),
							jArray.getJSONObject(i).getString("GameNumber"),
							jArray.getJSONObject(i).getString("GameType"),
							jArray.getJSONObject(i).getString("GameTypeName"),
							jArray.getJSONObject(i).getString("IsPracticeGame"),
							jArray.getJSONObject(i).getString("JoinStatus"),
							jArray.getJSONObject(i).getString("MaximumPlayer"),
							jArray.getJSONObject(i).getString("MinEntry"),
							jArray.getJSONObject(i).getString("NumberOfDeal"),
							jArray.getJSONObject(i).getString("NumberOfDecks"),
							jArray.getJSONObject(i).getString("PointValue"),
							jArray.getJSONObject(i).getString("PrintedJoker"),
							jArray.getJSONObject(i).getString("Prize"),
							jArray.getJSONObject(i).getString("RakeAmount"),
							jArray.getJSONObject(i).getString("RakeName"),
							jArray.getJSONObject(i).getString("RakePercentage"),
							jArray.getJSONObject(i).getString("RakeType"),
							jArray.getJSONObject(i).getString("RakeTypeName"),
							jArray.getJSONObject(i).getString("RakeValue"),
							jArray.getJSONObject(i).getString("Sitting"),
							jArray.getJSONObject(i).getString("TableId"),
							jArray.getJSONObject(i).getString("TableName"),
							jArray.getJSONObject(i).getString("TablePlayers"),
							jArray.getJSONObject(i).getString("TableStatus"),
							jArray.getJSONObject(i).getString("GameId"),
							jArray.getJSONObject(i).getString("ExtraTime"),
							jArray.getJSONObject(i).getString("MaxExtraTime"),
							jArray.getJSONObject(i).getString("MoveTime"),
							jArray.getJSONObject(i).getString("Variant"),
							jArray.getJSONObject(i).getString("MinimumPlayer"),
							jArray.getJSONObject(i).getString("Is21Cards"),
							jArray.getJSONObject(i).getString("PrivateTableId") };

					// One insertRow call per matching object, so the table gains exactly as many
					// rows as objects passed the MaximumPlayer check.
					table.insertRow(arrOfColumn, Value);
				}

			}

		} catch (Exception e) {
			// A failure on element k ends the loop there; rows inserted for earlier elements are
			// not removed by this method, so the table can be left partly filled.
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}


	}
	/**
	 * Same column mapping as insertPracticePointData but without a player-count filter: every
	 * object in jArray becomes one PracticePool row.
	 */
	public static void insertPracticePoolData( JSONArray jArray) {
		String[] arrOfColumn = {"entryFee", "gameNo", "gameNumber", "gameType", "gameTypeName", "isPracticeGame", "joinStatus", "maximumPlayer", "minEntry", "numberOfDeal", "numberOfDecks", "pointValue", "printedJoker", "price", "rakeAmount", "rakeName", "rakePercentage", "rakeType", "rakeTypeName", "rakeValue", "sitting", "tableId", "tableName", "tablePlayers", "tableStatus", "gameId", "ExtraTime", "MaxExtraTime", "MoveTime", "Variant", "MinimumPlayer", "Is21Cards", "PrivateTableId"};

		SmartTable table = null;
		try {
			// If this lookup fails, table stays null and the first insertRow throws, which the
			// second try prints, so nothing is stored.
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.PracticePool);
		} catch (Throwable e) {

			e.printStackTrace();
		}
		try {
			
			for (int i = 0; i < jArray.length(); i++) {

					String[] Value = {

							jArray.getJSONObject(i).getString("EntryFee"),
							jArray.getJSONObject(i).getString("GameNo"),
							jArray.getJSONObject(i).getString("GameNumber"),
							jArray.getJSONObject(i).getString("GameType"),
							jArray.getJSONObject(i).getString("GameTypeName"),
							jArray.getJSONObject(i).getString("IsPracticeGame"),
							jArray.getJSONObject(i).getString("JoinStatus"),
							jArray.getJSONObject(i).getString("MaximumPlayer"),
							jArray.getJSONObject(i).getString("MinEntry"),
							jArray.getJSONObject(i).getString("NumberOfDeal"),
							jArray.getJSONObject(i).getString("NumberOfDecks"),
							jArray.getJSONObject(i).getString("PointValue"),
							jArray.getJSONObject(i).getString("PrintedJoker"),
							jArray.getJSONObject(i).getString("Prize"),
							jArray.getJSONObject(i).getString("RakeAmount"),
							jArray.getJSONObject(i).getString("RakeName"),
							jArray.getJSONObject(i).getString("RakePercentage"),
							jArray.getJSONObject(i).getString("RakeType"),
							jArray.getJSONObject(i).getString("RakeTypeName"),
							jArray.getJSONObject(i).getString("RakeValue"),
							jArray.getJSONObject(i).getString("Sitting"),
							jArray.getJSONObject(i).getString("TableId"),
							jArray.getJSONObject(i).getString("TableName"),
							jArray.getJSONObject(i).getString("TablePlayers"),
							jArray.getJSONObject(i).getString("TableStatus"),
							jArray.getJSONObject(i).getString("GameId"),
							jArray.getJSONObject(i).getString("ExtraTime"),
							jArray.getJSONObject(i).getString("MaxExtraTime"),
							jArray.getJSONObject(i).getString("MoveTime"),
							jArray.getJSONObject(i).getString("Variant"),
							jArray.getJSONObject(i).getString("MinimumPlayer"),
							jArray.getJSONObject(i).getString("Is21Cards"),
							jArray.getJSONObject(i).getString("PrivateTableId") };

					// Runs once per array element; an empty jArray leaves the table unchanged.
					table.insertRow(arrOfColumn, Value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}

	}
	/**
	 * Appends every object in jArray to PracticeDeal using the shared 33-column layout; a missing
	 * key in element k stops at k and keeps the rows stored before it.
	 */
	public static void insertPracticeDealData( JSONArray jArray) {
		String[] arrOfColumn = {"entryFee", "gameNo", "gameNumber", "gameType", "gameTypeName", "isPracticeGame", "joinStatus", "maximumPlayer", "minEntry", "numberOfDeal", "numberOfDecks", "pointValue", "printedJoker", "price", "rakeAmount", "rakeName", "rakePercentage", "rakeType", "rakeTypeName", "rakeValue", "sitting", "tableId", "tableName", "tablePlayers", "tableStatus", "gameId", "ExtraTime", "MaxExtraTime", "MoveTime", "Variant", "MinimumPlayer", "Is21Cards", "PrivateTableId"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.PracticeDeal);
		} catch (Throwable e) {

			e.printStackTrace();
		}

		try {
			
			for (int i = 0; i < jArray.length(); i++) {

					String[] Value = {

							jArray.getJSONObject(i).getString("EntryFee"),
							jArray.getJSONObject(i).getString("GameNo"),
							jArray.getJSONObject(i).getString("GameNumber"),
							jArray.getJSONObject(i).getString("GameType"),
							jArray.getJSONObject(i).getString("GameTypeName"),
							jArray.getJSONObject(i).getString("IsPracticeGame"),
							jArray.getJSONObject(i).getString("JoinStatus"),
							jArray.getJSONObject(i).getString("MaximumPlayer"),
							jArray.getJSONObject(i).getString("MinEntry"),
							jArray.getJSONObject(i).getString("NumberOfDeal"),
							jArray.getJSONObject(i).getString("NumberOfDecks"),
							jArray.getJSONObject(i).getString("PointValue"),
							jArray.getJSONObject(i).getString("PrintedJoker"),
							jArray.getJSONObject(i).getString("Prize"),
							jArray.getJSONObject(i).getString("RakeAmount"),
							jArray.getJSONObject(i).getString("RakeName"),
							jArray.getJSONObject(i).getString("RakePercentage"),
							jArray.getJSONObject(i).getString("RakeType"),
							jArray.getJSONObject(i).getString("RakeTypeName"),
							jArray.getJSONObject(i).getString("RakeValue"),
							jArray.getJSONObject(i).getString("Sitting"),
							jArray.getJSONObject(i).getString("TableId"),
							jArray.getJSONObject(i).getString("TableName"),
							jArray.getJSONObject(i).getString("TablePlayers"),
							jArray.getJSONObject(i).getString("TableStatus"),
							jArray.getJSONObject(i).getString("GameId"),
							jArray.getJSONObject(i).getString("ExtraTime"),
							jArray.getJSONObject(i).getString("MaxExtraTime"),
							jArray.getJSONObject(i).getString("MoveTime"),
							jArray.getJSONObject(i).getString("Variant"),
							jArray.getJSONObject(i).getString("MinimumPlayer"),
							jArray.getJSONObject(i).getString("Is21Cards"),
							jArray.getJSONObject(i).getString("PrivateTableId") };

					table.insertRow(arrOfColumn, Value);
				

			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}

	}
	/**
	 * Cash counterpart of insertPracticePointData: the same columns and the same MaximumPlayer
	 * equality filter, written to CashPoint.
	 */
	public static void insertCashPointData(JSONArray jArray, String noOfPlayers, String sliderValue) {
		String[] arrOfColumn = {"entryFee", "gameNo", "gameNumber", "gameType", "gameTypeName", "isPracticeGame", "joinStatus", "maximumPlayer", "minEntry", "numberOfDeal", "numberOfDecks", "pointValue", "printedJoker", "price", "rakeAmount", "rakeName", "rakePercentage", "rakeType", "rakeTypeName", "rakeValue", "sitting", "tableId", "tableName", "tablePlayers", "tableStatus", "gameId", "ExtraTime", "MaxExtraTime", "MoveTime", "Variant", "MinimumPlayer", "Is21Cards", "PrivateTableId"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.CashPoint);

		} catch (Throwable e) {

			e.printStackTrace();
		}

		try {
			
			for (int i = 0; i < jArray.length(); i++) {

				// Only objects whose MaximumPlayer string equals noOfPlayers exactly reach
				// insertRow.
				if (jArray.getJSONObject(i).getString("MaximumPlayer").equals(noOfPlayers)) {

					String[] Value = {

							jArray.getJSONObject(i).getString("EntryFee"),
							jArray.getJSONObject(i).getString("GameNo"),
							jArray.getJSONObject(i).getString("GameNumber"),
							jArray.getJSONObject(i).getString("GameType"),
							jArray.getJSONObject(i).getString("GameTypeName"),
							jArray.getJSONObject(i).getString("IsPracticeGame"),
							jArray.getJSONObject(i).getString("JoinStatus"),
							jArray.getJSONObject(i).getString("MaximumPlayer"),
							jArray.getJSONObject(i).getString("MinEntry"),
							jArray.getJSONObject(i).getString("NumberOfDeal"),
							jArray.getJSONObject(i).getString("NumberOfDecks"),
							jArray.getJSONObject(i).getString("PointValue"),
							jArray.getJSONObject(i).getString("PrintedJoker"),
							jArray.getJSONObject(i).getString("Prize"),
							jArray.getJSONObject(i).getString("RakeAmount"),
							jArray.getJSONObject(i).getString("RakeName"),
							jArray.getJSONObject(i).getString("RakePercentage"),
							jArray.getJSONObject(i).getString("RakeType"),
							jArray.getJSONObject(i).getString("RakeTypeName"),
							jArray.getJSONObject(i).getString("RakeValue"),
							jArray.getJSONObject(i).getString("Sitting"),
							jArray.getJSONObject(i).getString("TableId"),
							jArray.getJSONObject(i).getString("TableName"),
							jArray.getJSONObject(i).getString("TablePlayers"),
							jArray.getJSONObject(i).getString("TableStatus"),
							jArray.getJSONObject(i).getString("GameId"),
							jArray.getJSONObject(i).getString("ExtraTime"),
							jArray.getJSONObject(i).getString("MaxExtraTime"),
							jArray.getJSONObject(i).getString("MoveTime"),
							jArray.getJSONObject(i).getString("Variant"),
							jArray.getJSONObject(i).getString("MinimumPlayer"),
							jArray.getJSONObject(i).getString("Is21Cards"),
							jArray.getJSONObject(i).getString("PrivateTableId") };



					table.insertRow(arrOfColumn, Value);
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}
	/**
	 * Appends every object in jArray to CashPool with no filter, using the same JSON-to-column
	 * pairing as the practice pool insert.
	 */
	public static void insertCashPoolData( JSONArray jArray) {
		String[] arrOfColumn = {"entryFee", "gameNo", "gameNumber", "gameType", "gameTypeName", "isPracticeGame", "joinStatus", "maximumPlayer", "minEntry", "numberOfDeal", "numberOfDecks", "pointValue", "printedJoker", "price", "rakeAmount", "rakeName", "rakePercentage", "rakeType", "rakeTypeName", "rakeValue", "sitting", "tableId", "tableName", "tablePlayers", "tableStatus", "gameId", "ExtraTime", "MaxExtraTime", "MoveTime", "Variant", "MinimumPlayer", "Is21Cards", "PrivateTableId"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.CashPool);
		} catch (Throwable e) {
			e.printStackTrace();
		}

		try {
			
			for (int i = 0; i < jArray.length(); i++) {

					String[] Value = {

							jArray.getJSONObject(i).getString("EntryFee"),
							jArray.getJSONObject(i).getString("GameNo"),
							jArray.getJSONObject(i).getString("GameNumber"),
							jArray.getJSONObject(i).getString("GameType"),
							jArray.getJSONObject(i).getString("GameTypeName"),
							jArray.getJSONObject(i).getString("IsPracticeGame"),
							jArray.getJSONObject(i).getString("JoinStatus"),
							jArray.getJSONObject(i).getString("MaximumPlayer"),
							jArray.getJSONObject(i).getString("MinEntry"),
							jArray.getJSONObject(i).getString("NumberOfDeal"),
							jArray.getJSONObject(i).getString("NumberOfDecks"),
							jArray.getJSONObject(i).getString("PointValue"),
							jArray.getJSONObject(i).getString("PrintedJoker"),
							jArray.getJSONObject(i).getString("Prize"),
							jArray.getJSONObject(i).getString("RakeAmount"),
							jArray.getJSONObject(i).getString("RakeName"),
							jArray.getJSONObject(i).getString("RakePercentage"),
							jArray.getJSONObject(i).getString("RakeType"),
							jArray.getJSONObject(i).getString("RakeTypeName"),
							jArray.getJSONObject(i).getString("RakeValue"),
							jArray.getJSONObject(i).getString("Sitting"),
							jArray.getJSONObject(i).getString("TableId"),
							jArray.getJSONObject(i).getString("TableName"),
							jArray.getJSONObject(i).getString("TablePlayers"),
							jArray.getJSONObject(i).getString("TableStatus"),
							jArray.getJSONObject(i).getString("GameId"),
							jArray.getJSONObject(i).getString("ExtraTime"),
							jArray.getJSONObject(i).getString("MaxExtraTime"),
							jArray.getJSONObject(i).getString("MoveTime"),
							jArray.getJSONObject(i).getString("Variant"),
							jArray.getJSONObject(i).getString("MinimumPlayer"),
							jArray.getJSONObject(i).getString("Is21Cards"),
							jArray.getJSONObject(i).getString("PrivateTableId") };
					table.insertRow(arrOfColumn, Value);

			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}

	}
	/**
	 * Appends every object in jArray to CashDeal with no filter; callers clear it first with
	 * deleteCashDealData to avoid duplicates.
	 */
	public static void insertCashDealData( JSONArray jArray) {
		String[] arrOfColumn = {"entryFee", "gameNo", "gameNumber", "gameType", "gameTypeName", "isPracticeGame", "joinStatus", "maximumPlayer", "minEntry", "numberOfDeal", "numberOfDecks", "pointValue", "printedJoker", "price", "rakeAmount", "rakeName", "rakePercentage", "rakeType", "rakeTypeName", "rakeValue", "sitting", "tableId", "tableName", "tablePlayers", "tableStatus", "gameId", "ExtraTime", "MaxExtraTime", "MoveTime", "Variant", "MinimumPlayer", "Is21Cards", "PrivateTableId"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.CashDeal);
		} catch (Throwable e) {

			e.printStackTrace();
		}
		try {
			
			for (int i = 0; i < jArray.length(); i++) {

					String[] Value = {

							jArray.getJSONObject(i).getString("EntryFee"),
							jArray.getJSONObject(i).getString("GameNo"),
							jArray.getJSONObject(i).getString("GameNumber"),
							jArray.getJSONObject(i).getString("GameType"),
							jArray.getJSONObject(i).getString("GameTypeName"),
							jArray.getJSONObject(i).getString("IsPracticeGame"),
							jArray.getJSONObject(i).getString("JoinStatus"),
							jArray.getJSONObject(i).getString("MaximumPlayer"),
							jArray.getJSONObject(i).getString("MinEntry"),
							jArray.getJSONObject(i).getString("NumberOfDeal"),
							jArray.getJSONObject(i).getString("NumberOfDecks"),
							jArray.getJSONObject(i).getString("PointValue"),
							jArray.getJSONObject(i).getString("PrintedJoker"),
							jArray.getJSONObject(i).getString("Prize"),
							jArray.getJSONObject(i).getString("RakeAmount"),
							jArray.getJSONObject(i).getString("RakeName"),
							jArray.getJSONObject(i).getString("RakePercentage"),
							jArray.getJSONObject(i).getString("RakeType"),
							jArray.getJSONObject(i).getString("RakeTypeName"),
							jArray.getJSONObject(i).getString("RakeValue"),
							jArray.getJSONObject(i).getString("Sitting"),
							jArray.getJSONObject(i).getString("TableId"),
							jArray.getJSONObject(i).getString("TableName"),
							jArray.getJSONObject(i).getString("TablePlayers"),
							jArray.getJSONObject(i).getString("TableStatus"),
							jArray.getJSONObject(i).getString("GameId"),
							jArray.getJSONObject(i).getString("ExtraTime"),
							jArray.getJSONObject(i).getString("MaxExtraTime"),
							jArray.getJSONObject(i).getString("MoveTime"),
							jArray.getJSONObject(i).getString("Variant"),
							jArray.getJSONObject(i).getString("MinimumPlayer"),
							jArray.getJSONObject(i).getString("Is21Cards"),
							jArray.getJSONObject(i).getString("PrivateTableId") };

					table.insertRow(arrOfColumn, Value);

			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}

	}


	/**
	 * Stores each country object as one row of five columns, pairing CountryId, CountryName,
	 * CreatedDate, IsActive and UpdatedDate by position.
	 */
	public static void insertCountry( JSONArray jArray) {
		String[] arrOfColumn = {"CountryId", "CountryName", "CreatedDate", "IsActive", "UpdatedDate"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Country);
		} catch (Throwable e) {

			e.printStackTrace();
		}
		try {
			
			// getCountry reads these rows back unfiltered, so whatever order this loop inserts is
			// the stored set.
			for (int i = 0; i < jArray.length(); i++) {
				
				String[] Value = {

						jArray.getJSONObject(i).getString("CountryId"),
						jArray.getJSONObject(i).getString("CountryName"),
						jArray.getJSONObject(i).getString("CreatedDate"),
						jArray.getJSONObject(i).getString("IsActive"),
						jArray.getJSONObject(i).getString("UpdatedDate")
				   };

				table.insertRow(arrOfColumn, Value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}

	}
	/**
	 * Stores each city object as one seven-column row, including the StateId and StateName it
	 * belongs to.
	 */
	public static void insertCity( JSONArray jArray) {
		String[] arrOfColumn = {"CityId", "CityName", "CreatedDate", "IsActive", "StateId", "StateName","UpdatedDate"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.City);
		} catch (Throwable e) {

			e.printStackTrace();
		}
		try {
		
			for (int i = 0; i < jArray.length(); i++) {
				String[] Value = {

						jArray.getJSONObject(i).getString("CityId"),
						jArray.getJSONObject(i).getString("CityName"),
						jArray.getJSONObject(i).getString("CreatedDate"),
						jArray.getJSONObject(i).getString("IsActive"),
						jArray.getJSONObject(i).getString("StateId"),
						jArray.getJSONObject(i).getString("StateName"),
						jArray.getJSONObject(i).getString("UpdatedDate") };


				table.insertRow(arrOfColumn, Value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}
	/**
	 * Stores each state object with its CountryId and CountryName, using the same seven-column
	 * width as the city rows but a different first pair of columns.
	 */
	public static void insertState( JSONArray jArray) {
		String[] arrOfColumn = {"CountryId", "CountryName", "CreatedDate", "IsActive", "StateId", "StateName","UpdatedDate"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.State);
		} catch (Throwable e) {

			e.printStackTrace();
		}
		try {
			
			for (int i = 0; i < jArray.length(); i++) {
				String[] Value = {

						jArray.getJSONObject(i).getString("CountryId"),
						jArray.getJSONObject(i).getString("CountryName"),
						jArray.getJSONObject(i).getString("CreatedDate"),
						jArray.getJSONObject(i).getString("IsActive"),
						jArray.getJSONObject(i).getString("StateId"),
						jArray.getJSONObject(i).getString("StateName"),
						jArray.getJSONObject(i).getString("UpdatedDate") };


				table.insertRow(arrOfColumn, Value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}

	}
	/**
	 * Favourite types use the eight-column lookup layout shared with insertGameType and
	 * insertPriorityType; getFavurioteTypeData later finds a LookupId here by LookupDescription.
	 */
	public static void insertFavouriteType( JSONArray jArray) {
		String[] arrOfColumn = {"CreatedDate", "IsActive", "LookupDescription", "LookupId", "LookupName", "LookupType","LookupTypeId","UpdatedDate"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.FavouriteType);
		} catch (Throwable e) {

			e.printStackTrace();
		}
		try {
			
			for (int i = 0; i < jArray.length(); i++) {
				String[] Value = {

						jArray.getJSONObject(i).getString("CreatedDate"),
						jArray.getJSONObject(i).getString("IsActive"),
						jArray.getJSONObject(i).getString("LookupDescription"),
						jArray.getJSONObject(i).getString("LookupId"),
						jArray.getJSONObject(i).getString("LookupName"),
						jArray.getJSONObject(i).getString("LookupType"),
						jArray.getJSONObject(i).getString("LookupTypeId"),
						jArray.getJSONObject(i).getString("UpdatedDate") };


				table.insertRow(arrOfColumn, Value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}


	}
	/**
	 * Same eight lookup columns as insertFavouriteType, written to GameType; getGameTypeData reads
	 * LookupId back from this table.
	 */
	public static void insertGameType( JSONArray jArray) {
		String[] arrOfColumn = {"CreatedDate", "IsActive", "LookupDescription", "LookupId", "LookupName", "LookupType","LookupTypeId","UpdatedDate"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.GameType);
		} catch (Throwable e) {

			e.printStackTrace();
		}
		try {
			
			for (int i = 0; i < jArray.length(); i++) {
				String[] Value = {

						jArray.getJSONObject(i).getString("CreatedDate"),
						jArray.getJSONObject(i).getString("IsActive"),
						jArray.getJSONObject(i).getString("LookupDescription"),
						jArray.getJSONObject(i).getString("LookupId"),
						jArray.getJSONObject(i).getString("LookupName"),
						jArray.getJSONObject(i).getString("LookupType"),
						jArray.getJSONObject(i).getString("LookupTypeId"),
						jArray.getJSONObject(i).getString("UpdatedDate") };

				table.insertRow(arrOfColumn, Value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}
	/**
	 * Same eight lookup columns written to PriorityType, which getPriority returns whole.
	 */
	public static void insertPriorityType( JSONArray jArray) {
		String[] arrOfColumn = {"CreatedDate", "IsActive", "LookupDescription", "LookupId", "LookupName", "LookupType","LookupTypeId","UpdatedDate"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.PriorityType);
		} catch (Throwable e) {

			e.printStackTrace();
		}

		try {
			
			for (int i = 0; i < jArray.length(); i++) {
				String[] Value = {

						jArray.getJSONObject(i).getString("CreatedDate"),
						jArray.getJSONObject(i).getString("IsActive"),
						jArray.getJSONObject(i).getString("LookupDescription"),
						jArray.getJSONObject(i).getString("LookupId"),
						jArray.getJSONObject(i).getString("LookupName"),
						jArray.getJSONObject(i).getString("LookupType"),
						jArray.getJSONObject(i).getString("LookupTypeId"),
						jArray.getJSONObject(i).getString("UpdatedDate") };

				table.insertRow(arrOfColumn, Value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}

	/**
	 * Stores each tournament object as a sixteen-column TournamentLobby row; both MaxPlayer and
	 * MaximumPlayer are kept as separate columns because the JSON carries both keys.
	 */
	public static void insertTournamentLobby( JSONArray jArray) {
		String[] arrOfColumn = {"CreatedBy", "CreatedDate", "EntryFee", "GameTypeId", "IsJoined", "JoinStatus","MaxPlayer","MaximumPlayer","MinimumPlayer","PersonPerTable","Prize","RegistrationEndDate","RegistrationStartDate","TournamentId","TournamentName","TournamentStartDate"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.TournamentLobby);
		} catch (Throwable e) {

			e.printStackTrace();
		}

		try {
		
			for (int i = 0; i < jArray.length(); i++) {
				String[] Value = {

						jArray.getJSONObject(i).getString("CreatedBy"),
						jArray.getJSONObject(i).getString("CreatedDate"),
						jArray.getJSONObject(i).getString("EntryFee"),
						jArray.getJSONObject(i).getString("GameTypeId"),
						jArray.getJSONObject(i).getString("IsJoined"),
						jArray.getJSONObject(i).getString("JoinStatus"),
						jArray.getJSONObject(i).getString("MaxPlayer"),
						jArray.getJSONObject(i).getString("MaximumPlayer"),
						jArray.getJSONObject(i).getString("MinimumPlayer"),
						jArray.getJSONObject(i).getString("PersonPerTable"),
						jArray.getJSONObject(i).getString("Prize"),
						jArray.getJSONObject(i).getString("RegistrationEndDate"),
						jArray.getJSONObject(i).getString("RegistrationStartDate"),
						jArray.getJSONObject(i).getString("TournamentId"),
						jArray.getJSONObject(i).getString("TournamentName"),
						jArray.getJSONObject(i).getString("TournamentStartDate") };

				table.insertRow(arrOfColumn, Value);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}


	/**
	 * Paged read of PracticePool; returns null if the table lookup or query throws, so callers
	 * must check before iterating.
	 */
	public static List<List<String>> getPracticePool(int offset, int rowCount) {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.PracticePool);

			// -1000 reads every row instead of one page
			if (offset == -1000) {
				values = table.readRowSQL("select * from " + DBTblNames.PracticePool, null);
			} else {
				// SQLite's LIMIT a,b skips a rows and returns at most b: offset 20 with rowCount
				// 10 gives rows 21 to 30 in the table's natural order, since there is no ORDER BY.
				values = table.readRowSQL("select * from " + DBTblNames.PracticePool+ " LIMIT "+offset+","+rowCount, null);
			}

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}
	/**
	 * PracticePool rows whose entryFee is at most poolPoint and whose gameType and maximumPlayer
	 * equal the given strings, with the same -1000 all-rows rule as the two-argument version.
	 */
	public static List<List<String>> getPracticePool(int offset, int rowCount,float poolPoint,String GameType, String MaximumPlayer) {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.PracticePool);

			if (offset == -1000) {
				// The float is appended as Java prints it, so poolPoint 100 gives "entryFee <=
				// 100.0"; the two strings pass through sqlText, e.g. gameType = '2'.
				values = table.readRowSQL("select * from " + DBTblNames.PracticePool+ " where entryFee <= "+poolPoint+" and gameType = "+sqlText(GameType)+" and maximumPlayer = "+sqlText(MaximumPlayer), null);
			} else {
				values = table.readRowSQL("select * from " + DBTblNames.PracticePool+ " where entryFee <= "+poolPoint+" and gameType = "+sqlText(GameType)+" and maximumPlayer = "+sqlText(MaximumPlayer)+" LIMIT "+offset+","+rowCount, null);
			}

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}

	/**
	 * Returns every PriorityType row, or null if the lookup or query fails.
	 */
	public static List<List<String>> getPriority() {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.PriorityType);

			values = table.readRowSQL("select * from " + DBTblNames.PriorityType, null);

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}
	/**
	 * Paging as in getPracticePool: skip offset rows, return rowCount rows, or everything for -1000.
	 */
	public static List<List<String>> getPracticePoint(int offset, int rowCount) {

		List<List<String>> values = null;


		try {

			// Any Throwable here, including a missing table, leaves values null for the caller.
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.PracticePoint);

			if (offset == -1000) {
				values = table.readRowSQL("select * from " + DBTblNames.PracticePoint, null);
			} else {
				values = table.readRowSQL("select * from " + DBTblNames.PracticePoint+" LIMIT "+offset+","+rowCount, null);
			}

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}
	/**
	 * PracticePoint rows whose pointValue is at most poolPoint; for example poolPoint 0.5 produces
	 * "where pointValue <= 0.5". An offset of -1000 drops the LIMIT clause.
	 */
	public static List<List<String>> getPracticePoint(int offset, int rowCount, float poolPoint) {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.PracticePoint);

			if (offset == -1000) {
				values = table.readRowSQL("select * from " + DBTblNames.PracticePoint+" where pointValue <= "+poolPoint, null);
			} else {
				values = table.readRowSQL("select * from " + DBTblNames.PracticePoint+" where pointValue <= "+poolPoint+" LIMIT "+offset+","+rowCount, null);
			}

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}
	/**
	 * Reads TournamentLobby despite the name, keeping rows with EntryFee no greater than
	 * poolPoint; offset -1000 returns all of them, any other offset pages with LIMIT
	 * offset,rowCount.
	 */
	public static List<List<String>> getTournamentPoint(int offset, int rowCount, float poolPoint) {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.TournamentLobby);

			if (offset == -1000) {
				values = table.readRowSQL("select * from " + DBTblNames.TournamentLobby+" where EntryFee <= "+poolPoint, null);
			} else {
				values = table.readRowSQL("select * from " + DBTblNames.TournamentLobby+" where EntryFee <= "+poolPoint+" LIMIT "+offset+","+rowCount, null);
			}

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}
	/**
	 * PracticeDeal rows, paged by LIMIT offset,rowCount unless offset is -1000, which reads the
	 * whole table.
	 */
	public static List<List<String>> getPracticeDeal(int offset, int rowCount) {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.PracticeDeal);

			if (offset == -1000) {
				values = table.readRowSQL("select * from " + DBTblNames.PracticeDeal, null);
			} else {
				values = table.readRowSQL("select * from " + DBTblNames.PracticeDeal+" LIMIT "+offset+","+rowCount, null);
			}

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}
	/**
	 * PracticeDeal rows with entryFee at most poolPoint and numberOfDeal equal to the given text,
	 * e.g. numberOfDeal "2" becomes numberOfDeal = '2'.
	 */
	public static List<List<String>> getPracticeDeal(int offset, int rowCount,float poolPoint,String numberOfDeal) {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.PracticeDeal);

			if (offset == -1000) {
				values = table.readRowSQL("select * from " + DBTblNames.PracticeDeal+" where entryFee <= "+poolPoint+" and numberOfDeal = "+sqlText(numberOfDeal), null);
			} else {
				values = table.readRowSQL("select * from " + DBTblNames.PracticeDeal+" where entryFee <= "+poolPoint+" and numberOfDeal = "+sqlText(numberOfDeal)+" LIMIT "+offset+","+rowCount, null);
			}

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}
	/**
	 * CashPoint rows, paged the same way as getPracticePoint; null on any failure.
	 */
	public static List<List<String>> getCashPoint(int offset, int rowCount) {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.CashPoint);

			if (offset == -1000) {
				values = table.readRowSQL("select * from " + DBTblNames.CashPoint, null);
			} else {
				values = table.readRowSQL("select * from " + DBTblNames.CashPoint+" LIMIT "+offset+","+rowCount, null);
			}

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}
	/**
	 * CashPoint rows whose pointValue is at most poolPoint, with the -1000 offset meaning no
	 * LIMIT.
	 */
	public static List<List<String>> getCashPoint(int offset, int rowCount,float poolPoint) {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.CashPoint);

			if (offset == -1000) {
				values = table.readRowSQL("select * from " + DBTblNames.CashPoint+" where pointValue <= "+poolPoint, null);
			} else {
				values = table.readRowSQL("select * from " + DBTblNames.CashPoint+" where pointValue <= "+poolPoint+" LIMIT "+offset+","+rowCount, null);
			}

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}
	/**
	 * CashPool rows, one page of rowCount after skipping offset, or the whole table for offset
	 * -1000.
	 */
	public static List<List<String>> getCashPool(int offset, int rowCount) {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.CashPool);

			if (offset == -1000) {
				values = table.readRowSQL("select * from " + DBTblNames.CashPool, null);
			} else {
				values = table.readRowSQL("select * from " + DBTblNames.CashPool+" LIMIT "+offset+","+rowCount, null);
			}




		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}
	/**
	 * Cash version of the filtered pool read; unlike getPracticePool it compares entryFee after
	 * casting it to INTEGER.
	 */
	public static List<List<String>> getCashPool(int offset, int rowCount,float poolPoint,String GameType, String MaximumPlayer) {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.CashPool);

			if (offset == -1000) {
				// CAST to INTEGER keeps the leading integer part, so a stored entryFee of "10.75"
				// compares as 10 and passes a poolPoint of 10.0.
				values = table.readRowSQL("select * from " + DBTblNames.CashPool+ " where cast(entryFee as INTEGER) <= "+poolPoint+" and gameType = "+sqlText(GameType)+" and maximumPlayer = "+sqlText(MaximumPlayer), null);
			} else {
				values = table.readRowSQL("select * from " + DBTblNames.CashPool+ " where cast(entryFee as INTEGER) <= "+poolPoint+" and gameType = "+sqlText(GameType)+" and maximumPlayer = "+sqlText(MaximumPlayer)+" LIMIT "+offset+","+rowCount, null);
			}




		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}
	/**
	 * CashDeal rows, paged or whole as in the other deal reader.
	 */
	public static List<List<String>> getCashDeal(int offset, int rowCount) {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.CashDeal);

			if (offset == -1000) {
				values = table.readRowSQL("select * from " + DBTblNames.CashDeal, null);
			} else {
				values = table.readRowSQL("select * from " + DBTblNames.CashDeal+" LIMIT "+offset+","+rowCount, null);
			}


		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}
	/**
	 * CashDeal rows whose entryFee, cast to INTEGER, is at most poolPoint and whose numberOfDeal
	 * equals the given text.
	 */
	public static List<List<String>> getCashDeal(int offset, int rowCount,float poolPoint,String numberOfDeal) {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.CashDeal);

			if (offset == -1000) {
				values = table.readRowSQL("select * from " + DBTblNames.CashDeal+" where cast(entryFee as INTEGER) <= "+poolPoint+" and numberOfDeal = "+sqlText(numberOfDeal), null);
			} else {
				values = table.readRowSQL("select * from " + DBTblNames.CashDeal+" where cast(entryFee as INTEGER) <= "+poolPoint+" and numberOfDeal = "+sqlText(numberOfDeal)+" LIMIT "+offset+","+rowCount, null);
			}

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}

	/**
	 * Returns every stored Country row, or null when the lookup or query throws.
	 */
	public static List<List<String>> getCountry() {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Country);

			values = table.readRowSQL("select * from "+DBTblNames.Country, null);

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}
	/**
	 * Returns every City row without a state filter; any narrowing by StateId is left to the
	 * caller.
	 */
	public static List<List<String>> getCity() {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.City);

			values = table.readRowSQL("select * from "+DBTblNames.City, null);

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}
	/**
	 * Returns every State row without a country filter.
	 */
	public static List<List<String>> getState() {

		List<List<String>> values = null;

		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.State);

			values = table.readRowSQL("select * from "+DBTblNames.State, null);

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}

	/**
	 * Clears the Tournament table, which is a separate table from TournamentLobby;
	 * deleteTournamentLobby clears that one.
	 */
	public static void deleteTournamentData() {
		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Tournament);
			table.truncateTable();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}



	/**
	 * Sets title and address on the Address row whose id equals strId parsed as an int.
	 */
	public static void updateAddressData(String strId,String strTitle,String strDetail) {
		String[] arrOfColumn = {"title","address"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Address);
		} catch (Throwable e) {

			e.printStackTrace();
		}
		try {

			// Single quotes in both strings are doubled before they reach updateRow; a null title
			// or detail throws here and is printed, so nothing is updated.
			String[] Value = {strTitle.replace("'","''"), strDetail.replace("'","''")};

			// Integer.parseInt means a non-numeric strId such as "12a" throws
			// NumberFormatException, which is caught, and no row changes.
			table.updateRow(arrOfColumn, Value, " id=" + Integer.parseInt(strId));

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}


	}



	/**
	 * Empties the City table, paired with insertCity for a full refresh.
	 */
	public static void deleteCityData() {
		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.City);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}

	/**
	 * Empties the State table, paired with insertState.
	 */
	public static void deleteStateData() {
		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.State);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}

	/**
	 * Empties the Country table, paired with insertCountry.
	 */
	public static void deleteCountryData() {
		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Country);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}

	/**
	 * Empties FavouriteType, the table getFavurioteTypeData searches.
	 */
	public static void deletefavouriteType() {
		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.FavouriteType);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}
	/**
	 * Empties GameType, the table getGameTypeData searches.
	 */
	public static void deletegameType() {
		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.GameType);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}
	/**
	 * Empties PriorityType, the table getPriority returns.
	 */
	public static void deletepriorityType() {
		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.PriorityType);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}
	/**
	 * Empties TournamentLobby, the table insertTournamentLobby fills and getTournamentPoint reads.
	 */
	public static void deleteTournamentLobby() {
		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.TournamentLobby);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}

	/**
	 * Stores one favourite from a single JSON object as a thirteen-column Favourites row;
	 * deleteFavouriteItem later removes it by its PlayerFavouriteGameId.
	 */
	public static void insertFavData(JSONObject jObj) {
		String[] arrOfColumn = {"CreatedDate", "EntryFee", "FavouriteGame", "FavouriteGameId", "GameCreatedDate", "GameType","GameTypeId","MinEntry","NoOfDeal","NoOfPlayer","PlayerFavouriteGameId","PlayerId","PointValue"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Favourites);
		} catch (Throwable e) {

			e.printStackTrace();
		}

		try {


			// Values follow arrOfColumn position by position; a missing key throws before
			// insertRow, so no partial row is written.
			String[] Value = { jObj.getString("CreatedDate"),
					jObj.getString("EntryFee"),
					jObj.getString("FavouriteGame"),
					jObj.getString("FavouriteGameId"),
					jObj.getString("GameCreatedDate"),
					jObj.getString("GameType"),
					jObj.getString("GameTypeId"),
					jObj.getString("MinEntry"),
					jObj.getString("NoOfDeal"),
					jObj.getString("NoOfPlayer"),
					jObj.getString("PlayerFavouriteGameId"),
					jObj.getString("PlayerId"),
					jObj.getString("PointValue")};
			table.insertRow(arrOfColumn, Value);

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}


	}


	/**
	 * Clears every favourite, unlike deleteFavouriteItem which removes only matching rows.
	 */
	public static void deleteFavouritesData() {
		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Favourites);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}
	/**
	 * Stores the player profile from jObj as one Login row, and puts the whole jsonArray,
	 * serialized with toString, into the last column QuickLinks.
	 */
	public static void insertLoginData(JSONObject jObj,JSONArray jsonArray) {
		String[] arrOfColumn = {"Address", "AffiliateId", "AvatarId", "BirthDate", "CashLimit","CityId","CityName","CountryId","CountryName", "CreatedDate","DOB", "EmailAddress","FirstName","Gender","IsActive","IsAffiliate","IsBlock","IsConfirm","LastLoginDate","LastLoginIPAddress","LastName","MobileNumber","Password","PhoneNumber","PlayerGmailId","PlayerId","PlayerName","PlayerSince","PostCode","PracticeChipsBalance","Profile","ProfileImage","RealMoneyBalance", "ReferId","RegistrationUrl","StateId","StateName","Status","TotalPlayedTournament", "TournamentWon", "UpdatedBy", "UpdatedDate", "UserName","QuickLinks"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Login);
		} catch (Throwable e) {

			e.printStackTrace();
		}
		try {


			// The first 43 entries read jObj keys in arrOfColumn order; the final entry is the
			// array's JSON text, so a caller that reads QuickLinks back gets a JSON array string
			// to parse.
			String[] Value = { jObj.getString("Address"),
					jObj.getString("AffiliateId"),
					jObj.getString("AvatarId"),
					jObj.getString("BirthDate"),
					jObj.getString("CashLimit"),
					jObj.getString("CityId"),

					jObj.getString("CityName"),
					jObj.getString("CountryId"),
					jObj.getString("CountryName"),
					jObj.getString("CreatedDate"),
					jObj.getString("DOB"),
					jObj.getString("EmailAddress"),
                    jObj.getString("FirstName"),
                    jObj.getString("Gender"),
					jObj.getString("IsActive"),
					jObj.getString("IsAffiliate"),
					jObj.getString("IsBlock"),
					jObj.getString("IsConfirm"),
					jObj.getString("LastLoginDate"),
					jObj.getString("LastLoginIPAddress"),
					jObj.getString("LastName"),
					jObj.getString("MobileNumber"),
					jObj.getString("Password"),
					jObj.getString("PhoneNumber"),
					jObj.getString("PlayerGmailId"),
					jObj.getString("PlayerId"),
					jObj.getString("PlayerName"),
					jObj.getString("PlayerSince"),
					jObj.getString("PostCode"),
					jObj.getString("PracticeChipsBalance"),
					jObj.getString("Profile"),
					jObj.getString("ProfileImage"),
					jObj.getString("RealMoneyBalance"),
					jObj.getString("ReferId"),
					jObj.getString("RegistrationUrl"),
					jObj.getString("StateId"),
					jObj.getString("StateName"),
					jObj.getString("Status"),
					jObj.getString("TotalPlayedTournament"),
					jObj.getString("TournamentWon"),
					jObj.getString("UpdatedBy"),
					jObj.getString("UpdatedDate"),
					jObj.getString("UserName"),
					jsonArray.toString()
					};

			// Appends rather than replaces, so a second login without deleteLoginData leaves two
			// Login rows.
			table.insertRow(arrOfColumn, Value);

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}

	}
	/**
	 * Overwrites the profile columns of the Login rows whose PlayerId matches the JSON's PlayerId,
	 * leaving the rest of each row untouched.
	 */
	public static void updateLoginData(JSONObject jObj) {
		// 35 columns: PlayerName, PlayerSince, PracticeChipsBalance, Profile, RealMoneyBalance,
		// Status, TotalPlayedTournament, TournamentWon and QuickLinks are absent, so their stored
		// values keep what insertLoginData or updatePracticeChips last wrote. The trailing comma
		// is legal Java and adds no element.
		String[] arrOfColumn = {"Address", "AffiliateId", "AvatarId", "BirthDate", "CashLimit","CityId","CityName","CountryId","CountryName", "CreatedDate","DOB", "EmailAddress","FirstName","Gender","IsActive","IsAffiliate","IsBlock","IsConfirm","LastLoginDate","LastLoginIPAddress","LastName","MobileNumber","Password","PhoneNumber","PlayerGmailId","PlayerId","PostCode","ProfileImage", "ReferId","RegistrationUrl","StateId","StateName", "UpdatedBy", "UpdatedDate", "UserName",};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Login);
		} catch (Throwable e) {

			e.printStackTrace();
		}
		try {

			// JSON keys are case-sensitive; the keys are those insertLoginData reads.
			String[] Value = { jObj.getString("Address"),
					jObj.getString("AffiliateId"),
					jObj.getString("AvatarId"),
					jObj.getString("BirthDate"),
					jObj.getString("CashLimit"),
					jObj.getString("CityId"),

					jObj.getString("CityName"),
					jObj.getString("CountryId"),
					jObj.getString("CountryName"),
					jObj.getString("CreatedDate"),
					jObj.getString("DOB"),
					jObj.getString("EmailAddress"),
                    jObj.getString("FirstName"),
                    jObj.getString("Gender"),
					jObj.getString("IsActive"),
					jObj.getString("IsAffiliate"),
					jObj.getString("IsBlock"),
					jObj.getString("IsConfirm"),
					jObj.getString("LastLoginDate"),
					jObj.getString("LastLoginIPAddress"),
					jObj.getString("LastName"),
					jObj.getString("MobileNumber"),
					jObj.getString("Password"),
					jObj.getString("PhoneNumber"),
					jObj.getString("PlayerGmailId"),
					jObj.getString("PlayerId"),
					jObj.getString("PostCode"),
					jObj.getString("ProfileImage"),
					jObj.getString("ReferId"),
					jObj.getString("RegistrationUrl"),
					jObj.getString("StateId"),
					jObj.getString("StateName"),
					jObj.getString("UpdatedBy"),
					jObj.getString("UpdatedDate"),
					jObj.getString("UserName") };

			// The where text is built with sqlText, e.g. PlayerId 42 gives "PlayerId= '42'"; if no
			// row has that id, nothing changes.
			table.updateRow(arrOfColumn, Value, "PlayerId= "+sqlText(jObj.getString("PlayerId")));
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}

	}
	/**
	 * Returns every Login row, or null if the lookup or query throws.
	 */
	public static List<List<String>> getLoginData() {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Login);

				values = table.readRowSQL("select * from " + DBTblNames.Login, null);


		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}

	/**
	 * Returns every Favourites row, or null on failure.
	 */
	public static List<List<String>> getFavListData() {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Favourites);

			values = table.readRowSQL("select * from " + DBTblNames.Favourites, null);


		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}
	/**
	 * Selects only the LookupId column from FavouriteType rows whose LookupDescription equals
	 * favIdString; the result is null if the query throws.
	 */
	public static List<List<String>> getFavurioteTypeData(String favIdString) {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.FavouriteType);
		System.out.println("@@@@@@value"+favIdString);
			// Single quotes in the description are doubled, e.g. Joe's becomes 'Joe''s'; a null
			// argument becomes the text null.
			values = table.readRowSQL("select LookupId from "+DBTblNames.FavouriteType+" where LookupDescription = '"+String.valueOf(favIdString).replace("'", "''")+"'", null);


		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}
	/**
	 * Same lookup as getFavurioteTypeData but against GameType: LookupId for rows whose
	 * LookupDescription equals gameIdString.
	 */
	public static List<List<String>> getGameTypeData(String gameIdString) {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.GameType);

			values = table.readRowSQL("select LookupId from "+DBTblNames.GameType+" where LookupDescription = '"+String.valueOf(gameIdString).replace("'", "''")+"'", null);


		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}


	/**
	 * Sets both balance columns on the Login rows whose player id equals playerId; the values go
	 * to updateRow as given, with no quote doubling here.
	 */
	public static void updatePracticeChips(String chips, String realmoney,String playerId) {
		String[] arrOfColumn = {"PracticeChipsBalance", "RealMoneyBalance"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Login);
		} catch (Throwable e) {

			e.printStackTrace();
		}
		try {

			String[] Value = {chips, realmoney};

			// SQLite column names ignore case, so "playerId" here matches the PlayerId column that
			// insertLoginData writes.
			table.updateRow(arrOfColumn, Value, " playerId= "+sqlText(playerId));
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}

	/**
	 * Changes only AvatarId on the matching Login rows; the SP_SELECTEDAVATARNUMBER preference is
	 * a separate copy that this method does not touch.
	 */
	public static void updateAvatarId(String avatarId, String playerId) {
		String[] arrOfColumn = {"AvatarId"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Login);
		} catch (Throwable e) {

			e.printStackTrace();
		}
		try {

			String[] Value = {avatarId};

			table.updateRow(arrOfColumn, Value, " playerId= "+sqlText(playerId));

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}

	/**
	 * Turns a value into a quoted SQL string literal by doubling each single quote: O'Neil becomes
	 * 'O''Neil', and null becomes 'null' because of String.valueOf.
	 */
	private static String sqlText(String value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	/**
	 * Clears the Login table; insertLoginData appends, so this is what keeps a single profile row
	 * between logins.
	 */
	public static void deleteLoginData() {
		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Login);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}


	/**
	 * Appends Practice21Point rows for objects whose MaximumPlayer equals noOfPlayers, like
	 * insertPracticePointData but with its own column order.
	 */
	public static void insertPractice21PointData(JSONArray jArray, String noOfPlayers) {
		// Unlike the other lobby inserts, columns are in alphabetical lower-camel order, e.g.
		// extraTime second and variant last, so the Value array below follows this order and not
		// the older one.
		String[] arrOfColumn = {"entryFee", "extraTime", "gameId", "gameNo", "gameNumber", "gameType", "gameTypeName", "is21Cards", "isPracticeGame", "joinStatus", "maxExtraTime", "maximumPlayer", "minEntry", "minimumPlayer", "moveTime", "numberOfDeal", "numberOfDecks", "pointValue", "printedJoker","privateTableId","price","rakeAmount", "rakeName", "rakePercentage","rakeType","rakeTypeName","rakeValue","sitting","tableId","tableName","tablePlayers","tableStatus","variant"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Practice21Point);

		} catch (Throwable e) {

			e.printStackTrace();
		}
		try {

			for (int i = 0; i < jArray.length(); i++) {

				// Exact string match on MaximumPlayer; a null noOfPlayers stores nothing.
				if (jArray.getJSONObject(i).getString("MaximumPlayer").equals(noOfPlayers)) {


					// JSON keys are read in the same alphabetical order as arrOfColumn, so Prize
					// lands in price and Variant in variant.
					String[] Value = {

							jArray.getJSONObject(i).getString("EntryFee"),
							jArray.getJSONObject(i).getString("ExtraTime"),
							jArray.getJSONObject(i).getString("GameId"),
							jArray.getJSONObject(i).getString("GameNo"),
							jArray.getJSONObject(i).getString("GameNumber"),
							jArray.getJSONObject(i).getString("GameType"),
							jArray.getJSONObject(i).getString("GameTypeName"),
							jArray.getJSONObject(i).getString("Is21Cards"),
							jArray.getJSONObject(i).getString("IsPracticeGame"),
							jArray.getJSONObject(i).getString("JoinStatus"),
							jArray.getJSONObject(i).getString("MaxExtraTime"),
							jArray.getJSONObject(i).getString("MaximumPlayer"),
							jArray.getJSONObject(i).getString("MinEntry"),
							jArray.getJSONObject(i).getString("MinimumPlayer"),
							jArray.getJSONObject(i).getString("MoveTime"),
							jArray.getJSONObject(i).getString("NumberOfDeal"),
							jArray.getJSONObject(i).getString("NumberOfDecks"),
							jArray.getJSONObject(i).getString("PointValue"),
							jArray.getJSONObject(i).getString("PrintedJoker"),
							jArray.getJSONObject(i).getString("PrivateTableId"),
							jArray.getJSONObject(i).getString("Prize"),
							jArray.getJSONObject(i).getString("RakeAmount"),
							jArray.getJSONObject(i).getString("RakeName"),
							jArray.getJSONObject(i).getString("RakePercentage"),
							jArray.getJSONObject(i).getString("RakeType"),
							jArray.getJSONObject(i).getString("RakeTypeName"),
							jArray.getJSONObject(i).getString("RakeValue"),
							jArray.getJSONObject(i).getString("Sitting"),
							jArray.getJSONObject(i).getString("TableId"),
							jArray.getJSONObject(i).getString("TableName"),
							jArray.getJSONObject(i).getString("TablePlayers"),
							jArray.getJSONObject(i).getString("TableStatus"),
							jArray.getJSONObject(i).getString("Variant")
					};

					table.insertRow(arrOfColumn, Value);
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}


	}

	/**
	 * Cash version of insertPractice21PointData: the same alphabetical columns and MaximumPlayer
	 * filter, written to Cash21Point.
	 */
	public static void insertCash21PointData(JSONArray jArray, String noOfPlayers) {
		String[] arrOfColumn = {"entryFee", "extraTime", "gameId", "gameNo", "gameNumber", "gameType", "gameTypeName", "is21Cards", "isPracticeGame", "joinStatus", "maxExtraTime", "maximumPlayer", "minEntry", "minimumPlayer", "moveTime", "numberOfDeal", "numberOfDecks", "pointValue", "printedJoker","privateTableId","price","rakeAmount", "rakeName", "rakePercentage","rakeType","rakeTypeName","rakeValue","sitting","tableId","tableName","tablePlayers","tableStatus","variant"};

		SmartTable table = null;
		try {
			table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Cash21Point);

		} catch (Throwable e) {

			e.printStackTrace();
		}
		try {

			for (int i = 0; i < jArray.length(); i++) {

				// Only objects whose MaximumPlayer text equals noOfPlayers get a row.
				if (jArray.getJSONObject(i).getString("MaximumPlayer").equals(noOfPlayers)) {


					String[] Value = {

							jArray.getJSONObject(i).getString("EntryFee"),
							jArray.getJSONObject(i).getString("ExtraTime"),
							jArray.getJSONObject(i).getString("GameId"),
							jArray.getJSONObject(i).getString("GameNo"),
							jArray.getJSONObject(i).getString("GameNumber"),
							jArray.getJSONObject(i).getString("GameType"),
							jArray.getJSONObject(i).getString("GameTypeName"),
							jArray.getJSONObject(i).getString("Is21Cards"),
							jArray.getJSONObject(i).getString("IsPracticeGame"),
							jArray.getJSONObject(i).getString("JoinStatus"),
							jArray.getJSONObject(i).getString("MaxExtraTime"),
							jArray.getJSONObject(i).getString("MaximumPlayer"),
							jArray.getJSONObject(i).getString("MinEntry"),
							jArray.getJSONObject(i).getString("MinimumPlayer"),
							jArray.getJSONObject(i).getString("MoveTime"),
							jArray.getJSONObject(i).getString("NumberOfDeal"),
							jArray.getJSONObject(i).getString("NumberOfDecks"),
							jArray.getJSONObject(i).getString("PointValue"),
							jArray.getJSONObject(i).getString("PrintedJoker"),
							jArray.getJSONObject(i).getString("PrivateTableId"),
							jArray.getJSONObject(i).getString("Prize"),
							jArray.getJSONObject(i).getString("RakeAmount"),
							jArray.getJSONObject(i).getString("RakeName"),
							jArray.getJSONObject(i).getString("RakePercentage"),
							jArray.getJSONObject(i).getString("RakeType"),
							jArray.getJSONObject(i).getString("RakeTypeName"),
							jArray.getJSONObject(i).getString("RakeValue"),
							jArray.getJSONObject(i).getString("Sitting"),
							jArray.getJSONObject(i).getString("TableId"),
							jArray.getJSONObject(i).getString("TableName"),
							jArray.getJSONObject(i).getString("TablePlayers"),
							jArray.getJSONObject(i).getString("TableStatus"),
							jArray.getJSONObject(i).getString("Variant")
					};

					table.insertRow(arrOfColumn, Value);
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {

			e.printStackTrace();
		}


	}


	/**
	 * Empties Practice21Point before a refill, since insertPractice21PointData appends.
	 */
	public static void deletePractice21Point() {
		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Practice21Point);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}

	/**
	 * Empties Cash21Point before a refill, since insertCash21PointData appends.
	 */
	public static void deleteCash21Point() {
		try {
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Cash21Point);

			table.truncateTable();
		} catch (Throwable e) {

			e.printStackTrace();
		}
	}

	/**
	 * Reads Practice21Point, skipping offset rows and returning rowCount rows, or all rows for -1000.
	 */
	public static List<List<String>> get21PracticePool(int offset, int rowCount) {

		List<List<String>> values = null;


		try {

			// A missing table or failed query leaves values null for the caller.
			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Practice21Point);

			if (offset == -1000) {
				values = table.readRowSQL("select * from " + DBTblNames.Practice21Point, null);
			} else {
				values = table.readRowSQL("select * from " + DBTblNames.Practice21Point+" LIMIT "+offset+","+rowCount, null);
			}

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}

	/**
	 * Practice21Point rows whose pointValue is at most poolPoint, e.g. 2.5 gives "pointValue <=
	 * 2.5"; offset -1000 drops the LIMIT clause.
	 */
	public static List<List<String>> get21PracticePool(int offset, int rowCount, float poolPoint) {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Practice21Point);

			if (offset == -1000) {
				values = table.readRowSQL("select * from " + DBTblNames.Practice21Point+" where pointValue <= "+poolPoint, null);
			} else {
				values = table.readRowSQL("select * from " + DBTblNames.Practice21Point+" where pointValue <= "+poolPoint+" LIMIT "+offset+","+rowCount, null);
			}

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}

	/**
	 * Reads Cash21Point, not a pool table, keeping rows whose pointValue is at most poolPoint,
	 * paged by LIMIT offset,rowCount unless offset is -1000.
	 */
	public static List<List<String>> get21CashPool(int offset, int rowCount, float poolPoint) {

		List<List<String>> values = null;


		try {

			SmartTable table = SmartApplication.REF_SMART_APPLICATION.getDataHelper().getTableList().get(DBTblNames.Cash21Point);

			if (offset == -1000) {
				values = table.readRowSQL("select * from " + DBTblNames.Cash21Point+" where pointValue <= "+poolPoint, null);
			} else {
				values = table.readRowSQL("select * from " + DBTblNames.Cash21Point+" where pointValue <= "+poolPoint+" LIMIT "+offset+","+rowCount, null);
			}

		} catch (Throwable e) {

			e.printStackTrace();
		}
		return values;


	}


}
