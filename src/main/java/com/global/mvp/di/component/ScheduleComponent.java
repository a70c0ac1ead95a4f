/*
 * Injects ScheduleFragment. ScheduleModule's team list and adapter are scoped to one component, so
 * SchedulePresenter fills the same list the fragment shows. The bound ScheduleView also supplies
 * the Activity for the LayoutManager.
 */
package com.global.mvp.di.component;

import com.global.mvp.mvp.contract.ScheduleView;
import com.global.mvp.di.module.ApiModule;
import com.global.mvp.di.module.ScheduleModule;
import com.global.mvp.di.scope.FragmentScope;
import com.global.mvp.mvp.ui.fragment.ScheduleFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = {ApiModule.class, ScheduleModule.class}, dependencies = AppComponent.class)
public interface ScheduleComponent {
    void inject(ScheduleFragment target);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(ScheduleView view);

        ScheduleComponent build();
    }
}
