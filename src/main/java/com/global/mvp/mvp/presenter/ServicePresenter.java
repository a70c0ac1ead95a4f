/*
 * Loads services in pages of eight through PageLoader into the activity-scoped list behind
 * ServiceAdapter, replacing it on refresh and appending on load-more.
 */
package com.global.mvp.mvp.presenter;

import com.global.mvp.app.entity.ServiceBean;
import com.global.mvp.app.utils.PageLoader;
import com.global.mvp.di.scope.ActivityScope;
import com.global.mvp.mvp.contract.ServiceView;
import com.global.mvp.mvp.model.api.ApiService;
import com.global.mvp.mvp.ui.adapter.ServiceAdapter;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 服务的分页加载，规则同 NewsPresenter
 */
@ActivityScope
public class ServicePresenter extends BasePresenter<ServiceView> {
    private static final int PAGE_SIZE = 8;

    @Inject
    ApiService mApi;
    @Inject
    List<ServiceBean> mServices;
    @Inject
    ServiceAdapter mAdapter;
    private final PageLoader mPages;

    @Inject
    public ServicePresenter(ServiceView rootView) {
        super(rootView);
        mPages = new PageLoader(rootView);
    }

    public void requestServices(int page, boolean refresh) {
        addDispose(mPages.load(mApi.getServices(page, PAGE_SIZE), refresh, services -> {
            // Decided from this page alone: 8 items keeps loading open, while 0 to 7 reports
            // everything loaded, so an empty first page shows an empty, finished list.
            mRootView.setAllLoaded(services.size() < PAGE_SIZE);
            if (refresh) mServices.clear();
            mServices.addAll(services);
            mAdapter.notifyDataSetChanged();
        }));
    }
}
