/*
 * Checks that when the switch request fails for an unknown platform, the presenter still tells its
 * view to show the main page with entrance 0 and never reports a switch result.
 */
package com.global.mvp.mvp.presenter;

import com.global.mvp.app.entity.SwitchV2;
import com.global.mvp.contract.view.MainView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.global.mvp.TestSupport.await;
import static org.junit.Assert.assertEquals;

/** A switch the server refuses (an unknown platform) still shows the main page. */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {

    @Test
    public void refusedSwitchShowsMain() {
        List<String> told = new ArrayList<>();
        MainPresenter p = new MainPresenter(new MainView() {
            public void showMainFragment(int entrance) { told.add("main " + entrance); }
            public void onSwitchResult(SwitchV2 s) { told.add("switch"); }
            public void showMessage(String m) { }
        });
        // Reuses the news test's Retrofit client on the local server. mApi is assigned directly
        // because nothing injects it here.
        p.mApi = NewsPresenterTest.api(NewsPresenterTest.base());
        p.checkSwitch("no-such-platform", "1.0.0");
        await(() -> !told.isEmpty());
        assertEquals(List.of("main 0"), told);
    }
}
