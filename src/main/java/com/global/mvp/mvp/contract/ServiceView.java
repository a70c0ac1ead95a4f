/*
 * Paged view for ServicePresenter; setAllLoaded gets true once a page comes back short.
 */
package com.global.mvp.mvp.contract;

import android.app.Activity;

public interface ServiceView extends PageView {
    Activity getActivity();

    void setAllLoaded(boolean isLoad);
}
