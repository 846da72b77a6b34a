/*
 * Base activity that applies the stored day or night theme before the window is set up and adds
 * itself to ActivityStackManager. It reports resume and pause to Umeng analytics. RxJava
 * subscriptions passed to register are held in a CompositeDisposable and disposed in onDestroy, so
 * they end with the activity.
 */
package com.cynorix.purchaser.dshxian.auction.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;
import com.cynorix.purchaser.dshxian.auction.utils.StatusBarUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * currentActivity is set to the last resumed activity. It is cleared when that activity is
 * destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity implements IfragmentDetector {


    public static BaseActivity currentActivity;

    /**
     * clear disposes the held subscriptions but leaves the container usable, so register still
     * works after unSubscribe.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    public void register(Disposable mdDisposable) {
        mCompositeDisposable.add(mdDisposable);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //--------------日夜间模式----------------
        int isDayTheme = PreferencesUtils.getInt(this, "SWITCH_THEME", 0);
        // A stored SWITCH_THEME of 1 selects the day theme with a white status bar and dark icons;
        // any other value, including the default 0, selects the night theme.
        if (isDayTheme == 1) {
            StatusBarUtils.statusSet(getWindow(), this, true);
            setTheme(R.style.day_theme);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.5f)
                    .init();
        } else {
            StatusBarUtils.statusSet(getWindow(), this, false);
            setTheme(R.style.night_theme);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(false, 0.0f)
                    .init();
        }
        // setTheme runs before super.onCreate so the chosen theme is in place when the window
        // decor is created.
        super.onCreate(savedInstanceState);

        // Held through a WeakReference so the stack itself does not keep the activity alive.
        ActivityStackManager.getInstance().addActivity(new WeakReference<>(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        currentActivity = this;
        MobclickAgent.onResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }



    @Override
    protected void onDestroy() {
        unSubscribe();
        // The shared field is cleared only if no other activity has resumed since, so a newer
        // current activity is kept.
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }

    public void showToast(String msg) {
        // String concatenation turns a null msg into the text "null" instead of failing.
        Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
    }

}
