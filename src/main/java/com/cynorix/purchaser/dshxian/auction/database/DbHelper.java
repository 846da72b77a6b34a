/*
 * Opens the SQLite file nst_android_common.db at schema version 2 and builds its tables. onCreate
 * runs the four creation statements from DbConstants inside one transaction, so if any statement
 * throws, the transaction is ended without being marked successful and none of the tables are
 * kept. onUpgrade drops the same four tables and then calls onCreate to rebuild them.
 */
package com.cynorix.purchaser.dshxian.auction.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * @ClassName DbHelper
 * @Desc nst 的db
 */

public class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context) {
        super(context, "nst_android_common.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL(DbConstants.CREATE_NST_CHATUSERINFO_TABLE_SQL.toString());
            db.execSQL(DbConstants.CREATE_NST_MESSAGECONTACTS_TABLE_SQL.toString());
            db.execSQL(DbConstants.CREATE_NST_SEARCH_HISTORY_TABLE_SQL.toString());
            db.execSQL(DbConstants.CREATE_NST_USER_TABLE_SQL.toString());
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Moving from version 1 to 2 takes this path, so every stored row is lost rather than
        // migrated.
        db.execSQL("DROP TABLE IF EXISTS chatUserInfo");
        db.execSQL("DROP TABLE IF EXISTS messageContacts");
        db.execSQL("DROP TABLE IF EXISTS search_history");
        db.execSQL("DROP TABLE IF EXISTS auction_user");
        onCreate(db);
    }
}
