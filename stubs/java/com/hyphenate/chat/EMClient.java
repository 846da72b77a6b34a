/* Stand-in for the Hyphenate (EaseMob) IM client (IM service): there is no IM server here, so nobody has logged in. */
package com.hyphenate.chat;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedInBefore() {
        return false;
    }
}
