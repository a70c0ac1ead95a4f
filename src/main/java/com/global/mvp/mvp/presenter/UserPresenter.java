/*
 * Sends login and register forms through handleResult. Any failure, including a rejected code, is
 * reported with the error's message.
 */
package com.global.mvp.mvp.presenter;

import com.global.mvp.app.entity.UserInfoManager;
import com.global.mvp.app.utils.RxUtils;
import com.global.mvp.contract.view.UserView;
import com.global.mvp.di.scope.ActivityScope;
import com.global.mvp.mvp.model.api.ApiService;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 登录和注册；服务器拒绝时显示其消息
 */
@ActivityScope
public class UserPresenter extends BasePresenter<UserView> {
    @Inject
    ApiService mApi;

    @Inject
    public UserPresenter(UserView rootView) {
        super(rootView);
    }

    public void login(String username, String password) {
        addDispose(mApi.login(username, password)
                .compose(RxUtils.handleResult())
                .subscribe(user -> {
                    // The user is stored before onLoginSuccess is called, so anything that
                    // callback triggers runs after the store.
                    UserInfoManager.getInstance().setPersonInfo(user);
                    mRootView.onLoginSuccess();
                }, e -> mRootView.showMessage(String.valueOf(e.getMessage()))));
    }

    public void register(String username, String password) {
        // Register gets a user back but does not store it, so registering leaves UserInfoManager
        // unchanged here.
        addDispose(mApi.register(username, password)
                .compose(RxUtils.handleResult())
                .subscribe(user -> mRootView.onRegisterSuccess(),
                        e -> mRootView.showMessage(String.valueOf(e.getMessage()))));
    }
}
