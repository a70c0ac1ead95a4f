/*
 * Provides a ScheduleBean adapter in which every position inflates item_schedule_layout and each
 * row view gets its own ScheduleItemHolder; viewType is not consulted, and the items are the list
 * handed to the constructor.
 */
package com.global.mvp.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.global.mvp.app.entity.ScheduleBean;
import com.global.mvp.mvp.ui.holder.ScheduleItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.news.leyu.channel.store.app.R;

import java.util.List;

public class ScheduleAdapter extends DefaultAdapter<ScheduleBean> {
    public ScheduleAdapter(List<ScheduleBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_schedule_layout;
    }

    @NonNull
    @Override
    public BaseHolder<ScheduleBean> getHolder(@NonNull View v, int viewType) {
        return new ScheduleItemHolder(v);
    }
}
