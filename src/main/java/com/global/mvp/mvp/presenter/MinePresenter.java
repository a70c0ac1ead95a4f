/*
 * Reads the login name from the UserInfoManager singleton, which UserPresenter fills on login, and
 * loads the switch. A switch error is shown as a message rather than handled by a fallback.
 */
package com.global.mvp.mvp.presenter;

import com.global.mvp.app.entity.UserInfoManager;
import com.global.mvp.app.utils.RxUtils;
import com.global.mvp.di.scope.FragmentScope;
import com.global.mvp.mvp.contract.MineView;
import com.global.mvp.mvp.model.api.ApiService;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 我的：显示登录用户名，加载开关
 */
@FragmentScope
public class MinePresenter extends BasePresenter<MineView> {
    @Inject
    ApiService mApi;

    @Inject
    public MinePresenter(MineView rootView) {
        super(rootView);
    }

    public void requestUserInfo() {
        UserInfoManager manager = UserInfoManager.getInstance();
        // When no user is logged in nothing is called, so the view keeps whatever name it already
        // shows.
        if (manager.isLogin()) {
            mRootView.showUserName(manager.getPersonInfo().getUser_login());
        }
    }

    public void requestSwitch(String tag, String version) {
        addDispose(mApi.getSwitch(tag, version)
                .compose(RxUtils.handleResult())
                .subscribe(mRootView::onSwitchLoaded, e -> mRootView.showMessage(String.valueOf(e.getMessage()))));
    }
}
