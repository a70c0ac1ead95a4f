/*
 * Copies AdvisoryFragment's four @BindView views out of the inflated root by id into its fields,
 * and unbind sets those fields and the held fragment back to null.
 */
package com.global.mvp.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.news.leyu.channel.store.app.R;

public class AdvisoryFragment_ViewBinding implements Unbinder {
  private AdvisoryFragment fragment;

  @UiThread
  public AdvisoryFragment_ViewBinding(AdvisoryFragment fragment, View source) {
    this.fragment = fragment;
    // Each lookup throws if its id is missing or the view has another type, so the bound layout
    // must contain all four ids.
    fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    fragment.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    fragment.mRLBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mRLBack'", RelativeLayout.class);
    fragment.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvisoryFragment fragment = this.fragment;
    // A second unbind finds the reference already null and throws IllegalStateException, so unbind
    // may run only once per binding.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;
    fragment.mRecyclerView = null;
    fragment.mSwipeRefreshLayout = null;
    fragment.mRLBack = null;
    fragment.mTitle = null;
  }
}
