/*
 * One service entry from getServices. It is Serializable and all its fields are Strings, so it can
 * be put into an Intent as an extra.
 */
package com.global.mvp.app.entity;

import java.io.Serializable;

/**
 * 服务，作为 Intent 的 extra 传给详情页
 */
public class ServiceBean implements Serializable {
    private String post_title;
    private String post_excerpt;
    private String thumbnail;

    public String getPost_title() {
        return post_title;
    }

    public String getPost_excerpt() {
        return post_excerpt;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
