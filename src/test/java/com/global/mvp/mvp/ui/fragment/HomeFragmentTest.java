/*
 * Adds HomeFragment to MainActivity's container and checks the first page of 8 news items and the
 * four banner slides in the adapter's header. It then pages to all 20 items, refreshes back to 8,
 * and checks that tapping a list item opens the details page for that article.
 */
package com.global.mvp.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.global.mvp.TestSupport;
import com.global.mvp.app.utils.FragmentUtils;
import com.global.mvp.mvp.ui.activity.MainActivity;
import com.global.mvp.mvp.ui.activity.WebDetailsActivity;
import com.news.leyu.channel.store.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.global.mvp.TestSupport.app;
import static com.global.mvp.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home feed: a banner of four slides over the paged news list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static boolean loadEnd(HomeFragment home) {
        return (boolean) TestSupport.field(home, "loadEnd");
    }

    @Test
    public void bannerPagesRefreshesAndOpensTappedArticle() {
        MainActivity main = TestSupport.startMain();
        HomeFragment home = HomeFragment.newInstance();
        FragmentUtils.addFragment(main.getSupportFragmentManager(), home, R.id.fl_container);
        // adapter is null until the fragment has set up its list, so it is checked before its data
        // is read.
        await(() -> home.adapter != null && home.adapter.getData().size() >= 8);
        assertEquals("新闻标题 8", home.adapter.getData().get(7).getPost_title());

        ViewGroup banner = home.adapter.getHeaderLayout().findViewById(R.id.xbanner_home);
        assertEquals(4, banner.getChildCount());
        int[] slides = {R.drawable.banner1, R.drawable.banner2, R.drawable.banner3, R.drawable.banner4};
        for (int i = 0; i < 4; i++) {
            Drawable shown = ((ImageView) banner.getChildAt(i)).getDrawable();
            // getCreatedFromResId gives the drawable resource each slide was built from, so the
            // order banner1 to banner4 is checked, not just the count.
            assertEquals(slides[i], shadowOf(shown).getCreatedFromResId());
        }

        while (!loadEnd(home)) {
            int before = home.adapter.getItemCount();
            // Scrolling to the last position the RecyclerView holds asks for the next page; the
            // wait ends on more items or on loadEnd, so the loop cannot hang on a final empty
            // request.
            home.mRecyclerView.scrollToPosition(home.mRecyclerView.getAdapter().getItemCount() - 1);
            await(() -> home.adapter.getItemCount() > before || loadEnd(home));
        }
        assertEquals(20, home.adapter.getData().size());
        assertEquals("新闻标题 20", home.adapter.getData().get(19).getPost_title());

        home.mRecyclerView.scrollToPosition(0);
        home.onRefresh();
        await(() -> !home.mSwipeRefreshLayout.isRefreshing());
        assertEquals(8, home.adapter.getData().size());
        assertFalse(loadEnd(home));

        // Position 0 is the banner header, so position 1 holds the first article, "新闻标题 1".
        home.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(app()).getNextStartedActivity();
        assertEquals(WebDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("新闻标题 1", details.getStringExtra("title"));
        assertEquals("<p>新闻正文 1。</p>", details.getStringExtra("content"));
    }
}
