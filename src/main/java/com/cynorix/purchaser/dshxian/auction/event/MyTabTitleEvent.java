package com.cynorix.purchaser.dshxian.auction.event;

/**
 * Posted when the login state changes, e.g. false after a forced logout.
 */
public class MyTabTitleEvent {

    private boolean login;

    public MyTabTitleEvent(boolean login) {
        this.login = login;
    }
}
