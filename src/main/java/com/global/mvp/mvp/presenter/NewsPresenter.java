package com.global.mvp.mvp.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.app.utils.RxUtils;
import com.global.mvp.di.scope.FragmentScope;
import com.global.mvp.mvp.contract.NewsView;
import com.global.mvp.mvp.model.api.ApiService;
import com.global.mvp.mvp.ui.adapter.AdvisoryAdapter;
import com.global.mvp.mvp.ui.adapter.NewsAdapter;
import com.global.mvp.mvp.ui.adapter.SecondAdapter;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 新闻和资讯的分页加载：刷新替换列表，加载更多追加到末尾；不满一页即最后一页
 */
@FragmentScope
public class NewsPresenter extends BasePresenter<NewsView> {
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
    private Disposable mLoadMore;

    @Inject
    public NewsPresenter(NewsView rootView) {
        super(rootView);
    }

    public void requestNews(int page, boolean refresh, int size, int category) {
        load(mApi.getNews(page, size, category), refresh, size, mNews, mNewsAdapter);
    }

    /**
     * The photo feed. AdvisoryAdapter and SecondAdapter share its rows, and the page shows one of
     * them, so both are told of the change.
     */
    public void requestNews(int page, boolean refresh) {
        load(mApi.getPhotos(page, PHOTO_PAGE_SIZE), refresh, PHOTO_PAGE_SIZE, mPhotos, mAdvisoryAdapter, mSecondAdapter);
    }

    private <T> void load(Observable<BaseResponse<List<T>>> request, boolean refresh, int size,
                          List<T> rows, RecyclerView.Adapter<?>... adapters) {
        if (refresh && mLoadMore != null && !mLoadMore.isDisposed()) {
            // A refresh starts again from page 1, so a page still loading would be appended stale.
            mLoadMore.dispose();
            mRootView.endLoadMore();
        }
        Disposable disposable = request.compose(RxUtils.handleResult())
                .doOnSubscribe(d -> {
                    if (refresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .doAfterTerminate(() -> {
                    if (refresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .subscribe(page -> {
                    mRootView.setLastPage(page.size() < size);
                    if (refresh) rows.clear();
                    rows.addAll(page);
                    for (RecyclerView.Adapter<?> adapter : adapters) {
                        adapter.notifyDataSetChanged();
                    }
                }, e -> mRootView.showMessage(String.valueOf(e.getMessage())));
        if (!refresh) mLoadMore = disposable;
        addDispose(disposable);
    }
}
