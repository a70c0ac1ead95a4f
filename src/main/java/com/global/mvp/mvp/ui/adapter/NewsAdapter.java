/*
 * Provides the NewsBean adapter whose single row layout is picked from AppConstants.DEFAULT_COUNT,
 * with a NewsItemHolder for each row.
 */
package com.global.mvp.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.global.mvp.AppConstants;
import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.mvp.ui.holder.NewsItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.news.leyu.channel.store.app.R;

import java.util.List;

public class NewsAdapter extends DefaultAdapter<NewsBean> {
    public NewsAdapter(List<NewsBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int position) {
        // Position is ignored, so all rows share one layout: DEFAULT_COUNT 39 gives
        // item_news_layout, 5 gives item_home2_layout, and any other value, e.g. 12, gives
        // item_news_layout1.
        if (AppConstants.DEFAULT_COUNT == 37 ||
                AppConstants.DEFAULT_COUNT == 39 ||
                AppConstants.DEFAULT_COUNT == 40) {
            return R.layout.item_news_layout;
        } else if (AppConstants.DEFAULT_COUNT == 5) {
            return R.layout.item_home2_layout;
        }
        return R.layout.item_news_layout1;
    }

    @NonNull
    @Override
    public BaseHolder<NewsBean> getHolder(@NonNull View v, int viewType) {
        return new NewsItemHolder(v);
    }
}
