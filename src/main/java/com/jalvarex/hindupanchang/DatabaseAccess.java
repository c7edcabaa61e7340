/*
 * Gives one shared handle on the longitudes table. getInstance builds it once per process, and
 * open must run before either getter. Each getter runs a one-parameter query keyed by the date
 * string and returns column 0 of the first row as a double.
 */
package com.jalvarex.hindupanchang;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Reads the daily Sun and Moon longitudes of Sq4.db: for each date "yyyyMMdd", the geocentric
 * tropical ecliptic longitude in degrees of each at 0h UT.
 */
public class DatabaseAccess {
    private static DatabaseAccess instance;
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess(Context context) {
        openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * The first caller's context builds the helper. Later calls get the same object back whatever
     * context they pass.
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null)
            instance = new DatabaseAccess(context);
        return instance;
    }

    public void open() {
        database = openHelper.getWritableDatabase();
    }

    public void close() {
        if (database != null)
            database.close();
    }

    public double getMoonLongitude(String date) {
        return getLongitude("SELECT moon FROM longitudes WHERE date = ?", date);
    }

    public double getSunLongitude(String date) {
        return getLongitude("SELECT sun FROM longitudes WHERE date = ?", date);
    }

    private double getLongitude(String query, String date) {
        Cursor cursor = database.rawQuery(query, new String[]{date});
        try {
            cursor.moveToFirst();
            return cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when getDouble throws.
            cursor.close();
        }
    }
}
