/*
 * Declares one boolean query that both abstract base activities leave to subclasses.
 */
package com.cynorix.purchaser.dshxian.auction.base;

public interface IfragmentDetector {

    boolean  isFragmentUsedInActivity();
}
