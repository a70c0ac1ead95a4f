package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Stand-in for the AgentWeb library's WebChromeClient: a chrome client that also drives the
 * default progress indicator, hiding it once the page is fully loaded.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
    /**
     * Set by AgentWeb when useDefaultIndicator was called; null otherwise.
     */
    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }
}
