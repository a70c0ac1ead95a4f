/*
 * Hosts the main screen. At start it asks the presenter to check a remote switch for this app
 * version, and onSwitchResult uses the answer to show MainFragment or open an external address,
 * and to raise a blocking update dialog. That dialog sends the user to the app store, with a plain
 * view intent as fallback. Exiting needs two back presses within two seconds.
 */
package com.global.mvp.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.global.mvp.app.entity.SwitchV2;
import com.global.mvp.app.utils.FragmentUtils;
import com.global.mvp.contract.view.MainView;
import com.global.mvp.di.component.DaggerMainComponent;
import com.global.mvp.mvp.presenter.MainPresenter;
import com.global.mvp.mvp.ui.fragment.MainFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.news.leyu.channel.store.app.R;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    /**
     * Zero makes the first back press always fall outside the two-second window.
     */
    private long lastBackPressTime = 0;
    private AlertDialog dialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .init();
        if (mPresenter != null) {
            // With no injected presenter the switch check is skipped, and this screen adds no
            // fragment itself.
            mPresenter.checkSwitch("Android-leyu", DeviceConfig.getAppVersionName(this));
        }
    }

    @Override
    public void showMainFragment(int entrance) {
        //在 Activity 的布局最上层放一个 Fragment 容器 , 然后显示这个 Fragment
        FragmentUtils.addFragment(getSupportFragmentManager(), MainFragment.newInstance(), R.id.fl_container);
    }

    @Override
    public void onSwitchResult(SwitchV2 switchV2) {
        // Status 1 shows the fragment whatever the address. Otherwise a non-empty address is
        // opened with ACTION_VIEW and no fragment is added, while an empty one shows the fragment.
        // On both fragment paths isforce 1 also raises the update dialog.
        if (switchV2.getStatus() == 1) {
            //显示Fragment
            FragmentUtils.addFragment(getSupportFragmentManager(), MainFragment.newInstance(), R.id.fl_container);
            if (switchV2.getIsforce() == 1) {
                showUpdateDialog(switchV2.getUpdateUrl());
            }
        } else if (!TextUtils.isEmpty(switchV2.getAddress())) {//地址不为空
            //跳转至浏览器
            Uri uri = Uri.parse(switchV2.getAddress());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else {//地址为空
            //显示Fragment
            FragmentUtils.addFragment(getSupportFragmentManager(), MainFragment.newInstance(), R.id.fl_container);
            if (switchV2.getIsforce() == 1) {//是否强制更新
                showUpdateDialog(switchV2.getUpdateUrl());
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainView(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void showLoading() {
        MainView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        MainView.super.hideLoading();
    }

    @Override
    public void onBackPressed() {
        // E.g. a press at 10,000 ms is 10,000 past the initial zero, so it toasts and records
        // 10,000; a press at 11,500 then exits, while one at 12,500 only toasts again.
        long currTime = System.currentTimeMillis();
        if (currTime - lastBackPressTime > 2000) {
            String message = ArmsUtils.getString(this, R.string.double_click_to_exit);
            ArmsUtils.makeText(getApplicationContext(), message);
            lastBackPressTime = currTime;
        } else {
            ArmsUtils.exitApp();
        }
    }

    private void showUpdateDialog(String downloadUrl) {
        dialog = new AlertDialog.Builder(this, R.style.dialog_theme).create();
        dialog.show();
        // Not cancelable, so back and outside taps leave it open and tv_cancel is the way to close
        // it.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_update);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Plain assignment replaces every existing window flag with FLAG_DIM_BEHIND alone,
            // which with dimAmount 0.5f darkens what lies behind by half.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            //透明度
            params.dimAmount = 0.5f;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);

            TextView mTvCancel = window.findViewById(R.id.tv_cancel);
            TextView mTvAgree = window.findViewById(R.id.tv_agree);

            mTvCancel.setOnClickListener(v -> dialog.dismiss());
            mTvAgree.setOnClickListener(v -> openAppStore(MainActivity.this, downloadUrl));
        }
    }

    public static void openAppStore(Context context, String downloadUrl) {
        try {
            if (context.getPackageName() != null) {
                Uri uri;
                if (!TextUtils.isEmpty(downloadUrl)) {
                    uri = Uri.parse(downloadUrl);
                } else {
                    uri = Uri.parse("market://details?id=" + context.getPackageName());
                }
                Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
                goMarket.setPackage("com.android.vending");
                goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(goMarket);
            }
        } catch (Exception e) {
            // Any exception, such as no store activity to handle it, retries without the package
            // limit, using the URL or a web store page; a failure of this second start is not
            // caught.
            e.printStackTrace();
            String uriStr;
            if (!TextUtils.isEmpty(downloadUrl)) {
                uriStr = downloadUrl;
            } else {
                uriStr = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
            }
            Uri uri = Uri.parse(uriStr);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
