/*
 * Clicks each row of the about screen and checks that it starts WebActivity on the matching
 * bundled page with its title. The main looper is idled between clicks.
 */
package com.global.mvp.mvp.ui.activity;

import android.os.Looper;

import com.news.leyu.channel.store.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.global.mvp.TestSupport.startedPage;
import static org.robolectric.Shadows.shadowOf;

/**
 * About: both rows open their bundled page.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void rowsOpenPrivacyAndUserPages() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.rl_privacy_protocol).performClick();
        // ButterKnife takes the next click only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        // startedPage consumes the recorded intent, so the second check sees only the second row's
        // start.
        startedPage("privacy_protocol", "隐私政策");
        about.findViewById(R.id.rl_user_protocol).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        startedPage("user_protocol", "用户协议");
    }
}
