/*
 * Connects a SecondFragment's RecyclerView, SwipeRefreshLayout, toolbar back layout and toolbar
 * title to views under the given root, and undoes that in unbind. The fragment reads these fields
 * in initData and initRecyclerView, so they must be bound before those run.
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

public class SecondFragment_ViewBinding implements Unbinder {
  private SecondFragment target;

  @UiThread
  public SecondFragment_ViewBinding(SecondFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRLBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mRLBack'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondFragment target = this.target;
    // A second unbind fails here because the first one set target to null. Target is cleared
    // before the fields so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mRLBack = null;
    target.mTitle = null;
  }
}
