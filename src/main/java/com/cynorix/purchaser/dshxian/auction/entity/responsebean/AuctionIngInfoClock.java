/*
 * Carries the state of one clock auction in progress: a top-level status int plus an entity that
 * combines the current product, its level and unit, vendor and organisation profile text, bidding
 * limits, timing values, and summary entries for the products on the clock. Every member is a
 * plain field with a getter and setter and no validation or derivation. Consistency between fields
 * depends entirely on whoever fills the object, for example nowProductNum against productAllNum,
 * or auctionNum against the size of productSimpleMOs.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.math.BigDecimal;
import java.util.List;

public class AuctionIngInfoClock {

    /**
     * Null until set. The status beside it is independent, so a caller can read a status while
     * entity is still null and must check before use.
     */
    private EntityBean entity;
    /**
     * Defaults to 0 when never set. No range of values is checked.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * All values for the current auction item sit flat in this class rather than in nested
     * objects, apart from the productSimpleMOs list, so product, vendor and organisation data are
     * read directly through its getters.
     */
    public static class EntityBean {

        /**
         * Same name and type as clockId in the rows of AuctionClockListBean and
         * AuctionOfferPriceListBean. Nothing links these objects, so any matching between them has
         * to compare these int values.
         */
        private int clockId;
        private String clockName;
        private int productId;
        /**
         * String id held alongside the numeric productId. The two are never cross-checked, so they
         * can refer to different products if set inconsistently.
         */
        private String productBizId;
        private int productCategoryId;
        /**
         * Stored as free text, unlike the numeric productCategoryId above it.
         */
        private String productType;
        private int levelId;
        private String levelName;
        private int quantity;
        /**
         * prodUnitId and prodUnitName are separate fields. Changing the id does not refresh the
         * name, so both must be set together.
         */
        private int prodUnitId;
        private String prodUnitName;
        /**
         * Plain int with no range check. Its meaning is defined outside this class.
         */
        private int processStatus;
        /**
         * abortiveProductId and abortiveNum both default to 0 when unset, which is
         * indistinguishable from a real 0 here.
         */
        private int abortiveProductId;
        private int abortiveNum;
        private int vendorUserId;
        private String vendorUserBizId;
        private String vendorNickname;
        /**
         * Held as an int, whereas the offer rows in AuctionOfferPriceListBean keep price as a
         * long. Values above Integer.MAX_VALUE (2147483647) cannot be stored here.
         */
        private int vendorIdealPrice;
        /**
         * Display string kept apart from vendorIdealPrice. Setting one does not update the other.
         */
        private String vendorIdealPriceForShow;
        /**
         * auctionJoinPuchaserNum and sendPricePuchaserNum are independent counters. Nothing here
         * makes the second no larger than the first.
         */
        private int auctionJoinPuchaserNum;
        private int sendPricePuchaserNum;
        /**
         * Stored only. No method in this class checks a quantity against this minimum, so any such
         * check must be done by the code that reads it.
         */
        private int minimumAuctionQuantity;
        /**
         * Stored only, like the minimum quantity above. No price is rounded or validated against
         * this unit here.
         */
        private int minimumQuoteUnit;
        /**
         * One String rather than a list or number. A reader has to parse it before using it as
         * quantities.
         */
        private String shortcutQuantity;
        /**
         * endTime and nowTime are both longs supplied from outside; the object never reads a clock
         * itself. nowTime therefore stays at whatever was set, and a value such as endTime -
         * nowTime is a snapshot: with endTime 1060000 and nowTime 1000000 it is 60000, whenever it
         * is read.
         */
        private long endTime;
        private long nowTime;
        /**
         * productAllNum and nowProductNum are set independently. This class does not keep
         * nowProductNum within 0 to productAllNum.
         */
        private int productAllNum;
        private int nowProductNum;
        /**
         * Single String. Any splitting into several items is left to the reader.
         */
        private String showMedia;
        /**
         * identity and identityName are separate fields with no mapping between them in this
         * class.
         */
        private int identity;
        private String identityName;
        private String realName;
        private String headPortrait;
        /**
         * Free-form string like the other profile fields. No format check is applied.
         */
        private String icNo;
        private String personalMedia;
        private String personalIntroduction;
        private String orgName;
        /**
         * The organisation fields are independent of the personal fields above. Both groups can be
         * filled at once, and nothing here selects between them.
         */
        private String orgBizNo;
        private String orgMedia;
        private String orgIntroduction;
        /**
         * Null until set, unlike the int fields. Arithmetic on an unset value throws
         * NullPointerException.
         */
        private BigDecimal serviceCharges;
        /**
         * Plain int, 0 when unset. No relation to minimumQuoteUnit or vendorIdealPrice is
         * enforced.
         */
        private int quotationBase;
        /**
         * An int, not a boolean, so any value can be stored. Its namesake on each
         * ProductSimpleMOsBean is set separately.
         */
        private int isFollow;
        /**
         * Count stored as given. It is not derived from productSimpleMOs.size().
         */
        private int auctionNum;
        /**
         * Null until set. The getter returns this same list instance, so edits through it change
         * this object.
         */
        private List<ProductSimpleMOsBean> productSimpleMOs;

        public int getQuotationBase() {
            return quotationBase;
        }

        public void setQuotationBase(int quotationBase) {
            this.quotationBase = quotationBase;
        }

        public BigDecimal getServiceCharges() {
            return serviceCharges;
        }

        public void setServiceCharges(BigDecimal serviceCharges) {
            this.serviceCharges = serviceCharges;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public int getAuctionNum() {
            return auctionNum;
        }

        public void setAuctionNum(int auctionNum) {
            this.auctionNum = auctionNum;
        }

        public int getClockId() {
            return clockId;
        }

        public void setClockId(int clockId) {
            this.clockId = clockId;
        }

        public String getClockName() {
            return clockName;
        }

        public void setClockName(String clockName) {
            this.clockName = clockName;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductBizId() {
            return productBizId;
        }

        public void setProductBizId(String productBizId) {
            this.productBizId = productBizId;
        }

        public int getProductCategoryId() {
            return productCategoryId;
        }

        public void setProductCategoryId(int productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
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

        public int getProcessStatus() {
            return processStatus;
        }

        public void setProcessStatus(int processStatus) {
            this.processStatus = processStatus;
        }

        public int getAbortiveProductId() {
            return abortiveProductId;
        }

        public void setAbortiveProductId(int abortiveProductId) {
            this.abortiveProductId = abortiveProductId;
        }

        public int getAbortiveNum() {
            return abortiveNum;
        }

        public void setAbortiveNum(int abortiveNum) {
            this.abortiveNum = abortiveNum;
        }

        public int getVendorUserId() {
            return vendorUserId;
        }

        public void setVendorUserId(int vendorUserId) {
            this.vendorUserId = vendorUserId;
        }

        public String getVendorUserBizId() {
            return vendorUserBizId;
        }

        public void setVendorUserBizId(String vendorUserBizId) {
            this.vendorUserBizId = vendorUserBizId;
        }

        public String getVendorNickname() {
            return vendorNickname;
        }

        public void setVendorNickname(String vendorNickname) {
            this.vendorNickname = vendorNickname;
        }

        public int getVendorIdealPrice() {
            return vendorIdealPrice;
        }

        public void setVendorIdealPrice(int vendorIdealPrice) {
            this.vendorIdealPrice = vendorIdealPrice;
        }

        public String getVendorIdealPriceForShow() {
            return vendorIdealPriceForShow;
        }

        public void setVendorIdealPriceForShow(String vendorIdealPriceForShow) {
            this.vendorIdealPriceForShow = vendorIdealPriceForShow;
        }

        public int getAuctionJoinPuchaserNum() {
            return auctionJoinPuchaserNum;
        }

        public void setAuctionJoinPuchaserNum(int auctionJoinPuchaserNum) {
            this.auctionJoinPuchaserNum = auctionJoinPuchaserNum;
        }

        public int getSendPricePuchaserNum() {
            return sendPricePuchaserNum;
        }

        public void setSendPricePuchaserNum(int sendPricePuchaserNum) {
            this.sendPricePuchaserNum = sendPricePuchaserNum;
        }

        public String getShowMedia() {
            return showMedia;
        }

        public void setShowMedia(String showMedia) {
            this.showMedia = showMedia;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public int getIdentity() {
            return identity;
        }

        public void setIdentity(int identity) {
            this.identity = identity;
        }

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIcNo() {
            return icNo;
        }

        public void setIcNo(String icNo) {
            this.icNo = icNo;
        }

        public String getPersonalMedia() {
            return personalMedia;
        }

        public void setPersonalMedia(String personalMedia) {
            this.personalMedia = personalMedia;
        }

        public String getPersonalIntroduction() {
            return personalIntroduction;
        }

        public void setPersonalIntroduction(String personalIntroduction) {
            this.personalIntroduction = personalIntroduction;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgBizNo() {
            return orgBizNo;
        }

        public void setOrgBizNo(String orgBizNo) {
            this.orgBizNo = orgBizNo;
        }

        public String getOrgMedia() {
            return orgMedia;
        }

        public void setOrgMedia(String orgMedia) {
            this.orgMedia = orgMedia;
        }

        public String getOrgIntroduction() {
            return orgIntroduction;
        }

        public void setOrgIntroduction(String orgIntroduction) {
            this.orgIntroduction = orgIntroduction;
        }

        public int getMinimumAuctionQuantity() {
            return minimumAuctionQuantity;
        }

        public void setMinimumAuctionQuantity(int minimumAuctionQuantity) {
            this.minimumAuctionQuantity = minimumAuctionQuantity;
        }

        public int getMinimumQuoteUnit() {
            return minimumQuoteUnit;
        }

        public void setMinimumQuoteUnit(int minimumQuoteUnit) {
            this.minimumQuoteUnit = minimumQuoteUnit;
        }

        public String getShortcutQuantity() {
            return shortcutQuantity;
        }

        public void setShortcutQuantity(String shortcutQuantity) {
            this.shortcutQuantity = shortcutQuantity;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getNowTime() {
            return nowTime;
        }

        public void setNowTime(long nowTime) {
            this.nowTime = nowTime;
        }

        public int getProductAllNum() {
            return productAllNum;
        }

        public void setProductAllNum(int productAllNum) {
            this.productAllNum = productAllNum;
        }

        public int getNowProductNum() {
            return nowProductNum;
        }

        public void setNowProductNum(int nowProductNum) {
            this.nowProductNum = nowProductNum;
        }

        public List<ProductSimpleMOsBean> getProductSimpleMOs() {
            return productSimpleMOs;
        }

        public void setProductSimpleMOs(List<ProductSimpleMOsBean> productSimpleMOs) {
            this.productSimpleMOs = productSimpleMOs;
        }

        /**
         * Slim per-product entry in productSimpleMOs. Every field except auctionOrderNum has a
         * namesake in EntityBean, but each is a separate copy, so updating the entity does not
         * reach these entries, and updating an entry does not reach the entity.
         */
        public static class ProductSimpleMOsBean {

            private int productId;
            private String productBizId;
            private int quantity;
            private int prodUnitId;
            private String prodUnitName;
            private int processStatus;
            private int abortiveProductId;
            private int levelId;
            private String levelName;
            /**
             * The one field with no counterpart on EntityBean. It defaults to 0 when unset.
             */
            private int auctionOrderNum;
            /**
             * Set per entry. It can differ from the isFollow on the enclosing EntityBean even for
             * the same productId.
             */
            private int isFollow;

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public int getLevelId() {
                return levelId;
            }

            public void setLevelId(int levelId) {
                this.levelId = levelId;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public String getProductBizId() {
                return productBizId;
            }

            public void setProductBizId(String productBizId) {
                this.productBizId = productBizId;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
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

            public int getProcessStatus() {
                return processStatus;
            }

            public void setProcessStatus(int processStatus) {
                this.processStatus = processStatus;
            }

            public int getAbortiveProductId() {
                return abortiveProductId;
            }

            public void setAbortiveProductId(int abortiveProductId) {
                this.abortiveProductId = abortiveProductId;
            }

            public int getAuctionOrderNum() {
                return auctionOrderNum;
            }

            public void setAuctionOrderNum(int auctionOrderNum) {
                this.auctionOrderNum = auctionOrderNum;
            }

            public int getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(int isFollow) {
                this.isFollow = isFollow;
            }
        }
    }
}
