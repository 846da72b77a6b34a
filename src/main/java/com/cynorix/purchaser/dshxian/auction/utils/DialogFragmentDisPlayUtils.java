/*
 * Adds a fragment to a FragmentManager under a tag and shows it, reusing whatever fragment is
 * already registered under that tag; every commit uses commitAllowingStateLoss, so it does not
 * throw after the host's state is saved.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class DialogFragmentDisPlayUtils {

    public static void show(FragmentManager manager,Fragment fragment,String tag) {
        FragmentTransaction beginTransaction = manager.beginTransaction();
        Fragment targetFragment = manager.findFragmentByTag(tag);

        if (targetFragment == null) {
            if (!fragment.isAdded()) {
                                beginTransaction.add(fragment,tag);
                                beginTransaction.commitAllowingStateLoss();

            }
            beginTransaction.show(fragment);
        } else {
            if (!targetFragment.isAdded()) {
                beginTransaction.add(targetFragment,tag );
                beginTransaction.commitAllowingStateLoss();
            }
            if (!targetFragment.isVisible()) {
                               manager.beginTransaction().show(targetFragment).commitAllowingStateLoss();
            }
        }
    }

}
