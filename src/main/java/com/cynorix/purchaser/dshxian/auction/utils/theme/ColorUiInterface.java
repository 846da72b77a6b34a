/*
 * Lets a view take a new Resources.Theme and expose its underlying View.
 */
package com.cynorix.purchaser.dshxian.auction.utils.theme;

import android.content.res.Resources;
import android.view.View;

public interface ColorUiInterface {

    void setTheme(Resources.Theme theme);

    View getView();

}
