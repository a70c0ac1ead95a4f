/*
 * Wires the two agreement rows of AboutActivity to its OnAboutClick handler and undoes that wiring
 * on unbind. The constructor must run once the layout is in source, since each row is looked up
 * there as a required view.
 */
package com.global.mvp.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.news.leyu.channel.store.app.R;

/**
 * @des 关于页面的视图绑定
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View privacyProtocolView;
  private View userProtocolView;


  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    privacyProtocolView = Utils.findRequiredView(source, R.id.rl_privacy_protocol, "method 'OnAboutClick'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so one tap opens one page.
    privacyProtocolView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnAboutClick(clickedView);
      }
    });
    userProtocolView = Utils.findRequiredView(source, R.id.rl_user_protocol, "method 'OnAboutClick'");
    userProtocolView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnAboutClick(clickedView);
      }
    });


  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws; clearing the listeners releases the views' hold on the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    privacyProtocolView.setOnClickListener(null);
    privacyProtocolView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;

  }
}
