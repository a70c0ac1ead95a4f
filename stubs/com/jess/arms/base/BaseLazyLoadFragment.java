package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Stand-in for the MVPArms framework's BaseLazyLoadFragment: runs lazyLoadData() once per view,
 * the first time the page becomes visible to the user.
 */
public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean mDataLoaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            loadOnce();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            loadOnce();
        }
    }

    @Override
    public void onDestroyView() {
        mDataLoaded = false;
        super.onDestroyView();
    }

    private void loadOnce() {
        if (!mDataLoaded) {
            mDataLoaded = true;
            lazyLoadData();
        }
    }

    protected abstract void lazyLoadData();
}
