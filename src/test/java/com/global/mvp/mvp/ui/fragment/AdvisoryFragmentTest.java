/*
 * Drives the photo feed in MainActivity's second tab: the first 8 articles, each row's title and
 * 3-column photo grid, taps on a row and on a photo that open details, paging to 12 articles, and
 * a refresh back to 8. row() scrolls to a position and waits until its holder exists. tap() sleeps
 * past the click guard, clicks, and returns the next started intent or null. The feed field is set
 * at the start of the test and read by row().
 */
package com.global.mvp.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.global.mvp.mvp.ui.activity.MainActivity;
import com.global.mvp.mvp.ui.activity.WebDetailsActivity;
import com.news.leyu.channel.store.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.global.mvp.TestSupport.app;
import static com.global.mvp.TestSupport.await;
import static com.global.mvp.TestSupport.startMain;
import static com.global.mvp.TestSupport.page;
import static com.global.mvp.TestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The photo feed in the second tab (12 articles; 5 has no content, 7 no photos). */
@RunWith(RobolectricTestRunner.class)
public class AdvisoryFragmentTest {

    private AdvisoryFragment feed;

    /**
     * Scrolling comes first because findViewHolderForAdapterPosition returns null for a position
     * that has not been laid out yet.
     */
    private View row(int position) {
        feed.mRecyclerView.scrollToPosition(position);
        await(() -> feed.mRecyclerView.findViewHolderForAdapterPosition(position) != null);
        return feed.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView grid(View row) {
        return row.findViewById(R.id.rv_advisory);
    }

    /** Taps v, past the guard against fast repeat taps, and returns what it started. */
    private static Intent tap(View v) throws InterruptedException {
        Thread.sleep(600);
        v.performClick();
        // getNextStartedActivity takes the intent off the queue, so it returns null when a tap
        // started nothing; the assertNull on article 5 relies on that.
        return shadowOf(app()).getNextStartedActivity();
    }

    private static void assertOpens(Intent details, int article) {
        assertEquals(WebDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("图集 " + article, details.getStringExtra("title"));
        assertEquals("<p>图集说明 " + article + "</p>", details.getStringExtra("content"));
    }

    @Test
    public void rowsGridsPagingRefreshAndDetails() throws InterruptedException {
        MainActivity main = startMain();
        feed = page(main, AdvisoryFragment.class);
        await(() -> feed.adapter.getItemCount() == 8 && !feed.mSwipeRefreshLayout.isRefreshing());
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(1).performClick();

        View first = row(0);
        assertEquals("图集 1", ((TextView) first.findViewById(R.id.tv_advisory_title)).getText().toString());
        assertEquals(3, ((GridLayoutManager) grid(first).getLayoutManager()).getSpanCount());
        // Article 1 has 2 photos; article 2, in the next row, has 3.
        assertEquals(2, grid(first).getAdapter().getItemCount());
        assertOpens(tap(first), 1);

        RecyclerView photos = grid(row(1));
        assertEquals(3, photos.getAdapter().getItemCount());
        await(() -> photos.getChildCount() == 3);
        assertOpens(tap(photos.getChildAt(2)), 2);

        // Row 4 is article 5, which has no content, so tapping it starts nothing; row 6 is article
        // 7, whose photo grid is empty.
        assertNull(tap(row(4)));
        assertEquals(0, grid(row(6)).getAdapter().getItemCount());

        // Each pass scrolls to the last item to ask for the next page and waits for more items or
        // for loadEnd, so a final request that adds nothing cannot hang the loop.
        while (!(boolean) field(feed, "loadEnd")) {
            int before = feed.adapter.getItemCount();
            feed.mRecyclerView.scrollToPosition(before - 1);
            await(() -> feed.adapter.getItemCount() > before || (boolean) field(feed, "loadEnd"));
        }
        row(11);
        await(() -> true);
        assertEquals(12, feed.adapter.getItemCount());
        // 12 articles at 8 per page take two pages, and page reads 2 after the second.
        assertEquals(2, field(feed, "page"));

        row(0); // a pull to refresh starts at the top
        feed.onRefresh();
        await(() -> !feed.mSwipeRefreshLayout.isRefreshing());
        assertEquals(8, feed.adapter.getItemCount());
        assertFalse((boolean) field(feed, "loadEnd"));
        assertOpens(tap(row(7)), 8);
    }
}
