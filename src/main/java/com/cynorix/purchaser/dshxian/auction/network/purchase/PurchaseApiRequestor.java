/*
 * Each static method fetches the service from PurchaseHttpHelper, puts the accept string and the
 * tenant id ahead of the caller's arguments, and returns the observable after toMain has set its
 * threads. Nothing is sent until the caller subscribes. Answers that the service declares as a raw
 * ParentBean go through toMainAny and come back as ParentBean<Object>, while typed answers keep
 * their bean type. Three queries skip the accept string: queryProductDetail,
 * queryListingProductDetail and queryListingForBuyInfo.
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Description 采购服务(purchaser)的简单封装. Every call sends the ACCEPT header (where the service
 * takes one) and mTenantId, subscribes and unsubscribes on the io scheduler and delivers on the
 * Android main thread. Values go through unchanged, in the order the service declares them.
 */
public class PurchaseApiRequestor {

    /**
     * This is passed as the first argument to every service method that declares an accept
     * parameter.
     */
    private static String ACCEPT = "application/vnd.nst.app-v1.0+json";

    /**
     * Sent as the tenantId header on every request below, as SsoApiRequestor does.
     */
    private static int mTenantId = 9;

    /**
     * The helper creates the service once and reuses it afterwards.
     */
    private static PurchaseApiService API() {
        // The service is fetched from the helper on every call rather than kept in a field here.
        return PurchaseHttpHelper.getInstance().getService();
    }

    /**
     * subscribeOn runs the request on the io pool, and unsubscribeOn keeps cancellation there too,
     * off the main thread. observeOn delivers results and errors on the main thread, so observers
     * may touch views directly.
     */
    private static <T> Observable<T> toMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                //取消订阅
                .unsubscribeOn(Schedulers.io())
                //观察者线程
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * For the calls whose service answer is an untyped ParentBean: the result map is handed on as
     * Object, so callers may subscribe a raw BaseObserver or a {@code BaseObserver<Object>}.
     */
    @SuppressWarnings("unchecked")
    private static Observable<ParentBean<Object>> toMainAny(Observable<ParentBean> observable) {
        // The raw cast is needed because Observable<ParentBean> is not assignable to
        // Observable<ParentBean<Object>> under Java generics. Nothing is converted at run time;
        // the same objects pass through.
        return toMain((Observable) observable);
    }

    //首页--轮播图
    public static Observable<ParentBean<BannersBean>> getBanners(int regionId) {
        // regionId is an int passed as given. getBanners, about, queryLogisticsBean,
        // queryAboutAuctionCenter, queryAuctionprotocol and getFeedBack all take it in this same
        // form.
        return toMain(API().getBanners(ACCEPT, mTenantId, regionId));
    }

    //首页--轮播图详情
    public static Observable<ParentBean<BannerH>> getBannerH(int infoId) {
        return toMain(API().getBannerH(ACCEPT, mTenantId, infoId));
    }

    public static Observable<ParentBean<FocusListBean>> getFocuscatgrysList(int infoCatgryId, int showHomePage, int bottomInfoId) {
        // showHomePage comes before bottomInfoId, as the service declares them. All three are
        // ints, so a swap would still compile; only the order shown here keeps them right.
        return toMain(API().getFocuscatgrysList(ACCEPT, mTenantId, infoCatgryId, showHomePage, bottomInfoId));
    }

    public static Observable<ParentBean<FocusListBean>> getInformationcontentsList(int infoCatgryId, int showHomePage, int bottomInfoId) {
        // Takes the same three ints in the same order as getFocuscatgrysList, but calls a
        // different service method and shares its FocusListBean answer type.
        return toMain(API().getInformationcontentsList(ACCEPT, mTenantId, infoCatgryId, showHomePage, bottomInfoId));
    }

    public static Observable<ParentBean<LastAuctionBean>> getLastAuctionList() {
        // Sends only the two header values; there are no caller arguments.
        return toMain(API().getLastAuctionList(ACCEPT, mTenantId));
    }

