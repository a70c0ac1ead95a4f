/*
 * Base for the views that PageLoader drives; both kinds of load report failures through the
 * inherited showMessage.
 */
package com.global.mvp.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * 分页列表页面：下拉刷新用 showLoading/hideLoading，加载更多用 startLoadMore/endLoadMore
 */
public interface PageView extends IView {
    void startLoadMore();

    void endLoadMore();
}
