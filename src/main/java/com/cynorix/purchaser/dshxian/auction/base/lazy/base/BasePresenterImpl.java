package com.cynorix.purchaser.dshxian.auction.base.lazy.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Base of the lazy-tab presenters. The view is held weakly and receives this presenter through
 * setPresenter as soon as it is constructed.
 */
public abstract class BasePresenterImpl<V extends BaseView> implements BasePresenter {

    protected Reference<V> mView;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    public BasePresenterImpl(V view) {
        mView = new WeakReference<>(view);
        view.setPresenter(this);
    }

    public void register(Disposable d) {
        mCompositeDisposable.add(d);
    }

    /**
     * Disposes the registered requests; the presenter stays usable for later ones.
     */
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    /**
     * After this mView is null, so callbacks that check it drop their results.
     */
    public void detachView() {
        if (mView != null) {
            unSubscribe();
            mView.clear();
            mView = null;
        }
    }
}
