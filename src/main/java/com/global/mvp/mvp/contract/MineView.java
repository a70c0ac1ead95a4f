/*
 * Callbacks that MinePresenter drives: the stored login name when a user is logged in, and the
 * loaded switch.
 */
package com.global.mvp.mvp.contract;

import com.global.mvp.app.entity.SwitchV2;
import com.jess.arms.mvp.IView;

public interface MineView extends IView {
    void showUserName(String name);

    void onSwitchLoaded(SwitchV2 data);
}
