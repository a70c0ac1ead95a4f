/*
 * One image of a photo-feed item, holding only its URL from the response.
 */
package com.global.mvp.app.entity;

/**
 * 资讯图片
 */
public class AdvisoryPicBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
