/*
 * Holds one page of supply listing rows with the same outer fields as
 * SellerDetailHistorySupplyBean: a paging flag, the rows list, a region name, and a login-prompt
 * switch with its title and content. Its RowsBean differs in that id is an int and the adapter
 * item type is tied to adJoinType. setAdJoinType copies the value into itemType, and getItemType
 * reassigns itemType from adJoinType on every call, so a BaseRecyclerViewAdapterHelper multi-type
 * adapter picks each row's layout by adJoinType. All other members are plain getters and setters
 * with no required call order.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.grouplib.BaseItem;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so a fresh instance has both booleans false and rows, regionName and
 * the prompt object null until the setters run.
 */
public class SellerDetailSupplyBean {


    /**
     * Paging flag kept as set; nothing here compares it with the row count.
     */
    private boolean hasMore;
    /**
     * Null until setRows is called, not an empty list.
     */
    private List<RowsBean> rows;

    /**
     * 是否启用了登陆注册弹窗功能
     */
    private boolean loginOrRegisterWindowEnableShowSwitch;
    /**
     * loginOrRegisterWindowMO : {"title":"登录提示","content":"暂未登录，无法查看"}
     */
    private SellerDetailOrderBean.DialogTitle loginOrRegisterWindowMO;
    /**
     * resultMap : []
     * regionName : 广西
     */
    private List<RowsBean> resultMap;
    private String regionName;

    /**
     * Uses SellerDetailOrderBean.DialogTitle, not the DialogTitle nested below, so values must be
     * of that class.
     */
    public SellerDetailOrderBean.DialogTitle getLoginOrRegisterWindowMO() {
        return loginOrRegisterWindowMO;
    }

    public void setLoginOrRegisterWindowMO(SellerDetailOrderBean.DialogTitle loginOrRegisterWindowMO) {
        this.loginOrRegisterWindowMO = loginOrRegisterWindowMO;
    }

    public boolean isLoginOrRegisterWindowEnableShowSwitch() {
        return loginOrRegisterWindowEnableShowSwitch;
    }

    public void setLoginOrRegisterWindowEnableShowSwitch(boolean loginOrRegisterWindowEnableShowSwitch) {
        this.loginOrRegisterWindowEnableShowSwitch = loginOrRegisterWindowEnableShowSwitch;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Returns the stored list reference, not a copy; edits by the caller change this bean's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the given reference, so later changes to the caller's list show through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }


    /**
     * Title and content pair with the same shape as the sample prompt object above.
     */
    public static class DialogTitle {

        /**
         * title : 登录提示
         * content : 暂未登录，无法查看
         */

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }


    /**
     * One listing row usable as a multi-type adapter item. Its getItemType result is taken from
     * adJoinType each time, so the two fields cannot drift apart as seen by the adapter.
     */
    public static class RowsBean extends BaseItem implements MultiItemEntity,CType {
        /**
         * Source of the item type: setAdJoinType and getItemType both copy it into itemType.
         */
        private int adJoinType;
        /**
         * 参数 "3445||1" -> 供求id||是否相似
         */
        private String collectionId;

        /**
         * A primitive long, so it reads 0 until setRecordsId is called, even though the sample
         * below lists it as null.
         */
        private long recordsId;

        /**
         * 文章的优质内容(0:否，1：是)
         */
        private int choicenessStatus;



        public long getRecordsId() {
            return recordsId;
        }

        public void setRecordsId(long recordsId) {
            this.recordsId = recordsId;
        }


        public int getChoicenessStatus() {
            return choicenessStatus;
        }

        public void setChoicenessStatus(int choicenessStatus) {
            this.choicenessStatus = choicenessStatus;
        }


        /**
         * 推荐分数
         */
        private int recommendScore;

        public int getRecommendScore() {
            return recommendScore;
        }

        public void setRecommendScore(int recommendScore) {
            this.recommendScore = recommendScore;
        }

        /**
         * Returned as one string; nothing here splits its two parts, so callers must parse it
         * themselves.
         */
        public String getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
        }

        public String getGroupTime() {
            return groupTime;
        }

        public void setGroupTime(String groupTime) {
            this.groupTime = groupTime;
        }

        /**
         * Declared after its accessors, which Java allows because a field is in scope across the
         * whole class body.
         */
        private String groupTime;

        public int getAdJoinType() {
            return adJoinType;
        }

