/*
 * Loads two paged feeds into the fragment-scoped lists that FragmentModule provides: news with a
 * page size the caller chooses, and the photo feed in pages of eight. Both feeds share one
 * PageLoader, so a refresh of either one cancels a pending load-more of either one.
 */
package com.global.mvp.mvp.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.app.utils.PageLoader;
import com.global.mvp.di.scope.FragmentScope;
import com.global.mvp.mvp.contract.NewsView;
import com.global.mvp.mvp.model.api.ApiService;
import com.global.mvp.mvp.ui.adapter.AdvisoryAdapter;
import com.global.mvp.mvp.ui.adapter.NewsAdapter;
import com.global.mvp.mvp.ui.adapter.SecondAdapter;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 新闻和资讯的分页加载：刷新替换列表，加载更多追加到末尾；不满一页即最后一页
 */
@FragmentScope
public class NewsPresenter extends BasePresenter<NewsView> {
    /**
     * Fixed page size for photos, and also the threshold for detecting the last page.
     */
    private static final int PHOTO_PAGE_SIZE = 8;

    @Inject
    ApiService mApi;
    @Inject
    List<NewsBean> mNews;
    @Inject
    NewsAdapter mNewsAdapter;
    @Inject
    List<AdvisoryListBean> mPhotos;
    @Inject
    AdvisoryAdapter mAdvisoryAdapter;
    @Inject
    SecondAdapter mSecondAdapter;
    private final PageLoader mPages;

    @Inject
    public NewsPresenter(NewsView rootView) {
        super(rootView);
        mPages = new PageLoader(rootView);
    }

    public void requestNews(int page, boolean refresh, int size, int category) {
        addDispose(mPages.load(mApi.getNews(page, size, category), refresh,
                news -> show(news, refresh, size, mNews, mNewsAdapter)));
    }

    /**
     * The photo feed. AdvisoryAdapter and SecondAdapter share its rows, and the page shows one of
     * them, so both are told of the change.
     */
    public void requestNews(int page, boolean refresh) {
        addDispose(mPages.load(mApi.getPhotos(page, PHOTO_PAGE_SIZE), refresh,
                photos -> show(photos, refresh, PHOTO_PAGE_SIZE, mPhotos, mAdvisoryAdapter, mSecondAdapter)));
    }

    private <T> void show(List<T> page, boolean refresh, int size, List<T> rows, RecyclerView.Adapter<?>... adapters) {
        // Set before the rows change. For example, with size 8 a page of 5 marks the last page.
        mRootView.setLastPage(page.size() < size);
        // A refresh replaces the rows and a load-more appends them, so loading the same page twice
        // without a refresh duplicates its rows.
        if (refresh) rows.clear();
        rows.addAll(page);
        // The list is changed in place, so every adapter built on it must be notified. A full
        // notify covers both appends and replacements.
        for (RecyclerView.Adapter<?> adapter : adapters) {
            adapter.notifyDataSetChanged();
        }
    }
}
