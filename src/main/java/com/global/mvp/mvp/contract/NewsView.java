/*
 * Paged view for the news and home presenters; setLastPage reports a page that came back short.
 */
package com.global.mvp.mvp.contract;

import android.app.Activity;

public interface NewsView extends PageView {
    Activity getActivity();

    void setLastPage(boolean lastPage);
}
