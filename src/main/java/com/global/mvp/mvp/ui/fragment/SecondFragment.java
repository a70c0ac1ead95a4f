/*
 * Shows a paged, pull-to-refresh list of advisory items and opens an item's content in a web
 * details screen when it is tapped. initData sets up the toolbar, list, adapter and paginator,
 * then asks the presenter for page 1. The presenter answers through the NewsView callbacks, which
 * toggle the refresh spinner, the loading-more flag and the last-page flag. The paginator
 * callbacks read the shared state in page, loadingMore and lastPage, and onDestroyView drops the
 * paginator so the next view gets a new one.
 */
package com.global.mvp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import butterknife.BindView;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.app.utils.ClickUtils;
import com.global.mvp.di.component.DaggerFragmentComponent;
import com.global.mvp.mvp.contract.NewsView;
import com.global.mvp.mvp.presenter.NewsPresenter;
import com.global.mvp.mvp.ui.activity.WebDetailsActivity;
import com.global.mvp.mvp.ui.adapter.SecondAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.news.leyu.channel.store.app.R;
import com.paginate.recycler.RecyclerPaginate;
import com.paginate.Paginate;

import timber.log.Timber;

/**
 * 资讯资讯
 */
public class SecondFragment extends BaseLazyLoadFragment<NewsPresenter> implements NewsView,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled by the injection in setupFragmentComponent. initData and lazyLoadData both use it, so
     * injection has to have happened first.
     */
    @Inject
    SecondAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar_back)
    RelativeLayout mRLBack;
    @BindView(R.id.toolbar_title)
    TextView mTitle;

    /**
     * Paging starts at 1. The first load and refresh reset it to 1, and the onLoadMore() callback raises it
     * before each request.
     */
    private int page = 1;
    /**
     * Set only through setLastPage. While it is true, the paginator stops calling onLoadMore.
     */
    private boolean lastPage;
    /**
     * True between startLoadMore and endLoadMore. The paginator reads it through isLoading, so it
     * does not fire onLoadMore again while a page is still in flight.
     */
    private boolean loadingMore;
    private Paginate paginate;

    private void initPaginate() {
        // Built once per view. The null check keeps initData and lazyLoadData from making a second
        // paginator, and onDestroyView resets it so a new view gets its own.
        if (paginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // The page is raised before the request, so from a fresh start the first
                    // scroll to the end asks for page 2 and the next for page 3. These calls pass
                    // false, while the first load and a refresh pass true.
                    page++;
                    mPresenter.requestNews(page, false);
                }

                @Override
                public boolean isLoading() {
                    //Loading status
                    return loadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // Mirrors the last value passed to setLastPage, which starts false.
                    return lastPage;
                }
            };
            RecyclerPaginate.Builder paginateBuilder = Paginate.with(mRecyclerView, callbacks);
            // A threshold of 0 fires onLoadMore only once the last item is reached.
            paginateBuilder.setLoadingTriggerThreshold(0);
            paginate = paginateBuilder.build();
            // Called with false at start, matching loadingMore's initial false. startLoadMore and
            // endLoadMore keep the flag and this call in step.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(mContext);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }

    public static SecondFragment newInstance() {
        return new SecondFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        mRLBack.setVisibility(View.GONE);
        mTitle.setText(ArmsUtils.getString(mContext, R.string.tab_bot2));
        initRecyclerView();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<AdvisoryListBean>() {
            @Override
            public void onItemClick(@NonNull View view, int position, @NonNull AdvisoryListBean item, int viewType) {
                // Quick repeat taps and items with no post content are ignored, so the details
                // screen never opens without a body.
                if (ClickUtils.isFastDoubleClick() || item == null || TextUtils.isEmpty(item.getPost_content()))
                    return;
                Intent intent = new Intent(mContext, WebDetailsActivity.class);
                // The details screen receives the post content under "content" and the post title
                // under "title".
                intent.putExtra("content", item.getPost_content());
                intent.putExtra("title", item.getPost_title());
                ArmsUtils.startActivity(intent);
            }
        });
        initPaginate();
        // Reset before the first request, so a view rebuilt after earlier paging starts again from
        // page 1.
        page = 1;
        mPresenter.requestNews(page, true);
    }

    @Override
    protected void lazyLoadData() {
        // Sets up the list the same way initData does. Because of initPaginate's null check, any
        // paginator already built for the current view is reused.
        initRecyclerView();
        mRecyclerView.setAdapter(adapter);
        initPaginate();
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
    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    @Override
    public void startLoadMore() {
        loadingMore = true;
        paginate.setHasMoreDataToLoad(true);
    }

    @Override
    public void endLoadMore() {
        loadingMore = false;
        paginate.setHasMoreDataToLoad(false);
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
    public void onDestroyView() {
        // Holders are released first, while mRecyclerView still refers to the list, so their
        // onRelease hooks can clear images and view fields.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroyView();
        // Cleared so that the next initPaginate builds a paginator for the new RecyclerView
        // instead of keeping the old one.
        paginate = null;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts paging over: page goes back to 1 and the request carries true,
        // just like the first load.
        page = 1;
        mPresenter.requestNews(page, true);
    }
}
