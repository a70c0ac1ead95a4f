/*
 * Keeps one process-wide login state, made of a user record and a login flag, reached through a
 * lazily created instance.
 */
package com.global.mvp.app.entity;

/**
 * @des 登录状态管理，整个进程使用一份
 */
public class UserInfoManager {
    private static UserInfoManager instance;
    /**
     * 用戶信息
     */
    private UserInfoBean personInfo;
    private boolean isLogin;

    public static UserInfoManager getInstance() {
        if (instance == null) {
            instance = new UserInfoManager();
        }
        return instance;
    }

    public void clearInfo() {
        isLogin = false;
        personInfo = null;
    }

    public UserInfoBean getPersonInfo() {
        return personInfo;
    }

    public boolean isLogin() {
        // Both must hold: after setLogin(true) with no user record stored, this still returns
        // false.
        return isLogin && personInfo != null;
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public void setPersonInfo(UserInfoBean personInfo) {
        this.personInfo = personInfo;
        // A null record leaves the flag as it was; only clearInfo resets both together.
        if (personInfo != null) {
            isLogin = true;
        }
    }
}
