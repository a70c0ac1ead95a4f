/*
 * Provides the services screen's LayoutManager, list and ServiceAdapter. The list and adapter are
 * ActivityScope, so the adapter shows the very list that ServicePresenter fills. The LayoutManager
 * is unscoped and built from the ServiceView's activity.
 */
package com.global.mvp.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.ServiceBean;
import com.global.mvp.di.scope.ActivityScope;
import com.global.mvp.mvp.contract.ServiceView;
import com.global.mvp.mvp.ui.adapter.ServiceAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class ServiceModule {

    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ServiceView view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static List<ServiceBean> provideServices() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static ServiceAdapter provideAdapter(List<ServiceBean> services) {
        return new ServiceAdapter(services);
    }
}
