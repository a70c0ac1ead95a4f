/*
 * Shows one ServiceBean as a list row: the two text views are filled in by the ButterKnife
 * bindings when the holder is built. setData writes the post title and excerpt into them, and
 * onRelease drops both references.
 */
package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.global.mvp.app.entity.ServiceBean;
import com.jess.arms.base.BaseHolder;
import com.news.leyu.channel.store.app.R;

public class ServiceItemHolder extends BaseHolder<ServiceBean> {

    @BindView(R.id.tv_service_title)
    TextView mTitle;
    @BindView(R.id.tv_service_subtitle)
    TextView mSubTitle;


    public ServiceItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onRelease() {
        // After release, both fields are null, so setData must not be called again on this holder.
        mTitle = null;
        mSubTitle = null;
    }

    @Override
    public void setData(@NonNull ServiceBean data, int position) {
        mTitle.setText(data.getPost_title());
        mSubTitle.setText(data.getPost_excerpt());
    }
}
