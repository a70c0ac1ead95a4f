/*
 * Wires the two text views of a ServiceItemHolder from its item view, then undoes that on unbind.
 * The constructor must run before the holder's setData, and unbind may run only once.
 */
package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.news.leyu.channel.store.app.R;

public class ServiceItemHolder_ViewBinding implements Unbinder {
  private ServiceItemHolder target;

  @UiThread
  public ServiceItemHolder_ViewBinding(ServiceItemHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, throws. The quoted field name goes into that
    // error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'mTitle'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_subtitle, "field 'mSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceItemHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of doing
    // nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSubTitle = null;
  }
}
