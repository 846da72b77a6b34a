/*
 * Stores one message string from its constructor; nothing here reads it back.
 */
package com.cynorix.purchaser.dshxian.auction.event;

public class LoginEvent {

    private String message;

    public LoginEvent(String message) {
        this.message = message;
    }

}
