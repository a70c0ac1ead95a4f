/*
 * Hands the graph the UserView it was constructed with; an instance must be supplied when
 * UserComponent is built.
 */
package com.global.mvp.di.module;

import com.global.mvp.contract.view.UserView;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {
    private final UserView view;

    public UserModule(UserView view) {
        this.view = view;
    }

    @Provides
    UserView provideUserView() {
        return view;
    }
}
