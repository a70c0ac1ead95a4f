/*
 * Drives NewsPresenter directly with a recording view, a Retrofit client on the given base URL,
 * and a fresh row list. Each view call is appended to told in order. The tests wait for
 * hideLoading as the end of a request, then compare exact sequences.
 */
package com.global.mvp.mvp.presenter;

import android.app.Activity;

import com.global.mvp.TestSupport;
import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.mvp.contract.NewsView;
import com.global.mvp.mvp.model.api.ApiService;
import com.global.mvp.mvp.ui.adapter.NewsAdapter;
import com.news.leyu.channel.store.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static com.global.mvp.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * What the feed's screens cannot show: a failed request's message, and a refresh issued while a
 * page is still loading. The view records what it is told.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsPresenterTest {

    private final List<String> told = new ArrayList<>();

    /**
     * Builds the client with Gson bodies and RxJava 2 call adapters. MainPresenterTest reuses it.
     */
    static ApiService api(String base) {
        return new Retrofit.Builder().baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class);
    }

    static String base() {
        TestSupport.startServer();
        return TestSupport.app().getString(R.string.api_base_url);
    }

    private NewsPresenter news(String base) {
        NewsPresenter p = new NewsPresenter(new NewsView() {
            public Activity getActivity() { return null; }
            public void startLoadMore() { told.add("startLoadMore"); }
            public void endLoadMore() { told.add("endLoadMore"); }
            public void setLastPage(boolean last) { }
            public void showLoading() { told.add("showLoading"); }
            public void hideLoading() { told.add("hideLoading"); }
            public void showMessage(String m) { told.add("message " + m); }
        });
        p.mApi = api(base);
        p.mNews = new ArrayList<>();
        p.mNewsAdapter = new NewsAdapter(p.mNews);
        return p;
    }

    @Test
    public void failedRequestReachesShowMessage() {
        // Nothing listens on loopback port 1, so the connection fails and the error path runs.
        news("http://127.0.0.1:1/").requestNews(1, true, 8, 1);
        await(() -> told.contains("hideLoading"));
        assertEquals("showLoading", told.get(0));
        // The second call is the error message, which carries the failed address.
        assertTrue(told.get(1), told.get(1).contains("127.0.0.1:1"));
    }

    @Test
    public void refreshEndsPendingLoadMoreAndReplacesRows() {
        NewsPresenter p = news(base());
        // Page 2 without refresh begins a load-more. The refresh issued before it completes must
        // end that load rather than let both fill the list.
        p.requestNews(2, false, 8, 1);
        p.requestNews(1, true, 8, 1);
        await(() -> told.contains("hideLoading"));
        // The exact list has no startLoadMore and no second hideLoading, so only the refresh
        // reports to the view, after ending the pending load-more.
        assertEquals(List.of("endLoadMore", "showLoading", "hideLoading"), told);
        // Only the refresh's 8 rows remain, starting with the first title, so page 2's rows never
        // landed.
        assertEquals(8, p.mNews.size());
        assertEquals("新闻标题 1", p.mNews.get(0).getPost_title());
    }
}
