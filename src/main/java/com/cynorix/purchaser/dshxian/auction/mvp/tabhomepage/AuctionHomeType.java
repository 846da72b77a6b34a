/*
 * Integer codes one to six that AuctionHomeData uses as row item types.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage;

public interface AuctionHomeType {
    int BANNER = 1;
    int COMMON = 2;
    int LISTING = 3;
    int FOUCES = 4;
    int AUCTION = 5;

    int INFOMATION = 6;


}
