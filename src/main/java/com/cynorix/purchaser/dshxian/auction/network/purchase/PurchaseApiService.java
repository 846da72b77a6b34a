/*
 * Declares the HTTP endpoints the purchaser app calls for auctions, listed products, user profile
 * and verification, notices, orders and pick-up, advertising and device statistics. Retrofit turns
 * each method into a request on a path relative to the base URL of the Retrofit instance that
 * creates it. GET methods send their arguments as query parameters, and the POST methods marked
 * @FormUrlEncoded send theirs as form fields. Most calls also send an "Accept" header and a
 * "tenantId" header. Each method returns an RxJava Observable of ParentBean, typed with the
 * expected payload or left raw where the caller needs no typed payload.
 */
package com.cynorix.purchaser.dshxian.auction.network.purchase;

import com.google.gson.JsonObject;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AboutUs;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AllProducrtListingBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionBeforeBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionClockListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionEndListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionIngInfoClock;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionMyOfferPriceListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionOfferPriceListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionProductCategoryBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatusBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AuctionStatusInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AutionWaitProductBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BalanceBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BannerH;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.BannersBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.FocusListBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.FollowResultBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.HomeListingProductBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LastAuctionBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ListingProductBuyerInfo;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ListingProductDetailBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.LogisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.MyInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderChangeNum;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderHistoryBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderHomeBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderPickUpDetailBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrgQueryBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ParentBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProducrtListingCenterBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProductDetailBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProductLevelAmountBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.ProductLevelStatisticsBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.StudyBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.SystemBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.SystemUnReadBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TelephoneInfoBean;
import com.cynorix.purchaser.dshxian.auction.entity.responsebean.TenantInfo;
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
 * Callers get an implementation from PurchaseHttpHelper.getService, which builds it with
 * Retrofit.create. The name sent over the wire is always the annotation value, not the Java
 * parameter name. For example, getVideoPlayToken's purchaserUserId argument goes out as the
 * "videoId" query parameter, and logSaveAdv's regionId goes out as "eventType". Some methods leave
 * out the Accept header and some leave out tenantId, so copying a signature to add an endpoint
 * decides which headers are sent. queryAuctionStatus and queryAuctionStatusInfo call the same path
 * and only parse the response into different bean types.
 */
public interface PurchaseApiService {

    /**
     * 获取拍卖中心首页-可以拍卖商品列表
     */
    @GET("ext/product/list/query/v2")
    Observable<ParentBean<AuctionBeforeBean>> queryBeforeAuctionBean(@Header("Accept") String accept,
                                                                     @Header("tenantId") int tenantId,
                                                                     @Query("purchaserUserId") long purchaserUserId);

    /**
     * 获取拍卖中心品类列表
     */
    @GET("ext/product/category/list/query")
    Observable<ParentBean<AuctionProductCategoryBean>> queryAuctionProductCategory(@Header("Accept") String accept,
                                                                     @Header("tenantId") int tenantId);

    /**
     * 获取拍卖中心光条列表
     */
    @GET("ext/auction/clock/list/query")
    Observable<ParentBean<AuctionClockListBean>> queryAuctionClockList(@Header("Accept") String accept,
                                                                                       @Header("tenantId") int tenantId);

    /**
     * Overloads the three-parameter queryAuctionClockList above but calls a different path,
     * ext/product/auction/list/query, and adds purchaserUserId. Java picks the endpoint from the
     * number of arguments, so passing or dropping the user id changes which server resource is
     * requested, not just its filter. Retrofit parses the annotations of each Method separately,
     * so the two overloads do not clash.
     */
    @GET("ext/product/auction/list/query")
    Observable<ParentBean<AuctionClockListBean>> queryAuctionClockList(@Header("Accept") String accept,
                                                                       @Header("tenantId") int tenantId,
                                                                       @Query("purchaserUserId") long purchaserUserId);

