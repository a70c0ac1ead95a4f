package com.jess.arms.mvp;

/**
 * Stand-in for the MVPArms framework's IPresenter: the presenter side of an MVP pair.
 */
public interface IPresenter {
    void onStart();

    void onDestroy();
}
