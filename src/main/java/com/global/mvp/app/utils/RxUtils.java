/*
 * Every request here passes through this transformer. flatMap turns a non-success BaseResponse
 * into an IllegalStateException, and observeOn delivers both data and errors on the main thread.
 */
package com.global.mvp.app.utils;

import com.global.mvp.app.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求依次在同一个后台线程执行，结果按请求顺序回到主线程；服务器拒绝的结果以其 msg 作为错误
 */
public final class RxUtils {

    private RxUtils() {
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream
                .subscribeOn(Schedulers.single())
                .flatMap(response -> response.isSuccess()
                        ? Observable.just(response.getData())
                        : Observable.<T>error(new IllegalStateException(response.getMsg())))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
