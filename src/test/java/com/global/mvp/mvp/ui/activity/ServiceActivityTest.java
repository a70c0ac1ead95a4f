/*
 * Loads the service list against the local server and scrolls to the end until the activity's
 * allLoaded flag turns true. It then refreshes and opens the details of the second row. Private
 * state is read by reflection: allLoaded and loading on the activity, and the row list mInfos on
 * the adapter.
 */
package com.global.mvp.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import com.global.mvp.TestSupport;
import com.global.mvp.app.entity.ServiceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.global.mvp.TestSupport.app;
import static com.global.mvp.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Services: the paged list (12 services, pages of 8 and 4) and the details of a tapped one.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceActivityTest {

    private static boolean allLoaded(ServiceActivity services) {
        return (boolean) TestSupport.field(services, "allLoaded");
    }

    /** All 12 services once each, in the server's order. */
    @SuppressWarnings("unchecked")
    private static void assertAllServices(ServiceActivity services) {
        List<ServiceBean> rows = (List<ServiceBean>) TestSupport.field(services.adapter, "mInfos");
        assertEquals(12, rows.size());
        for (int i = 0; i < 12; i++) {
            assertEquals("服务 " + (i + 1), rows.get(i).getPost_title());
        }
    }

    @Test
    public void pagesRefreshesAndOpensDetails() {
        TestSupport.startServer();
        ServiceActivity services = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        // The first page holds 8 rows, so reaching 8 means the first answer is in.
        await(() -> services.adapter.getItemCount() >= 8);
        // The paginator's first check asks for more before it is assigned; that must not fail.
        assertNull(TestSupport.snackbar(services));
        while (!allLoaded(services)) {
            int before = services.adapter.getItemCount();
            // Scrolling to the last row is what makes the paginator ask for the next page.
            services.mRecyclerView.scrollToPosition(services.mRecyclerView.getAdapter().getItemCount() - 1);
            // Either new rows or the end flag ends the wait, so the loop also stops when a load
            // adds nothing but sets the flag.
            await(() -> services.adapter.getItemCount() > before || allLoaded(services));
        }
        assertAllServices(services);

        // A refresh reloads page 1; with 8 rows inside the load threshold, page 2 follows at once.
        services.mRecyclerView.scrollToPosition(0);
        services.onRefresh();
        // Both the spinner and the loading flag must clear, because the follow-up page-2 load
        // starts after the refresh answer.
        await(() -> !services.mSwipeRefreshLayout.isRefreshing() && !(boolean) TestSupport.field(services, "loading"));
        assertAllServices(services);

        // Row 1 is the second service. Clicking it records an intent that carries the bean as a
        // serializable extra.
        services.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // peek leaves the intent queued, so followStartedActivity can still take it.
        Intent intent = shadowOf(app()).peekNextStartedActivity();
        assertEquals("服务 2", ((ServiceBean) intent.getSerializableExtra("ServiceData")).getPost_title());
        ServiceDetailsActivity details = TestSupport.followStartedActivity(ServiceDetailsActivity.class);
        assertEquals("服务 2", details.mTvTitle.getText().toString());
        assertEquals("服务简介 2", details.mTvSubTitle.getText().toString());
        // The image loads asynchronously, so the wait ends once a bitmap drawable is set.
        await(() -> details.mImgService.getDrawable() instanceof BitmapDrawable);
    }
}
