/*
 * Holds the logged-in user's session: ids, mobile, token, business id, avatar address, password,
 * and the login and password-set flags. Every field has a setter, so the object is built and
 * updated in code rather than only parsed.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

/**
 * The logged-in user, kept as JSON in preferences by PrefManager. userId is the numeric id as a String.
 */
public class User {

    /**
     * A String here but a long in LoginRspBean and MyInfoBean, so copying between them needs a
     * conversion, such as 123L to "123".
     */
    private String userId;
    private long accountId;
    private String mobile;
    private String token;
    private String userBizId;
    private String headerUrl;
    /**
     * Has a setter but no getter, so nothing here reads the password back.
     */
    private String password;
    /**
     * Defaults to false, so a newly built User counts as logged out until setLogin(true) is
     * called.
     */
    private boolean login;
    /**
     * Defaults to false until it is copied in from a login or profile response.
     */
    private boolean pwdDone;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserBizId() {
        return userBizId;
    }

    public void setUserBizId(String userBizId) {
        this.userBizId = userBizId;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean isPwdDone() {
        return pwdDone;
    }

    public void setPwdDone(boolean pwdDone) {
        this.pwdDone = pwdDone;
    }
}
