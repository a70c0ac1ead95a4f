/*
 * Loads home news pages through a PageLoader into the fragment-scoped HomeAdapter, which holds its
 * own rows.
 */
package com.global.mvp.mvp.presenter;

import com.global.mvp.app.utils.PageLoader;
import com.global.mvp.di.scope.FragmentScope;
import com.global.mvp.mvp.contract.NewsView;
import com.global.mvp.mvp.model.api.ApiService;
import com.global.mvp.mvp.ui.adapter.HomeAdapter;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 首页新闻的分页加载，规则同 NewsPresenter
 */
@FragmentScope
public class HomePresenter extends BasePresenter<NewsView> {
    @Inject
    ApiService mApi;
    @Inject
    HomeAdapter mAdapter;
    private final PageLoader mPages;

    @Inject
    public HomePresenter(NewsView rootView) {
        super(rootView);
        mPages = new PageLoader(rootView);
    }

    public void requestHomeNews(int page, boolean refresh, int size, int category) {
        addDispose(mPages.load(mApi.getNews(page, size, category), refresh, news -> {
            // A page shorter than size marks the end. With size 10, a page of 7 sets last page to
            // true, while a full page of 10 leaves it false even if nothing follows.
            mRootView.setLastPage(news.size() < size);
            if (refresh) mAdapter.setList(news);
            else mAdapter.addData(news);
        }));
    }
}
