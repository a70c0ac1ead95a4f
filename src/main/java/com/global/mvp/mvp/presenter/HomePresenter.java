package com.global.mvp.mvp.presenter;

import com.global.mvp.app.utils.RxUtils;
import com.global.mvp.di.scope.FragmentScope;
import com.global.mvp.mvp.contract.NewsView;
import com.global.mvp.mvp.model.api.ApiService;
import com.global.mvp.mvp.ui.adapter.HomeAdapter;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * 首页新闻的分页加载，规则同 NewsPresenter
 */
@FragmentScope
public class HomePresenter extends BasePresenter<NewsView> {
    @Inject
    ApiService mApi;
    @Inject
    HomeAdapter mAdapter;
    private Disposable mLoadMore;

    @Inject
    public HomePresenter(NewsView rootView) {
        super(rootView);
    }

    public void requestHomeNews(int page, boolean refresh, int size, int category) {
        if (refresh && mLoadMore != null && !mLoadMore.isDisposed()) {
            mLoadMore.dispose();
            mRootView.endLoadMore();
        }
        Disposable disposable = mApi.getNews(page, size, category)
                .compose(RxUtils.handleResult())
                .doOnSubscribe(d -> {
                    if (refresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .doAfterTerminate(() -> {
                    if (refresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .subscribe(news -> {
                    mRootView.setLastPage(news.size() < size);
                    if (refresh) mAdapter.setList(news);
                    else mAdapter.addData(news);
                }, e -> mRootView.showMessage(String.valueOf(e.getMessage())));
        if (!refresh) mLoadMore = disposable;
        addDispose(disposable);
    }
}
