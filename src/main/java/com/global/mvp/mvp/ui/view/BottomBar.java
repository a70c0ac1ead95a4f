/*
 * Lays tabs out side by side in equal widths and tracks which one is selected. Each tab gets its
 * click handler as it is added; the handler moves the selection and reports the change to the one
 * registered listener.
 */
package com.global.mvp.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：等宽排列的 BottomBarTab，点击切换选中的 tab
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    /**
     * Index of the selected tab. It starts at 0 and changes only through a tab click while a
     * listener is set.
     */
    private int mCurrentPosition = 0;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        tab.setOnClickListener(v -> {
            int position = tab.getTabPosition();
            // With no listener set, a click neither moves the selection nor reports anything.
            if (mListener == null) {
                return;
            }
            if (position == mCurrentPosition) {
                mListener.onTabReselected(position);
                return;
            }
            int old = mCurrentPosition;
            mCurrentPosition = position;
            tab.setSelected(true);
            mTabs.get(old).setSelected(false);
            // The new position is reported before the old one is unselected. For example, clicking
            // tab 2 while on tab 0 calls onTabSelected(2, 0), then onTabUnselected(0).
            mListener.onTabSelected(position, old);
            mListener.onTabUnselected(old);
        });
        // The position is the count before adding, so tabs are numbered 0, 1, 2 in add order.
        // Width 0 with weight 1 splits the bar equally.
        tab.setTabPosition(mTabs.size());
        tab.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
        addView(tab);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
