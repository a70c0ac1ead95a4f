/*
 * Callbacks that MainPresenter drives: the switch result, or showMainFragment(0) when the switch
 * request fails.
 */
package com.global.mvp.contract.view;

import com.global.mvp.app.entity.SwitchV2;
import com.jess.arms.mvp.IView;

public interface MainView extends IView {
    void showMainFragment(int entrance);

    void onSwitchResult(SwitchV2 switchV2);
}
