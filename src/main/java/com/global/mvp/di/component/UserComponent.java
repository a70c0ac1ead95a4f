/*
 * Injects LoginActivity and RegisterActivity. It declares no builder, so the UserView comes from a
 * UserModule instance, which must be passed in because that module holds constructor state.
 */
package com.global.mvp.di.component;

import com.global.mvp.di.module.ApiModule;
import com.global.mvp.di.module.UserModule;
import com.global.mvp.di.scope.ActivityScope;
import com.global.mvp.mvp.ui.activity.LoginActivity;
import com.global.mvp.mvp.ui.activity.RegisterActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {UserModule.class, ApiModule.class}, dependencies = AppComponent.class)
public interface UserComponent {
    void inject(LoginActivity target);

    void inject(RegisterActivity target);
}
