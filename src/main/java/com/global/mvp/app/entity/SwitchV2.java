/*
 * Switch reply from api/switch, which MainPresenter and MinePresenter receive through
 * handleResult. The views that receive it decide what status, isforce, address and updateUrl mean.
 */
package com.global.mvp.app.entity;

/**
 * 开关信息：status 1 显示应用内容，否则打开 address；isforce 1 提示更新
 */
public class SwitchV2 {
    private int status;
    private int isforce;
    private String address;
    private String updateUrl;

    public int getStatus() {
        return status;
    }

    public int getIsforce() {
        return isforce;
    }

    public String getAddress() {
        return address;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }
}
