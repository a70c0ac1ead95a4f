/*
 * View for SplashPresenter; SplashModule builds RxPermissions from its getActivity.
 */
package com.global.mvp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface SplashView extends IView {
    Activity getActivity();

    RxPermissions getRxPermissions();
}
