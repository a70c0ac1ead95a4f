/*
 * One team in the schedule, with its name and image reference, returned by getSchedule.
 */
package com.global.mvp.app.entity;

/**
 * 赛程中的球队
 */
public class ScheduleBean {
    private String name;
    private String img;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
