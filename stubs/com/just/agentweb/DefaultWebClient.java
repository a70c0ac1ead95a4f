/*
 * Keeps web links inside the web view, and either opens other schemes in another app or asks
 * first. It also passes main-frame load errors to a callback.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for the AgentWeb library's DefaultWebClient: keeps web links in the web view, hands
 * other schemes to apps as configured, and reports main-frame errors.
 */
public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final Activity mActivity;
    private final OpenOtherPageWays mWays;
    private final boolean mInterceptUnknown;
    private final Runnable mOnMainFrameError;

    DefaultWebClient(Activity activity, OpenOtherPageWays ways, boolean interceptUnknown,
            Runnable onMainFrameError) {
        mActivity = activity;
        mWays = ways == null ? OpenOtherPageWays.ASK : ways;
        mInterceptUnknown = interceptUnknown;
        mOnMainFrameError = onMainFrameError;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(Uri.parse(url));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            // Here a main-frame error only runs the callback passed in. AgentWeb's
            // DefaultWebClient instead shows its own error page in place of the web view.
            mOnMainFrameError.run();
        }
    }

    /**
     * Called before API 23 only, and only for the main frame.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        mOnMainFrameError.run();
    }

    private boolean handleUrl(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https")
                || scheme.equals("file") || scheme.equals("about")) {
            return false;
        }
        // Every non-web scheme becomes a plain ACTION_VIEW intent here, including intent: links.
        // AgentWeb's DefaultWebClient parses intent: URLs itself and gives tel: and payment
        // schemes their own handling.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(mActivity.getPackageManager()) == null) {
            return mInterceptUnknown;
        }
        if (mWays == OpenOtherPageWays.DERECT) {
            open(intent);
        } else if (mWays == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(mActivity)
                    .setMessage("是否离开当前页面，前往其他应用？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("打开", (dialog, which) -> open(intent))
                    .show();
        }
        return true;
    }

    private void open(Intent intent) {
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // The app went away between the check and the click.
        }
    }
}
