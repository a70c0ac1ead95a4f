/*
 * Fills a news row with the item's title, excerpt and thumbnail image, using the image loader
 * taken from the app component when the holder is made. onRelease stops any image work on the
 * thumbnail, then drops every view and component reference. setData needs those references, so it
 * must not be called after onRelease.
 */
package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.global.mvp.app.entity.NewsBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.news.leyu.channel.store.app.R;

public class NewsItemHolder extends BaseHolder<NewsBean> {
    @BindView(R.id.iv_thumbnail)
    ImageView mThumbnail;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_subtitle)
    TextView mSubTitle;
    private AppComponent appComponent;
    private ImageLoader imageLoader;


    public NewsItemHolder(View itemView) {
        super(itemView);
        //快速拿到需要使用的组件
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        //用于图片加载
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void onRelease() {
        // Runs before mThumbnail is set to null, because the clear request is built around that
        // view.
        this.imageLoader.clear(appComponent.application(), ImageConfigImpl.builder().imageView(mThumbnail).build());
        this.mThumbnail = null;
        this.mTitle = null;
        this.mSubTitle = null;
        this.appComponent = null;
        this.imageLoader = null;
    }

    @Override
    public void setData(@NonNull NewsBean data, int position) {
        // The first line shows the post title and the second shows the post excerpt.
        mTitle.setText(data.getPost_title());
        mSubTitle.setText(data.getPost_excerpt());
        // The same placeholder drawable is given to both placeholder(...) and errorPic(...). Each bind loads this
        // item's thumbnail into mThumbnail.
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().url(data.getThumbnail()).placeholder(R.drawable.shape_round5).errorPic(R.drawable.shape_round5).imageView(mThumbnail).build());
    }
}
