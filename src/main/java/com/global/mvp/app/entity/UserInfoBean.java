/*
 * The user returned by login and register; only the login name is read.
 */
package com.global.mvp.app.entity;

/**
 * 用户信息
 */
public class UserInfoBean {
    private String user_login;

    public String getUser_login() {
        return user_login;
    }
}
