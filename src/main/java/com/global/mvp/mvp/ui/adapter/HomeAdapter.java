/*
 * Binds NewsBean items into item_news_layout1 rows: convert sets the title and excerpt texts and
 * loads the thumbnail URL into iv_thumbnail through the app's ImageLoader.
 */
package com.global.mvp.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.global.mvp.app.entity.NewsBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.news.leyu.channel.store.app.R;

public class HomeAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    private ImageLoader imageLoader;
    private AppComponent appComponent;

    public HomeAdapter() {super(R.layout.item_news_layout1);}


    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        // Looked up on the first convert call through the adapter's context and then kept; both
        // fields are set together, so a non-null appComponent means imageLoader is ready.
        if (appComponent == null) {
            this.appComponent = ArmsUtils.obtainAppComponentFromContext(getContext());
            this.imageLoader = appComponent.imageLoader();
        }
        helper.setText(R.id.tv_title, item.getPost_title());
        helper.setText(R.id.tv_subtitle, item.getPost_excerpt());
        // One rounded shape serves as both placeholder and error image, so a failed or missing
        // thumbnail still shows it.
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                .url(item.getThumbnail())
                .placeholder(R.drawable.shape_round5)
                .errorPic(R.drawable.shape_round5)
                .imageView(helper.getView(R.id.iv_thumbnail))
                .build());
    }
}
