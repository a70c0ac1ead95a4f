/*
 * Retrofit endpoints, each wrapped in BaseResponse so that RxUtils.handleResult can separate
 * success from error. Paged lists take page and size, and callers treat a reply shorter than size
 * as the last page.
 */
package com.global.mvp.mvp.model.api;

import com.global.mvp.app.entity.AdvisoryListBean;
import com.global.mvp.app.entity.BaseResponse;
import com.global.mvp.app.entity.NewsBean;
import com.global.mvp.app.entity.ScheduleBean;
import com.global.mvp.app.entity.ServiceBean;
import com.global.mvp.app.entity.SwitchV2;
import com.global.mvp.app.entity.UserInfoBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 应用服务器的接口，分页从 1 开始
 */
public interface ApiService {

    /**
     * Both values are sent as query parameters, exactly as MainPresenter and MinePresenter pass
     * them.
     */
    @GET("api/switch")
    Observable<BaseResponse<SwitchV2>> getSwitch(@Query("tag") String tag, @Query("version") String version);

    @GET("api/news")
    Observable<BaseResponse<List<NewsBean>>> getNews(@Query("page") int page, @Query("size") int size, @Query("category") int category);

    @GET("api/photos")
    Observable<BaseResponse<List<AdvisoryListBean>>> getPhotos(@Query("page") int page, @Query("size") int size);

    @GET("api/services")
    Observable<BaseResponse<List<ServiceBean>>> getServices(@Query("page") int page, @Query("size") int size);

    /**
     * Not paged: the whole schedule arrives at once and replaces the list.
     */
    @GET("api/schedule")
    Observable<BaseResponse<List<ScheduleBean>>> getSchedule();

    /**
     * The form fields travel in the POST body rather than the URL; register returns the same
     * UserInfoBean.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseResponse<UserInfoBean>> login(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/register")
    Observable<BaseResponse<UserInfoBean>> register(@Field("username") String username, @Field("password") String password);
}
