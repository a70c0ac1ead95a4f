/*
 * Loads the whole schedule in one request, with the loading indicator shown from subscription
 * until success or failure. The teams are written into the list shared with the injected adapter.
 */
package com.global.mvp.mvp.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.app.entity.ScheduleBean;
import com.global.mvp.app.utils.RxUtils;
import com.global.mvp.di.scope.FragmentScope;
import com.global.mvp.mvp.contract.ScheduleView;
import com.global.mvp.mvp.model.api.ApiService;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 赛程：一次加载全部球队，刷新时替换
 */
@FragmentScope
public class SchedulePresenter extends BasePresenter<ScheduleView> {
    @Inject
    ApiService mApi;
    @Inject
    List<ScheduleBean> mTeams;
    @Inject
    RecyclerView.Adapter mAdapter;

    @Inject
    public SchedulePresenter(ScheduleView rootView) {
        super(rootView);
    }

    public void requestSchedule() {
        addDispose(mApi.getSchedule()
                .compose(RxUtils.handleResult())
                .doOnSubscribe(d -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(teams -> {
                    // Clearing before adding makes every call replace the list, so repeated
                    // refreshes never pile up teams. An error leaves the old rows in place.
                    mTeams.clear();
                    mTeams.addAll(teams);
                    mAdapter.notifyDataSetChanged();
                }, e -> mRootView.showMessage(String.valueOf(e.getMessage()))));
    }
}