        /**
         * Changing the ad type also changes the adapter type. For example, setAdJoinType(1) leaves
         * both adJoinType and itemType at 1.
         */
        public void setAdJoinType(int adJoinType) {
            this.adJoinType = adJoinType;
            // Updates itemType at the moment of the change, so the field is already right before
            // any getItemType call.
            setItemType(adJoinType);

        }

        public int getSelfBusiness() {
            return selfBusiness;
        }

        public void setSelfBusiness(int selfBusiness) {
            this.selfBusiness = selfBusiness;
        }

        public boolean isOkInEnsureAuth() {
            return okInEnsureAuth;
        }

        public void setOkInEnsureAuth(boolean okInEnsureAuth) {
            this.okInEnsureAuth = okInEnsureAuth;
        }

        public boolean isOkInAuthOrigin() {
            return okInAuthOrigin;
        }

        public void setOkInAuthOrigin(boolean okInAuthOrigin) {
            this.okInAuthOrigin = okInAuthOrigin;
        }

        public long getCreateNanoTime() {
            return createNanoTime;
        }

        public void setCreateNanoTime(long createNanoTime) {
            this.createNanoTime = createNanoTime;
        }

        public long getFirstProdCategoryId() {
            return firstProdCategoryId;
        }

        public void setFirstProdCategoryId(long firstProdCategoryId) {
            this.firstProdCategoryId = firstProdCategoryId;
        }

        public long getSecondProdCategoryId() {
            return secondProdCategoryId;
        }

        public void setSecondProdCategoryId(long secondProdCategoryId) {
            this.secondProdCategoryId = secondProdCategoryId;
        }

        public long getThirdProdCategoryId() {
            return thirdProdCategoryId;
        }

        public void setThirdProdCategoryId(long thirdProdCategoryId) {
            this.thirdProdCategoryId = thirdProdCategoryId;
        }

        public int getViewCountTotal() {
            return viewCountTotal;
        }

        public void setViewCountTotal(int viewCountTotal) {
            this.viewCountTotal = viewCountTotal;
        }

        public boolean isRecommendSupplyTagIsShow() {
            return recommendSupplyTagIsShow;
        }

        public void setRecommendSupplyTagIsShow(boolean recommendSupplyTagIsShow) {
            this.recommendSupplyTagIsShow = recommendSupplyTagIsShow;
        }

        public int getIsTransaction() {
            return isTransaction;
        }

        public void setIsTransaction(int isTransaction) {
            this.isTransaction = isTransaction;
        }

        public boolean isContainedVideo() {
            return containedVideo;
        }

        public void setContainedVideo(boolean containedVideo) {
            this.containedVideo = containedVideo;
        }


        /**
         * id : 0
         * createUser :
         * createTime : 1558516402000
         * updateUser :
         * updateTime : 1558516402000
         * deleted : 0
         * version : 1
         * supplyId : 25627
         * title : 标题某几块
         * userId : 1
         * price : 22
         * contactCountTotal : 0
         * prodUnitId : 4
         * prodUnitName : 斤
         * auditRemark :
         * regionId : 1565790
         * userAddressName : 河南省 巨野县
         * productRegionName : 上海
         * showMedia : []
         * showFirstPhoto : string
         * showDistance : 14.27km
         * distance : 14270.63
         * inStock : 1
         * okInAuthRn : false
         * okInAuthOrg : true
         * selfBusiness : 0
         * okInEnsureAuth : true
         * okInAuthOrigin : true
         * createNanoTime : 1596514729908670823
         * firstProdCategoryId : 0
         * secondProdCategoryId : 0
         * thirdProdCategoryId : 0
         * viewCountTotal : 0
         * recommendSupplyTagIsShow : false
         * isTransaction : 0
         * containedVideo : true
         * choicenessStatus : 1
         * adJoinType : 0
         * recommendScore : 0
         * collectionId : null
         * groupTime : null
         * itemType : 1
         * recordsId : null
         */

