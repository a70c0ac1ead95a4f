/*
 * Shows a schedule list under a pull-to-refresh layout. initData fills the toolbar, attaches the
 * injected adapter and asks the presenter for the schedule. A pull runs the same request again
 * through onRefresh. The presenter drives the spinner through showLoading and hideLoading and
 * reports errors through showMessage.
 */
package com.global.mvp.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import javax.inject.Inject;

import com.global.mvp.di.component.DaggerScheduleComponent;
import com.global.mvp.mvp.contract.ScheduleView;
import com.global.mvp.mvp.presenter.SchedulePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.news.leyu.channel.store.app.R;

import timber.log.Timber;

public class ScheduleFragment extends BaseLazyLoadFragment<SchedulePresenter> implements ScheduleView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar_back)
    RelativeLayout mRLBack;
    @BindView(R.id.toolbar_title)
    TextView mTitle;

    @Inject
    RecyclerView.LayoutManager layoutManager;
    /**
     * Injected as a plain RecyclerView.Adapter; this class only attaches it and never reads or
     * changes its data.
     */
    @Inject
    RecyclerView.Adapter adapter;

    private void setupRecyclerView() {
        // Registering this fragment as the refresh listener is what makes a pull gesture reach
        // onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_schedule, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        mRLBack.setVisibility(View.GONE);
        mTitle.setText(ArmsUtils.getString(mContext,R.string.title_schedule));
        setupRecyclerView();
        mRecyclerView.setAdapter(adapter);
        // The only initial request; lazyLoadData is empty and adds no second one.
        mPresenter.requestSchedule();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerScheduleComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).d("hideLoading");
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).d("showLoading");
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showMessage(@NonNull String s) {
        Preconditions.checkNotNull(s);
        ArmsUtils.snackbarText(s);
    }

    @Override
    public void onRefresh() {
        // Reissues the same request as the first load; there is no page counter to reset here.
        mPresenter.requestSchedule();
    }
}
