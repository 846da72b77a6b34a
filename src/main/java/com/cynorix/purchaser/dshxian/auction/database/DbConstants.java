package com.cynorix.purchaser.dshxian.auction.database;

/**
 * @ClassName DbConstants
 * @Desc nst_android_common.db 的建表语句
 */
public class DbConstants {

    /**
     * 聊天用户信息
     */
    public static final String CREATE_NST_CHATUSERINFO_TABLE_SQL = "CREATE TABLE IF NOT EXISTS chatUserInfo ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "userId TEXT, "
            + "nickName TEXT, "
            + "headerUrl TEXT)";

    /**
     * 消息联系人
     */
    public static final String CREATE_NST_MESSAGECONTACTS_TABLE_SQL = "CREATE TABLE IF NOT EXISTS messageContacts ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "userId TEXT, "
            + "contactId TEXT, "
            + "lastMessage TEXT, "
            + "updateTime INTEGER)";

    /**
     * 搜索历史
     */
    public static final String CREATE_NST_SEARCH_HISTORY_TABLE_SQL = "CREATE TABLE IF NOT EXISTS search_history ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "keyword TEXT, "
            + "searchTime INTEGER)";

    /**
     * 登录过的用户(登录页"欢迎回来"用), 见 UserDaoIMpl
     */
    public static final String CREATE_NST_USER_TABLE_SQL = "CREATE TABLE IF NOT EXISTS auction_user ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "mobile TEXT, "
            + "headerUrl TEXT, "
            + "userBizId TEXT)";
}
