/*
 * Registers the app's lifecycle delegates through the framework's ConfigModule hook:
 * injectAppLifecycle appends a UmengAppDelegate to the list of AppLifecycles that the framework
 * passes in.
 */
package com.global.mvp.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 描述: 框架配置，在 AndroidManifest 中以 meta-data 声明
 */
public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        lifecycles.add(new UmengAppDelegate());
    }
}
