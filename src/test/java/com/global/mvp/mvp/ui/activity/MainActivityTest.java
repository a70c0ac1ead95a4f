/*
 * Covers what MainActivity does with a switch answer, with a double back press, and with its tabs.
 * Tests that need a real answer use startMain against the local server. Tests that need a chosen
 * answer use withSwitch, which hands a parsed SwitchV2 to onSwitchResult. Dialogs, toasts and
 * started intents are read from Robolectric shadows, and fragments are found by class.
 */
package com.global.mvp.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.global.mvp.TestSupport;
import com.global.mvp.app.entity.SwitchV2;
import com.global.mvp.mvp.ui.fragment.MainFragment;
import com.global.mvp.mvp.ui.fragment.NewsFragment;
import com.global.mvp.mvp.ui.fragment.AdvisoryFragment;
import com.global.mvp.mvp.ui.fragment.MineFragment;
import com.google.gson.Gson;
import com.jess.arms.mvp.IPresenter;
import com.news.leyu.channel.store.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.global.mvp.TestSupport.app;
import static com.global.mvp.TestSupport.await;
import static com.global.mvp.TestSupport.startMain;
import static com.global.mvp.TestSupport.page;
import static com.global.mvp.TestSupport.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The switch, the back presses and the tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** A MainActivity whose own switch request was dropped, given this switch instead. */
    private static MainActivity withSwitch(String json) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        ((IPresenter) field(c.get(), "mPresenter")).onDestroy();
        // Gson's lenient parsing accepts the single-quoted, unquoted-key JSON used in these tests.
        c.start().resume().visible().get().onSwitchResult(new Gson().fromJson(json, SwitchV2.class));
        // An always-true wait idles the main looper once, so work that onSwitchResult posted, such
        // as fragment transactions, runs.
        await(() -> true);
        return c.get();
    }

    private static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void serverSwitchShowsMainAndBackTwiceExits() {
        MainActivity main = startMain();
        assertNotNull(page(main, MainFragment.class));
        assertNull(ShadowDialog.getLatestDialog());

        // The first press only shows the exit prompt; a second press right after finishes the
        // activity.
        main.onBackPressed();
        assertEquals(app().getString(R.string.double_click_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void forcedUpdateShowsDialogOverMain() {
        // Status 1 with isforce 1 still shows the main page and puts the update dialog over it.
        MainActivity main = withSwitch("{status:1,isforce:1,updateUrl:'https://u.example/a.apk'}");
        assertNotNull(page(main, MainFragment.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://u.example/a.apk", store.getDataString());
        // Agreeing opens the update URL in a viewer but leaves the dialog up; only cancel closes
        // it.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void otherStatusOpensAddressElseMain() {
        // Any other status with a non-empty address opens that address in a viewer and never adds
        // the main page.
        MainActivity away = withSwitch("{status:0,address:'https://a.example/'}");
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://a.example/", view.getDataString());
        assertNull(page(away, MainFragment.class));

        // An empty address falls back to the main page, with nothing started and no dialog.
        MainActivity main = withSwitch("{status:0,address:''}");
        assertNotNull(page(main, MainFragment.class));
        assertNull(nextStarted());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void tabsShowOnePageAtATime() {
        MainActivity main = startMain();
        ViewGroup bar = main.findViewById(R.id.bottomBar);
        assertEquals(3, bar.getChildCount());
        NewsFragment news = page(main, NewsFragment.class);
        AdvisoryFragment advisory = page(main, AdvisoryFragment.class);
        MineFragment mine = page(main, MineFragment.class);
        // At start only the news page is visible; the other two pages exist but are hidden.
        assertFalse(news.isHidden());
        assertTrue(advisory.isHidden() && mine.isHidden());

        bar.getChildAt(1).performClick();
        // The page swap may complete after the click returns, hence the wait before checking the
        // others are hidden.
        await(() -> !advisory.isHidden());
        assertTrue(news.isHidden() && mine.isHidden());

        bar.getChildAt(2).performClick();
        await(() -> !mine.isHidden());
        assertTrue(news.isHidden() && advisory.isHidden());
    }

    @Test
    public void restoredTabsSwitchTheRestoredPages() {
        TestSupport.startServer();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> page(c.get(), MineFragment.class) != null);
        // recreate saves and restores the activity, so the pages found next are the restored
        // fragments. The bar must switch those fragments, not fresh copies.
        MainActivity main = c.recreate().get();
        AdvisoryFragment advisory = page(main, AdvisoryFragment.class);
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        await(() -> !advisory.isHidden());
        assertTrue(page(main, NewsFragment.class).isHidden());
    }
}
