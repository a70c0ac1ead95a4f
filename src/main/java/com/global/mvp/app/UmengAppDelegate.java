/*
 * Plugs analytics setup into the application's lifecycle through the AppLifecycles hooks: MultiDex
 * is installed when the base context is attached, then the Umeng SDK is started on create with
 * automatic page tracking.
 */
package com.global.mvp.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.jess.arms.base.delegate.AppLifecycles;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * 描述: 友盟
 */
public class UmengAppDelegate implements AppLifecycles {
    @Override
    public void onCreate(@NonNull Application application) {
        initUmeng(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    @Override
    public void attachBaseContext(@NonNull Context context) {
        // Runs at attach time so secondary dex files are available before onCreate loads further
        // classes.
        MultiDex.install(context);
    }

    private void initUmeng(Application application) {
        UMConfigure.init(application, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
