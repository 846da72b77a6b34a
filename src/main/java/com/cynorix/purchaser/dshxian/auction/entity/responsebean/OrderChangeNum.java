/*
 * Holds one String value, pickUpNum, which is null until set and returned unchanged.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class OrderChangeNum {


    private String pickUpNum;

    public String getPickUpNum() {
        return pickUpNum;
    }

    public void setPickUpNum(String pickUpNum) {
        this.pickUpNum = pickUpNum;
    }
}
