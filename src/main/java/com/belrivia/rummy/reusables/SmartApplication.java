/*
 * Runs when the app process starts. It records whether the device is a tablet, publishes itself
 * through REF_SMART_APPLICATION, and opens SmartDataHelper with file names taken from the app
 * name. getDataHelper returns that helper, and onTerminate closes its database.
 */
package com.belrivia.rummy.reusables;

import android.app.Application;
import android.content.Context;

import com.jalvodor.R;
import com.belrivia.rummy.communicationHandler.DataAccessManager;

import java.io.IOException;

public class SmartApplication extends Application
{
	public String LOGFILENAME;
	private String appName;

	private String dbName;
	private int dbVersion;
	private String dbSql;
	private SmartDataHelper dataHelper;
	public static SmartApplication REF_SMART_APPLICATION;
	Context context;

	
	@Override
	public void onCreate()
	{
		super.onCreate();
		context = getApplicationContext();
		boolean isTablet = getResources().getBoolean(R.bool.isTablet);
		if (isTablet) {
			DataAccessManager.saveisTablet(context, "true");
		}else{
			DataAccessManager.saveisTablet(context, "false");
		}	
		
		appName = getResources().getString(R.string.app_name);
		REF_SMART_APPLICATION = this;
		// With app_name "X", the names become "X.sys", "X.db" and "X.sql".
		LOGFILENAME = getResources().getString(R.string.app_name) + ".sys";
		dbName = appName + ".db";
		dbVersion = 2;
		dbSql = appName + ".sql";
		
		try
		{
			dataHelper = new SmartDataHelper(getApplicationContext(), dbName,dbVersion, dbSql);
		}
		catch (IOException ioe)
		{
			// If the helper fails to build, dataHelper stays null, so getDataHelper callers must
			// allow for null.
			ioe.printStackTrace();
		}

	}

	public SmartDataHelper getDataHelper()
	{
		return this.dataHelper;
	}
	@Override
	public void onTerminate()
	{
		if (this.dataHelper != null)
		{
			this.dataHelper.getDB().close();
		}
		super.onTerminate();
	}
}
