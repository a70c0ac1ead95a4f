/*
 * Shows one advisory photo, loaded from its URL with rounded corners through the app's shared
 * image loader. The loader and app component are fetched once per holder in the constructor.
 * onRelease cancels any image on the view and drops both references.
 */
package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.global.mvp.app.entity.AdvisoryPicBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.news.leyu.channel.store.app.R;

public class AdvisoryPicItemHolder extends BaseHolder<AdvisoryPicBean> {

    @BindView(R.id.img_photos)
    ImageView mImgPhotos;
    private AppComponent appComponent;
    private ImageLoader imageLoader;


    public AdvisoryPicItemHolder(View itemView) {
        super(itemView);
        //快速拿到需要使用的组件
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        //用于图片加载
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void onRelease() {
        // The clear goes through the loader, so it has to run before the loader reference is
        // nulled.
        this.imageLoader.clear(appComponent.application(), ImageConfigImpl.builder().imageView(mImgPhotos).build());
        this.appComponent = null;
        this.imageLoader = null;
    }

    @Override
    public void setData(@NonNull AdvisoryPicBean data, int position) {
        // A corner radius of 10 is passed to the loader. The same drawable shows while the image
        // loads and if it fails.
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().url(data.getUrl()).imageRadius(10).placeholder(R.drawable.shape_round5).errorPic(R.drawable.shape_round5).imageView(mImgPhotos).build());
    }
}
