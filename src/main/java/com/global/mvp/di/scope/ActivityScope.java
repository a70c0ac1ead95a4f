package com.global.mvp.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * 与 Activity 同生命周期的依赖
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface ActivityScope {
}