    public static Observable<ParentBean<AuctionStatusBean>> queryAuctionStatus() {
        return toMain(API().queryAuctionStatus(ACCEPT, mTenantId));
    }

    public static Observable<ParentBean<AuctionStatusInfoBean>> queryAuctionStatusInfo() {
        return toMain(API().queryAuctionStatusInfo(ACCEPT, mTenantId));
    }

    public static Observable<ParentBean<AuctionEndListBean>> queryAuctionStatusForEnd(int auctionNum, long productCategoryId) {
        // auctionNum is an int and productCategoryId is a long; both pass straight through.
        return toMain(API().queryAuctionStatusForEnd(ACCEPT, mTenantId, auctionNum, productCategoryId));
    }

    public static Observable<ParentBean<AuctionProductCategoryBean>> queryAuctionProductCategory() {
        return toMain(API().queryAuctionProductCategory(ACCEPT, mTenantId));
    }

    public static Observable<ParentBean<AuctionStatisticsBean>> queryProductstatistics() {
        return toMain(API().queryProductstatistics(ACCEPT, mTenantId));
    }

    public static Observable<ParentBean<TenantInfo>> queryTenantInfo() {
        return toMain(API().queryTenantInfo(ACCEPT, mTenantId));
    }

    /**
     * Uses the service overload with purchaserUserId (ext/product/auction/list/query).
     */
    public static Observable<ParentBean<AuctionClockListBean>> queryAuctionClockList(long purchaserUserId) {
        return toMain(API().queryAuctionClockList(ACCEPT, mTenantId, purchaserUserId));
    }

    public static Observable<ParentBean<AuctionIngInfoClock>> queryAuctionIngInfoClock(long purchaserUserId, long clockId) {
        // purchaserUserId comes before clockId. Both are longs, so the compiler cannot catch a
        // swap.
        return toMain(API().queryAuctionIngInfoClock(ACCEPT, mTenantId, purchaserUserId, clockId));
    }

    public static Observable<ParentBean<AuctionOfferPriceListBean>> queryAuctionOfferPriceList(long clockId, long productId) {
        return toMain(API().queryAuctionOfferPriceList(ACCEPT, mTenantId, clockId, productId));
    }

    public static Observable<ParentBean<AuctionMyOfferPriceListBean>> queryMyAuctionOfferPriceList(long clockId, long userId, long productId) {
        // The order is clockId, then userId, then productId. queryAuctionOfferPriceList above
        // takes no user.
        return toMain(API().queryMyAuctionOfferPriceList(ACCEPT, mTenantId, clockId, userId, productId));
    }

    public static Observable<ParentBean<AutionWaitProductBean>> queryAuctionWaitProductList(long purchaserUserId, int pageSize, int bottomAuctionOrderNum, long clockId) {
        // The two ints, pageSize and bottomAuctionOrderNum, sit between purchaserUserId and
        // clockId, mirroring the service signature.
        return toMain(API().queryAuctionWaitProductList(ACCEPT, mTenantId, purchaserUserId, pageSize, bottomAuctionOrderNum, clockId));
    }

    public static Observable<ParentBean<AuctionBeforeBean>> queryBeforeAuctionBean(long purchaserUserId) {
        return toMain(API().queryBeforeAuctionBean(ACCEPT, mTenantId, purchaserUserId));
    }

    public static Observable<ParentBean<ProductLevelStatisticsBean>> queryProductsLeveltatistics(long purchaserUserId, long levelId, int auctionNum, long bottomProductId, int size) {
        // After the headers come purchaserUserId, levelId, auctionNum, bottomProductId and size,
        // in service order. Three of them are longs, so their order is what keeps them apart.
        return toMain(API().queryProductsLeveltatistics(ACCEPT, mTenantId, purchaserUserId, levelId, auctionNum, bottomProductId, size));
    }

