/*
 * View for SchedulePresenter; getActivity supplies the context that ScheduleModule's LayoutManager
 * needs.
 */
package com.global.mvp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ScheduleView extends IView {
    Activity getActivity();
}
