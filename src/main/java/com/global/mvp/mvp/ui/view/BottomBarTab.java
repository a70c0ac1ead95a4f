/*
 * Builds a bottom-navigation tab entirely in code. The tab is a FrameLayout with a borderless
 * ripple background, holding a centred vertical LinearLayout with a 22dp icon above a 10sp title.
 * Selection changes only the title colour, and the colour set is chosen by
 * AppConstants.DEFAULT_COUNT. The stored position lets callers map a tab back to its index, and
 * setTabPosition(0) marks the first tab selected.
 */
package com.global.mvp.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.R;
import androidx.core.content.ContextCompat;

import com.global.mvp.AppConstants;

public class BottomBarTab extends FrameLayout {
    private Context mContext;
    private TextView mTvTitle;
    private ImageView mIcon;

    public int getTabPosition() {
        return mTabPosition;
    }

    /**
     * Stays -1 until setTabPosition is called, so -1 means the tab has no position yet.
     */
    private int mTabPosition = -1;


    /**
     * Converts dp to pixels for the current screen density, and the cast truncates. At density
     * 2.0, 20dp gives 40px and 17dp gives 34px.
     */
    private int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }

    public BottomBarTab(Context context, @DrawableRes int icon, CharSequence title) {
        this(context, null, icon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, @DrawableRes int icon, CharSequence title) {
        this(context, attrs, 0, icon, title);

    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, @DrawableRes int icon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, icon, title);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selected colours are color_979797 when DEFAULT_COUNT is 39, color_febb48 when it is 40,
        // and colorPrimary otherwise.
        if (selected) {
            //选择时的字体颜色处理
            if(AppConstants.DEFAULT_COUNT == 39){
                mTvTitle.setTextColor(ContextCompat.getColor(mContext,com.news.leyu.channel.store.app.R.color.color_979797));
            }else if (AppConstants.DEFAULT_COUNT == 40){
                mTvTitle.setTextColor(ContextCompat.getColor(mContext,com.news.leyu.channel.store.app.R.color.color_febb48));
            }else{
                mTvTitle.setTextColor(ContextCompat.getColor(mContext,com.news.leyu.channel.store.app.R.color.colorPrimary));
            }
        } else {
            //未选择时的字体颜色处理
            if(AppConstants.DEFAULT_COUNT == 39){
                mTvTitle.setTextColor(ContextCompat.getColor(mContext,com.just.agentweb.R.color.white));
            }else{
                mTvTitle.setTextColor(ContextCompat.getColor(mContext,com.news.leyu.channel.store.app.R.color.color_979797));
            }
        }
    }

    public void setTabPosition(int tabPosition) {
        mTabPosition = tabPosition;

        // Only position 0 is selected here. Other positions keep their current state, so the
        // caller handles deselection.
        if (tabPosition == 0) {
            //选择颜色处理
            setSelected(true);
        }
    }

    /**
     * Must run from the constructor, because setSelected uses mTvTitle and mContext, which are set
     * here.
     */
    private void init(Context context, @DrawableRes int icon, CharSequence title) {
        mContext = context;
        //Tab 添加背景涟漪
        TypedArray array = context.obtainStyledAttributes(new int[]{
                R.attr.selectableItemBackgroundBorderless
        });
        // The attribute array holds one entry, so the ripple is at index 0. The array is recycled
        // right after reading because it comes from a shared pool.
        Drawable drawable = array.getDrawable(0);
        setBackgroundDrawable(drawable);
        array.recycle();


        //底部图标和文字的LinearLayout
        LinearLayout iconContainer = new LinearLayout(context);
        iconContainer.setOrientation(LinearLayout.VERTICAL);
        iconContainer.setGravity(Gravity.CENTER);
        LayoutParams containerParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.gravity = Gravity.CENTER;
        iconContainer.setLayoutParams(containerParams);

        //底部Icon
        mIcon = new ImageView(context);
        // The icon is square, 22dp on each side, for example 44px at density 2.0.
        final int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams iconLP = new LinearLayout.LayoutParams(iconSize, iconSize);
        mIcon.setImageResource(icon);
        mIcon.setLayoutParams(iconLP);
        iconContainer.addView(mIcon);

        //底部文字
        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        LinearLayout.LayoutParams textLP = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        textLP.topMargin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        // The plain setTextSize(float) call takes scaled pixels, so the title follows the user's
        // font-size setting.
        mTvTitle.setTextSize(10);
        if(AppConstants.DEFAULT_COUNT == 39){
            mTvTitle.setTextColor(ContextCompat.getColor(mContext,com.just.agentweb.R.color.white));
        }else{
            mTvTitle.setTextColor(ContextCompat.getColor(context,com.news.leyu.channel.store.app.R.color.color_979797));
        }
        mTvTitle.setLayoutParams(textLP);
        iconContainer.addView(mTvTitle);

        addView(iconContainer);

        //Badge 设置角标
        final int height = dip2px(context, 20);
        LayoutParams badgeLP = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        badgeLP.gravity = Gravity.CENTER;
        badgeLP.leftMargin = dip2px(context, 17);
        badgeLP.bottomMargin = dip2px(context, 14);
    }
}
