/*
 * Switches MainActivity to its third tab and checks where each row of the mine page leads. The
 * info row depends on the switch status and the login. With status 1 it opens login when nobody is
 * logged in and nothing once a user is set. After onSwitchLoaded with status 0, it opens the
 * switch's address through ACTION_VIEW. The notice and about rows open the two protocol pages, and
 * three other rows open ServiceActivity.
 */
package com.global.mvp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.global.mvp.TestSupport;
import com.global.mvp.app.entity.SwitchV2;
import com.global.mvp.app.entity.UserInfoBean;
import com.global.mvp.app.entity.UserInfoManager;
import com.global.mvp.mvp.ui.activity.LoginActivity;
import com.global.mvp.mvp.ui.activity.MainActivity;
import com.global.mvp.mvp.ui.activity.ServiceActivity;
import com.google.gson.Gson;
import com.news.leyu.channel.store.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.global.mvp.TestSupport.app;
import static com.global.mvp.TestSupport.await;
import static com.global.mvp.TestSupport.started;
import static com.global.mvp.TestSupport.startedPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mine tab: the switch it loads, the info row's branches and the other rows.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private static void tap(MineFragment mine, int id) {
        mine.getView().findViewById(id).performClick();
        // Idling the main looper runs any work the click posted before the caller checks what was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void infoRowFollowsSwitchAndLoginAndRowsOpenPages() {
        // UserInfoManager is a singleton, so clearing it first makes the logged-out branch hold
        // whatever ran before in the process.
        UserInfoManager.getInstance().clearInfo();
        MainActivity main = TestSupport.startMain();
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        MineFragment mine = TestSupport.page(main, MineFragment.class);
        // Waits until the loaded switch has set status to 1 before any tap on the info row.
        await(() -> (int) TestSupport.field(mine, "status") == 1);

        tap(mine, R.id.rlayout_info);
        started(LoginActivity.class);
        UserInfoManager.getInstance().setPersonInfo(new Gson().fromJson("{\"user_login\":\"demo\"}", UserInfoBean.class));
        tap(mine, R.id.rlayout_info);
        assertNull(shadowOf(app()).getNextStartedActivity());

        mine.onSwitchLoaded(new Gson().fromJson("{\"status\":0,\"address\":\"https://example.com/\"}", SwitchV2.class));
        tap(mine, R.id.rlayout_info);
        Intent view = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/", view.getDataString());

        tap(mine, R.id.llayout_notice);
        startedPage("user_protocol", "用户协议");
        tap(mine, R.id.llayout_about);
        startedPage("privacy_protocol", "隐私政策");
        for (int row : new int[]{R.id.llayout_action, R.id.llyoaut_version, R.id.llyoaut_account_logout}) {
            tap(mine, row);
            started(ServiceActivity.class);
        }
    }
}
