/*
 * Binds NewsFragment's list, refresh layout and two toolbar views from its layout, and clears all
 * four on unbind. Binding fails if any id is missing or the view has a different type. unbind may
 * run only once and throws IllegalStateException on a second call.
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

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    @UiThread
    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // The toolbar views are bound so that initData can hide the back button and set the title.
        target.mRLBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mRLBack'", RelativeLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null, so code that runs later in the fragment
        // finds no views to use.
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mRLBack = null;
        target.mTitle = null;
    }
}
