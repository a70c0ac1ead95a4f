/*
 * Shows one service item's title, excerpt and thumbnail, taken from the Serializable ServiceBean
 * that ServiceActivity puts under the "ServiceData" extra. setupActivityComponent keeps the app's
 * ImageLoader. initData reads the bean and fills the views, and onStart sets the toolbar title.
 */
package com.global.mvp.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.global.mvp.app.entity.ServiceBean;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.news.leyu.channel.store.app.R;

/**
 * Description: 服务详情界面
 */
public class ServiceDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_service_title)
    TextView mTvTitle;
    @BindView(R.id.tv_service_subtitle)
    TextView mTvSubTitle;
    @BindView(R.id.img_service)
    ImageView mImgService;
    @BindView(R.id.toolbar_title)
    TextView mTitle;

    /**
     * Assigned in setupActivityComponent. initData() dereferences it, so that assignment has to happen
     * first.
     */
    private ImageLoader imageLoader;
    /**
     * Stays null when the intent carries no "ServiceData" extra; the title, excerpt and image are
     * then left unset.
     */
    private ServiceBean serviceBean;


    @Override
    public void initData(Bundle savedInstanceState) {

        // 沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();


        if (getIntent() != null) {
            // The extra must be a ServiceBean, or this cast throws ClassCastException.
            serviceBean = (ServiceBean) getIntent().getSerializableExtra("ServiceData");
        }
        if (serviceBean != null) {
            mTvTitle.setText(serviceBean.getPost_title());
            mTvSubTitle.setText(serviceBean.getPost_excerpt());
            // Placeholder and error image are the same rounded shape, so that shape shows while
            // the thumbnail loads and stays if its URL fails.
            imageLoader.loadImage(this, ImageConfigImpl.builder()
                    .placeholder(R.drawable.shape_round5)
                    .errorPic(R.drawable.shape_round5)
                    .url(serviceBean.getThumbnail())
                    .imageView(mImgService)
                    .build());
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_service_details;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        this.imageLoader = appComponent.imageLoader();

    }


    @Override
    protected void onStart() {
        super.onStart();


        // Reapplied in every onStart, independent of whether a bean was found.
        mTitle.setText(ArmsUtils.getString(this, R.string.title_service_details));
    }
}
