/*
 * Binds an advisory item to a row that shows its title above a three-column grid of its photos.
 * The grid's adapter is made once per holder over the holder's own pics list, and each setData
 * refills that same list. A tap on any photo is passed on as a tap on the whole row.
 */
package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.app.entity.AdvisoryPicBean;
import com.global.mvp.mvp.ui.adapter.AdvisoryImgAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.news.leyu.channel.store.app.R;

import java.util.ArrayList;
import java.util.List;

public class AdvisoryItemHolder extends BaseHolder<AdvisoryListBean> {

    @BindView(R.id.tv_advisory_title)
    TextView mTitle;
    @BindView(R.id.rv_advisory)
    RecyclerView mRvAdvisory;
    /**
     * The grid adapter is built over this list, and setData clears and refills it rather than
     * making a new one.
     */
    private List<AdvisoryPicBean> pics = new ArrayList<>();
    private AdvisoryImgAdapter imgAdapter = new AdvisoryImgAdapter(pics);


    public AdvisoryItemHolder(View itemView) {
        super(itemView);
        GridLayoutManager manager = new GridLayoutManager(itemView.getContext(), 3);
        mRvAdvisory.setLayoutManager(manager);
        // The inner grid does not scroll on its own, so swipes over it move the outer list.
        mRvAdvisory.setNestedScrollingEnabled(false);
        mRvAdvisory.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<AdvisoryPicBean>() {
            @Override
            public void onItemClick(@NonNull View view, int position, @NonNull AdvisoryPicBean item, int viewType) {
                // Passes the photo tap on to the row, so whatever click listener the outer list
                // set on itemView handles it.
                itemView.performClick();
            }
        });
    }

    @Override
    protected void onRelease() {
        this.mTitle = null;
        this.mRvAdvisory = null;
    }


    @Override
    public void setData(@NonNull AdvisoryListBean data, int position) {
        mTitle.setText(data.getPost_title());
        pics.clear();
        // Example: binding an item with 5 photos after one with 2 leaves pics holding only the 5
        // new ones.
        pics.addAll(data.getMore().getPhotos());
        imgAdapter.setData(pics);
    }
}
