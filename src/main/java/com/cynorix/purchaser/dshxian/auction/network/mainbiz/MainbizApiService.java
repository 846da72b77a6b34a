/*
 * Retrofit interface that declares the main service endpoints, with paths resolved against the
 * base URL the helper reads from config. The caller supplies the Accept header on every method.
 * POST methods are form-encoded and send their arguments as @Field entries in the body, while GET
 * methods put them in the query string. Each method returns an RxJava Observable of a ParentBean
 * wrapper, which needs an RxJava call adapter on the Retrofit built by RetrofitFactory;
 * MainbizApiRequestor adds the schedulers around these calls.
 */
package com.cynorix.purchaser.dshxian.auction.network.mainbiz;

import com.google.gson.JsonObject;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.VideoPlayConfigurationBean;
import com.cynorix.purchaser.dshxian.auction.mvp.splash.launchad.LaunchADConfig;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Description 主服务Api接口
 */

public interface MainbizApiService {


    //接口-logSaveAdv--Post
    @FormUrlEncoded
    @POST("ext/action/advertisement/log/save")
    Observable<ParentBean<JsonObject>> logSaveAdv(@Header("Accept") String accept,
                                                  @Field("advertisementId") long advertisementId,
                                                  @Field("eventType") int eventType,
                                                  @Field("clientId") String clientId,
                                                  @Field("loginUserId") long loginUserId);

    //接口-queryAdvertisementID--Get
    @GET("ext/action/advertisement/by/advertisementId/query")
    Observable<ParentBean<JsonObject>> queryAdvertisementID(@Header("Accept") String accept,
                                                            @Query("advertisementId") long advertisementId,
                                                            @Query("regionId") int regionId);

    //接口--fetchAdvertise--Get--开屏图广告展示
    @GET("ext/action/advertisement/by/regionId/query")
    Observable<ParentBean<LaunchADConfig>> fetchAdvertise(@Header("Accept") String accept,
                                                          @Query("regionId") long regionId);

    @GET("ext/configuration/vod/videoplay/get")
    Observable<ParentBean<VideoPlayConfigurationBean>> getVideoPlayToken(@Header("Accept") String accept,
                                                                         @Query("videoId") String videoId);

    //删除保存的视屏
    @FormUrlEncoded
    @POST("ext/configuration/svod/videos/delete")
    Observable<ParentBean<JsonObject>> deleteVideo(@Header("Accept") String accept,
                                                   @Field("videoIds") String videoIds);


    /**
     * 描述：换名-实名认证
     */
    @FormUrlEncoded
    @POST("ext/purchase/user/rn/maintenance")
    Observable<ParentBean> toApproveName(@Header("Accept") String accept,
                                         @Field("tenantId") int tenantId,
                                         @Field("userName") String userName,
                                         @Field("icNo") String icNo,
                                         @Field("imgSrc") String imgSrc,
                                         @Field("userId") String userId);
}
