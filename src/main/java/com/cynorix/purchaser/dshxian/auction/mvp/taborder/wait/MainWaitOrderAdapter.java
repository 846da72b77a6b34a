/*
 * Pager adapter for the two pages of the pending pick-up screen. Position 0 is the auction pick-up
 * list and any other position is the listing pick-up list, each created with argument 0.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.frament.auction.TabOrderAuctionPickUpWaitFragment;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.wait.frament.listing.TabOrderListingPickUpWaitFragment;

public class MainWaitOrderAdapter extends FragmentPagerAdapter {

    public MainWaitOrderAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when a page's fragment is not attached yet, so
        // building a new fragment here does not duplicate pages. With getCount at 2, the listing
        // page is position 1.
        if (position == 0) {
            return TabOrderAuctionPickUpWaitFragment.newInstance(0);
        }
        return TabOrderListingPickUpWaitFragment.newInstance(0);
    }


    @Override
    public int getCount() {
        return 2;
    }
}
