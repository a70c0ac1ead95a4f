/*
 * Drives the home list through HomePresenter.requestHomeNews(page, refresh, 8, 1): initData and
 * onRefresh request page 1 with true, and the Paginate scroll callback increments page and
 * requests with false. initData attaches the injected layout manager and HomeAdapter, builds the
 * Paginate listener, sends the first request and then adds the banner header built from four
 * bundled drawables. The presenter reports through the NewsView methods, which set the loading and
 * loadEnd flags read by the Paginate callbacks and toggle the refresh spinner. Unlike
 * AdvisoryFragment, startLoadMore and endLoadMore here never touch paginate, so its loading row
 * stays hidden.
 */
package com.global.mvp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.global.mvp.app.entity.HomeSlideBean;
import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.mvp.contract.NewsView;
import com.global.mvp.di.component.DaggerFragmentComponent;
import com.global.mvp.mvp.presenter.HomePresenter;
import com.global.mvp.mvp.ui.activity.WebDetailsActivity;
import com.global.mvp.mvp.ui.adapter.HomeAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.news.leyu.channel.store.app.R;
import com.paginate.Paginate;
import com.paginate.recycler.RecyclerPaginate;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Home screen with a banner header over a paged NewsBean list and pull-to-refresh. Item taps
 * arrive through onItemClick(BaseQuickAdapter, View, int).
 */
public class HomeFragment extends BaseLazyLoadFragment<HomePresenter> implements NewsView, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    @BindView(R.id.toolbar_back)
    RelativeLayout mRLBack;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Injected, so its concrete type comes from the injection graph; every initRecyclerView call
     * passes this same instance.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    HomeAdapter adapter;
    /**
     * initBanner appends four slides without clearing, so each call adds four more entries.
     */
    List<HomeSlideBean> slides = new ArrayList<>();
    private Paginate paginate;
    /**
     * Same roles as in AdvisoryFragment: loading answers isLoading and loadEnd answers
     * hasLoadedAllItems, and Paginate fires onLoadMore only when both are false.
     */
    private boolean loadEnd, loading;
    /**
     * Page number sent to requestHomeNews, counting from 1; onLoadMore raises it first, so the
     * first scroll-triggered request asks for page 2.
     */
    private int page = 1;

    @Override
    public void onRefresh() {
        page = 1;
        // The last two arguments are the same on every request in this class; only page and the
        // refresh flag vary.
        mPresenter.requestHomeNews(page, true, 8, 1);
    }

    /**
     * 初始化加载更多
     */
    private void initPaginate() {
        if (paginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    page++;
                    mPresenter.requestHomeNews(page, false, 8, 1);
                }

                @Override
                public boolean isLoading() {
                    return loading;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return loadEnd;
                }
            };
            RecyclerPaginate.Builder builder = Paginate.with(mRecyclerView, callbacks);
            //传入触发加载更多回调时距离末尾条目数量
            builder.setLoadingTriggerThreshold(0);
            paginate = builder.build();
            // Nothing else here calls setHasMoreDataToLoad, so the loading row stays off for the
            // life of this Paginate.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    private void initRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }

    private void initBanner() {
        // The header is inflated against the RecyclerView's parent for layout params but not
        // attached. adapter.addHeaderView(view) receives it below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_banner_layout, (ViewGroup) mRecyclerView.getParent(), false);
        // Searched in view itself, since a lookup from the fragment's root cannot reach a header
        // that is not in the hierarchy yet.
        XBanner mBanner = view.findViewById(R.id.xbanner_home);
        slides.add(new HomeSlideBean(R.drawable.banner1));
        slides.add(new HomeSlideBean(R.drawable.banner2));
        slides.add(new HomeSlideBean(R.drawable.banner3));
        slides.add(new HomeSlideBean(R.drawable.banner4));
        mBanner.setBannerData(slides);
        adapter.addHeaderView(view);
        // The loader casts model to HomeSlideBean and view1 to ImageView, so every slide must be a
        // HomeSlideBean and the banner's item views must be ImageViews.
        mBanner.loadImage((banner, model, view1, position) -> {
            ((ImageView) view1).setImageDrawable(ArmsUtils.getDrawablebyResource(mContext, ((HomeSlideBean) model).getResImage()));
        });
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        this.mRLBack.setVisibility(View.GONE);
        this.mTitle.setText(ArmsUtils.getString(mContext, R.string.tab_bot1));
        initRecyclerView();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        initPaginate();
        // Reset because the fragment object, and page with it, can outlive a destroyed view.
        page = 1;
        mPresenter.requestHomeNews(page, true, 8, 1);
        initBanner();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // The cast relies on the adapter holding only NewsBean, which its type parameter ensures.
        openDetails((NewsBean) adapter.getItem(position));
    }

    private void openDetails(NewsBean item) {
        // Unlike AdvisoryFragment's click handler, there is no double-tap guard or empty-content
        // check, so the details screen can receive empty or null content.
        Intent intent = new Intent(mContext, WebDetailsActivity.class);
        intent.putExtra("content", item.getPost_content());
        intent.putExtra("title", item.getPost_title());
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent.builder()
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
    public void setLastPage(boolean end) {
        // Once true, hasLoadedAllItems stops further onLoadMore calls until setLastPage(false).
        loadEnd = end;
    }

    @Override
    public void startLoadMore() {
        // Only the flag changes; paginate's loading row keeps the state initPaginate gave it.
        loading = true;
    }

    @Override
    public void endLoadMore() {
        loading = false;
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).d("hideLoading");
        //隐藏下拉刷新的进度条
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void lazyLoadData() {
        // Unlike initData(Bundle), this neither sets the adapter nor requests data. initPaginate is a
        // no-op while paginate exists.
        initRecyclerView();
        initPaginate();
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).d("showLoading");
        //显示下拉刷新的进度条
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroyView();
        // Cleared so the next initPaginate builds a Paginate for the new view's RecyclerView.
        paginate = null;
    }

}
