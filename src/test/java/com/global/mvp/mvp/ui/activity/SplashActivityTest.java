/*
 * Covers the splash on first run. It waits for the phone-state permission answer before showing
 * the privacy dialog, and the dialog's text carries two links that open bundled pages. Refusing
 * the dialog stores -1 under the first-enter key and finishes the splash, while following a link
 * has left 1 stored.
 */
package com.global.mvp.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.jess.arms.utils.DataHelper;
import com.news.leyu.channel.store.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.global.mvp.TestSupport.app;
import static com.global.mvp.TestSupport.startedPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash: the permission it asks for, the privacy dialog's links and its refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;

    @Test
    public void refusedPermissionStillShowsPrivacyDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Without the permission granted, the request is still pending, so no dialog exists yet.
        assertNull(ShadowDialog.getLatestDialog());

        // The denial is delivered straight to the RxPermissions fragment, found by its tag, as the
        // system would deliver it.
        splash.getSupportFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(1,
                new String[]{PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_1).isShown());
    }

    @Test
    public void linksOpenPagesAndRefusalStoresMinusOneAndCloses() {
        // Granting the permission up front lets setup reach the dialog without a permission
        // answer.
        shadowOf(app()).grantPermissions(PHONE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView tv1 = dialog.findViewById(R.id.tv_1);
        Spanned text = (Spanned) tv1.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The second span covers the user-agreement title, which pins down which link opens which
        // page.
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());

        links[0].onClick(tv1);
        startedPage("privacy_protocol", "隐私政策");
        assertEquals(1, DataHelper.getIntergerSF(app(), "SP_IS_FIRST_ENTER_APP"));
        links[1].onClick(tv1);
        startedPage("user_protocol", "用户协议");

        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(-1, DataHelper.getIntergerSF(app(), "SP_IS_FIRST_ENTER_APP"));
        assertTrue(splash.isFinishing());
    }
}
