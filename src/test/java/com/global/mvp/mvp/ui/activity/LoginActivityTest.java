/*
 * Exercises the login screen against the local server, setting text straight into its fields and
 * clicking its buttons. setUp clears any stored user, so each test starts logged out. Input
 * failures are read from the latest toast and server refusals from the snackbar. Success is read
 * from the activity finishing with the user stored as logged in.
 */
package com.global.mvp.mvp.ui.activity;

import android.os.Looper;

import com.global.mvp.TestSupport;
import com.global.mvp.app.entity.UserInfoManager;
import com.news.leyu.channel.store.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.global.mvp.TestSupport.app;
import static com.global.mvp.TestSupport.await;
import static com.global.mvp.TestSupport.field;
import static com.global.mvp.TestSupport.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login: the input checks, the server's answers and the links.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;

    @Before
    public void setUp() {
        TestSupport.startServer();
        UserInfoManager.getInstance().clearInfo();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Clicks a view; ButterKnife takes the next click only after the main looper has run. */
    private void click(int id) {
        login.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void submit(String name, String pwd) {
        login.mEtUserName.setText(name);
        login.mEtPwd.setText(pwd);
        click(R.id.btn_login);
    }

    @Test
    public void eachCheckPromptsAndSendsNothing() {
        // A single space is rejected as an empty name, so blank input fails the check, not only
        // empty input.
        submit(" ", "123456");
        assertEquals(app().getString(R.string.is_username_null), ShadowToast.getTextOfLatestToast());
        submit("demo", " ");
        assertEquals(app().getString(R.string.is_pwd_null), ShadowToast.getTextOfLatestToast());
        // The protocol box starts checked, as the refusal test's submits show. Unchecking it is
        // all that stops this third submit from being sent.
        login.mRbProtocol.setChecked(false);
        submit("demo", "123456");
        assertEquals(app().getString(R.string.prompt_agree_protocol), ShadowToast.getTextOfLatestToast());
        // A null disposable container on the presenter shows that none of the three submits
        // reached a request.
        assertNull(field(field(login, "mPresenter"), "mCompositeDisposable"));
    }

    @Test
    public void refusalsShowServerMessageThenLoginSucceedsAndCloses() {
        submit("demo", "654321");
        await(() -> "密码错误".equals(snackbar(login)));
        submit("nobody", "123456");
        await(() -> "用户不存在".equals(snackbar(login)));
        // Neither refusal closes the screen or stores a login.
        assertFalse(login.isFinishing() || UserInfoManager.getInstance().isLogin());

        submit("demo", "123456");
        // Success shows first as the screen finishing; the stored login is checked after that.
        await(login::isFinishing);
        assertTrue(UserInfoManager.getInstance().isLogin());
    }

    @Test
    public void linksOpenRegisterAndPages() {
        click(R.id.tv_register);
        TestSupport.started(RegisterActivity.class);
        click(R.id.tv_user_protocol);
        TestSupport.startedPage("user_protocol", "用户协议");
    }
}
