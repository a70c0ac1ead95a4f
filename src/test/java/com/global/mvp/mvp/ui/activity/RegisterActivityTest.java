/*
 * Fills the register screen's three fields and presses register. It first walks through each input
 * check. It then runs end to end on the local server: a new name registers and closes the screen,
 * registering that name again is refused, the same name and password log in, and the mine page
 * shows the name.
 */
package com.global.mvp.mvp.ui.activity;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.global.mvp.TestSupport;
import com.global.mvp.app.entity.UserInfoManager;
import com.global.mvp.mvp.ui.fragment.MineFragment;
import com.news.leyu.channel.store.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.global.mvp.TestSupport.app;
import static com.global.mvp.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register: the input checks, a new user who can then log in, and a taken name.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static RegisterActivity submit(RegisterActivity register, String name, String pwd, String again) {
        // A null register builds a fresh screen, which is how the repeat attempt gets its own
        // separate screen.
        if (register == null) {
            register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        }
        register.mEtUserName.setText(name);
        register.mEtPwd.setText(pwd);
        register.mEtPwdAgain.setText(again);
        register.findViewById(R.id.btn_register).performClick();
        // Idling after the click lets a later click on the same button be taken.
        shadowOf(Looper.getMainLooper()).idle();
        return register;
    }

    private static void assertToast(int prompt) {
        assertEquals(app().getString(prompt), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachCheckPromptsAndSendsNothing() {
        RegisterActivity register = submit(null, " ", "1", "1");
        assertToast(R.string.is_username_null);
        submit(register, "new", " ", "1");
        assertToast(R.string.is_pwd_null);
        // Mismatched passwords are caught once both are filled. A blank second password is
        // reported as an empty password, not as a mismatch.
        submit(register, "new", "1", "2");
        assertToast(R.string.double_pwd_equals);
        submit(register, "new", "1", " ");
        assertToast(R.string.is_pwd_null);
        register.mRbProtocol.setChecked(false);
        submit(register, "new", "1", "1");
        assertToast(R.string.prompt_agree_protocol);
        assertNull(TestSupport.field(TestSupport.field(register, "mPresenter"), "mCompositeDisposable"));
    }

    @Test
    public void newUserRegistersOnceAndLogsIn() {
        TestSupport.startServer();
        UserInfoManager.getInstance().clearInfo();
        // A nanoTime suffix keeps the name unused even if the server already holds users from
        // earlier tests.
        String name = "reader" + System.nanoTime();
        RegisterActivity register = submit(null, name, "secret", "secret");
        await(register::isFinishing);
        // A fresh screen with the same name and another password must be refused with the server's
        // taken-name message.
        RegisterActivity again = submit(null, name, "other", "other");
        await(() -> "用户名已存在".equals(TestSupport.snackbar(again)));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.mEtUserName.setText(name);
        login.mEtPwd.setText("secret");
        login.findViewById(R.id.btn_login).performClick();
        await(login::isFinishing);

        // startMain builds the main screen anew, so the mine page reads the stored login: the name
        // is shown and the subtitle is gone.
        View mine = TestSupport.page(TestSupport.startMain(), MineFragment.class).getView();
        assertEquals(name, ((TextView) mine.findViewById(R.id.tv_username)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_subname).getVisibility());
    }
}
