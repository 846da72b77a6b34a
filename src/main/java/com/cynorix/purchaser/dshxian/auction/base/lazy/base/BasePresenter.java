package com.cynorix.purchaser.dshxian.auction.base.lazy.base;

/**
 * Presenter side of the lazy-tab contracts.
 */
public interface BasePresenter {

    void start();
}