    /**
     * 获取拍卖中心状态
     */
    @GET("ext/auction/center/status/info/query")
    Observable<ParentBean<AuctionStatusBean>> queryAuctionStatus(@Header("Accept") String accept,
                                                                       @Header("tenantId") int tenantId);

    /**
     * 获取拍卖中心已结束列表
     */
    @GET("ext/auction/center/status/list/for/end/query")
    Observable<ParentBean<AuctionEndListBean>> queryAuctionStatusForEnd(@Header("Accept") String accept,
                                                                        @Header("tenantId") int tenantId,
                                                                        @Query("auctionNum") int auctionNum,
                                                                        @Query("productCategoryId") long productCategoryId);

    /**
     * 获取拍卖中心状态信息
     */
    @GET("ext/auction/center/status/info/query")
    Observable<ParentBean<AuctionStatusInfoBean>> queryAuctionStatusInfo(@Header("Accept") String accept,
                                                               @Header("tenantId") int tenantId);

    /**
     * 获取拍卖中心轮播图
     */
    @GET("ext/advertisement/list/query")
    Observable<ParentBean<BannersBean>> getBanners(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Query("regionId") int regionId);

    /**
     * 获取拍卖中心信息详情
     */
    @GET("ext/advertisement/content/query")
    Observable<ParentBean<BannerH>> getBannerH(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Query("infoId") int infoId);




    /**
     * 获取拍卖中心资讯列表
     */
    @GET("ext/purchaser/focus/focuscontents/query")
    Observable<ParentBean<FocusListBean>> getFocuscatgrysList(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Query("infoCatgryId") int infoCatgryId, @Query("showHomePage") int showHomePage, @Query("bottomInfoId") int bottomInfoId);



    /**
     * 获取拍卖中心信息列表
     */
    @GET("ext/purchaser/information/informationcontents/query")
    Observable<ParentBean<FocusListBean>> getInformationcontentsList(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Query("infoCatgryId") int infoCatgryId, @Query("showHomePage") int showHomePage, @Query("bottomInfoId") int bottomInfoId);


    /**
     * 用户紧急联系方式
     */
    @GET("ext/auction/telephone/info/query/v2")
    Observable<ParentBean<TelephoneInfoBean>> queryTelePhoneInfo(@Header("Accept") String accept, @Header("tenantId") int tenantId,@Query("typeId") int typeId);



    /**
     * 修改头像
     */
    @FormUrlEncoded
    @POST("ext/purchaser/user/detail/user/head/portrait/update")
    Observable<ParentBean> updateModifyhead(@Header("Accept") String accept,
                                            @Header("tenantId") int tenantId,
                                            @Field("userId") long userId,
                                          @Field("headPortrait") String headPortrait);


    /**
     * 修改手机号码
     */
    @FormUrlEncoded
    @POST("ext/purchaser/user/detail/user/mobile/update")
    Observable<ParentBean> updateMobile(@Header("Accept") String accept,
                                            @Header("tenantId") int tenantId,
                                            @Field("userId") long userId,
                                            @Field("mobile") String mobile);


    /**
     * 商品中心-开始拍卖-还可以拍卖列表
     */
    @GET("ext/product/wait/auction/product/query")
    Observable<ParentBean<AutionWaitProductBean>> queryAuctionWaitProductList(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Query("purchaserUserId") long purchaserUserId, @Query("pageSize") int pageSize, @Query("bottomAuctionOrderNum") int bottomAuctionOrderNum, @Query("clockId") long clockId);
    /**
     * 商品中心-进入拍卖详情
     */
    @GET("ext/product/auction/start/into/clock/query")
    Observable<ParentBean<AuctionIngInfoClock>> queryAuctionIngInfoClock(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Query("purchaserUserId") long purchaserUserId, @Query("clockId") long clockId);

    /**
     * 校验报价密码
     */
    @GET("ext/purchaser/user/for/offer/price/is/correct/pwd/judge")
    Observable<ParentBean> correctPwdJudge(@Header("Accept") String accept,
                                        @Header("tenantId") int tenantId,
                                      @Query("userId") long userId,
                                        @Query("password") String password);

