/*
 * Builds the graph for NewsFragment, AdvisoryFragment, HomeFragment and SecondFragment. It takes
 * ApiService from ApiModule, and the lists and adapters from FragmentModule, which are
 * FragmentScope and so shared within one component instance. The NewsView passed to the builder is
 * what the presenters and the LayoutManager receive.
 */
package com.global.mvp.di.component;

import com.global.mvp.mvp.contract.NewsView;
import com.global.mvp.di.module.ApiModule;
import com.global.mvp.di.module.FragmentModule;
import com.global.mvp.di.scope.FragmentScope;
import com.global.mvp.mvp.ui.fragment.NewsFragment;
import com.global.mvp.mvp.ui.fragment.AdvisoryFragment;
import com.global.mvp.mvp.ui.fragment.HomeFragment;
import com.global.mvp.mvp.ui.fragment.SecondFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = {ApiModule.class, FragmentModule.class}, dependencies = AppComponent.class)
public interface FragmentComponent {
    void inject(NewsFragment target);

    void inject(AdvisoryFragment target);

    void inject(HomeFragment target);

    void inject(SecondFragment target);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Both the view and appComponent must be set before build. All four fragments are bound as
         * a NewsView.
         */
        @BindsInstance
        Builder view(NewsView view);

        FragmentComponent build();
    }
}
