package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MVPArms framework's BaseApplication: loads the manifest's ConfigModules,
 * forwards lifecycle calls to their AppLifecycles and provides the AppComponent.
 */
public class BaseApplication extends Application implements App {
    private static final String CONFIG_MODULE_VALUE = "ConfigModule";

    private final List<AppLifecycles> mLifecycles = new ArrayList<>();
    private AppComponent mAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        for (ConfigModule module : parseConfigModules(base)) {
            // Only app lifecycles are gathered from each module; MVPArms' AppDelegate also
            // collects activity and fragment lifecycle callbacks and applies the modules' global
            // options.
            module.injectAppLifecycle(base, mLifecycles);
        }
        for (AppLifecycles lifecycle : mLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final Application application = this;
        final ImageLoader imageLoader = new ImageLoader();
        // The component is built by hand with just the application and a new ImageLoader, where
        // MVPArms builds it with Dagger from the modules' global configuration.
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }
        };
        registerActivityLifecycleCallbacks(AppManager.getAppManager());
        for (AppLifecycles lifecycle : mLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : mLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("AppComponent is not ready before Application.onCreate");
        }
        return mAppComponent;
    }

    private static List<ConfigModule> parseConfigModules(Context base) {
        List<ConfigModule> modules = new ArrayList<>();
        Bundle metaData;
        try {
            ApplicationInfo info = base.getPackageManager()
                    .getApplicationInfo(base.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Unable to read the application meta-data", e);
        }
        if (metaData == null) {
            return modules;
        }
        for (String key : metaData.keySet()) {
            if (CONFIG_MODULE_VALUE.equals(metaData.get(key))) {
                modules.add(newConfigModule(key));
            }
        }
        return modules;
    }

    private static ConfigModule newConfigModule(String className) {
        Object module;
        try {
            module = Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate ConfigModule " + className, e);
        }
        if (!(module instanceof ConfigModule)) {
            throw new IllegalStateException(className + " does not implement ConfigModule");
        }
        return (ConfigModule) module;
    }
}
