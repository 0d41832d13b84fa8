/*
 * Builds one Retrofit client per instance and wraps each endpoint of APIInterface in a method that
 * enqueues the call and passes the outcome to a ResponseCallback. The constructor fixes everything
 * up front: an OkHttp client that logs bodies, sets timeouts and adds auth headers, plus a base
 * URL chosen from appType. The get methods return at once. Results arrive later through
 * ResponseSuccessCallBack with the parsed body, or through ResponseFailCallBack with the error
 * message.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.api;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.request.GirlsDetailsRequest;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.request.MoreAppsAdsRequestRequest;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.AppAdListResponse;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.GirlsCategoryResponse;
import com.fentefen.phone.mobile.number.chat.lateststatuszone.response.getGirlDetailsResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This is the Main class for all the API request
 */
public class APIRequest
{
    /**
     * Base URL for the category and details endpoints. It ends with a slash because Retrofit
     * rejects a base URL without one, and relative paths such as getCategory are appended after
     * it.
     */
    private String baseURL = "http://www.apphost.example/LatestStatusZone/GirlsMobileNumber/Api/Girls/";
    /**
     * Replaces baseURL when the instance is built for the more-apps service, so one instance
     * targets only one of the two paths.
     */
    private String MoreAppsUrl = "http://www.apphost.example/LatestStatusZone/MoreApp/Api/App/";
    private Retrofit retrofit;
    private APIInterface apiInterface;

    /**
     * token may be null, which leaves out the token header. appType must be non-null, since
     * equalsIgnoreCase is called on it.
     */
    public APIRequest(final String token, String appType) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // This interceptor is added before the header interceptor, so as an application
        // interceptor it runs first and logs each request before key and token are attached. At
        // BODY level it logs full request and response bodies.
        builder.addInterceptor(interceptor);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(10, TimeUnit.SECONDS);



        // Every request gets the key header. The token header is added only when a token was
        // supplied.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request newRequest;
                if (token != null) {
                    newRequest = chain.request().newBuilder()
                            .addHeader("key", "YOUR_API_KEY")
                            .addHeader("token", token)
                            .build();
                } else {
                    newRequest = chain.request().newBuilder()
                            .addHeader("key", "YOUR_API_KEY")
                            .build();
                }
                return chain.proceed(newRequest);
            }
        });
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names
        // or single-quoted strings.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        OkHttpClient client = builder.build();

        // The match ignores case, so "moreapps" also switches the path, and any other value keeps
        // the default URL. getAppAds reaches the more-apps service only on an instance built this
        // way.
        if (appType.equalsIgnoreCase("MoreApps")) {
            baseURL = MoreAppsUrl;
        }

        retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
        // The proxy is created once and shared by all three request methods.
        apiInterface = retrofit.create(APIInterface.class);

    }

    public void getGirlsCategoryList(final ResponseCallback callback) {
        try
        {
            apiInterface.GetGirlsCategory().enqueue(new Callback<GirlsCategoryResponse>() {
                @Override
                public void onResponse(Call<GirlsCategoryResponse> call, retrofit2.Response<GirlsCategoryResponse> response) {
                    // Retrofit calls onResponse for error HTTP statuses too, and then body() is
                    // null, so the success callback can receive null.
                    callback.ResponseSuccessCallBack(response.body());
                }

                @Override
                public void onFailure(Call<GirlsCategoryResponse> call, Throwable t) {
                    // Called for network or conversion failures. getMessage() can be null, and the
                    // callback then receives null.
                    callback.ResponseFailCallBack(t.getMessage());
                }
            });
        }catch (Exception e){
            // Catches only exceptions thrown while creating or enqueuing the call. Exceptions
            // inside the callbacks happen later, on another call stack, and are not caught here.
            e.printStackTrace();
        }
    }

    public void getAppAds(MoreAppsAdsRequestRequest request, final ResponseCallback callback) {
        try
        {
            // request must be non-null. Its app_id is sent as the app_id form field.
            apiInterface.AppAdsList(request.getApp_id()).enqueue(new Callback<AppAdListResponse>() {
                @Override
                public void onResponse(Call<AppAdListResponse> call, retrofit2.Response<AppAdListResponse> response) {
                    callback.ResponseSuccessCallBack(response.body());
                }

                @Override
                public void onFailure(Call<AppAdListResponse> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void getGirlsDetails(GirlsDetailsRequest request, final ResponseCallback callback) {
        try
        {
            // The request's cat_id is sent as the cat_id form field.
            apiInterface.GirlsDetails(request.getCat_id()).enqueue(new Callback<getGirlDetailsResponse>() {
                @Override
                public void onResponse(Call<getGirlDetailsResponse> call, retrofit2.Response<getGirlDetailsResponse> response) {
                    callback.ResponseSuccessCallBack(response.body());
                }

                @Override
                public void onFailure(Call<getGirlDetailsResponse> call, Throwable t) {
                    callback.ResponseFailCallBack(t.getMessage());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
