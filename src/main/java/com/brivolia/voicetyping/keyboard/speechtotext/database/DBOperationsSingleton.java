/*
 * Reads the bundled status table through DBManagers, opening a connection at the start of each
 * query and closing it in a finally block. getCategoryNames fills categoryList with one
 * CategoryModel per distinct category, and getStatusDetail fills statusDetail with the texts of
 * one category; callers read these public lists afterwards. Both methods append, and nothing in
 * this class clears the lists, so repeated calls add the same rows again.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.database;

import android.content.Context;
import android.database.Cursor;

import com.brivolia.voicetyping.keyboard.speechtotext.model.CategoryModel;

import java.util.ArrayList;

public class DBOperationsSingleton {

	private Context _context;
	private static  DBOperationsSingleton dbOperationsSingleton;
	DBManagers dbObject;
	Cursor cursor;

	String categoryNamesQuery = "Select Distinct status_catagory from whatsapp_status";
	String statusCategory = "status_catagory";

	public ArrayList<CategoryModel> categoryList = new ArrayList<>();
	public ArrayList<CategoryModel> statusDetail = new ArrayList<>();

	String statusDetail1 = "status_detail";

	public DBOperationsSingleton(Context context) {
		// Keeps the application context, so the shared instance does not hold on to the activity
		// that first created it.
		this._context = context.getApplicationContext();
	}

	public static DBOperationsSingleton getInstance(Context context) {
		if (dbOperationsSingleton == null) {
			dbOperationsSingleton = new DBOperationsSingleton(context);
		}
		return dbOperationsSingleton;
	}

	public void connectDatabase()
	{
		dbObject = new DBManagers(_context);
		dbObject.open();
	}

	public void closeDatabase()
	{
		dbObject.close();
	}


	String statusDetailQuery;
	public void getCategoryNames() {
		try {
			connectDatabase();
			cursor = dbObject.getCursor(categoryNamesQuery);

			if (cursor != null) {
				cursor.moveToFirst();
				do {
					String category = cursor.getString(cursor
							.getColumnIndex(statusCategory));
					CategoryModel categoryModel = new CategoryModel(category,"");
					categoryList.add(categoryModel);

				} while (cursor.moveToNext());

			}
			cursor.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		finally {
			closeDatabase();
		}
	}

	public void getStatusDetail(String category) {
		try {
			connectDatabase();
			statusDetailQuery = "Select status_detail from whatsapp_status where status_catagory=?";

			// The category is passed as a bound ? argument, so its text is never spliced into the
			// SQL.
			cursor = dbObject.getCursor(statusDetailQuery, new String[]{category});

			if (cursor != null) {
				cursor.moveToFirst();
				do {
					String status = cursor.getString(cursor
							.getColumnIndex(statusDetail1));
					CategoryModel stat = new CategoryModel("",status);
					statusDetail.add(stat);

				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception ex) {
		}

		finally {
			closeDatabase();
		}
	}
}
