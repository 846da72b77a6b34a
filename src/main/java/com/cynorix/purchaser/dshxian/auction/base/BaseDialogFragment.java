package com.cynorix.purchaser.dshxian.auction.base;

import android.support.v4.app.DialogFragment;

/**
 * Common base of the app's own dialog fragments (support library).
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
