/*
 * Holds one message string, set only by the constructor, with no getter.
 */
package com.cynorix.purchaser.dshxian.auction.event;

public class ChangeThemeEvent {

    private String message;

    public ChangeThemeEvent(String message) {
        this.message = message;
    }

}
