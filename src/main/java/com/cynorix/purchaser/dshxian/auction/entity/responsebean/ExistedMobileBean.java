package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

/**
 * action 1: the mobile is registered.
 */
public class ExistedMobileBean {

    private int action;

    public int getAction() {
        return action;
    }
}
