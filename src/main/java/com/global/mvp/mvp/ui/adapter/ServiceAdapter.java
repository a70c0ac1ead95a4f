/*
 * Provides a ServiceBean adapter that inflates item_service_layout for every position and wraps
 * each row view in a ServiceItemHolder; viewType is not consulted, and the items are the list
 * given to the constructor.
 */
package com.global.mvp.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.global.mvp.app.entity.ServiceBean;
import com.global.mvp.mvp.ui.holder.ServiceItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.news.leyu.channel.store.app.R;

import java.util.List;

public class ServiceAdapter extends DefaultAdapter<ServiceBean> {
    public ServiceAdapter(List<ServiceBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_service_layout;
    }

    @NonNull
    @Override
    public BaseHolder<ServiceBean> getHolder(@NonNull View v, int viewType) {
        return new ServiceItemHolder(v);
    }
}
