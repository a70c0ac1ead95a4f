/*
 * One news article returned by getNews, with its title, excerpt, full content and thumbnail.
 * HomePresenter and NewsPresenter receive these a page at a time.
 */
package com.global.mvp.app.entity;

/**
 * 新闻
 */
public class NewsBean {
    private String post_title;
    private String post_excerpt;
    private String post_content;
    private String thumbnail;

    public String getPost_title() {
        return post_title;
    }

    public String getPost_excerpt() {
        return post_excerpt;
    }

    public String getPost_content() {
        return post_content;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