    /**
     * 获取视频播放凭证
     */
    @GET("ext/configuration/vod/videoplay/get")
    Observable<ParentBean<VideoPlayConfigurationBean>> getVideoPlayToken(@Header("Accept") String accept,
                                                    @Query("videoId") String purchaserUserId);

    /**
     * 删除视频
     */
    @FormUrlEncoded
    @POST("ext/configuration/svod/videos/delete")
    Observable<ParentBean<JsonObject>> deleteVideo(@Header("Accept") String accept,
                                                                     @Field("videoIds") String auctionClockId);

    /**
     * 拍卖物进行光条拍卖-发送价格
     */
    @FormUrlEncoded
    @POST("ext/auction/offer/price/send/price")
    Observable<ParentBean> sendPrice(@Header("Accept") String accept, @Header("tenantId") int tenantId,
                                         @Field("clockId") long clockId,
                                         @Field("userId") long userId,
                                         @Field("accountId") long accountId,
                                         @Field("price") long price,
                                         @Field("amount") long amount,
                                         @Field("productId") long productId);

    /**
     * 撤回报价
     */
    @FormUrlEncoded
    @POST("ext/auction/offer/price/revoke/price")
    Observable<ParentBean> revokePrice(@Header("Accept") String accept,
                                                                                           @Header("tenantId") int tenantId,
                                                                                         @Field("userId") long userId,
                                                                                         @Field("accountId") long accountId,
                                                                                         @Field("offerId") long offerId);

    /**
     * 加入关注
     */
    @FormUrlEncoded
    @POST("ext/product/purchaser/follow/add")
    Observable<ParentBean<FollowResultBean>> addFollow(@Header("Accept") String accept,
                                                                          @Header("tenantId") int tenantId,
                                                                          @Field("purchaserUserId") long userId,
                                                                          @Field("productId") long productId);

    /**
     * 从我的关注列表移除
     */
    @FormUrlEncoded
    @POST("ext/product/purchaser/follow/delete")
    Observable<ParentBean> deleteFollow(@Header("Accept") String accept,
                                                             @Header("tenantId") int tenantId,
                                                             @Field("purchaserUserId") long userId,
                                                             @Field("productId") long productId);

    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("ext/user/rn/maintenance")
    Observable<ParentBean> toApproveName(@Header("Accept") String accept,
                                          @Header("tenantId") int tenantId,
                                          @Field("userName") String userName,
                                          @Field("icNo") String icNo,
                                         @Field("imgSrc") String imgSrc,
                                          @Field("userId") String userId);


    /**
     * 新增企业认证
     */
    @FormUrlEncoded
    @POST("ext/user/org/add")
    Observable<ParentBean> toApproveCompanyLicenseNew(@Header("Accept") String accept,
                                                @Header("tenantId") int tenantId,
                                                @Field("orgName") String userName,
                                                @Field("orgBizNo") String icNo,
                                                      @Field("imgSrc") String imgSrc,
                                                @Field("userId") String userId);


    /**
     * 更新企业认证
     */
    @FormUrlEncoded
    @POST("ext/user/org/update")
    Observable<ParentBean> toApproveCompanyLicenseUpdate(@Header("Accept") String accept,
                                                      @Header("tenantId") int tenantId,
                                                      @Field("orgName") String userName,
                                                      @Field("orgBizNo") String icNo,
                                                         @Field("imgSrc") String imgSrc,
                                                      @Field("userId") String userId);


    /**
     * 商品中心-查询我的报价列表
     */
    @GET("ext/auction/offer/price/list")
    Observable<ParentBean<AuctionMyOfferPriceListBean>> queryMyAuctionOfferPriceList(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Query("clockId") long clockId, @Query("userId") long userId, @Query("productId") long productId);

    /**
     * 商品中心-查询拍卖报价榜
     */
    @GET("ext/auction/offer/price/price/list/query")
    Observable<ParentBean<AuctionOfferPriceListBean>> queryAuctionOfferPriceList(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Query("clockId") long clockId, @Query("productId") long productId);

