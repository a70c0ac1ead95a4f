/*
 * Lists news in a pull-to-refresh RecyclerView with endless scrolling. The presenter fetches pages
 * and reports back through the NewsView callbacks. showLoading and hideLoading drive the refresh
 * spinner, startLoadMore and endLoadMore set loading, and setLastPage sets lastPage. The Paginate
 * callbacks read those two flags to decide whether to ask for the next page, and page tracks the
 * page requested last. Tapping an item opens WebDetailsActivity with that item's content and
 * title.
 */
package com.global.mvp.mvp.ui.fragment;

import android.content.Intent;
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

import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.di.component.DaggerFragmentComponent;
import com.global.mvp.mvp.contract.NewsView;
import com.global.mvp.mvp.presenter.NewsPresenter;
import com.global.mvp.mvp.ui.activity.WebDetailsActivity;
import com.global.mvp.mvp.ui.adapter.NewsAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.news.leyu.channel.store.app.R;
import com.paginate.Paginate;
import com.paginate.recycler.RecyclerPaginate;

import timber.log.Timber;

public class NewsFragment extends BaseLazyLoadFragment<NewsPresenter> implements NewsView,
        SwipeRefreshLayout.OnRefreshListener {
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
    @Inject
    NewsAdapter adapter;

    private Paginate paginate;
    /**
     * True between the presenter's startLoadMore and endLoadMore calls; while it is set, Paginate
     * does not call onLoadMore again.
     */
    private boolean loading;
    /**
     * Set by the presenter through setLastPage; once it is true, Paginate treats the list as
     * complete.
     */
    private boolean lastPage;
    /**
     * Number of the page requested last, starting at 1 and reset to 1 on first load and on
     * refresh.
     */
    private int page = 1;

    private void setupRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }

    private void setupPaginate() {
        // Guarded because both initData and lazyLoadData() call this, and a second call must not attach
        // another Paginate. onDestroyView clears the field so the next view gets a fresh one.
        if (paginate == null) {
            Paginate.Callbacks paginateCallbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Increments before requesting, so the call after the first page asks for page
                    // 2. The second argument is false here, while the first-page calls pass true.
                    page++;
                    mPresenter.requestNews(page, false, 8, 1);
                }

                @Override
                public boolean isLoading() {
                    return loading;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return lastPage;
                }
            };
            RecyclerPaginate.Builder builder = Paginate.with(mRecyclerView, paginateCallbacks);
            // A threshold of 0 asks for more only when the last item of the list is reached.
            int loadingItemOffset = 0;
            builder.setLoadingTriggerThreshold(loadingItemOffset);

            paginate = builder.build();
            paginate.setHasMoreDataToLoad(false);
        }
    }

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        mRLBack.setVisibility(View.GONE);
        mTitle.setText(ArmsUtils.getString(mContext, R.string.tab_bot1));
        setupRecyclerView();
        // Paginate builds on the adapter already attached to the RecyclerView, so the adapter is
        // set before setupPaginate runs.
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<NewsBean>() {
            @Override
            public void onItemClick(@NonNull View v, int viewType, @NonNull NewsBean data, int position) {
                Intent intent = new Intent(mContext, WebDetailsActivity.class);
                // The detail screen receives the post content and title as extras, not a URL.
                intent.putExtra("content", data.getPost_content());
                intent.putExtra("title", data.getPost_title());
                ArmsUtils.startActivity(intent);
            }
        });
        setupPaginate();
        // Resets the counter so that a load-more after this first load asks for page 2.
        page = 1;
        mPresenter.requestNews(1, true, 8, 1);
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
    protected void lazyLoadData() {
        // Reapplies the recycler setup and adapter; setupPaginate does nothing if a Paginate
        // already exists for this view.
        setupRecyclerView();
        mRecyclerView.setAdapter(adapter);
        setupPaginate();
    }

    @Override
    public void showLoading() {
        Timber.tag(TAG).d("showLoading");
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void startLoadMore() {
        loading = true;
    }

    @Override
    public void endLoadMore() {
        loading = false;
    }

    @Override
    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).d("hideLoading");
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String msg) {
        Preconditions.checkNotNull(msg);
        ArmsUtils.snackbarText(msg);
    }

    @Override
    public void onDestroyView() {
        // Releases the adapter's holders before the base class tears the view down.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroyView();
        this.paginate = null;
    }

    @Override
    public void onRefresh() {
        // Example: after two load-mores, page is 3, and a refresh sets it back to 1, so the
        // following load-more asks for page 2 again.
        page = 1;
        mPresenter.requestNews(1, true, 8, 1);
    }
}
