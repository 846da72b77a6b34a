/*
 * Wraps a single message string given at construction; no accessor exposes it.
 */
package com.cynorix.purchaser.dshxian.auction.event;

public class HomePageEvent {

    private String message;

    public HomePageEvent(String message) {
        this.message = message;
    }

}