        private int id;
        private String createUser;
        /**
         * A long because a value like the sample 1558516402000 is far above the int maximum of
         * 2147483647.
         */
        private long createTime;
        private String updateUser;
        /**
         * Same range reason as createTime; the sample 1558516402000 would overflow an int.
         */
        private long updateTime;
        private int deleted;
        private int version;
        /**
         * Numeric listing id, separate from id, which in this class is also an int.
         */
        private int supplyId;
        private String title;
        private int userId;
        /**
         * BigDecimal keeps a price such as 22 or a fractional value exact. It stays null until
         * set, so callers must check before doing arithmetic.
         */
        private BigDecimal price;
        private int contactCountTotal;
        private int prodUnitId;
        /**
         * Unit name paired by the server with prodUnitId, for example 4 with 斤 in the sample; the
         * two are never checked against each other here.
         */
        private String prodUnitName;
        private String auditRemark;
        private int regionId;
        private String userAddressName;
        private String productRegionName;
        private String showMedia;
        private String showFirstPhoto;
        /**
         * Display text separate from distance. The sample pairs 14270.63 with 14.27km, and nothing
         * here keeps the two consistent.
         */
        private String showDistance;
        /**
         * Numeric value to use for comparing or sorting rows, rather than the showDistance text.
         */
        private double distance;
        /**
         * 有货
         */
        private int inStock;
        private boolean okInAuthRn;
        private boolean okInAuthOrg;
        /**
         * 自营处理 通过selfBusiness判断，是否绿色显示‘自营’，selfBusiness = 1,正常显示
         */
        private int selfBusiness;
        private boolean okInEnsureAuth;

        /**
         * 是否企业入驻
         */
        private boolean okInAuthOrigin;
        /**
         * The sample 1596514729908670823 has 19 digits, so only a long can hold it.
         */
        private long   createNanoTime;
        private long   firstProdCategoryId;
        private long   secondProdCategoryId;
        private long   thirdProdCategoryId;
        private int    viewCountTotal;
        private boolean recommendSupplyTagIsShow;
        private int    isTransaction;
        private boolean containedVideo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(String updateUser) {
            this.updateUser = updateUser;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public int getSupplyId() {
            return supplyId;
        }

        public void setSupplyId(int supplyId) {
            this.supplyId = supplyId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public int getContactCountTotal() {
            return contactCountTotal;
        }

        public void setContactCountTotal(int contactCountTotal) {
            this.contactCountTotal = contactCountTotal;
        }

        public int getProdUnitId() {
            return prodUnitId;
        }

        public void setProdUnitId(int prodUnitId) {
            this.prodUnitId = prodUnitId;
        }

        public String getProdUnitName() {
            return prodUnitName;
        }

        public void setProdUnitName(String prodUnitName) {
            this.prodUnitName = prodUnitName;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public String getUserAddressName() {
            return userAddressName;
        }

        public void setUserAddressName(String userAddressName) {
            this.userAddressName = userAddressName;
        }

        public String getProductRegionName() {
            return productRegionName;
        }

        public void setProductRegionName(String productRegionName) {
            this.productRegionName = productRegionName;
        }

        public String getShowMedia() {
            return showMedia;
        }

        public void setShowMedia(String showMedia) {
            this.showMedia = showMedia;
        }

        public String getShowFirstPhoto() {
            return showFirstPhoto;
        }

        public void setShowFirstPhoto(String showFirstPhoto) {
            this.showFirstPhoto = showFirstPhoto;
        }

        public String getShowDistance() {
            return showDistance;
        }

        public void setShowDistance(String showDistance) {
            this.showDistance = showDistance;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public int getInStock() {
            return inStock;
        }

        public void setInStock(int inStock) {
            this.inStock = inStock;
        }

        public boolean isOkInAuthRn() {
            return okInAuthRn;
        }

        public void setOkInAuthRn(boolean okInAuthRn) {
            this.okInAuthRn = okInAuthRn;
        }

        public boolean isOkInAuthOrg() {
            return okInAuthOrg;
        }

        public void setOkInAuthOrg(boolean okInAuthOrg) {
            this.okInAuthOrg = okInAuthOrg;
        }

        /**
         * This initializer runs when the row is created, after adJoinType has taken its default 0
         * and before any setter can run, so itemType always starts at 0.
         */
        private int itemType = adJoinType;

        // The item type always follows adJoinType.
        @Override
        public int getItemType() {
            // For example, setAdJoinType(2) then setItemType(5) leaves 5 in the field, but this
            // line overwrites it, and the call returns 2.
            itemType = adJoinType;
            return itemType;
        }

        /**
         * The value set here lasts only until the next getItemType call, which replaces it with
         * adJoinType.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }


    }
}
