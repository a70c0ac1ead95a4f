/*
 * Attaches a NewsItemHolder's thumbnail, title and subtitle fields to the matching views of its
 * row, and sets all three back to null on unbind. The constructor stores the holder so unbind can
 * reach it. unbind clears that reference, so it works only once.
 */
package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.news.leyu.channel.store.app.R;

public class NewsItemHolder_ViewBinding implements Unbinder {
  private NewsItemHolder target;

  @UiThread
  public NewsItemHolder_ViewBinding(NewsItemHolder target, View source) {
    this.target = target;

    // Throws if the row lacks any of these ids or if one of them has the wrong class.
    target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'mThumbnail'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbnail = null;
    target.mTitle = null;
    target.mSubTitle = null;
  }
}