    public static Observable<ParentBean<ProductLevelAmountBean>> queryProductsLevelAmount(long purchaserUserId, int auctionNum, long levelId) {
        // Takes the same user and level values as queryProductsLeveltatistics, but auctionNum
        // comes before levelId here.
        return toMain(API().queryProductsLevelAmount(ACCEPT, mTenantId, purchaserUserId, auctionNum, levelId));
    }

    //商品详情 (the service sends no Accept header here)
    public static Observable<ParentBean<ProductDetailBean>> queryProductDetail(long purchaserUserId, long productId) {
        return toMain(API().queryProductDetail(mTenantId, purchaserUserId, productId));
    }

    //出价: price in cents, amount = lots × minimum auction quantity
    public static Observable<ParentBean<Object>> sendPrice(long clockId, long userId, long accountId, long price, long amount, long productId) {
        // The answer is untyped, so the caller receives the result as Object. accountId is sent
        // alongside userId.
        return toMainAny(API().sendPrice(ACCEPT, mTenantId, clockId, userId, accountId, price, amount, productId));
    }

    //撤回出价
    public static Observable<ParentBean<Object>> revokePrice(long userId, long accountId, long offerId) {
        // userId and accountId are sent as for sendPrice, followed by offerId.
        return toMainAny(API().revokePrice(ACCEPT, mTenantId, userId, accountId, offerId));
    }

    public static Observable<ParentBean<FollowResultBean>> addFollow(long purchaserUserId, long productId) {
        // addFollow answers with a typed FollowResultBean, while deleteFollow below answers
        // untyped. The two calls therefore need different observer types.
        return toMain(API().addFollow(ACCEPT, mTenantId, purchaserUserId, productId));
    }

    public static Observable<ParentBean<Object>> deleteFollow(long purchaserUserId, long productId) {
        return toMainAny(API().deleteFollow(ACCEPT, mTenantId, purchaserUserId, productId));
    }

    //首页挂牌商品
    public static Observable<ParentBean<HomeListingProductBean>> queryListingProduct() {
        return toMain(API().queryListingProduct(ACCEPT, mTenantId));
    }

    //挂牌商品列表, paged from 1
    public static Observable<ParentBean<AllProducrtListingBean>> queryAllListingProductList(int pageNo) {
        // This overloads the no-argument queryAllListingProductList below, which calls
        // queryAllListingProductListV2 instead. Choosing the wrong overload changes the service
        // method and the bean type, not just the paging.
        return toMain(API().queryAllListingProductList(ACCEPT, mTenantId, pageNo));
    }

    //挂牌中心商品列表 (v2, no paging)
    public static Observable<ParentBean<ProducrtListingCenterBean>> queryAllListingProductList() {
        return toMain(API().queryAllListingProductListV2(ACCEPT, mTenantId));
    }

    public static Observable<ParentBean<ListingProductDetailBean>> queryListingProductDetail(long purchaserUserId, long productId) {
        // Sent without the accept argument, so only the tenant id leads; the typed answer goes
        // through toMain.
        return toMain(API().queryListingProductDetail(mTenantId, purchaserUserId, productId));
    }

    public static Observable<ParentBean<ListingProductBuyerInfo>> queryListingForBuyInfo(long productCategoryId, long levelId, long productId) {
        // Also sent without the accept argument. Category, level and product ids follow in that
        // order.
        return toMain(API().queryListingForBuyInfo(mTenantId, productCategoryId, levelId, productId));
    }

    public static Observable<ParentBean<Object>> listingProductBuy(long productId, long purchaserUserId, long purchaserAccountId, long price, long amount, String poundageRate) {
        // price and amount travel as longs and poundageRate as a String, all passed through
        // without formatting. The untyped answer arrives as Object.
        return toMainAny(API().listingProductBuy(ACCEPT, mTenantId, productId, purchaserUserId, purchaserAccountId, price, amount, poundageRate));
    }

