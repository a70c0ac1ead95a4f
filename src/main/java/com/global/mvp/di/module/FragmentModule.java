/*
 * Provides the row lists and adapters for the list fragments. Each adapter is built around the
 * same list that the presenter later fills, so presenters change rows in place and then notify the
 * adapter.
 */
package com.global.mvp.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.di.scope.FragmentScope;
import com.global.mvp.mvp.contract.NewsView;
import com.global.mvp.mvp.ui.adapter.AdvisoryAdapter;
import com.global.mvp.mvp.ui.adapter.HomeAdapter;
import com.global.mvp.mvp.ui.adapter.NewsAdapter;
import com.global.mvp.mvp.ui.adapter.SecondAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

/**
 * 列表页的数据和 Adapter，Presenter 与页面共用同一份
 */
@Module
public abstract class FragmentModule {

    /**
     * Unscoped, so each injection gets its own LayoutManager, because a RecyclerView cannot share
     * its instance with another.
     */
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(NewsView view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static List<NewsBean> provideNews() {
        return new ArrayList<>();
    }

    /**
     * AdvisoryAdapter and SecondAdapter share this photo list, so one change made by NewsPresenter
     * reaches both of them.
     */
    @FragmentScope
    @Provides
    static List<AdvisoryListBean> providePhotos() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static NewsAdapter provideNewsAdapter(List<NewsBean> news) {
        return new NewsAdapter(news);
    }

    @FragmentScope
    @Provides
    static AdvisoryAdapter provideAdvisoryAdapter(List<AdvisoryListBean> photos) {
        return new AdvisoryAdapter(photos);
    }

    @FragmentScope
    @Provides
    static SecondAdapter provideSecondAdapter(List<AdvisoryListBean> photos) {
        return new SecondAdapter(photos);
    }

    /**
     * HomeAdapter takes no list; HomePresenter gives it rows through setList and addData.
     */
    @FragmentScope
    @Provides
    static HomeAdapter provideHomeAdapter() {
        return new HomeAdapter();
    }
}
