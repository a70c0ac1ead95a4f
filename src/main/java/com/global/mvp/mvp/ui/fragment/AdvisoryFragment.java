/*
 * Shows a paged list of AdvisoryListBean items with pull-to-refresh and opens WebDetailsActivity
 * for a tapped item that has content. Pages are requested through NewsPresenter.requestNews(page,
 * refresh): initData and onRefresh send page 1 with true, and the Paginate scroll callback
 * increments page and sends false. The presenter answers through the NewsView methods, which
 * toggle the refresh spinner and set the loading and loadEnd flags that gate the next load-more.
 * initData needs adapter to be injected already by setupFragmentComponent.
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
import com.global.mvp.mvp.contract.NewsView;
import com.global.mvp.di.component.DaggerFragmentComponent;
import com.global.mvp.mvp.presenter.NewsPresenter;
import com.global.mvp.mvp.ui.activity.WebDetailsActivity;
import com.global.mvp.mvp.ui.adapter.AdvisoryAdapter;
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

public class AdvisoryFragment extends BaseLazyLoadFragment<NewsPresenter> implements NewsView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar_back)
    RelativeLayout mRLBack;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Only initRecyclerView assigns this plain field, whereas HomeFragment injects its manager.
     */
    RecyclerView.LayoutManager layoutManager;
    @Inject
    AdvisoryAdapter adapter;
    /**
     * Built once by initPaginate and set to null in onDestroyView, so a recreated view gets a
     * Paginate bound to its own RecyclerView.
     */
    private Paginate paginate;
    /**
     * The load-more callbacks read these flags, and only setLastPage, startLoadMore and
     * endLoadMore write them.
     */
    private boolean loadEnd, loading;
    /**
     * Page number sent to requestNews, counting from 1; onLoadMore raises it before requesting and
     * only onRefresh and initData reset it, so the first scroll-triggered request asks for page 2.
     */
    private int page = 1;

    @Override
    public void onRefresh() {
        page = 1;
        mPresenter.requestNews(page, true);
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
                    mPresenter.requestNews(page, false);
                }

                @Override
                public boolean isLoading() {
                    // Paginate calls onLoadMore only while isLoading and hasLoadedAllItems both
                    // return false, so these two flags gate every load-more.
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
            // Starts in the same false state that endLoadMore sets. startLoadMore switches it to
            // true.
            paginate.setHasMoreDataToLoad(false);
        }
    }

    /**
     * Runs from both initData(Bundle) and lazyLoadData(), and each call makes a new LinearLayoutManager.
     */
    private void initRecyclerView() {
        //recyclerView竖向排列
        layoutManager = new LinearLayoutManager(mContext);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }


    public static AdvisoryFragment newInstance() {
        return new AdvisoryFragment();
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        this.mRLBack.setVisibility(View.GONE);
        this.mTitle.setText(ArmsUtils.getString(mContext, R.string.tab_bot2));
        initRecyclerView();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(@NonNull View view, int viewType, @NonNull Object item, int position) {
                AdvisoryListBean bean = (AdvisoryListBean) item;
                // Ignored on a fast double tap or when the bean has no post content; the title is
                // passed on even if it is empty or null.
                if (!ClickUtils.isFastDoubleClick() && bean != null && !TextUtils.isEmpty(bean.getPost_content())) {
                    Intent intent = new Intent(mContext, WebDetailsActivity.class);
                    // HomeFragment.openDetails uses the same "content" and "title" extra keys.
                    intent.putExtra("content", bean.getPost_content());
                    intent.putExtra("title", bean.getPost_title());
                    ArmsUtils.startActivity(intent);
                }
            }
        });
        initPaginate();
        // Reset even though the field starts at 1, since the fragment object and its page can
        // outlive a destroyed view.
        page = 1;
        mPresenter.requestNews(page, true);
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
        // Throws NullPointerException for a null message even though the parameter is marked
        // @NonNull.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void setLastPage(boolean end) {
        // Read by hasLoadedAllItems; once true, onLoadMore stops firing until setLastPage(false).
        loadEnd = end;
    }

    @Override
    public void startLoadMore() {
        // Setting loading first makes isLoading return true at once, so no second onLoadMore fires
        // while this page is in flight; setHasMoreDataToLoad(true) shows Paginate's loading row.
        loading = true;
        paginate.setHasMoreDataToLoad(true);
    }

    @Override
    public void endLoadMore() {
        // Clears both, so the next scroll to the end can fire onLoadMore again unless
        // setLastPage(true) came first.
        loading = false;
        paginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void hideLoading() {
        Timber.tag(TAG).d("hideLoading");
        //隐藏下拉刷新的进度条
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void lazyLoadData() {
        // Repeats initData's list setup but adds no click listener and sends no request;
        // initPaginate does nothing while paginate already exists.
        initRecyclerView();
        mRecyclerView.setAdapter(adapter);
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
        // Cleared so the next initPaginate builds a new Paginate against the new view's
        // RecyclerView.
        paginate = null;
    }

}
