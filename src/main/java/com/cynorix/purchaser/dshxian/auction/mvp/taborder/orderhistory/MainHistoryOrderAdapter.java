/*
 * Supplies the two pages of the history ViewPager: the auction fragment at position 0 and the
 * listing fragment at position 1.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.frament.auction.TabHistoryOrderAuctionFragment;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.frament.listing.TabHistoryOrderListingFragment;

public class MainHistoryOrderAdapter extends FragmentPagerAdapter {


    public MainHistoryOrderAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 yields the listing fragment; getCount keeps positions to 0
        // and 1.
        if (position == 0) {

            return TabHistoryOrderAuctionFragment.newInstance(0);
        } else {
            return TabHistoryOrderListingFragment.newInstance(0);
        }
    }

    @Override
    public int getCount() {
        // Must match the two tab headers (auction and listing) laid out in MyHistoryOrderActivity.
        return 2;
    }
}
