/*
 * Wires MineFragment to its inflated layout by filling the two TextView fields and attaching a
 * click listener to each of six rows. Every listener forwards to onMineClick, which tells the rows
 * apart by view id. The row views are kept in fields so that unbind can detach their listeners.
 * unbind clears the fragment's fields and the listeners and may run once; a second call throws
 * IllegalStateException.
 */
package com.global.mvp.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.news.leyu.channel.store.app.R;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    /**
     * Held so unbind can remove the listener set on this row.
     */
    private View infoLayout;
    private View actionLayout;
    private View noticeLayout;
    private View aboutLayout;
    private View versionLayout;
    private View logoutLayout;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the chosen layout lacks the id or the view is not a
        // TextView, which ties every fragment_mine layout variant to these ids.
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUserName'", TextView.class);
        target.mTvSubName = Utils.findRequiredViewAsType(source, R.id.tv_subname, "field 'mTvSubName'", TextView.class);

        // The description string names the bound method and appears in the error if the row is
        // missing.
        infoLayout = Utils.findRequiredView(source, R.id.rlayout_info, "method 'onMineClick'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // debounced, so a quick double tap reaches onMineClick once.
        infoLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineClick(v);
            }
        });
        actionLayout = Utils.findRequiredView(source, R.id.llayout_action, "method 'onMineClick'");
        actionLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineClick(v);
            }
        });
        noticeLayout = Utils.findRequiredView(source, R.id.llayout_notice, "method 'onMineClick'");
        noticeLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineClick(v);
            }
        });
        aboutLayout = Utils.findRequiredView(source, R.id.llayout_about, "method 'onMineClick'");
        aboutLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineClick(v);
            }
        });
        versionLayout = Utils.findRequiredView(source, R.id.llyoaut_version, "method 'onMineClick'");
        versionLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineClick(v);
            }
        });
        logoutLayout = Utils.findRequiredView(source, R.id.llyoaut_account_logout, "method 'onMineClick'");
        logoutLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMineClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the method null the field first, so any later call sees null and
        // throws.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvUserName = null;
        target.mTvSubName = null;

        // Each listener is removed before its row reference is dropped, so the row views stop
        // holding the fragment through the anonymous listeners.
        infoLayout.setOnClickListener(null);
        infoLayout = null;
        actionLayout.setOnClickListener(null);
        actionLayout = null;
        noticeLayout.setOnClickListener(null);
        noticeLayout = null;
        aboutLayout.setOnClickListener(null);
        aboutLayout = null;
        versionLayout.setOnClickListener(null);
        versionLayout = null;
        logoutLayout.setOnClickListener(null);
        logoutLayout = null;
    }
}
