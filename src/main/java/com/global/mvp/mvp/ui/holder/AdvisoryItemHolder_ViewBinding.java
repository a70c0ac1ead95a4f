/*
 * Looks up an AdvisoryItemHolder's title text and photo grid in its row view and stores them on
 * the holder. unbind sets both back to null and may run only once.
 */
package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.news.leyu.channel.store.app.R;

public class AdvisoryItemHolder_ViewBinding implements Unbinder {
  private AdvisoryItemHolder target;

  @UiThread
  public AdvisoryItemHolder_ViewBinding(AdvisoryItemHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, raises an error that names the field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_advisory_title, "field 'mTitle'", TextView.class);
    target.mRvAdvisory = Utils.findRequiredViewAsType(source, R.id.rv_advisory, "field 'mRvAdvisory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvisoryItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRvAdvisory = null;
  }
}
