package com.cynorix.purchaser.dshxian.auction.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * @ClassName SqliteUtils
 * @Desc 持有唯一的 DbHelper, 提供可写的 SQLiteDatabase
 */
public class SqliteUtils {

    private static volatile SqliteUtils mInstance;
    private final DbHelper mDbHelper;

    private SqliteUtils(Context context) {
        mDbHelper = new DbHelper(context.getApplicationContext());
    }

    /**
     * Only the first call's context is used.
     */
    public static SqliteUtils getInstance(Context context) {
        if (mInstance == null) {
            synchronized (SqliteUtils.class) {
                if (mInstance == null) {
                    mInstance = new SqliteUtils(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Opens (and on first use creates) nst_android_common.db.
     */
    public SQLiteDatabase getDb() {
        return mDbHelper.getWritableDatabase();
    }
}
