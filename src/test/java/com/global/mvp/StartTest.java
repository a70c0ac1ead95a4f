/*
 * Drives the app from its launcher intent through the splash to the main screen, against the local
 * content server that setUp starts. The first test takes the first-run path: the privacy dialog
 * appears, agreeing finishes the splash, and the started MainActivity is built and polled until
 * its main page and bottom bar exist. The second test stores the entered flag first, so no dialog
 * shows and the splash moves on only after two seconds of looper time.
 */
package com.global.mvp;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.global.mvp.mvp.ui.activity.MainActivity;
import com.global.mvp.mvp.ui.activity.SplashActivity;
import com.global.mvp.mvp.ui.fragment.MainFragment;
import com.jess.arms.utils.DataHelper;
import com.news.leyu.channel.store.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static com.global.mvp.TestSupport.app;
import static com.global.mvp.TestSupport.await;
import static com.global.mvp.TestSupport.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher's intent opens the splash, with the app's framework configuration
 * run (Umeng and MultiDex), and the app goes on to MainActivity and its tabs. Run alone, this is
 * the README's start command and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        // The user allowed the phone-state permission when the system asked.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Uses the launch intent that the package manager reports for this package, so the splash
     * starts as the home screen would start it.
     */
    private SplashActivity launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherShowsSplashThenMainWithTabs() {
        SplashActivity splash = launch();
        // The framework setup is visible only through its log output, so the check is a non-empty
        // log under each tag.
        assertTrue(ShadowLog.getLogsForTag("MultiDex").size() > 0);
        assertTrue(ShadowLog.getLogsForTag("UMConfigure").size() > 0);

        AlertDialog privacy = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("== Splash: " + shownTexts(privacy.getWindow().getDecorView()));
        privacy.findViewById(R.id.tv_agree).performClick();
        assertTrue(splash.isFinishing());

        MainActivity main = TestSupport.followStartedActivity(MainActivity.class);
        // The main page appears only after a server answer arrives off the main thread, so the
        // test polls. The extra idle then runs any work posted meanwhile, before the bar is read.
        await(() -> main.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName()) != null);
        shadowOf(Looper.getMainLooper()).idle();
        View bottomBar = main.findViewById(R.id.bottomBar);
        System.out.println("== Main: " + shownTexts(main.getWindow().getDecorView()));
        assertEquals(3, ((android.view.ViewGroup) bottomBar).getChildCount());
    }

    @Test
    public void storedFlagGoesToMainAfterTwoSeconds() {
        // With the flag at 1, the splash is expected to skip the dialog and wait, so nothing has
        // started right after setup.
        DataHelper.setIntergerSF(app(), "SP_IS_FIRST_ENTER_APP", 1);
        SplashActivity splash = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app()).peekNextStartedActivity());

        // Advancing the main looper's clock by two seconds runs the delayed start of MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
