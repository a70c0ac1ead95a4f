/*
 * Holds one photo-feed item that Gson parses from getPhotos: a title, its content, and a nested
 * More whose photos list holds the image entries. The field names match the JSON keys, because
 * Gson maps fields by name by default.
 */
package com.global.mvp.app.entity;

import java.util.List;

/**
 * 资讯：标题、内容和图片
 */
public class AdvisoryListBean {
    private String post_title;
    private String post_content;
    private More more;

    public String getPost_title() {
        return post_title;
    }

    public String getPost_content() {
        return post_content;
    }

    public More getMore() {
        return more;
    }

    public static class More {
        private List<AdvisoryPicBean> photos;

        public List<AdvisoryPicBean> getPhotos() {
            return photos;
        }
    }
}
