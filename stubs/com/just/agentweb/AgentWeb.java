package com.just.agentweb;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for the AgentWeb library's AgentWeb: puts a web view (with optional progress bar and
 * error page) into a parent view and loads a url in it.
 */
public final class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity mActivity;
    private final FrameLayout mFrame;
    private final WebView mWebView;
    private final int mErrorLayout;
    private final int mReloadId;
    private View mErrorView;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(AgentBuilder b) {
        mActivity = b.activity;
        mErrorLayout = b.errorLayout;
        mReloadId = b.reloadId;
        mFrame = new FrameLayout(mActivity);
        View content;
        WebView webView = null;
        if (b.webLayout != null) {
            ViewGroup layout = b.webLayout.getLayout();
            webView = b.webLayout.getWebView();
            if (webView == null) {
                webView = new WebView(mActivity);
                layout.addView(webView, new ViewGroup.LayoutParams(-1, -1));
            }
            content = layout;
        } else {
            webView = new WebView(mActivity);
            content = webView;
        }
        mWebView = webView;
        mFrame.addView(content, new FrameLayout.LayoutParams(-1, -1));
        WebChromeClient chrome = b.chromeClient != null ? b.chromeClient : new WebChromeClient();
        if (b.indicator) {
            ProgressBar bar = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(100);
            int height = (int) (3 * mActivity.getResources().getDisplayMetrics().density + 0.5f);
            mFrame.addView(bar, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
            chrome.indicator = bar;
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(chrome);
        mWebView.setWebViewClient(new DefaultWebClient(mActivity, b.openWays, b.interceptUnknown,
                this::showError));
        b.parent.addView(mFrame, b.layoutParams);
    }

    /**
     * This returns the same object and does no work, because the constructor already built and
     * attached the web view. In AgentWeb, createAgentWeb returns a PreAgentWeb, and its ready()
     * does that setup.
     */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null) {
            mWebView.loadUrl(url);
        }
        return this;
    }

    private void showError() {
        if (mErrorLayout == 0) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, mFrame, false);
            View reload = mReloadId == -1 ? null : mErrorView.findViewById(mReloadId);
            (reload != null ? reload : mErrorView).setOnClickListener(v -> {
                mErrorView.setVisibility(View.GONE);
                mWebView.reload();
            });
            mErrorView.setClickable(true);
            mFrame.addView(mErrorView, new FrameLayout.LayoutParams(-1, -1));
        }
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.bringToFront();
    }

    /**
     * Collects the settings; every setter returns the builder.
     */
    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private WebChromeClient chromeClient;
        private int errorLayout;
        private int reloadId = -1;
        private IWebLayout webLayout;
        private DefaultWebClient.OpenOtherPageWays openWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean interceptUnknown;

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutRes, int reloadId) {
            this.errorLayout = layoutRes;
            this.reloadId = reloadId;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            // No page adds JavaScript interfaces, so the check level changes nothing here.
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openWays) {
            this.openWays = openWays;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            interceptUnknown = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
