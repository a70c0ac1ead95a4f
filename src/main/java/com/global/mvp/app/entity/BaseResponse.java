/*
 * Wraps every server reply as code, msg and data, and RxUtils.handleResult unwraps data only when
 * isSuccess holds.
 */
package com.global.mvp.app.entity;

/**
 * 服务器返回的统一结构，code 为 1 表示成功
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 1;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
