package com.cynorix.purchaser.dshxian.auction.base.lazy.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tab fragment for a ViewPager that loads lazily. onFragmentFirstVisible runs the first time the
 * page is really shown to the user; onFragmentResume runs every time it becomes visible (first
 * time included: after onFragmentFirstVisible), whether through paging (setUserVisibleHint) or
 * through the host coming back to the foreground (onResume).
 */
public abstract class LazyLoadBaseFragment extends Fragment {

    private boolean isViewCreated = false;
    private boolean isFirstVisible = true;
    private boolean currentVisibleState = false;

    protected abstract int getLayoutRes();

    protected abstract void initView(View rootView);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutRes(), container, false);
        initView(rootView);
        isViewCreated = true;
        // The page shown first gets its hint before the view exists.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isViewCreated) {
            return;
        }
        if (isVisibleToUser && !currentVisibleState) {
            dispatchUserVisibleHint(true);
        } else if (!isVisibleToUser && currentVisibleState) {
            dispatchUserVisibleHint(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstVisible && !isHidden() && !currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }

    private void dispatchUserVisibleHint(boolean visible) {
        if (currentVisibleState == visible) {
            return;
        }
        currentVisibleState = visible;
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
        }
    }

    /**
     * 第一次对用户可见时调用
     */
    public void onFragmentFirstVisible() {
    }

    /**
     * 每次对用户可见时调用
     */
    public void onFragmentResume() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view loads again as on the first showing.
        isViewCreated = false;
        isFirstVisible = true;
        currentVisibleState = false;
    }
}
