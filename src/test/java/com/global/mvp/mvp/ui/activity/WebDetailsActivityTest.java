/*
 * Opens the details activity with an HTML fragment and a title as extras, then checks the toolbar
 * title and what reached the web view through loadDataWithBaseURL. That is a text/html page that
 * wraps the fragment in a body and carries a device-width viewport meta tag.
 */
package com.global.mvp.mvp.ui.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.news.leyu.channel.store.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static com.global.mvp.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The details page shows the title and the content fitted to the screen. */
@RunWith(RobolectricTestRunner.class)
public class WebDetailsActivityTest {

    @Test
    public void showsTitleAndWrappedContent() {
        Intent intent = new Intent(app(), WebDetailsActivity.class)
                .putExtra("content", "<p>正文 <img src='/a.png'></p>")
                .putExtra("title", "标题 1");
        WebDetailsActivity details = Robolectric.buildActivity(WebDetailsActivity.class, intent).setup().get();

        assertEquals("标题 1", ((TextView) details.findViewById(R.id.toolbar_title)).getText().toString());
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) details.findViewById(R.id.webview))
                .getLastLoadDataWithBaseURL();
        assertEquals("text/html", page.mimeType);
        // contains, not equals, is used here, so only the body and the start of the viewport tag
        // are pinned; other markup in the page may change without failing the test.
        assertTrue(page.data.contains("<body><p>正文 <img src='/a.png'></p></body>"));
        assertTrue(page.data.contains("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0"));
    }
}
