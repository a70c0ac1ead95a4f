/*
 * Asks for READ_PHONE_STATE through the view's RxPermissions and reports the result with
 * showMessage as "granted" or "denied".
 */
package com.global.mvp.mvp.presenter;

import android.Manifest;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.global.mvp.di.scope.ActivityScope;
import com.global.mvp.mvp.contract.SplashView;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 启动页：创建时申请权限，无论是否授予都交给页面继续
 */
@ActivityScope
public class SplashPresenter extends BasePresenter<SplashView> {

    @Inject
    public SplashPresenter(SplashView rootView) {
        super(rootView);
    }

    /**
     * Runs only while this presenter observes the host's lifecycle, as the annotation requires.
     * The view must already return its RxPermissions at ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void requestPermissions() {
        addDispose(mRootView.getRxPermissions()
                .request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> mRootView.showMessage(granted ? "granted" : "denied")));
    }
}
