/*
 * Provides RxPermissions built on the SplashView's activity; the cast requires that activity to be
 * a FragmentActivity.
 */
package com.global.mvp.di.module;

import androidx.fragment.app.FragmentActivity;

import com.global.mvp.mvp.contract.SplashView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class SplashModule {

    @Provides
    static RxPermissions provideRxPermissions(SplashView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
