/*
 * Integer codes for the four real-name authentication states: success, checking, fail, to-do.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.authentication.person;

public interface RealNameStatusInterface {
    int REALNAME_AUTH_SUCCESS = 0x1;
    int REALNAME_AUTH_CHECKING = 0x2;
    int REALNAME_AUTH_FAIL = 0x3;
    int REALNAME_AUTH_TODO = 0x4;
}
