/*
 * Provides an AdvisoryListBean adapter that wraps each row in a SecondItemHolder and picks one
 * layout for all rows from AppConstants.DEFAULT_COUNT.
 */
package com.global.mvp.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.global.mvp.AppConstants;
import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.mvp.ui.holder.SecondItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.news.leyu.channel.store.app.R;

import java.util.List;

public class SecondAdapter extends DefaultAdapter<AdvisoryListBean> {
    public SecondAdapter(List<AdvisoryListBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int position) {
        // Same values as NewsAdapter's first branch: 37, 39 or 40 give item_shadow_layout for
        // every row; any other value, e.g. 5, gives item_second_layout.
        if (AppConstants.DEFAULT_COUNT == 37 ||
                AppConstants.DEFAULT_COUNT == 39 ||
                AppConstants.DEFAULT_COUNT == 40) {
            return R.layout.item_shadow_layout;
        }
        return R.layout.item_second_layout;
    }

    @NonNull
    @Override
    public BaseHolder<AdvisoryListBean> getHolder(@NonNull View v, int viewType) {
        return new SecondItemHolder(v);
    }
}
