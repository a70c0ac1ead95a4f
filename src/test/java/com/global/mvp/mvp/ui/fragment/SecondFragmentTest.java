/*
 * Adds SecondFragment to MainActivity's container and checks the photo feed. The first row's cover
 * loads, a holder rebound to an article without photos clears its cover, paging stops at 12
 * articles, a refresh returns to 8, and taps open details only when allowed. row() scrolls to a
 * position and waits until its holder is laid out before returning the item view.
 */
package com.global.mvp.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.global.mvp.TestSupport;
import com.global.mvp.app.utils.FragmentUtils;
import com.global.mvp.mvp.ui.activity.MainActivity;
import com.global.mvp.mvp.ui.activity.WebDetailsActivity;
import com.jess.arms.base.BaseHolder;
import com.news.leyu.channel.store.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.global.mvp.TestSupport.app;
import static com.global.mvp.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The second feed: photo articles with their first photo as cover (12 articles).
 */
@RunWith(RobolectricTestRunner.class)
public class SecondFragmentTest {

    private static boolean lastPage(SecondFragment second) {
        return (boolean) TestSupport.field(second, "lastPage");
    }

    private static View row(SecondFragment second, int position) {
        second.mRecyclerView.scrollToPosition(position);
        await(() -> second.mRecyclerView.findViewHolderForAdapterPosition(position) != null);
        return second.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_second_title)).getText().toString();
    }

    @Test
    public void coversPagingRefreshAndTaps() throws InterruptedException {
        MainActivity main = TestSupport.startMain();
        SecondFragment second = SecondFragment.newInstance();
        FragmentUtils.addFragment(main.getSupportFragmentManager(), second, R.id.fl_container);
        await(() -> second.adapter != null && second.adapter.getItemCount() >= 8);

        ImageView cover = row(second, 0).findViewById(R.id.img_second_cover);
        // The cover must be loaded first, so the null check below passes only because the rebind
        // cleared it.
        await(() -> cover.getDrawable() != null);
        // Article 7 has no photos: a holder rebound to it drops the cover of the article before,
        // and its row still shows the title.
        second.adapter.onBindViewHolder((BaseHolder) second.mRecyclerView.findViewHolderForAdapterPosition(0), 6);
        await(() -> true);
        assertNull(cover.getDrawable());
        assertEquals("图集 7", title(row(second, 6)));

        while (!lastPage(second)) {
            int before = second.adapter.getItemCount();
            // The wait also ends on lastPage, so a final request that adds no items cannot hang
            // the loop.
            second.mRecyclerView.scrollToPosition(second.mRecyclerView.getAdapter().getItemCount() - 1);
            await(() -> second.adapter.getItemCount() > before || lastPage(second));
        }
        assertEquals(12, second.adapter.getItemCount());
        // 12 articles at 8 per page: the second page adds the last 4.
        assertEquals("图集 12", title(row(second, 11)));

        second.mRecyclerView.scrollToPosition(0);
        second.onRefresh();
        await(() -> !second.mSwipeRefreshLayout.isRefreshing());
        assertEquals(8, second.adapter.getItemCount());
        assertFalse(lastPage(second));

        // Sleeping 600 ms moves past the 500 ms guard, so this tap counts even if another came
        // shortly before.
        Thread.sleep(600);
        row(second, 0).performClick();
        Intent details = shadowOf(app()).getNextStartedActivity();
        assertEquals(WebDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("图集 1", details.getStringExtra("title"));
        assertEquals("<p>图集说明 1</p>", details.getStringExtra("content"));
        // A second tap within 500 ms is ignored, and so is article 5, which has no content.
        row(second, 1).performClick();
        // getNextStartedActivity gives null when nothing was started since the last call, which is
        // how an ignored tap shows.
        assertNull(shadowOf(app()).getNextStartedActivity());
        Thread.sleep(600);
        row(second, 4).performClick();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
