package com.global.mvp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * 分页列表页面：下拉刷新用 showLoading/hideLoading，加载更多用 startLoadMore/endLoadMore
 */
public interface NewsView extends IView {
    Activity getActivity();

    void startLoadMore();

    void endLoadMore();

    void setLastPage(boolean lastPage);
}
