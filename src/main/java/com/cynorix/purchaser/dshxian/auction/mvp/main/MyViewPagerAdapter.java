/*
 * Supplies the main ViewPager's pages, creating a new fragment for a position when asked; the page
 * count comes from the constructor.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.lazy.LazyHomeFrag;
import com.cynorix.purchaser.dshxian.auction.mvp.tabmine.lazy.LazyMineFrag;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.lazy.LazyOrderFrament;

public class MyViewPagerAdapter extends FragmentPagerAdapter {
    private int size=0;

    public MyViewPagerAdapter(FragmentManager fm, int size) {
        super(fm);
        this.size=size;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Positions 0, 1 and 2 map to home, order and mine; any other position falls back to home.
        // FragmentPagerAdapter asks for an item only when the FragmentManager holds no fragment
        // for that position yet.
        switch (position) {
            case 0:
                fragment = new LazyHomeFrag();
                break;
            case 1:
                fragment = new LazyOrderFrament();
                break;
            case 2:
                fragment = new LazyMineFrag();
                break;
            default:
                fragment = new LazyHomeFrag();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return size;
    }
}
