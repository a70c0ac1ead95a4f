/*
 * Finds the photo ImageView inside an AdvisoryPicItemHolder's row and assigns it to mImgPhotos.
 * unbind releases it and refuses a second call.
 */
package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.news.leyu.channel.store.app.R;

public class AdvisoryPicItemHolder_ViewBinding implements Unbinder {
  private AdvisoryPicItemHolder target;

  @UiThread
  public AdvisoryPicItemHolder_ViewBinding(AdvisoryPicItemHolder target, View source) {
    this.target = target;

    target.mImgPhotos = Utils.findRequiredViewAsType(source, R.id.img_photos, "field 'mImgPhotos'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvisoryPicItemHolder target = this.target;
    // Target is nulled first, so a repeated unbind hits the exception above instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPhotos = null;
  }
}
