/*
 * Contract for reading and writing user rows: each write reports success as a boolean, and the
 * lookup matches rows on mobile number.
 */
package com.cynorix.purchaser.dshxian.auction.database;

import android.content.ContentValues;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.User;

import java.util.List;

/**
 *
 * @ClassName UserDao
 * @Desc user 表操作接口
 */

public interface UserDao {

    boolean insert(ContentValues contentValues);

    boolean update(ContentValues contentValues, Integer contactId);

    boolean delete(Integer _id);

    boolean deleteAll();

    List<User> findByName(String[] mobiles);
}