    /**
     * 获取拍卖商品详情
     */
    @GET("ext/product/detail/query")
    Observable<ParentBean<ProductDetailBean>> queryProductDetail(@Header("tenantId") int tenantId,
                                                                                      @Query("purchaserUserId") long purchaserUserId,
                                                                                      @Query("productId") long productId);

    /**
     * 按等级获取商品数量
     */
    @GET("ext/product/by/level/amount/query")
    Observable<ParentBean<ProductLevelAmountBean>> queryProductsLevelAmount(@Header("Accept") String accept,
                                                                            @Header("tenantId") int tenantId,
                                                                            @Query("purchaserUserId") long purchaserUserId,
                                                                            @Query("auctionNum") int auctionNum,
                                                                            @Query("levelId") long levelId);
    /**
     * 获取拍卖中心级别列表
     */
    @GET("ext/product/by/level/statistics/query")
    Observable<ParentBean<ProductLevelStatisticsBean>> queryProductsLeveltatistics(@Header("Accept") String accept,
                                                                                    @Header("tenantId") int tenantId,
                                                                                    @Query("purchaserUserId") long purchaserUserId,
                                                                                    @Query("levelId") long levelId,
                                                                                    @Query("auctionNum") int auctionNum,
                                                                                    @Query("bottomProductId") long bottomProductId,
                                                                                    @Query("size") int size);
    /**
     * 获取拍卖商品统计
     */
    @GET("ext/product/statistics/query")
    Observable<ParentBean<AuctionStatisticsBean>> queryProductstatistics(@Header("Accept") String accept, @Header("tenantId") int tenantId);

    /**
     * 获取拍卖中心物流列表信息
     */
    @GET("ext/purchaser/logistics/generation/query")
    Observable<ParentBean<LogisticsBean>> queryLogistics(@Header("Accept") String accept, @Header("tenantId") int tenantId,@Query("regionId") int regionId);

    /**
     * 提交意见反馈
     */
    @FormUrlEncoded
    @POST("ext/purchaser/feedback/add")
    Observable<ParentBean> getFeedBack(@Header("Accept") String accept,
                                          @Header("tenantId") int tenantId,
                                          @Field("regionId") int regionId,
                                          @Field("userId") long userId,
                                          @Field("remark") String remark);

    /**
     * 获取关于我们
     */
    @GET("ext/purchaser/about/us/query")
    Observable<ParentBean<AboutUs>> getabout(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Query("regionId") int regionId);

    /**
     * 获取关于拍卖中心信息
     */
    @GET("ext/purchaser/about/auction/center/query")
    Observable<ParentBean<LogisticsBean>> queryAboutAuctionCenter(@Header("Accept") String accept, @Header("tenantId") int tenantId,@Query("regionId") int regionId);

    /**
     * 获取竞买需知和协议
     */
    @GET("ext/purchaser/userprotocol/auctionprotocol/query")
    Observable<ParentBean<LogisticsBean>> queryAuctionprotocol(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Query("regionId") int regionId);

    /**
     * 首页最近拍卖列表—拍卖中心首页
     */
    @GET("ext/statistics/homepage/last/auction/query")
    Observable<ParentBean<LastAuctionBean>> getLastAuctionList(@Header("Accept") String accept, @Header("tenantId") int tenantId);


    /**
     * 查询企业认证信息
     */
    @GET("ext/user/org/query/info")
    Observable<ParentBean<OrgQueryBean>> getOrgQuery(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Query("userId") String userId);

    /**
     * 获取系统通知列表
     */
    @GET("ext/system/notice/list/query")
    Observable<ParentBean<SystemBean>> querySystemList(@Header("Accept") String accept,@Header("tenantId") int tenantId, @Query("noticeType") int noticeType,
                                                       @Query("bottomReceiveId") long bottomReceiveId, @Query("userId") long userId);

