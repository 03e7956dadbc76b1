/*
 * Stores small settings in the private preferences file PrefsFile, mainly the database version
 * that DBManagers reads and updates.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.database;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesDataBase {
	private int MODE_PRIVATE=0;
	SharedPreferences sharedpreferences;
	SharedPreferences.Editor editor;
	public static final String DBVERSION = "dbVersion";
	public static final String My_Prefs_Name = "PrefsFile";
	public static final String AD_COUNT="ad_count";
	private String value;
	Context sContext;

	
	public SharedPreferencesDataBase(Context context) {
		super();
		this.sContext = context;
		sharedpreferences = context.getSharedPreferences(My_Prefs_Name, Context.MODE_PRIVATE);
		editor = sharedpreferences.edit();
		
	}
	
	/**
	 * Writes value under the key "text" straight away, so constructing with a value is itself a
	 * save.
	 */
	public SharedPreferencesDataBase(Context context, String value) {
		this.value= value;
		this.sContext = context;
		sharedpreferences = context.getSharedPreferences(My_Prefs_Name, Context.MODE_PRIVATE);
		editor = sharedpreferences.edit();
		saveDevicePrefs();
		
	}
	
	
	private void saveDevicePrefs() {
	
		editor.putString("text", value);
		editor.commit();
	}
	
	
	public void setDbVersion(int dbversion) {
		editor.putInt(DBVERSION, dbversion);
		// commit writes synchronously and returns only once the change is stored.
		editor.commit();
	}
	
	public int chkDbVersion() {
		// Gives 1 when no version has been stored yet.
		return sharedpreferences.getInt(DBVERSION, 1);
	}
	
}
