/*
 * Connects WebActivity's container, toolbar and toolbar title to views found by id in the given
 * source, and nulls them on unbind. A missing id or wrong view type makes the constructor fail. A
 * second unbind throws IllegalStateException, because target is already null.
 */
package com.global.mvp.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    @UiThread
    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;
        // The container id comes from the imported com.google.android.material.R, matching how
        // WebActivity declares it.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, com.news.leyu.channel.store.app.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, com.news.leyu.channel.store.app.R.id.toolbar_title, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinearLayout = null;
        target.mToolbar = null;
        target.mTitleTextView = null;
    }
}
