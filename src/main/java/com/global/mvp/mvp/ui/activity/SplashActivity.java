/*
 * Splash screen that chooses between a first-launch privacy consent dialog and a timed jump to
 * MainActivity. The choice is made in checkFirstEnter, reached here only through showMessage. It
 * reads the integer stored under "SP_IS_FIRST_ENTER_APP": -1 shows the dialog, and any other value
 * waits 2000 ms and opens MainActivity. In the dialog, agreeing stores 1 and moves on, and
 * refusing stores -1 and finishes the splash. Tapping either linked phrase opens WebActivity with
 * a bundled HTML page and also stores 1.
 */
package com.global.mvp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

import com.global.mvp.di.component.DaggerSplashComponent;
import com.global.mvp.mvp.contract.SplashView;
import com.global.mvp.mvp.presenter.SplashPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.news.leyu.channel.store.app.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Description: APP欢迎界面
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    @Inject
    RxPermissions rxPermissions;
    /**
     * Created only in showPrivacyDialog; enterMainActivity and refusePrivacy cancel it, and both
     * are reached only from that dialog's buttons.
     */
    private AlertDialog dialog;

    /***
     * 启动浏览器
     *
     * @param title                    标题
     * @param webText Activity加载的URL
     */
    private void startWebActivity(String title, String webText) {
        Intent intent = new Intent(this, WebActivity.class);
        // These keys match the ones WebActivity.initData reads for its URL and toolbar title.
        intent.putExtra("WebUrl", webText);
        intent.putExtra("webTitle", title);

        startActivity(intent);
    }

    /***
     * 保存是否第一次进入标志
     *
     * @param flag  -1第一次使用，1 非第1次
     */
    private void saveFirstEnterFlag(int flag) {

        // Stored in shared preferences through the application context, so the flag outlives this
        // activity and later launches read it in getFirstEnterFlag.
        DataHelper.setIntergerSF(ArmsUtils.obtainAppComponentFromContext(this).application(),
                "SP_IS_FIRST_ENTER_APP",
                flag);
    }

    /***
     * 跳转主页面
     */
    private void enterMainActivity(){

        // 保存是否第一次进入标志
        saveFirstEnterFlag(1);

        // The dialog is closed before MainActivity starts and this activity finishes, so it does
        // not remain attached to a finishing activity.
        dialog.cancel();
        ArmsUtils.startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();

    }

    private void checkFirstEnter() {

        // Only an exact -1 shows the consent dialog; every other stored value takes the delayed
        // path.
        if (getFirstEnterFlag() == -1) {
            showPrivacyDialog();
        } else {
            // The 2000 ms delay keeps the splash visible for two seconds. finish then removes it,
            // so Back from MainActivity does not return here.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ArmsUtils.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }, 2000);
        }
    }

    /***
     * 获取是否第一次进入标志
     *
     * @return  -1第一次使用
     */
    private int getFirstEnterFlag() {
        return DataHelper.getIntergerSF(ArmsUtils.obtainAppComponentFromContext(this).application(), "SP_IS_FIRST_ENTER_APP");
    }

    /**
     * 显示隐私协议弹框
     */
    private void showPrivacyDialog() {

        dialog = new AlertDialog.Builder(this,R.style.dialog_theme).create();
        //非点击窗外和Back键消失
        dialog.show();
        // With cancelable off, neither Back nor a touch outside closes the dialog, so its two
        // buttons are the only exits.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();

        // When getWindow returns null, the dialog stays shown without this layout, text or button
        // listeners.
        if (window != null){
            window.setContentView(R.layout.dialog_intimate);

            //显示dialog位置
            window.setGravity(Gravity.CENTER);

            //dialog背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            //修改布局参数
            WindowManager.LayoutParams layoutParam=window.getAttributes();
            layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Assigning flags replaces any existing window flags with FLAG_DIM_BEHIND alone;
            // dimAmount 0.5 then darkens the activity behind the dialog by half.
            layoutParam.flags=WindowManager.LayoutParams.FLAG_DIM_BEHIND;

            layoutParam.dimAmount=0.5f;
            layoutParam.gravity=Gravity.CENTER;
            window.setAttributes(layoutParam);



            TextView tv_1 = window.findViewById(R.id.tv_1);
            TextView tv_cancel = window.findViewById(R.id.tv_cancel);
            TextView tv_agree = window.findViewById(R.id.tv_agree);


            // 点击拒绝协议
            tv_cancel.setOnClickListener((View v) -> refusePrivacy());

            // 点击同意协议
            tv_agree.setOnClickListener((View v) -> enterMainActivity());



            // The same string is shown and spanned below; the span offsets index into it, so
            // editing this text shifts which characters become links.
            String title = " 请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。"
                    + "  你可阅读《隐私政策》和《用户协议》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。";

            // Placeholder text only; the spannable version set at the end of this block replaces
            // it.
            tv_1.setText(title);


            SpannableStringBuilder style = new SpannableStringBuilder();

            //设置文字
            style.append(title);


            //设置部分文字点击事件
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                    // Besides opening the bundled page, this stores 1, so a later launch skips the
                    // dialog even if agree is never tapped.
                    startWebActivity(ArmsUtils.getString(SplashActivity.this, R.string.privacy_policy), "file:///android_asset/privacy_protocol.html");
                    //设置接受隐私协议
                    saveFirstEnterFlag(1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Both links share this colour and drop the underline, so they read as
                    // coloured text rather than default links.
                    ds.setColor(getResources().getColor(R.color.color_018efc));
                    ds.setUnderlineText(false);
                }
            };
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    startWebActivity(ArmsUtils.getString(SplashActivity.this, R.string.user_agreement), "file:///android_asset/user_protocol.html");
                    //设置接受隐私协议

                    saveFirstEnterFlag(1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.color_018efc));
                    ds.setUnderlineText(false);
                }
            };


            //设置部分文字点击事件
            style.setSpan(clickableSpan, 88, 94, 0);


            //设置部分文字点击事件
            style.setSpan(clickableSpan2, 95, 101, 0);


            //设置文字点击事件
            tv_1.setMovementMethod(LinkMovementMethod.getInstance());
            // The LinkMovementMethod set just above is what routes taps to the ClickableSpans.
            // BufferType.SPANNABLE keeps the spans on the displayed text.
            tv_1.setText(style, TextView.BufferType.SPANNABLE);

        }


    }

    /**
     * 拒绝隐私协议
     */
    private void refusePrivacy() {
        // 不同意用户协议和隐私政策，就关闭应用
        //设置未接受隐私协议

        saveFirstEnterFlag(-1);

        // Storing -1 means the next launch shows the dialog again; finish closes only this
        // activity.
        dialog.cancel();
        finish();
    }


    /**
     * Only styles the status bar; the first-launch check waits for showMessage.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 沉浸式状态栏
        ImmersionBar.with(this).transparentBar().init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()

                .inject(this);
    }



    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void hideLoading() {
        // Defers to SplashView's default behaviour; no loading indicator is shown here.
        SplashView.super.hideLoading();

    }

    @Override
    public void showLoading() {
        SplashView.super.showLoading();

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

        // The message text is ignored; any call to showMessage starts the first-launch check.
        checkFirstEnter();

    }


}
