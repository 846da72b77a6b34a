/* Stand-in for Android-PickerView (not served): receives the layout given to setLayoutRes, once inflated. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
