/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

public class AccountingAcountText {
}
