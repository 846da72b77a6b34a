/*
 * Process-wide singleton that gets the shared SQLiteDatabase from SqliteUtils and wraps it in a
 * UserDaoIMpl for the user table. getInstance uses double-checked locking on the volatile field,
 * so only the first caller's Context builds the instance and later Contexts are ignored.
 */
package com.cynorix.purchaser.dshxian.auction.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * @ClassName NstDbManager
 * @Desc 数据库管理类,对应用中所有表进行db操作
 */

public class NstDbManager {

    public static final String TAG = "NstDbManager";

    private static volatile NstDbManager mInstance;

    private SQLiteDatabase mDB;
    private UserDaoIMpl userDaoIMpl;

    public UserDaoIMpl getUserDaoIMpl() {
        return userDaoIMpl;
    }

    public void setUserDaoIMpl(UserDaoIMpl userDaoIMpl) {
        this.userDaoIMpl = userDaoIMpl;
    }

    private NstDbManager(Context context) {
        init(context);
    }

    public static NstDbManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (NstDbManager.class) {
                if (mInstance == null) {
                    mInstance = new NstDbManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Calling this again fetches the database anew and replaces the DAO, which also repoints
     * UserDaoIMpl's static database field.
     */
    public void init(Context context) {

        //得到SQLiteDatabase对象
        mDB = SqliteUtils.getInstance(context).getDb();
        userDaoIMpl = new UserDaoIMpl(mDB);
    }
}
