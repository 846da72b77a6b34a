package com.cynorix.purchaser.dshxian.auction.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class KeyBoardUtils {

    /**
     * Focuses the view (or its focusable child) and shows the keyboard for it. Delayed a little,
     * so it also works from onCreate, before the window has focus.
     */
    public static void openKeybord(final Context context, final View view) {
        view.requestFocus();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                View focused = view.findFocus();
                imm.showSoftInput(focused != null ? focused : view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    public static void closeKeybord(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * True when the window's visible area is cut by more than a quarter of the screen at the
     * bottom, which is the keyboard.
     */
    public static boolean isSoftInputShow(Activity activity) {
        View decorView = activity.getWindow().peekDecorView();
        if (decorView == null) {
            return false;
        }
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = decorView.getRootView().getHeight();
        return screenHeight > 0 && screenHeight - rect.bottom > screenHeight / 4;
    }
}
