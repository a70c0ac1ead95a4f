/*
 * Provides an adapter for AdvisoryPicBean items with one layout for all positions and an
 * AdvisoryPicItemHolder per row, plus setData for swapping in a whole new list.
 */
package com.global.mvp.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.global.mvp.app.entity.AdvisoryPicBean;
import com.global.mvp.mvp.ui.holder.AdvisoryPicItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.news.leyu.channel.store.app.R;

import java.util.List;

public class AdvisoryImgAdapter extends DefaultAdapter<AdvisoryPicBean> {

    public AdvisoryImgAdapter(List<AdvisoryPicBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_advisory_pic_layout;
    }

    @NonNull
    @Override
    public BaseHolder<AdvisoryPicBean> getHolder(@NonNull View v, int viewType) {
        return new AdvisoryPicItemHolder(v);
    }

    /**
     * The adapter then uses photos itself as its list rather than a copy, and notifyDataSetChanged
     * redraws every row.
     */
    public void setData(List<AdvisoryPicBean> photos) {
        this.mInfos = photos;
        notifyDataSetChanged();
    }

}
