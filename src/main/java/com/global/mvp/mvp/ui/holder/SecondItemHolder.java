/*
 * Binds an advisory item to a row that shows its title and, as a cover, the first of its photos.
 * The image loader is taken from the app component when the holder is built. Each bind clears the
 * old cover before loading a new one, and missing photo data is logged rather than thrown.
 */
package com.global.mvp.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.news.leyu.channel.store.app.R;

import timber.log.Timber;

public class SecondItemHolder extends BaseHolder<AdvisoryListBean> {

    @BindView(R.id.tv_second_title)
    TextView mTitle;
    @BindView(R.id.img_second_cover)
    ImageView mImgSecond;
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public SecondItemHolder(View itemView) {
        super(itemView);
        //快速拿到需要使用的组件
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        //用于图片加载
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void onRelease() {
        // The cover request is cleared while mImgSecond still refers to the view.
        this.imageLoader.clear(appComponent.application(), ImageConfigImpl.builder().imageView(mImgSecond).build());
        this.mTitle = null;
        this.mImgSecond = null;
    }

    @Override
    public void setData(@NonNull AdvisoryListBean data, int position) {
        // The title is set first, so it still shows when the photo lookup below throws.
        try {
            this.mTitle.setText(data.getPost_title());
            // The cover of the item bound before is cleared first, so an empty first URL or no
            // photo leaves it empty.
            imageLoader.clear(appComponent.application(), ImageConfigImpl.builder().imageView(mImgSecond).build());
            // Example: with photos [a, b], only a's URL is used. With an empty list, get(0) throws
            // and the exception is caught below.
            if (!TextUtils.isEmpty(data.getMore().getPhotos().get(0).getUrl())){
                imageLoader.loadImage( itemView.getContext(), ImageConfigImpl.builder().url(data.getMore().getPhotos().get(0).getUrl()).imageView(mImgSecond).build() );
            }
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            // A null more object, a null photo list or an empty list ends up here. The item stays
            // bound with its title and no cover.
            Timber.e(e);
        }
    }
}
