package com.cynorix.purchaser.dshxian.auction.base;

import android.support.v4.app.Fragment;

/**
 * Common base of the app's plain (presenter-less) fragments (support library).
 */
public abstract class BaseFragment extends Fragment {
}
