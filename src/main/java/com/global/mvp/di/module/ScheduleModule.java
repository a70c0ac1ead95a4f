/*
 * Provides the schedule screen's LayoutManager, team list and adapter. The list and adapter are
 * scoped per component, while the LayoutManager is not. ScheduleAdapter is bound only as a raw
 * RecyclerView.Adapter, so that is the type SchedulePresenter has to inject.
 */
package com.global.mvp.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.ScheduleBean;
import com.global.mvp.di.scope.FragmentScope;
import com.global.mvp.mvp.contract.ScheduleView;
import com.global.mvp.mvp.ui.adapter.ScheduleAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class ScheduleModule {

    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ScheduleView view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static List<ScheduleBean> provideTeams() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static RecyclerView.Adapter provideAdapter(List<ScheduleBean> teams) {
        return new ScheduleAdapter(teams);
    }
}
