/*
 * Holds the login response: user and account ids, mobile, session token and whether a password is
 * set, read through getters only.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class LoginRspBean {

    private long userId;
    private String mobile;
    private String token;
    private long accountId;
    private boolean pwdDone;

    public long getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    public long getAccountId() {
        return accountId;
    }

    public boolean isPwdDone() {
        return pwdDone;
    }

    @Override
    public String toString() {
        // The token is left out of this text, so logging the object does not print it; a newly
        // added field appears here only if it is added by hand.
        return "LoginRspBean{userId=" + userId + ", mobile=" + mobile + ", accountId=" + accountId
                + ", pwdDone=" + pwdDone + "}";
    }
}
