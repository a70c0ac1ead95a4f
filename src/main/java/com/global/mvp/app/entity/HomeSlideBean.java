/*
 * A home carousel slide that holds a local image resource id, set once in the constructor; no API
 * call returns it.
 */
package com.global.mvp.app.entity;

/**
 * 首页轮播图，图片为本地资源
 */
public class HomeSlideBean {
    private final int resImage;

    public HomeSlideBean(int resImage) {
        this.resImage = resImage;
    }

    public int getResImage() {
        return resImage;
    }
}
