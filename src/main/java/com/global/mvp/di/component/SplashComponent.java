/*
 * Injects SplashActivity without ApiModule. SplashModule builds RxPermissions from the bound
 * SplashView's activity, and that activity must be a FragmentActivity for the cast there to
 * succeed.
 */
package com.global.mvp.di.component;

import com.global.mvp.mvp.contract.SplashView;
import com.global.mvp.di.module.SplashModule;
import com.global.mvp.di.scope.ActivityScope;
import com.global.mvp.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {SplashModule.class}, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity target);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(SplashView view);

        SplashComponent build();
    }
}
