package com.global.mvp.mvp.presenter;

import com.global.mvp.app.entity.ServiceBean;
import com.global.mvp.app.utils.RxUtils;
import com.global.mvp.di.scope.ActivityScope;
import com.global.mvp.mvp.contract.ServiceView;
import com.global.mvp.mvp.model.api.ApiService;
import com.global.mvp.mvp.ui.adapter.ServiceAdapter;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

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
    private Disposable mLoadMore;

    @Inject
    public ServicePresenter(ServiceView rootView) {
        super(rootView);
    }

    public void requestServices(int page, boolean refresh) {
        if (refresh && mLoadMore != null && !mLoadMore.isDisposed()) {
            mLoadMore.dispose();
            mRootView.endLoadMore();
        }
        Disposable disposable = mApi.getServices(page, PAGE_SIZE)
                .compose(RxUtils.handleResult())
                .doOnSubscribe(d -> {
                    if (refresh) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .doAfterTerminate(() -> {
                    if (refresh) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .subscribe(services -> {
                    mRootView.setAllLoaded(services.size() < PAGE_SIZE);
                    if (refresh) mServices.clear();
                    mServices.addAll(services);
                    mAdapter.notifyDataSetChanged();
                }, e -> mRootView.showMessage(String.valueOf(e.getMessage())));
        if (!refresh) mLoadMore = disposable;
        addDispose(disposable);
    }
}
