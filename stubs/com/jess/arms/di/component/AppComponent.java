package com.jess.arms.di.component;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Stand-in for the MVPArms framework's AppComponent: the application-wide objects that
 * the app's Dagger components depend on.
 */
public interface AppComponent {
    Application application();

    /**
     * MVPArms's AppComponent exposes more objects, such as repositoryManager, okHttpClient and
     * gson.
     */
    ImageLoader imageLoader();
}
