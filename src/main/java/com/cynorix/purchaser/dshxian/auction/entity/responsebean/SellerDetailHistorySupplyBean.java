/*
 * Holds one page of supply listing rows along with a paging flag, a region name, and a switch plus
 * title and content for a login prompt. The outer bean stores the page as a list of RowsBean. Each
 * RowsBean is one listing row and also serves as an item for the multi-type list adapter of
 * BaseRecyclerViewAdapterHelper, which reads getItemType to choose a layout. Every member is a
 * plain field behind a getter and setter, so no call order is needed and the fields are the only
 * state.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.grouplib.BaseItem;

import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so a new instance has hasMore and the switch false and every object
 * field null until the setters run.
 */
public class SellerDetailHistorySupplyBean {

    /**
     * Paging flag kept exactly as set; nothing here derives it from the size of rows.
     */
    private boolean hasMore;
    /**
     * Rows of this page; stays null, not an empty list, until setRows is called.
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
    /**
     * Region name text, a province name in the sample above.
     */
    private String regionName;

    /**
     * Typed as SellerDetailOrderBean.DialogTitle rather than the DialogTitle nested in this class,
     * so callers must pass and read instances of that other class.
     */
    public SellerDetailOrderBean.DialogTitle getLoginOrRegisterWindowMO() {
        return loginOrRegisterWindowMO;
    }

    /**
     * Stores the reference as given; a null argument simply clears the prompt text.
     */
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

    /**
     * Named isHasMore because the field itself starts with has; the value is returned unchanged.
     */
    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes rows changes
     * this bean's page.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }


    /**
     * Plain title and content pair of a prompt, matching the shape of the sample object shown on
     * loginOrRegisterWindowMO.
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
     * One listing row. MultiItemEntity lets a BaseRecyclerViewAdapterHelper adapter mix it with
     * other item kinds, choosing the layout from getItemType, which here is a stored value
     * starting at 2 that nothing but setItemType changes.
     */
    public static class RowsBean extends BaseItem implements MultiItemEntity,CType {
        /**
         * id : 26338-contactId
         * createUser :
         * createTime : 1560489056000
         * updateUser :
         * updateTime : 1560489056000
         * deleted : 0
         * version : 1
         * supplyId : 26338
         * title : 紫薯 广西百色紫薯 广西紫薯一手批发价格
         * userId : 35473
         * price : 5.7
         * contactCountTotal : 0
         * prodUnitId : 4
         * prodUnitName : 斤
         * auditRemark :
         * regionId : 1565790
         * userAddressName : 上海市 巨野县
         * productRegionName : 中国
         * showMedia : []
         * showFirstPhoto : string
         * showDistance : 5.65km
         * distance : 5652.9
         * inStock : 1
         * okInAuthRn : false
         * okInAuthOrg : true
         * selfBusiness : 0
         * okInEnsureAuth : true
         * okInAuthOrigin : false
         * createNanoTime : 1607327408443810034
         * firstProdCategoryId : 0
         * secondProdCategoryId : 0
         * thirdProdCategoryId : 0
         * viewCountTotal : 0
         * recommendSupplyTagIsShow : true
         * isTransaction : 0
         * containedVideo : true
         * choicenessStatus : 1
         * adJoinType : 0
         * recommendScore : 1
         * collectionId : null
         * groupTime : null
         */

        private String id;
        private String createUser;
        /**
         * Kept as long because a value like the sample 1560489056000 has 13 digits, well beyond
         * the int maximum of 2147483647.
         */
        private long createTime;
        private String updateUser;
        /**
         * Same range reason as createTime: the sample 1560489056000 does not fit in an int.
         */
        private long updateTime;
        /**
         * Stored as an int flag, sample 0, rather than a boolean, so it holds whatever number is
         * set.
         */
        private int deleted;
        private int version;
        /**
         * Numeric listing id. The String id field holds a separate value; in the sample,
         * 26338-contactId contains this number followed by text, which an int could not hold.
         */
        private int supplyId;
        private String title;
        private int userId;
        /**
         * BigDecimal keeps a decimal price such as 5.7 exact, where a double would keep only the
         * nearest binary fraction. It is null until set, so arithmetic on it needs a null check.
         */
        private BigDecimal price;
        private int contactCountTotal;
        private int prodUnitId;
        /**
         * Display name for the unit whose id is prodUnitId, for example id 4 with name 斤 in the
         * sample. The two are set separately and never checked against each other.
         */
        private String prodUnitName;
        private String auditRemark;
        private int regionId;
        private String userAddressName;
        private String productRegionName;
        private String showMedia;
        private String showFirstPhoto;
        /**
         * Ready-made distance text kept apart from distance. The sample pairs 5652.9 with 5.65km,
         * and nothing here converts one into the other or keeps them in step.
         */
        private String showDistance;
        /**
         * Numeric distance as a double, 5652.9 in the sample. Use this, not showDistance, for any
         * comparison or sorting.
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
         * Needs a long: the sample 1607327408443810034 has 19 digits and still fits under the long
         * maximum of about 9.22e18.
         */
        private long createNanoTime;
        /**
         * The three category levels are independent longs, all 0 in the sample; nothing here ties
         * one level to another.
         */
        private long firstProdCategoryId;
        private long secondProdCategoryId;
        private long thirdProdCategoryId;
        private int viewCountTotal;
        private boolean recommendSupplyTagIsShow;
        /**
         * An int despite its is prefix, so its accessor is getIsTransaction rather than a boolean
         * is-getter.
         */
        private int isTransaction;
        private boolean containedVideo;
        /**
         * 优质内容(0:否，1：是)
         */
        private int choicenessStatus;
        /**
         * Stored only. Unlike the row class of SellerDetailSupplyBean, setting it here leaves
         * itemType unchanged.
         */
        private int adJoinType;
        private int recommendScore;
        /**
         * Text field that the sample shows as null, so readers should expect null.
         */
        private String collectionId;
        private String groupTime;

        /**
         * Not part of the sample above; a primitive long that reads 0 until setRecordsId is
         * called.
         */
        private long recordsId;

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

        public int getAdJoinType() {
            return adJoinType;
        }

        public void setAdJoinType(int adJoinType) {
            this.adJoinType = adJoinType;
        }

        public int getRecommendScore() {
            return recommendScore;
        }

        public void setRecommendScore(int recommendScore) {
            this.recommendScore = recommendScore;
        }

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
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
         * Starts at 2 for every new row and changes only through setItemType, so the adapter
         * treats all rows as type 2 unless a caller overrides it.
         */
        private int itemType = 2;
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
