package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

import java.util.List;

/**
 * Stand-in for the MVPArms framework's ConfigModule: declared in the manifest to contribute
 * AppLifecycles to the application.
 */
public interface ConfigModule {
    /**
     * Only this hook is declared, whereas MVPArms's ConfigModule also declares applyOptions and
     * the activity and fragment lifecycle hooks.
     */
    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);
}
