/*
 * Abstract MVP base activity that applies the stored day or night theme and adds itself to
 * ActivityStackManager. It creates its presenter lazily in onStart through the subclass's
 * initPresenter and then calls presenter.init. Progress dialog and toast helpers do their UI work
 * through runOnUiThread, so a presenter can call them from a background thread. The progress and
 * result calls do nothing until a presenter exists and reports its view attached. onDestroy hides
 * progress, detaches the presenter and removes the activity from the stack, and finish cancels any
 * showing dialog.
 */
package com.cynorix.purchaser.dshxian.auction.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.cynorix.purchaser.dshxian.auction.R;
import com.cynorix.purchaser.dshxian.auction.utils.PreferencesUtils;
import com.cynorix.purchaser.dshxian.auction.utils.StatusBarUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

import me.androidlibrary.base.BasePresenter;

public abstract class MvpBaseActivity<T extends BasePresenter> extends AppCompatActivity implements IfragmentDetector {


    /**
     * Null until the first onStart; initPresenter must assign it, or the presenter.init call that
     * follows throws a NullPointerException.
     */
    protected T presenter;
    protected String TAG = this.getClass().getSimpleName();
    protected AppCompatActivity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityStackManager.getInstance().addActivity(new WeakReference<>(this));
        //--------------日夜间模式----------------
        int isDayTheme = PreferencesUtils.getInt(this, "SWITCH_THEME", 0);
        // A stored SWITCH_THEME of 1 selects the day theme; any other value, including the default
        // 0, selects the night theme.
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
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The null check makes init run once per presenter, not each time the activity returns to
        // the foreground.
        if (presenter == null) {
            initPresenter();
            presenter.init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected abstract void initPresenter();

    @Override
    protected void onDestroy() {
        // hideProgress does nothing without an attached presenter, so it has to run before
        // detachView below.
        hideProgress();
        if (presenter != null) {
            presenter.detachView();
        }
        ActivityStackManager.getInstance().removeActivity(new WeakReference<>(this));
        super.onDestroy();
    }

    /**
     * Created on the first showProgress and reset to null by cancel, so a later show builds a new
     * dialog.
     */
    protected ProgressDialog progressDialog;

    public void showProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again on the UI thread, so a presenter that detaches between the call
                // and the post suppresses the dialog.
                if (!isViewAttached()) {
                    return;
                }
                if (progressDialog == null) {
                    progressDialog = ProgressDialog.show(MvpBaseActivity.this, "", "请等待");
                    // The user can dismiss it with back; the field still refers to it then, and
                    // the next showProgress reshows it through the isShowing branch.
                    progressDialog.setCancelable(true);
                } else if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        });
    }

    public void hideProgress() {
        if (!isViewAttached()) {
            return;
        }
        cancel();
    }

    public void showSuccess(String msg) {
        if (!isViewAttached()) {
            return;
        }
    }

    /**
     * False before the first onStart, because no presenter has been created yet.
     */
    private boolean isViewAttached() {
        if (presenter == null) {
            return false;
        }
        return presenter.isViewAttached();
    }

    public void showFail(String msg) {
        if (!isViewAttached()) {
            return;
        }
    }

    /**
     * runOnUiThread runs the action immediately when already on the UI thread and queues it
     * otherwise.
     */
    @UiThread
    private void cancel() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A dialog the user already dismissed is not showing, so it stays referenced
                // rather than being cleared.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                    progressDialog = null;
                }
            }
        });
    }

    public void showMsg(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showCenterMsg(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast  =  Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0,0);
                toast.show();
            }
        });
    }

    public void showMsgLong(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * mContext is assigned in onCreate, so these resource helpers throw if they are called before
     * it.
     */
    public String getResourceString(int id) {
        return mContext.getResources().getString(id);
    }

    public int getResourceColor(int id) {
        return ContextCompat.getColor(mContext, id);
    }

    @Override
    public void finish() {
        // Unlike hideProgress there is no attached check here, so the dialog is closed even after
        // the presenter has detached.
        cancel();
        super.finish();
    }
}
