/*
 * Hosts an AgentWeb browser inside the container layout to show the page whose URL and toolbar
 * title arrive in the "WebUrl" and "webTitle" extras, as SplashActivity sends for its bundled
 * policy pages. initData reads those extras and builds the browser. The browser uses its own error
 * page and strict security checks, asks before opening another app and intercepts unknown URL
 * schemes.
 */
package com.global.mvp.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.global.mvp.mvp.ui.view.WebLayout;
import com.google.android.material.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;

public class WebActivity extends BaseActivity {

    /**
     * This id resolves through the imported com.google.android.material.R, while the other views
     * and the layout use the app's own R.
     */
    @BindView(R.id.container)
    LinearLayout mLinearLayout;
    @BindView(com.news.leyu.channel.store.app.R.id.toolbar_title)
    TextView mTitleTextView;
    @BindView(com.news.leyu.channel.store.app.R.id.toolbar)
    Toolbar mToolbar;

    String url = "";
    String title = "";

    /**
     * The title reported by the page is ignored; the toolbar always shows the title field taken
     * from the intent.
     */
    private WebChromeClient webChromeClient = new WebChromeClient(){
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The null check keeps a late title callback from failing once the view fields are
            // cleared.
            if (mTitleTextView != null) {
                mTitleTextView.setText(WebActivity.this.title);
            }
        }
    };

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.news.leyu.channel.store.app.R.layout.activity_webview;
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
    @Override
    public void initData(Bundle savedInstanceState) {

        // 沉浸式状态栏
        ImmersionBar.with(this).init();

        // getStringExtra returns null for a missing key, replacing the "" defaults above.
        url = getIntent().getStringExtra("WebUrl");
        title = getIntent().getStringExtra("webTitle");


        AgentWeb.with(this).setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        .useDefaultIndicator()
        .setWebChromeClient(webChromeClient)
        .setMainFrameErrorView(com.news.leyu.channel.store.app.R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数二点击刷新控件ID -1表示点击整个布局都刷新
        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
        .setWebLayout(new WebLayout(this))
        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK) //打开其他应用时，弹窗咨询用户是否前往其他应用
        .interceptUnkownUrl() //拦截找不到相关页面的Scheme
        .createAgentWeb()//创建AgentWeb
        .ready()
        .go(url);

    }


    /**
     * Left empty, so pointer capture changes have no effect here.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
