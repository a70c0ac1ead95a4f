package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Stand-in for the AgentWeb library's IWebLayout: supplies the layout that holds the web view.
 */
public interface IWebLayout {

    @NonNull
    ViewGroup getLayout();

    @Nullable
    WebView getWebView();
}
