/*
 * Adds ScheduleFragment to MainActivity's container and reads every team name by scrolling to each
 * row. It checks that the six teams appear in a fixed order after the first load, and again after
 * onRefresh has shown and then hidden the refresh indicator.
 */
package com.global.mvp.mvp.ui.fragment;

import android.widget.TextView;

import com.global.mvp.TestSupport;
import com.global.mvp.app.utils.FragmentUtils;
import com.global.mvp.mvp.ui.activity.MainActivity;
import com.news.leyu.channel.store.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.global.mvp.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The schedule: all six teams at once, and a pull reloads them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleFragmentTest {

    private static List<String> names(ScheduleFragment schedule) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < schedule.adapter.getItemCount(); i++) {
            // i changes on each pass, so it is copied into an effectively final local that the
            // await lambda can capture.
            int position = i;
            schedule.mRecyclerView.scrollToPosition(position);
            await(() -> schedule.mRecyclerView.findViewHolderForAdapterPosition(position) != null);
            TextView name = schedule.mRecyclerView.findViewHolderForAdapterPosition(position).itemView
                    .findViewById(R.id.tv_team_name);
            names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void showsAllTeamsAndRefreshReplacesThem() {
        MainActivity main = TestSupport.startMain();
        ScheduleFragment schedule = new ScheduleFragment();
        FragmentUtils.addFragment(main.getSupportFragmentManager(), schedule, R.id.fl_container);
        await(() -> schedule.adapter != null && schedule.adapter.getItemCount() > 0);
        List<String> teams = Arrays.asList("红队", "绿队", "蓝队", "橙队", "白队", "黑队");
        assertEquals(teams, names(schedule));

        schedule.onRefresh();
        // Checking isRefreshing straight after onRefresh shows that the indicator turns on at
        // once, before the reload completes.
        assertTrue(schedule.mSwipeRefreshLayout.isRefreshing());
        await(() -> !schedule.mSwipeRefreshLayout.isRefreshing());
        // The same six names after the reload show that a refresh replaces the rows and does not
        // append a second set.
        assertEquals(teams, names(schedule));
    }
}
