/*
 * Injects MainActivity from ApiModule and the app's AppComponent. The MainView given to the
 * builder is what MainPresenter is constructed with, and both builder calls are required before
 * build.
 */
package com.global.mvp.di.component;

import com.global.mvp.contract.view.MainView;
import com.global.mvp.di.module.ApiModule;
import com.global.mvp.di.scope.ActivityScope;
import com.global.mvp.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {ApiModule.class}, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity target);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder mainView(MainView view);

        MainComponent build();
    }
}
