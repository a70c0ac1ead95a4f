package com.global.mvp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ServiceView extends IView {
    Activity getActivity();

    void setAllLoaded(boolean isLoad);

    void startLoadMore();

    void endLoadMore();
}
