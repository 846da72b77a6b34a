/*
 * Abstract MVP base fragment that creates its presenter in onActivityCreated through the
 * subclass's initPresenter, calls presenter.init and then makes a main-thread Handler. The
 * progress dialog is shown and cancelled by posting to that Handler, so showProgress and
 * hideProgress must not be called before onActivityCreated, when it is still null. onDestroyView
 * drops pending posts and dismisses the dialog, and onDestroy detaches the presenter.
 */
package com.cynorix.purchaser.dshxian.auction.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.orhanobut.logger.Logger;

import me.androidlibrary.base.BasePresenter;

public abstract class MvpBaseFragment<T extends BasePresenter> extends Fragment {

    protected T presenter;
    public static final String ARG_C = "content";
    public static final String TAG = "MvpBaseFragment";
    private ProgressDialog progressDialog;

    private String pageName = getClass().getSimpleName();

    private Handler mHandler;

    protected abstract void initPresenter();

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Only logs a missing presenter: the exception is caught at once, so nothing propagates to the
     * caller.
     */
    private void checkPresenterIsNull() {
        if (presenter == null) {
            try {
                throw new IllegalStateException("please init mPresenter in initPresenter() method ");
            } catch (Exception e) {
                Logger.e("" + e.getMessage());
            }

        }
    }

    public void showProgress() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null getActivity means the fragment is not attached, and then no dialog is
                // created.
                if (progressDialog == null && getActivity() != null) {
                    progressDialog = ProgressDialog.show(getActivity(), "", "请等待");
                } else if (progressDialog != null && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        });
    }

    public void showSuccess(String msg) {

    }

    public void showFail(String msg) {

    }

    public void hideProgress() {
        cancel();
    }

    private void cancel() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                    progressDialog = null;
                }
            }
        });
    }


    public void showMsg(final String msg) {
        // getContext returns null once the fragment is detached, so this must be called while
        // attached.
        Toast.makeText(getContext().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onDestroyView() {
        if (mHandler != null) {
            // A null token removes every pending Runnable, so queued show or cancel posts never
            // run after the view is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Reset so that a recreated view builds a fresh dialog.
        progressDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An existing presenter is kept, but init runs again on every onActivityCreated.
        if (presenter == null) {
            initPresenter();
        }
        presenter.init();
        checkPresenterIsNull();
        // Created last, so progress calls made earlier in this method or before it would hit a
        // null Handler.
        mHandler = new Handler(Looper.getMainLooper());
    }

}
