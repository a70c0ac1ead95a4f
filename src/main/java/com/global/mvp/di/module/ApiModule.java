/*
 * Provides ApiService as a Retrofit client that parses JSON with Gson and returns RxJava2
 * Observables. The provider is unscoped, so every injection builds a new Retrofit and service.
 */
package com.global.mvp.di.module;

import android.app.Application;

import com.global.mvp.mvp.model.api.ApiService;
import com.news.leyu.channel.store.app.R;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 应用服务器的接口，地址取自资源 api_base_url
 */
@Module
public abstract class ApiModule {

    @Provides
    static ApiService provideApiService(Application application) {
        // The resource string must be a valid base URL ending in a slash, otherwise
        // Retrofit.Builder.baseUrl throws.
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
