package com.jess.arms.mvp;

import androidx.annotation.NonNull;

/**
 * Stand-in for the MVPArms framework's IView: the view side of an MVP pair.
 */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    /**
     * MVPArms's IView also has default launchActivity and killMyself methods, which this stub
     * lacks.
     */
    void showMessage(@NonNull String message);
}
