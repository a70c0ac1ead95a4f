/*
 * Lets a user log in with a username and password after agreeing to the protocol, and links to
 * registration and the two agreement pages. Clicks come through the generated binding to
 * onLoginClick, which validates input and hands it to the injected UserPresenter. The presenter
 * reports back through the UserView callbacks, and onLoginSuccess marks the session logged in and
 * closes the screen.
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

import com.global.mvp.app.entity.UserInfoManager;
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
 * @des 登录
 */
public class LoginActivity extends BaseActivity<UserPresenter> implements UserView {
    @BindView(R.id.et_username)
    EditText mEtUserName;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.rb_protocol)
    AppCompatCheckBox mRbProtocol;
    /**
     * Starts true, so login is allowed until the checkbox reports an uncheck; the listener in
     * initData keeps it in step with each toggle.
     */
    boolean protocolChecked = true;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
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
        // Builds the Dagger user component with this activity as the view given to UserModule,
        // which injects the mPresenter used by the login button.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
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

    }

    @Override
    public void onLoginSuccess() {
        // Only the flag is set here; UserInfoManager.isLogin() stays false unless a user record is
        // also stored.
        UserInfoManager.getInstance().setLogin(true);
        finish();
    }

    @OnClick({R.id.img_back, R.id.btn_login, R.id.tv_register, R.id.tv_privacy_protocol, R.id.tv_user_protocol})
    public void onLoginClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_login:
                // Input is trimmed first, so a name of only spaces counts as empty and "  bob " is
                // sent as "bob"; the password is trimmed the same way.
                String username = mEtUserName.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.is_username_null));
                    return;
                }

                String pwd = mEtPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.is_pwd_null));
                    return;
                }

                // Checks run username, then password, then agreement. The first failure shows its
                // toast and returns without calling the presenter.
                if (!protocolChecked) {
                    ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.prompt_agree_protocol));
                    return;
                }

                mPresenter.login(username, pwd);
                break;
            case R.id.tv_register:
                // Opens registration on top of this screen; a successful register finishes it and
                // returns here.
                ArmsUtils.startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_privacy_protocol:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("WebUrl", "file:///android_asset/privacy_protocol.html");
                intent.putExtra("webTitle", ArmsUtils.getString(LoginActivity.this, R.string.privacy_policy));
                startActivity(intent);
                break;
            case R.id.tv_user_protocol:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("WebUrl", "file:///android_asset/user_protocol.html");
                intent.putExtra("webTitle", ArmsUtils.getString(LoginActivity.this, R.string.user_agreement));
                startActivity(intent);
                break;
        }
    }
}
