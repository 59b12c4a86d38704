/*
 * SQLiteOpenHelper for "jokes.db" at version 1. Its constructors chain down, filling in the name,
 * version 1 and a null cursor factory. onCreate and onUpgrade are empty, so the helper never
 * creates or changes tables, and the tables must already exist in the opened file.
 */
package com.taldarel.laugh.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class JokesDbHelper extends SQLiteOpenHelper {
    public JokesDbHelper(final Context context) {
        this(context, "jokes.db");
    }

    public JokesDbHelper(final Context context, final String name) {
        this(context, name, 1);
    }

    public JokesDbHelper(final Context context, final String name,
                         final int version) {
        this(context, name, null, version);
    }

    public JokesDbHelper(final Context context, final String name,
                         final SQLiteDatabase.CursorFactory factory, final int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
