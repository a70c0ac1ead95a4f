/*
 * Provides a RecyclerView adapter for AdvisoryListBean items in which every position inflates
 * item_advisory_layout and every row view is wrapped in a new AdvisoryItemHolder; the viewType
 * passed to getHolder plays no part, and the rows come from the list given to the constructor.
 */
package com.global.mvp.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.mvp.ui.holder.AdvisoryItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.news.leyu.channel.store.app.R;

import java.util.List;

public class AdvisoryAdapter extends DefaultAdapter<AdvisoryListBean> {
    public AdvisoryAdapter(List<AdvisoryListBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_advisory_layout;
    }

    @NonNull
    @Override
    public BaseHolder<AdvisoryListBean> getHolder(@NonNull View v, int viewType) {
        return new AdvisoryItemHolder(v);
    }
}
