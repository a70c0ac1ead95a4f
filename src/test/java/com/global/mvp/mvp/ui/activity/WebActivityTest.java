/*
 * Starts the web activity under Robolectric with a url and a title in its intent. It then checks
 * that the web view nested in the container loaded that url, and that a title reported by the page
 * leaves the intent's title on the toolbar.
 */
package com.global.mvp.mvp.ui.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.news.leyu.channel.store.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.global.mvp.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web page: the url in WebLayout's web view, and the title from the intent.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsUrlAndShowsGivenTitle() {
        String url = "file:///android_asset/user_protocol.html";
        Intent intent = new Intent(app(), WebActivity.class).putExtra("WebUrl", url).putExtra("webTitle", "用户协议");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = web.findViewById(R.id.container).findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // Reporting a different title, "page", shows that the activity keeps the title from the
        // intent and does not copy the page's.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "page");
        assertEquals("用户协议", web.mTitleTextView.getText().toString());
    }
}
