/*
 * Renders an HTML fragment from the "content" extra in a WebView, with the "title" extra shown in
 * the toolbar. initData reads both extras, enables JavaScript, turns zoom off and loads the
 * fragment wrapped by wrapHtml. onStart copies title into the toolbar.
 */
package com.global.mvp.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.news.leyu.channel.store.app.R;

public class WebDetailsActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.toolbar_title)
    TextView toolTitle;

    /**
     * Both are read from the intent in initData(). title is null until then, and onStart shows whatever
     * it holds.
     */
    private String content, title;


    /**
     * 将html包裹成适应屏幕大小
     *
     * @param html html数据
     * @return 处理后的数据
     */
    private String wrapHtml(String html) {
        // 适应屏幕大小的 meta 标签
        String meta = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> ";
        // 设定图片适应屏幕大小
        String style = "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>";
        // Example: "<p>a</p>" becomes "<html><head>" plus the meta and style tags plus
        // "</head><body><p>a</p></body></html>". A null html is concatenated as the text "null".
        return "<html><head>" + meta + style + "</head><body>" + html + "</body></html>";
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_webdetails;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Shows null as empty text if initData found no intent or no "title" extra.
        toolTitle.setText(title);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // 沉浸式状态栏
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();


        // Both fields stay null without an intent; a missing extra also leaves its field null.
        if (getIntent() != null){
             content = getIntent().getStringExtra("content");
              title = getIntent().getStringExtra("title");
        }




        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);  //打开js支持
        settings.setSupportZoom(false);  //关闭缩放支持
        settings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        // With a null base URL, relative links and images inside content have nothing to resolve
        // against.
        mWebView.loadDataWithBaseURL(null, wrapHtml(content), "text/html", "utf-8", null);

    }



}
