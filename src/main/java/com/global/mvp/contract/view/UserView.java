/*
 * Callbacks that UserPresenter makes after a successful register or login.
 */
package com.global.mvp.contract.view;

import com.jess.arms.mvp.IView;

public interface UserView extends IView {
    void onRegisterSuccess();

    void onLoginSuccess();
}
