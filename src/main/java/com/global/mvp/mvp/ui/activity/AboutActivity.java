/*
 * Shows the about screen with a dark-font status bar. Tapping the privacy or user agreement row
 * opens the matching bundled asset page in WebActivity. Taps reach OnAboutClick through the
 * generated view binding.
 */
package com.global.mvp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.news.leyu.channel.store.app.R;

/**
 * @des 关于页面
 */
public class AboutActivity extends BaseActivity {



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With dark font on, ImmersionBar applies 0.2f as the status-bar darkening alpha where
        // dark icons are unsupported.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * No injection happens here, since this screen declares no presenter type.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick({R.id.rl_privacy_protocol, R.id.rl_user_protocol})
    public void OnAboutClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Both cases pass the asset URL under "WebUrl" and a localized title under "webTitle",
            // the same keys the login and register screens use.
            case R.id.rl_privacy_protocol:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("WebUrl", "file:///android_asset/privacy_protocol.html");
                intent.putExtra("webTitle", ArmsUtils.getString(this, R.string.privacy_policy));
                startActivity(intent);
                break;
            case R.id.rl_user_protocol:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("WebUrl", "file:///android_asset/user_protocol.html");
                intent.putExtra("webTitle", ArmsUtils.getString(this, R.string.user_agreement));
                startActivity(intent);
                break;
        }
    }

}
