/*
 * Injects ServiceActivity. ServiceModule's list and adapter are ActivityScope, so ServicePresenter
 * and the activity share one list per component. The bound ServiceView is also what the
 * LayoutManager is built from.
 */
package com.global.mvp.di.component;

import com.global.mvp.mvp.contract.ServiceView;
import com.global.mvp.di.module.ApiModule;
import com.global.mvp.di.module.ServiceModule;
import com.global.mvp.di.scope.ActivityScope;
import com.global.mvp.mvp.ui.activity.ServiceActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {ApiModule.class, ServiceModule.class}, dependencies = AppComponent.class)
public interface ServiceComponent {
    void inject(ServiceActivity target);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(ServiceView view);

        ServiceComponent build();
    }
}