    /**
     * 获取未读消息数
     */
    @GET("ext/system/notice/unread/by/userid/query")
    Observable<ParentBean<SystemUnReadBean>> querySystemnNoticeUnReadCount(@Header("Accept") String accept,@Header("tenantId") int tenantId, @Query("noticeType") int noticeType,
                                                       @Query("userId") long userId);


    /**
     * 获取租户信息
     */
    @GET("ext/tenant/info/by/tenantid/query")
    Observable<ParentBean<TenantInfo>> queryTenantInfo(@Header("Accept") String accept,@Header("tenantId") int tenantId);


    /**
     * 查询是否已学习引导
     */
    @GET("ext/purchaser/guidance/is/study/query")
    Observable<ParentBean<StudyBean>> queryGuidanceStudy(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Query("userId") long userId);

    /**
     * 获取用户信息
     */
    @GET("ext/purchaser/user/detail/by/userId/query")
    Observable<ParentBean<MyInfoBean>> getMyDetail(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Query("userId") long userId);

    /**
     * 获取挂牌商品列表
     */
    @GET("ext/listing/product/list/query")
    Observable<ParentBean<AllProducrtListingBean>> queryAllListingProductList(@Header("Accept") String accept, @Header("tenantId") int tenantId, @Query("pageNo") int pageNo);
    /**
     * 获取挂牌商品列表
     */
    @GET("ext/listing/product/list/query/v2")
    Observable<ParentBean<ProducrtListingCenterBean>> queryAllListingProductListV2(@Header("Accept") String accept, @Header("tenantId") int tenantId);
    /**
     * 获取挂牌商品详情
     */
    @GET("ext/listing/product/detail/query")
    Observable<ParentBean<ListingProductDetailBean>> queryListingProductDetail(@Header("tenantId") int tenantId, @Query("purchaserUserId") long purchaserUserId, @Query("productId") long productId);

    /**
     * 获取挂牌商品购买按钮信息
     */
    @GET("ext/listing/product/for/buy/btn/info/query")
    Observable<ParentBean<ListingProductBuyerInfo>> queryListingForBuyInfo(@Header("tenantId") int tenantId, @Query("productCategoryId") long productCategoryId, @Query("levelId") long levelId, @Query("productId") long productId);

    /**
     * 添加广告统计接口
     */
    @FormUrlEncoded
    @POST("ext/action/advertisement/log/save")
    Observable<ParentBean<JsonObject>> logSaveAdv(@Header("Accept") String accept,
                                                  @Field("advertisementId") long advertisementId,
                                                  @Field("eventType") int regionId,
                                                  @Field("clientId") String userId,
                                                  @Field("loginUserId") long remark);

    /**
     * 查询广告明细
     */
    @GET("ext/action/advertisement/by/advertisementId/query")
    Observable<ParentBean<JsonObject>> queryAdvertisementID(@Header("Accept") String accept, @Query("advertisementId") long advertisementId,@Query("regionId") int regionId);

    /**
     * 获取余额
     */
    @GET("ext/wallet/accounting/balance/query")
    Observable<ParentBean<BalanceBean>> queryBalance(@Header("Accept") String accept,
                                                            @Header("tenantId") int tenantId,
                                                            @Query("accountId") long accountId);
    /**
     * 按区域获取开机广告
     */
    @GET("ext/action/advertisement/by/regionId/query")
    Observable<ParentBean<LaunchADConfig>> fetchAdvertise(@Header("Accept") String accept,
                                                          @Query("regionId") long regionId);



    /**
     * 购买挂牌商品
     */
    @FormUrlEncoded
    @POST("ext/listing/product/buy")
    Observable<ParentBean> listingProductBuy(@Header("Accept") String accept,
                                             @Header("tenantId") int tenantId,
                                             @Field("productId") long productId,
                                             @Field("purchaserUserId") long purchaserUserId,
                                             @Field("purchaserAccountId") long purchaserAccountId,
                                             @Field("price") long price,
                                             @Field("amount") long amount,
                                             @Field("poundageRate") String poundageRate);


