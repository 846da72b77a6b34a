/*
 * Collects static helpers that color or tint the status bar of an Activity or Dialog window, pick
 * a ripple background for a view, and switch status bar icons between dark and light. statusSet is
 * the combined entry point: it sets the standard flags and then calls, in order, a
 * MIUISetStatusBarLightMode reflection attempt, a FlymeSetStatusBarLightMode reflection attempt
 * and setOPPOStatusTextColor. The two reflection helpers report success as a boolean and quietly
 * do nothing when the fields or methods they look for are absent. All changes are checked against
 * the running API level first.
 */
package com.cynorix.purchaser.dshxian.auction.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * Window options |= SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT
     */
    private static final int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 0x00000010;

    /**
     * activity 中设置状态栏颜色
     *
     * @param activity
     * @param color
     */
    public static void setWindowStatusBarColor(Activity activity, String color) {
        // Color.parseColor throws on a malformed string such as "red1"; the catch logs it and
        // leaves the bar unchanged. Below Lollipop the method does nothing.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                // The status bar color set on the next line only shows once the window draws
                // system bar backgrounds.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dialog 中设置状态颜色
     *
     * @param dialog
     * @param color
     */
    public static void setWindowStatusBarColor(Dialog dialog, String color) {
        // Same steps as the Activity version; a dialog without a window makes getWindow return
        // null, and the resulting exception is caught here as well.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = dialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the borderless ripple attribute on Lollipop and later and the bounded selectable
     * background before it. If the theme does not resolve the attribute, getResourceId falls back
     * to the attribute id itself. recycle returns the TypedArray once the id is read.
     */
    public static void RippleView(View linearLayout, Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            int[] attrs = {android.R.attr.selectableItemBackgroundBorderless};
            TypedArray typedArray = context.obtainStyledAttributes(attrs);
            int backgroundResource = typedArray.getResourceId(0, attrs[0]);
            linearLayout.setBackgroundResource(backgroundResource);
            typedArray.recycle();
        } else {
            int[] attrs = {android.R.attr.selectableItemBackground};
            TypedArray typedArray = context.obtainStyledAttributes(attrs);
            int backgroundResource = typedArray.getResourceId(0, attrs[0]);
            linearLayout.setBackgroundResource(backgroundResource);
            typedArray.recycle();
        }

    }

    /**
     * 设置状态栏颜色 (目前支持小米,flyme,>=6.0的原生系统,oppo)
     *
     * @param window    Window 对象
     * @param bDark     状态栏图标是否为深色
     */
    public static void statusSet(Window window, Context mcontext, boolean bDark) {
        // On M and later this always sets the light-bar flag, whatever bDark is;
        // setOPPOStatusTextColor runs last, reads these flags back and sets or clears that flag to
        // match bDark, so the final state follows bDark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams winParams = window.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
        }
        MIUISetStatusBarLightMode(window, bDark);
        FlymeSetStatusBarLightMode(window, bDark);
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        setOPPOStatusTextColor(bDark, (Activity) mcontext);
    }

    /**
     * MIUI 设置状态栏
     *
     * @param window
     * @param dark     状态栏字体是否为黑色
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        // Looks up the extra flag constant by reflection and calls setExtraFlags(value, mask) on
        // the window: dark passes the flag as both value and mask, light passes 0 with the flag as
        // mask to clear it. It returns false for a null window or if any lookup or call throws,
        // which happens on windows that lack these members.
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * Reads the private dark-icon bit and the window's current meizuFlags, sets or clears only
     * that bit, writes it back and re-applies the attributes so the change takes effect. It
     * returns true only if every reflection step succeeded.
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * oppo 设置状态栏
     *
     * @param dark     状态栏字体是否为黑色
     * @param activity
     */
    private static void setOPPOStatusTextColor(boolean dark, Activity activity) {
        // Starts from the decor view's current flags so other bits survive. On M and later it
        // toggles the standard light-status-bar flag, on Lollipop through pre-M it toggles the
        // custom 0x10 flag, and below Lollipop it writes the flags back unchanged.
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int mWindowsSystemUiFlags = window.getDecorView()
            .getSystemUiVisibility();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (dark) {
                mWindowsSystemUiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                mWindowsSystemUiFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (dark) {
                mWindowsSystemUiFlags |= SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            } else {
                mWindowsSystemUiFlags &= ~SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            }
        }
        window.getDecorView()
            .setSystemUiVisibility(mWindowsSystemUiFlags);
    }

    /**
     * On Lollipop and later it drops the translucent flag, lays content out behind the bar and
     * paints the bar transparent; on KitKat it can only make the bar translucent. Being a
     * protected instance method, it is only reachable from a subclass or from this package.
     */
    protected void setStatusBarFullTransparent(Activity handleActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = handleActivity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消透明状态栏
            window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//添加状态栏
            window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色为透明
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            handleActivity.getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
