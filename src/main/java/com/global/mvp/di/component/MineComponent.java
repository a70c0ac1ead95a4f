/*
 * Injects MineFragment. MinePresenter receives the MineView bound in the builder and an ApiService
 * from ApiModule. The Application that ApiModule needs must come from AppComponent.
 */
package com.global.mvp.di.component;

import com.global.mvp.mvp.contract.MineView;
import com.global.mvp.di.module.ApiModule;
import com.global.mvp.di.scope.FragmentScope;
import com.global.mvp.mvp.ui.fragment.MineFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = {ApiModule.class}, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment target);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(MineView view);

        MineComponent build();
    }
}