    public static Observable<ParentBean<OrderHomeBean>> queryOrderHome(long userId) {
        return toMain(API().queryOrderHome(ACCEPT, mTenantId, userId));
    }

    public static Observable<ParentBean<OrderPickUpBean>> queryOrderPickUpList(long userId, int pageNo) {
        // The auction and listing variants take the same parameters and share OrderPickUpBean, but
        // they call different service methods. The info and history pairs below are split the same
        // way.
        return toMain(API().queryOrderPickUpList(ACCEPT, mTenantId, userId, pageNo));
    }

    public static Observable<ParentBean<OrderPickUpBean>> queryOrderListingPickUpList(long userId, int pageNo) {
        return toMain(API().queryOrderListingPickUpList(ACCEPT, mTenantId, userId, pageNo));
    }

    public static Observable<ParentBean<OrderPickUpDetailBean>> queryOrderPickUpInfo(long userId, long pickUpNum) {
        // pickUpNum is a long passed unchanged alongside the user id.
        return toMain(API().queryOrderPickUpInfo(ACCEPT, mTenantId, userId, pickUpNum));
    }

    public static Observable<ParentBean<OrderPickUpDetailBean>> queryOrderListingPickUpInfo(long userId, long pickUpNum) {
        return toMain(API().queryOrderListingPickUpInfo(ACCEPT, mTenantId, userId, pickUpNum));
    }

    public static Observable<ParentBean<OrderHistoryBean>> queryOrderHistoryList(long userId, int pageNo) {
        // pageNo is passed through as given; no default is applied here.
        return toMain(API().queryOrderHistoryList(ACCEPT, mTenantId, userId, pageNo));
    }

    public static Observable<ParentBean<OrderHistoryBean>> queryOrderListingHistoryList(long userId, int pageNo) {
        return toMain(API().queryOrderListingHistoryList(ACCEPT, mTenantId, userId, pageNo));
    }

    public static Observable<ParentBean<OrderChangeNum>> orderPickUpNumupdate(long userId) {
        // Only the user id is sent, and the answer is a typed OrderChangeNum.
        return toMain(API().orderPickUpNumupdate(ACCEPT, mTenantId, userId));
    }

    //个人详情
    public static Observable<ParentBean<MyInfoBean>> getMyDetail(long userId) {
        return toMain(API().getMyDetail(ACCEPT, mTenantId, userId));
    }

    public static Observable<ParentBean<StudyBean>> queryGuidanceStudy(long userId) {
        return toMain(API().queryGuidanceStudy(ACCEPT, mTenantId, userId));
    }

    //系统通知列表
    public static Observable<ParentBean<SystemBean>> querySystem(int noticeType, long bottomReceiveId, long userId) {
        // The public name querySystem maps to the service's querySystemList. bottomReceiveId sits
        // between noticeType and userId.
        return toMain(API().querySystemList(ACCEPT, mTenantId, noticeType, bottomReceiveId, userId));
    }

    public static Observable<ParentBean<SystemUnReadBean>> querySystemnNoticeUnReadCount(int noticeType, long userId) {
        // Takes the same noticeType and userId as querySystem, without bottomReceiveId.
        return toMain(API().querySystemnNoticeUnReadCount(ACCEPT, mTenantId, noticeType, userId));
    }

    public static Observable<ParentBean<TelephoneInfoBean>> queryTelePhoneInfo(int typeId) {
        return toMain(API().queryTelePhoneInfo(ACCEPT, mTenantId, typeId));
    }

    //关于我们
    public static Observable<ParentBean<AboutUs>> about(int regionId) {
        // The method named about calls the service's getabout.
        return toMain(API().getabout(ACCEPT, mTenantId, regionId));
    }

    //物流
    public static Observable<ParentBean<LogisticsBean>> queryLogisticsBean(int regionId) {
        return toMain(API().queryLogistics(ACCEPT, mTenantId, regionId));
    }

