/*
 * Holds a soft reference to a view and a composite of Rx subscriptions for a presenter. The
 * constructor attaches the view. Subclasses register each subscription so that unSubscribe or
 * detachView can cancel them together, and detachView also drops the view reference.
 */
package me.androidlibrary.base;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;

/**
 *
 * Presenter 层基类
 */
public abstract class BasePresenter<T extends IBaseView> {

    /**
     * clear() disposes the current members but keeps the container usable, so register still works
     * after unSubscribe.
     */
    CompositeDisposable mCompositeDisposable;
    public Reference<T> mViewRef;

    public BasePresenter(Context context, T iv) {

        mCompositeDisposable = new CompositeDisposable();

        this.context = context;
        attachView(iv);
    }
    public  Context context;

    /**
     * 切断所有和activity相关的订阅
     */
    public void unSubscribe(){
        mCompositeDisposable.clear();
    }

    public void register(Disposable d){
        mCompositeDisposable.add(d);
    }


    @Nullable
    protected T getView() {
        return mViewRef.get();
    }

    /**
     * Only Activity and Fragment views count: an Activity must not be finishing, a Fragment must
     * not be detached, and any other view type returns false.
     */
    public boolean isViewAttached() {
        if (mViewRef == null || mViewRef.get() == null) return false;

        if (mViewRef.get() instanceof Activity){
            return !(((Activity) mViewRef.get()).isFinishing());
        } else if (mViewRef.get() instanceof Fragment){
            return !(((Fragment) mViewRef.get()).isDetached());
        }
        return false;
    }

    public void attachView(T view) {
        // A SoftReference lets the view be reclaimed under memory pressure, so getView can return
        // null even while attached.
        mViewRef = new SoftReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null){
            // Clears subscriptions before dropping the view; a second call does nothing because
            // mViewRef is then null.
            unSubscribe();
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public void init(){

        getView().initView();

    }

    public void finishThis(){
        // Does nothing when context is not an Activity, for example an application context.
        if(context instanceof Activity){
            ((Activity)context).finish();
        }


    }

}
