/*
 * Declares the three POST endpoints as Retrofit calls whose paths resolve against the base URL
 * that APIRequest chooses. The two form-encoded calls each send one form field, while getCategory
 * sends no fields. Each method returns a Call that has not run yet, and APIRequest enqueues it.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.api;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.AppAdListResponse;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.GirlsCategoryResponse;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.getGirlDetailsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * This interface responsible for all retrofit request
 */

public interface APIInterface
{

    @POST("getCategory")
    Call<GirlsCategoryResponse> GetGirlsCategory();

    @FormUrlEncoded
    @POST("getGirlDetails")
    Call<getGirlDetailsResponse> GirlsDetails(@Field("cat_id") String cat_id);

    @FormUrlEncoded
    @POST("getAdApp")
    Call<AppAdListResponse> AppAdsList(@Field("app_id") String app_id);
}
