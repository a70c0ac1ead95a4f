package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Stand-in for the MVPArms framework's App: an Application that exposes the AppComponent.
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
