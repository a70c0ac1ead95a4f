/*
 * Shows a paged, pull-to-refresh list of ServiceBean items and opens ServiceDetailsActivity for a
 * tapped item. initData sets up the RecyclerView, its adapter and the paginator, then asks the
 * presenter for page 1 with the flag true. A swipe refresh repeats that request. Scrolling near
 * the end makes the paginator call onLoadMore, which raises page and asks for the next page with
 * the flag false. The presenter steers paging through startLoadMore, endLoadMore and setAllLoaded,
 * which set the loading and allLoaded fields that the paginator's callbacks read back.
 */
package com.global.mvp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindView;

import com.global.mvp.app.entity.ServiceBean;
import com.global.mvp.di.component.DaggerServiceComponent;
import com.global.mvp.mvp.contract.ServiceView;
import com.global.mvp.mvp.presenter.ServicePresenter;
import com.global.mvp.mvp.ui.adapter.ServiceAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.news.leyu.channel.store.app.R;
import com.paginate.Paginate;
import com.paginate.recycler.RecyclerPaginate;

import timber.log.Timber;

public class ServiceActivity extends BaseActivity<ServicePresenter> implements ServiceView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    ServiceAdapter adapter;

    /**
     * The number of the last page requested. initData() and a refresh set it to 1, and each
     * load-more adds 1.
     */
    private int page;

    /**
     * Built once by initPaginate and null until initData runs it; startLoadMore and endLoadMore
     * dereference it, so they rely on initData having run first.
     */
    private Paginate paginator;
    /**
     * True between startLoadMore and endLoadMore; isLoading reports it so the paginator does not
     * trigger another page while one is being fetched.
     */
    private boolean loading;
    /**
     * Changed only through setAllLoaded; once true, hasLoadedAllItems tells the paginator to stop
     * calling onLoadMore.
     */
    private boolean allLoaded;


    private void initPaginate() {
        if (paginator == null) {
            paginator = newPaginate();
            // The paginator's loading row starts hidden; startLoadMore is what turns it on.
            paginator.setHasMoreDataToLoad(false);
        }
    }

    /***
     * 分页加载
     */
    private Paginate newPaginate() {
        Paginate.Callbacks callback = new Paginate.Callbacks() {
            @Override
            public void onLoadMore() {
                // Load next page
                page++;
                // page is raised before the request, so after initData's page 1 the first scroll
                // trigger asks for page 2. The false here differs from the true passed by initData
                // and onRefresh.
                mPresenter.requestServices(page, false);
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean hasLoadedAllItems() {
                return allLoaded; // Whether all data has been loaded

            }
        };

        RecyclerPaginate.Builder builder = Paginate.with(mRecyclerView, callback);
        // onLoadMore fires once the list is scrolled to within 8 items of its end.
        builder.setLoadingTriggerThreshold(8);
        return builder.build();
    }

    private void initRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The injected layoutManager is applied here, before initData attaches the adapter.
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();


        initRefresh();
        mRecyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(@NonNull View view, int viewType, @NonNull Object data, int position) {


                // The callback's data is typed Object, so items that are not ServiceBean are
                // ignored and open nothing.
                if (data instanceof ServiceBean) {
                    ServiceBean serviceBean = (ServiceBean) data;

                    Intent intent = new Intent(ServiceActivity.this, ServiceDetailsActivity.class);
                    // ServiceDetailsActivity reads this with getSerializableExtra under the same
                    // "ServiceData" key, so the key must match on both sides.
                    intent.putExtra("ServiceData", serviceBean);
                    ArmsUtils.startActivity(intent);

                }


            }
        });

        // 初始化分页加载
        initPaginate();

        // 服务分页数据获取
        page = 1;
        // The first load always starts at page 1 with the refresh flag true, the same request a
        // swipe refresh makes.
        mPresenter.requestServices(page, true);

    }

    @Override
    public void setAllLoaded(boolean isLoad) {
        this.allLoaded = isLoad;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_service;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);

    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).d("showLoading");
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).d("hideLoading");
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void startLoadMore() {
        this.loading = true;
        // Mirrors the loading state, so the paginator's loading row shows exactly while a page is
        // being fetched.
        paginator.setHasMoreDataToLoad(loading);
    }

    @Override
    public void endLoadMore() {
        this.loading = false;
        paginator.setHasMoreDataToLoad(loading);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 means the next load-more asks for page 2 again rather than continuing
        // from the old count.
        page = 1;
        mPresenter.requestServices(page, true);
    }

    @Override
    protected void onStart() {
        super.onStart();


        // Set in onStart, so the title is reapplied each time the activity becomes visible.
        mTitle.setText(ArmsUtils.getString(this, R.string.title_service));
    }
}
