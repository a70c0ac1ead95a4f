package com.global.mvp.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.global.mvp.app.entity.NewsBean;
import com.jess.arms.b.e.c_2;
import com.jess.arms.http.imageloader.glide.h;
import com.news.leyu.channel.store.app.R;

public class HomeAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    private c_2 imageLoader;
    private com.jess.arms.a.a.a_2 appComponent;

    public HomeAdapter() {super(R.layout.item_news_layout1);}


    @Override
    protected void a(BaseViewHolder helper, NewsBean item) {
        // appComponent and imageLoader are fetched together on the first bind and reused.
        // imageLoader is set only here, so this check guards both.
        if (appComponent == null) {
            this.appComponent = com.jess.arms.c.a_2.b(c());
            this.imageLoader = appComponent.h();
        }
        helper.setText(R.id.tv_title, item.getPost_title());
        helper.setText(R.id.tv_subtitle, item.getPost_excerpt());
        // The thumbnail loads into iv_thumbnail, with shape_round5 given for both drawable
        // options.
        imageLoader.b(c(), h.r()
                .a(item.getThumbnail())
                .c(R.drawable.shape_round5)
                .a(R.drawable.shape_round5)
                .a((ImageView) helper.getView(R.id.iv_thumbnail))
                .a());
    }
}
