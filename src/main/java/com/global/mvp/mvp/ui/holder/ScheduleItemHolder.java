package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.global.mvp.app.entity.ScheduleBean;
import com.jess.arms.b.e.c_2;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.h;
import com.news.leyu.channel.store.app.R;

public class ScheduleItemHolder extends BaseHolder<ScheduleBean> {

    @BindView(R.id.iv_team_icon)
    ImageView mTeamIcon;
    @BindView(R.id.tv_team_name)
    TextView mTeamName;
    private com.jess.arms.a.a.a_2 appComponent;
    private c_2 imageLoader;

    public ScheduleItemHolder(View itemView) {
        super(itemView);
        //快速拿到需要使用的组件
        appComponent = com.jess.arms.c.a_2.b(itemView.getContext());
        //用于图片加载
        imageLoader = appComponent.h();
    }

    @Override
    protected void onRelease() {
        // This call uses imageLoader, appComponent and mTeamIcon, so it must come before those
        // fields are set to null.
        this.imageLoader.a(appComponent.a(), h.r().a(mTeamIcon).a());
        this.mTeamIcon = null;
        this.mTeamName = null;
        this.appComponent = null;
        this.imageLoader = null;
    }


    @Override
    public void setData(@NonNull ScheduleBean data, int position) {
        mTeamName.setText(data.getName());
        // Each bind starts a load of this team's image into mTeamIcon, with the same drawable
        // passed to c(...) and a(...).
        imageLoader.b(itemView.getContext(), h.r().a(data.getImg()).c(R.drawable.shape_round5).a(R.drawable.shape_round5).a(mTeamIcon).a());
    }
}
