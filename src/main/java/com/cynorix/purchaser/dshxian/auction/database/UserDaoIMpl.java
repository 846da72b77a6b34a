/*
 * Runs the user operations against table auction_user through SQLiteDatabase calls. The handle is
 * a static field that each construction overwrites, so every instance uses the database passed
 * last. Each method first checks that the database is open and returns false or an empty list if
 * it is not; otherwise it turns the insert id or affected-row count into a boolean.
 */
package com.cynorix.purchaser.dshxian.auction.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName UserDaoIMpl
 * @Desc 操作接口 user  表对应 接口
 */

public class UserDaoIMpl implements UserDao {

    private static SQLiteDatabase mDB;

    public UserDaoIMpl(SQLiteDatabase sqLiteDatabase) {
        UserDaoIMpl.mDB = sqLiteDatabase;
    }

    @Override
    public boolean insert(ContentValues contentValues) {
        // insert yields the new row id, or -1 on failure, so only a positive id counts as success.
        return mDB.isOpen() && mDB.insert("auction_user", null, contentValues) > 0;
    }

    @Override
    public boolean update(ContentValues contentValues, Integer _id) {
        return mDB.isOpen()
                && mDB.update("auction_user",
                        contentValues, "_id=?", new String[] { _id
                                + "" }) > 0L;
    }

    @Override
    public boolean delete(Integer _id) {
        return mDB.isOpen()
                && mDB.delete("auction_user", "_id=?",
                        new String[] { _id + "" }) > 0L;
    }

    @Override
    public boolean deleteAll() {
        // Returns false when the table was already empty, because zero rows were deleted.
        return mDB.isOpen() && mDB.delete("auction_user", null, null) > 0L;
    }

    @Override
    public List<User> findByName(String[] mobiles) {
        List<User> list = new ArrayList<>();
        if (mDB.isOpen()) {
            // The single placeholder takes mobiles as its arguments, so the array must hold
            // exactly one element; _id is fetched but never copied into User.
            Cursor c = mDB.query("auction_user", new String[]{"_id", "mobile", "headerUrl", "userBizId"}, "mobile =? ", mobiles, null, null, null);

            while (c.moveToNext()) {

                User contact = new User();
                String mobile = c.getString(c.getColumnIndex("mobile"));
                String header_url = c.getString(c.getColumnIndex("headerUrl"));
                String bizid = c.getString(c.getColumnIndex("userBizId"));

                contact.setMobile(mobile);
                contact.setHeaderUrl(header_url);
                contact.setUserBizId(bizid);
                list.add(contact);
            }
            c.close();
        }
        return list;
    }
}
