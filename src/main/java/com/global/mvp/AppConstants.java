/*
 * Holds one shared Integer constant, DEFAULT_COUNT, for app-wide use.
 */
package com.global.mvp;

/**
 * 常量工具类
 */
public final class AppConstants {

    public static final Integer DEFAULT_COUNT = 42;
}
