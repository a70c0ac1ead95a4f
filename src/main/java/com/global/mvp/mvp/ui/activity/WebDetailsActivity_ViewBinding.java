/*
 * Copies the WebDetailsActivity's toolbar title and WebView out of a given root view into the
 * activity's fields, and unbind later sets both fields and the held activity back to null.
 */
package com.global.mvp.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.news.leyu.channel.store.app.R;

public class WebDetailsActivity_ViewBinding implements Unbinder {
  private WebDetailsActivity activity;

  @UiThread
  public WebDetailsActivity_ViewBinding(WebDetailsActivity activity, View view) {
    this.activity = activity;
    // Each lookup throws if its id is missing or the view has another type, so the bound layout
    // must have both ids.
    activity.toolTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolTitle'", TextView.class);
    activity.mWebView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebDetailsActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.toolTitle = null;
    activity.mWebView = null;
  }
}
