/*
 * Rejects rapid repeat clicks across the whole app using one shared timestamp, so a click on any
 * view within 500 ms of the last accepted click counts as fast.
 */
package com.global.mvp.app.utils;

/**
 * 防止快速重复点击
 */
public final class ClickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Only accepted clicks update this value. For example, with clicks at t, t+300 and t+600, the
     * second is rejected and the third passes, because 600 is at least 500.
     */
    private static long lastClickTime;

    private ClickUtils() {
    }

    /**
     * True when this click comes less than 500 ms after the last accepted one.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
