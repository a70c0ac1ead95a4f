package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.global.mvp.app.entity.NewsBean;
import com.jess.arms.b.e.c_2;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.h;
import com.news.leyu.channel.store.app.R;

public class NewsItemHolder extends BaseHolder<NewsBean> {
    @BindView(R.id.iv_thumbnail)
    ImageView mThumbnail;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_subtitle)
    TextView mSubTitle;
    private com.jess.arms.a.a.a_2 appComponent;
    private c_2 imageLoader;


    public NewsItemHolder(View itemView) {
        super(itemView);
        //快速拿到需要使用的组件
        appComponent = com.jess.arms.c.a_2.b(itemView.getContext());
        //用于图片加载
        imageLoader = appComponent.h();
    }

    @Override
    protected void onRelease() {
        // This call uses imageLoader, appComponent and mThumbnail, so it must come before those
        // fields are set to null.
        this.imageLoader.a(appComponent.a(), h.r().a(mThumbnail).a());
        this.mThumbnail = null;
        this.mTitle = null;
        this.mSubTitle = null;
        this.appComponent = null;
        this.imageLoader = null;
    }

    @Override
    public void setData(@NonNull NewsBean data, int position) {
        mTitle.setText(data.getPost_title());
        mSubTitle.setText(data.getPost_excerpt());
        // The same placeholder drawable is given to both c(...) and a(...). Each bind loads this
        // item's thumbnail into mThumbnail.
        imageLoader.b(itemView.getContext(), h.r().a(data.getThumbnail()).c(R.drawable.shape_round5).a(R.drawable.shape_round5).a(mThumbnail).a());
    }
}
