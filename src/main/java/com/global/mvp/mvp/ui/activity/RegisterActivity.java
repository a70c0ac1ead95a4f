/*
 * Lets a user create an account with a username and a password typed twice, after agreeing to the
 * protocol, and links to the two agreement pages. Clicks come through the generated binding to
 * onRegisterClick, which validates the form and passes the name and password to the injected
 * UserPresenter. A successful register reported through onRegisterSuccess closes the screen.
 */
package com.global.mvp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.global.mvp.contract.view.UserView;
import com.global.mvp.di.component.DaggerUserComponent;
import com.global.mvp.di.module.UserModule;
import com.global.mvp.mvp.presenter.UserPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.news.leyu.channel.store.app.R;

/**
 * @des 注册
 */
public class RegisterActivity extends BaseActivity<UserPresenter> implements UserView {
    @BindView(R.id.et_username)
    EditText mEtUserName;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_pwd_again)
    EditText mEtPwdAgain;
    @BindView(R.id.rb_protocol)
    AppCompatCheckBox mRbProtocol;

    /**
     * True until the checkbox reports a change, so an untouched box allows registering; initData's
     * listener updates it on each toggle.
     */
    boolean protocolChecked = true;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .init();
        mRbProtocol.setOnCheckedChangeListener((buttonView, isChecked) -> {
            protocolChecked = isChecked;
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Same component setup as the login screen: this activity is the view given to UserModule,
        // and injection fills mPresenter.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRegisterSuccess() {
        // Closing returns to whichever screen started this one, such as the login screen through
        // its register link.
        finish();
    }

    @Override
    public void onLoginSuccess() {

    }

    @OnClick({R.id.img_back, R.id.btn_register, R.id.tv_privacy_protocol, R.id.tv_user_protocol})
    public void onRegisterClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_register:
                String username = mEtUserName.getText().toString().trim();
                // Each field is read only once the one before it passes, so pwd and pwdAgain start
                // empty and stay so on an earlier failure.
                String pwd = "", pwdAgain = "";
                String tips = "";
                // Checks run username, password, repeated password, match, then agreement, and
                // only the first failure sets tips. An empty repeat reuses the empty-password
                // message. Trimmed values are compared, so "abc " and "abc" match, while "abc"
                // against "abd" gives the mismatch message.
                if (TextUtils.isEmpty(username)) {
                    tips = ArmsUtils.getString(this, R.string.is_username_null);
                } else {
                    pwd = mEtPwd.getText().toString().trim();
                    if (TextUtils.isEmpty(pwd)) {
                        tips = ArmsUtils.getString(this, R.string.is_pwd_null);
                    } else {
                        pwdAgain = mEtPwdAgain.getText().toString().trim();
                        if (TextUtils.isEmpty(pwdAgain)) {
                            tips = ArmsUtils.getString(this, R.string.is_pwd_null);
                        } else if (!TextUtils.equals(pwd, pwdAgain)) {
                            tips = ArmsUtils.getString(this, R.string.double_pwd_equals);
                        } else if (!protocolChecked) {
                            tips = ArmsUtils.getString(this, R.string.prompt_agree_protocol);
                        }
                    }
                }

                // Any non-empty tip is toasted and stops the request; only the trimmed name and
                // the first password go to the presenter.
                if (!TextUtils.isEmpty(tips)) {
                    ArmsUtils.makeText(this, tips);
                    return;
                }
                mPresenter.register(username, pwd);
                break;
            case R.id.tv_privacy_protocol:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("WebUrl", "file:///android_asset/privacy_protocol.html");
                intent.putExtra("webTitle", ArmsUtils.getString(RegisterActivity.this, R.string.privacy_policy));
                startActivity(intent);
                break;
            case R.id.tv_user_protocol:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("WebUrl", "file:///android_asset/user_protocol.html");
                intent.putExtra("webTitle", ArmsUtils.getString(RegisterActivity.this, R.string.user_agreement));
                startActivity(intent);
                break;
        }
    }

}
