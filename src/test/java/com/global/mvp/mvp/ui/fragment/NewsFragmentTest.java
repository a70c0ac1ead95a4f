/*
 * Checks the news feed in MainActivity's first tab: the first page of 8 titles, and paging by
 * scrolling until lastPage is set at 20 articles. It then checks a refresh back to the first 8
 * with lastPage cleared, and that tapping the second item opens details with its title and some
 * content.
 */
package com.global.mvp.mvp.ui.fragment;

import android.content.Intent;
import android.widget.TextView;

import com.global.mvp.TestSupport;
import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.mvp.ui.activity.MainActivity;
import com.global.mvp.mvp.ui.activity.WebDetailsActivity;
import com.news.leyu.channel.store.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.global.mvp.TestSupport.app;
import static com.global.mvp.TestSupport.await;
import static com.global.mvp.TestSupport.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The news feed in the first tab, against the content server stand-in (20 articles).
 */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @SuppressWarnings("unchecked")
    private static String title(NewsFragment news, int position) {
        // Titles are read by reflection from the adapter's mInfos list, so a row needs no laid-out
        // view to be checked.
        return ((java.util.List<NewsBean>) TestSupport.field(news.adapter, "mInfos")).get(position).getPost_title();
    }

    private static boolean lastPage(NewsFragment news) {
        return (boolean) TestSupport.field(news, "lastPage");
    }

    @Test
    public void pagesRefreshesAndOpensDetails() {
        MainActivity main = TestSupport.startMain();
        NewsFragment news = page(main, NewsFragment.class);
        await(() -> news.adapter.getItemCount() >= 8 && !news.mSwipeRefreshLayout.isRefreshing());
        assertEquals("新闻标题 1", title(news, 0));
        assertEquals("新闻标题 8", title(news, 7));

        // Each pass scrolls to the last item to request the next page and waits for more items or
        // for lastPage; checking lastPage in the wait keeps the loop from hanging when a final
        // request adds nothing.
        while (!lastPage(news)) {
            int before = news.adapter.getItemCount();
            news.mRecyclerView.scrollToPosition(before - 1);
            await(() -> news.adapter.getItemCount() > before || lastPage(news));
        }
        assertEquals(20, news.adapter.getItemCount());
        assertEquals("新闻标题 20", title(news, 19));

        news.onRefresh();
        await(() -> !news.mSwipeRefreshLayout.isRefreshing());
        assertEquals(8, news.adapter.getItemCount());
        assertFalse(lastPage(news));

        // This list has no header, so position 1 is the second article, "新闻标题 2".
        news.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(app()).getNextStartedActivity();
        assertEquals(WebDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("新闻标题 2", details.getStringExtra("title"));
        assertTrue(details.getStringExtra("content").length() > 0);
    }
}
