/*
 * Supplies AgentWeb with a custom container. The constructor inflates webview_layout once and
 * finds the WebView inside it, and the getters then return those same two objects on every call.
 */
package com.global.mvp.mvp.ui.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.IWebLayout;
import com.news.leyu.channel.store.app.R;

public class WebLayout implements IWebLayout {
    private Activity mActivity;
    private LinearLayout mLLayout;
    private WebView mWebView = null;

    public WebLayout(Activity activity) {
        this.mActivity = activity;
        // With a null parent, the root's layout_* attributes are not applied. Whoever adds this
        // layout to a parent decides its size.
        mLLayout = (LinearLayout)LayoutInflater.from(activity).inflate(R.layout.webview_layout,null);
        // Stays null if the layout has no view with id webView, which is why getWebView is marked
        // nullable.
        mWebView = mLLayout.findViewById(R.id.webView);
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return mLLayout;
    }

    @Nullable
    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
