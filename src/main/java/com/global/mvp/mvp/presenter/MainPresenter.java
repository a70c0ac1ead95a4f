/*
 * checkSwitch sends tag and version through handleResult. The data reaches onSwitchResult on the
 * main thread, while a network error, a rejected code or null data all fall back to
 * showMainFragment(0).
 */
package com.global.mvp.mvp.presenter;

import com.global.mvp.app.utils.RxUtils;
import com.global.mvp.contract.view.MainView;
import com.global.mvp.di.scope.ActivityScope;
import com.global.mvp.mvp.model.api.ApiService;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 主页面：请求开关，请求失败时直接显示主 Fragment
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainView> {
    @Inject
    ApiService mApi;

    @Inject
    public MainPresenter(MainView rootView) {
        super(rootView);
    }

    public void checkSwitch(String tag, String version) {
        addDispose(mApi.getSwitch(tag, version)
                .compose(RxUtils.handleResult())
                .subscribe(mRootView::onSwitchResult, e -> mRootView.showMainFragment(0)));
    }
}
