/*
 * Runs one paged request for a PageView and drives its progress UI. A refresh uses showLoading and
 * hideLoading, a load-more uses startLoadMore and endLoadMore, and a failure of either kind goes
 * to showMessage. Only the latest load-more is remembered, so that a later refresh can cancel it.
 * Each call returns its subscription, which callers pass to addDispose.
 */
package com.global.mvp.app.utils;

import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.mvp.contract.PageView;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 分页请求：刷新显示下拉进度，加载更多显示加载状态，失败时显示错误消息
 */
public final class PageLoader {
    private final PageView mView;
    /**
     * Subscription of the most recent load-more; a refresh never overwrites it.
     */
    private Disposable mLoadMore;

    public PageLoader(PageView view) {
        mView = view;
    }

    /**
     * A refresh starts again from page 1, so it cancels a load-more still running, whose page
     * would otherwise be appended to the new rows.
     */
    public <T> Disposable load(Observable<BaseResponse<List<T>>> request, boolean refresh, Consumer<List<T>> onPage) {
        if (refresh && mLoadMore != null && !mLoadMore.isDisposed()) {
            mLoadMore.dispose();
            // Disposing stops the stream before doAfterTerminate can run, so the load-more
            // indicator has to be ended here by hand.
            mView.endLoadMore();
        }
        Disposable disposable = request.compose(RxUtils.handleResult())
                .doOnSubscribe(d -> {
                    if (refresh) mView.showLoading();
                    else mView.startLoadMore();
                })
                // Posted to the main thread, as the page may still be setting up its paging when
                // it asks for a page.
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (refresh) mView.hideLoading();
                    else mView.endLoadMore();
                })
                .subscribe(onPage, e -> mView.showMessage(String.valueOf(e.getMessage())));
        if (!refresh) {
            mLoadMore = disposable;
        }
        return disposable;
    }
}
