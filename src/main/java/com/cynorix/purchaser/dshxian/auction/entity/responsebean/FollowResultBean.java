/*
 * Holds a single long followId, which stays 0 until setFollowId is called.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class FollowResultBean {
    private long followId;

    public long getFollowId() {
        return followId;
    }

    public void setFollowId(long followId) {
        this.followId = followId;
    }
}
