/*
 * Installs a prebuilt SQLite file from the app's assets as whatsapp_status.sqlite and gives raw
 * query access to it. createDataBase copies the asset into the app's database path and records a
 * version in SharedPreferencesDataBase; open then sets the static db field that both getCursor
 * overloads read, so open must run before any query. The helper creates no tables; schema and rows
 * come only from the copied file.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBManagers {

	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "whatsapp_status.sqlite";
	/**
	 * Static, so every DBManagers instance shares the handle opened last; it stays null until open
	 * is called.
	 */
	public static SQLiteDatabase db;
	private final Context context;
	private final DatabaseHelper DBHelper;


	public DBManagers(Context ctx) {
		context = ctx;
		DBHelper = new DatabaseHelper(context);
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
	}


	public Cursor getCursor(String query) {
		return db.rawQuery(query, null);
	}

	public Cursor getCursor(String query, String[] args) {
		return db.rawQuery(query, args);
	}

	public void open() throws SQLException
	{
		db = DBHelper.getWritableDatabase();
	}

	public void close()
	{
		DBHelper.close();
	}

	public void createDataBase() throws IOException {

		boolean dbExist = false;
		SharedPreferencesDataBase prefs = new SharedPreferencesDataBase(context);
		dbExist = checkDataBase();
		int dbVersion = prefs.chkDbVersion();

		// With no stored version chkDbVersion gives 1, so the first inner branch copies again and
		// records 2; once 2 is stored, 1 > 2 is false and neither inner branch runs.
		if (dbExist) {
			copyDataBase();

			if (dbVersion <= 1) {
				copyDataBase();
				prefs.setDbVersion(2);
			} else if (DATABASE_VERSION > dbVersion) {
				copyDataBase();
				prefs.setDbVersion(2);
			}


		} else {
			// Opening and closing the helper creates the database file and its directory, so
			// copyDataBase has a path to write to; the copy then overwrites that empty file.
			this.DBHelper.getReadableDatabase();
			this.DBHelper.close();
			try {
				copyDataBase();
				prefs.setDbVersion(2);
			} catch (IOException e) {
				throw new Error("Error copying database");
			}
		}
	}

	boolean checkDataBase() {

		SQLiteDatabase checkDB = null;

		try {
			String myPath = context.getDatabasePath(DATABASE_NAME).getAbsolutePath();
			File databaseFile = new File(myPath);

			if (databaseFile.exists() && !databaseFile.isDirectory()) {
				checkDB = SQLiteDatabase.openDatabase(myPath, null,
									SQLiteDatabase.OPEN_READWRITE);
			}

		} catch (SQLiteException e) {
			// database does't exist yet.
			e.printStackTrace();
		}

		if (checkDB != null) {

			checkDB.close();
		}

		return checkDB != null ? true : false;
	}

	public void copyDataBase() throws IOException {

		String outFileName = context.getDatabasePath(DATABASE_NAME).getPath();
		InputStream fis = context.getAssets().open(DATABASE_NAME);
		OutputStream fos = new FileOutputStream(outFileName);

		byte[] buf = new byte[1024];
		int dataread;

		// Copies in 1024-byte chunks until read returns -1 at the end of the asset.
		while ((dataread = fis.read(buf)) > 0) {
			fos.write(buf, 0, dataread);
		}
		fos.flush();
		fos.close();
		fis.close();

	}

}
