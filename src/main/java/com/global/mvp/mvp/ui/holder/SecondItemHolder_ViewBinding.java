/*
 * Finds a SecondItemHolder's title text and cover image in its row and stores them on the holder.
 * unbind clears them along with the stored holder.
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

public class SecondItemHolder_ViewBinding implements Unbinder {
  private SecondItemHolder target;

  @UiThread
  public SecondItemHolder_ViewBinding(SecondItemHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'mTitle'", TextView.class);
    target.mImgSecond = Utils.findRequiredViewAsType(source, R.id.img_second_cover, "field 'mImgSecond'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondItemHolder target = this.target;
    // A second call fails because the first one cleared the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mImgSecond = null;
  }
}
