package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Stand-in for the XBanner library's XBanner: shows one image per model and flips through them
 * every three seconds.
 */
public class XBanner extends ViewFlipper {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private List<?> mModels;
    private XBannerAdapter mAdapter;

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerData(List<?> models) {
        mModels = models;
        rebuild();
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        rebuild();
    }

    private void rebuild() {
        if (mModels == null || mAdapter == null) {
            return;
        }
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < mModels.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mAdapter.loadBanner(this, mModels.get(i), imageView, i);
            addView(imageView);
        }
        if (mModels.size() > 1) {
            // The flip interval is fixed at three seconds and XBanner's XML attributes are
            // ignored, whereas XBanner reads its auto-play time from its attributes.
            setFlipInterval(3000);
            startFlipping();
        }
    }
}
