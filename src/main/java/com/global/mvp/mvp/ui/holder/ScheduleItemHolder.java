/*
 * Shows a team's name and icon in a schedule row. The image loader comes from the app component
 * fetched in the constructor. setData starts an icon load on every bind, and onRelease cancels it
 * and clears every view and component field.
 */
package com.global.mvp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.global.mvp.app.entity.ScheduleBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.news.leyu.channel.store.app.R;

public class ScheduleItemHolder extends BaseHolder<ScheduleBean> {

    @BindView(R.id.iv_team_icon)
    ImageView mTeamIcon;
    @BindView(R.id.tv_team_name)
    TextView mTeamName;
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public ScheduleItemHolder(View itemView) {
        super(itemView);
        //快速拿到需要使用的组件
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        //用于图片加载
        imageLoader = appComponent.imageLoader();
    }

    @Override
    protected void onRelease() {
        // Must run before the fields below are nulled, because it needs mTeamIcon, appComponent
        // and imageLoader.
        this.imageLoader.clear(appComponent.application(), ImageConfigImpl.builder().imageView(mTeamIcon).build());
        this.mTeamIcon = null;
        this.mTeamName = null;
        this.appComponent = null;
        this.imageLoader = null;
    }


    @Override
    public void setData(@NonNull ScheduleBean data, int position) {
        // The name is set right away, so the text shows while the icon is still loading.
        mTeamName.setText(data.getName());
        // Each bind starts a load of this team's image into mTeamIcon, with the same drawable
        // passed to placeholder(...) and errorPic(...).
        imageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder().url(data.getImg()).placeholder(R.drawable.shape_round5).errorPic(R.drawable.shape_round5).imageView(mTeamIcon).build());
    }
}
