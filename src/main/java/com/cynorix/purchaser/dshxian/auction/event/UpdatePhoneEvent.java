/*
 * Keeps a message string passed in at construction, without any getter.
 */
package com.cynorix.purchaser.dshxian.auction.event;

public class UpdatePhoneEvent {

    private String message;

    public UpdatePhoneEvent(String message) {
        this.message = message;
    }

}