    public static Observable<ParentBean<LogisticsBean>> queryAboutAuctionCenter(int regionId) {
        // Shares LogisticsBean with queryLogisticsBean and queryAuctionprotocol, so one observer
        // type can serve all three.
        return toMain(API().queryAboutAuctionCenter(ACCEPT, mTenantId, regionId));
    }

    //竞买需知和协议
    public static Observable<ParentBean<LogisticsBean>> queryAuctionprotocol(int regionId) {
        return toMain(API().queryAuctionprotocol(ACCEPT, mTenantId, regionId));
    }

    public static Observable<ParentBean<Object>> getFeedBack(int regionId, long userId, String remark) {
        // remark is sent as given; empty or null text is not checked here.
        return toMainAny(API().getFeedBack(ACCEPT, mTenantId, regionId, userId, remark));
    }

    public static Observable<ParentBean<Object>> updateMobile(long userId, String mobile) {
        // userId and the new mobile go through unchanged, and the answer is untyped.
        return toMainAny(API().updateMobile(ACCEPT, mTenantId, userId, mobile));
    }

    //修改头像: headPortrait is the OSS object key
    public static Observable<ParentBean<Object>> updateModifyhead(long userId, String headPortrait) {
        // The key is sent as given, so the upload that produced it has to finish before this call
        // is made.
        return toMainAny(API().updateModifyhead(ACCEPT, mTenantId, userId, headPortrait));
    }

    public static Observable<ParentBean<OrgQueryBean>> getOrgQuery(String userId) {
        // userId is a String here, as it is in the certification calls below, unlike the long ids
        // used elsewhere in this class.
        return toMain(API().getOrgQuery(ACCEPT, mTenantId, userId));
    }

    //新增企业认证
    public static Observable<ParentBean<Object>> toApproveCompanyLicenseNew(String orgName, String orgBizNo, String imgSrc, String userId) {
        // The new and update certification calls take the same four strings and differ only in the
        // service method they call.
        return toMainAny(API().toApproveCompanyLicenseNew(ACCEPT, mTenantId, orgName, orgBizNo, imgSrc, userId));
    }

    //更新企业认证
    public static Observable<ParentBean<Object>> toApproveCompanyLicenseNewUpdate(String orgName, String orgBizNo, String imgSrc, String userId) {
        // Calls toApproveCompanyLicenseUpdate with the same arguments in the same order as the new
        // certification call.
        return toMainAny(API().toApproveCompanyLicenseUpdate(ACCEPT, mTenantId, orgName, orgBizNo, imgSrc, userId));
    }

    /**
     * 描述：实名认证. imgSrc holds the selected OSS keys, comma-joined.
     */
    public static Observable<ParentBean<Object>> getApproveNameMy(String userName, String icNo, String imgSrc, String userId) {
        // The public name getApproveNameMy maps to the service's toApproveName. userName and icNo
        // come before the image keys.
        return toMainAny(API().toApproveName(ACCEPT, mTenantId, userName, icNo, imgSrc, userId));
    }

    /**
     * Records that the app was brought back to the front. customerId is 0 when logged out; the
     * answer is not used.
     */
    public static Observable<ParentBean<JsonObject>> setAppReOpenStat(long customerId, String registId, String macAddress, String deviceType) {
        // The answer is a Gson JsonObject rather than a bean, so no model class is tied to this
        // call.
        return toMain(API().setAppReOpenStat(ACCEPT, mTenantId, customerId, registId, macAddress, deviceType));
    }

    /**
     * Binds the JPush registration id to the user, so pushes reach this device. deviceType "1" is
     * Android, as at login.
     */
    public static Observable<ParentBean<JsonObject>> bindJpush(long userId, String registId) {
        // The device type is fixed here, so callers supply only the user id and the registration
        // id.
        return toMain(API().bindJpush(ACCEPT, mTenantId, userId, registId, "1"));
    }
}