    /**
     * 物流中心订单主页
     */
    @GET("ext/purchaser/order/home")
    Observable<ParentBean<OrderHomeBean>> queryOrderHome(@Header("Accept") String accept,
                                                         @Header("tenantId") int tenantId, @Query("userId") long userId);

    /**
     * 提货主页列表
     */
    @GET("ext/purchaser/order/product/pick/up/list")
    Observable<ParentBean<OrderPickUpBean>> queryOrderPickUpList(@Header("Accept") String accept,
                                                                 @Header("tenantId") int tenantId, @Query("userId") long userId, @Query("pageNo") int pageNo);

    /**
     * 提货详情
     */
    @GET("ext/purchaser/order/product/pick/up/info")
    Observable<ParentBean<OrderPickUpDetailBean>> queryOrderPickUpInfo(@Header("Accept") String accept,
                                                                       @Header("tenantId") int tenantId, @Query("userId") long userId, @Query("pickUpNum") long pickUpNum);

    /**
     * 提货历史列表
     */
    @GET("ext/purchaser/order/product/pick/up/history/list")
    Observable<ParentBean<OrderHistoryBean>> queryOrderHistoryList(@Header("Accept") String accept,
                                                                   @Header("tenantId") int tenantId, @Query("userId") long userId, @Query("pageNo") int pageNo);

    /**
     * 挂牌提货主页列表
     */
    @GET("ext/purchaser/listing/order/product/pick/up/list")
    Observable<ParentBean<OrderPickUpBean>> queryOrderListingPickUpList(@Header("Accept") String accept,
                                                                 @Header("tenantId") int tenantId, @Query("userId") long userId, @Query("pageNo") int pageNo);

    /**
     * 挂牌提货详情
     */
    @GET("ext/purchaser/listing/order/product/pick/up/info")
    Observable<ParentBean<OrderPickUpDetailBean>> queryOrderListingPickUpInfo(@Header("Accept") String accept,
                                                                       @Header("tenantId") int tenantId, @Query("userId") long userId, @Query("pickUpNum") long pickUpNum);

    /**
     * 挂牌提货历史列表
     */
    @GET("ext/purchaser/listing/order/product/pick/up/history/list")
    Observable<ParentBean<OrderHistoryBean>> queryOrderListingHistoryList(@Header("Accept") String accept,
                                                                   @Header("tenantId") int tenantId, @Query("userId") long userId, @Query("pageNo") int pageNo);


    @FormUrlEncoded
    @POST("ext/purchaser/order/product/pickUpNum/update")
    Observable<ParentBean<OrderChangeNum>> orderPickUpNumupdate(@Header("Accept") String accept, @Header("tenantId") int tenantId,
                                                                @Field("userId") long userId);


    /**
     * 首页挂牌商品列表
     */
    @GET("ext/listing/product/list/in/home/query")
    Observable<ParentBean<HomeListingProductBean>> queryListingProduct(@Header("Accept") String accept,
                                                                       @Header("tenantId") int tenantId);

    /**
     * App重新打开统计
     */
    @FormUrlEncoded
    @POST("ext/purchaser/app/reopen/stat/save")
    Observable<ParentBean<JsonObject>> setAppReOpenStat(@Header("Accept") String accept,
                                                        @Header("tenantId") int tenantId,
                                                        @Field("customerId") long customerId,
                                                        @Field("registId") String registId,
                                                        @Field("macAddress") String macAddress,
                                                        @Field("deviceType") String deviceType);

    /**
     * 绑定极光推送注册id到用户
     */
    @FormUrlEncoded
    @POST("ext/purchaser/user/jpush/bind")
    Observable<ParentBean<JsonObject>> bindJpush(@Header("Accept") String accept,
                                                 @Header("tenantId") int tenantId,
                                                 @Field("userId") long userId,
                                                 @Field("registId") String registId,
                                                 @Field("deviceType") String deviceType);

}
