package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.global.mvp.app.entity.AdvisoryPicBean;
import com.jess.arms.b.e.c_2;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.h;
import com.news.leyu.channel.store.app.R;

public class AdvisoryPicItemHolder extends BaseHolder<AdvisoryPicBean> {

    @BindView(R.id.img_photos)
    ImageView mImgPhotos;
    private com.jess.arms.a.a.a_2 appComponent;
    private c_2 imageLoader;


    public AdvisoryPicItemHolder(View itemView) {
        super(itemView);
        //快速拿到需要使用的组件
        appComponent = com.jess.arms.c.a_2.b(itemView.getContext());
        //用于图片加载
        imageLoader = appComponent.h();
    }

    @Override
    protected void onRelease() {
        // This call uses imageLoader and appComponent, so it must come before both are set to
        // null.
        this.imageLoader.a(appComponent.a(), h.r().a(mImgPhotos).a());
        this.appComponent = null;
        this.imageLoader = null;
    }

    @Override
    public void setData(@NonNull AdvisoryPicBean data, int position) {
        // Each bind issues a new request for this item's URL into mImgPhotos, so a recycled holder
        // shows the new photo.
        imageLoader.b(itemView.getContext(), h.r().a(data.getUrl()).b(10).c(R.drawable.shape_round5).a(R.drawable.shape_round5).a(mImgPhotos).a());
    }
}
