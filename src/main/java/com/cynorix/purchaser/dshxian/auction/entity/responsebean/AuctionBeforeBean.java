/*
 * Holds an auction preview as a three-level tree. Each RowsBean has a productType and a list of
 * LevelListsBean, and each of those has a levelName, a levelId and a list of ProductListBean.
 * Every level carries its own openView flag and its own amount and unit fields. The classes only
 * store and return values, so no amount at one level is totalled from the level below. All lists
 * start null, so code walking the tree needs a null check at each step.
 */
package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

import java.util.List;

public class AuctionBeforeBean {

    /**
     * A String kept alongside the rows; nothing in this class ties its value to them.
     */
    private String viewType;
    private List<RowsBean> rows;

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Top level of the tree. vendorAmount and productAmount are stored as given, and levelLists
     * holds the next level down.
     */
    public static class RowsBean {

        /**
         * Each of the three levels has its own openView. Setting it here does not change the flags
         * of this row's levels or products.
         */
        private boolean openView;
        private String productType;
        private int vendorAmount;
        private int productAmount;
        /**
         * Named unitName here while the two lower levels use prodUnitName, so each level's unit
         * must be read through that level's own getter.
         */
        private String unitName;
        private List<LevelListsBean> levelLists;

        public boolean isOpenView() {
            return openView;
        }

        public void setOpenView(boolean openView) {
            this.openView = openView;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public int getVendorAmount() {
            return vendorAmount;
        }

        public void setVendorAmount(int vendorAmount) {
            this.vendorAmount = vendorAmount;
        }

        public int getProductAmount() {
            return productAmount;
        }

        public void setProductAmount(int productAmount) {
            this.productAmount = productAmount;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public List<LevelListsBean> getLevelLists() {
            return levelLists;
        }

        public void setLevelLists(List<LevelListsBean> levelLists) {
            this.levelLists = levelLists;
        }

        /**
         * Middle level, identified by levelId and levelName.
         */
        public static class LevelListsBean {

            private boolean openView;
            private String levelName;
            private int levelId;
            /**
             * Stored as given, apart from the top-level productAmount, and not computed from the
             * size of productList.
             */
            private int productAmount;
            private String prodUnitName;
            private List<ProductListBean> productList;

            public boolean isOpenView() {
                return openView;
            }

            public void setOpenView(boolean openView) {
                this.openView = openView;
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

            public int getProductAmount() {
                return productAmount;
            }

            public void setProductAmount(int productAmount) {
                this.productAmount = productAmount;
            }

            public String getProdUnitName() {
                return prodUnitName;
            }

            public void setProdUnitName(String prodUnitName) {
                this.prodUnitName = prodUnitName;
            }

            public List<ProductListBean> getProductList() {
                return productList;
            }

            public void setProductList(List<ProductListBean> productList) {
                this.productList = productList;
            }

            /**
             * Leaf entry for one product. productId is an int here, and levelName repeats the
             * level on the product itself.
             */
            public static class ProductListBean {

                private boolean openView;
                private int quantity;
                private String levelName;
                private String vendorUserBizId;
                private String showMedia;
                private int productId;
                /**
                 * isFollow and followId are both ints stored as given. This class does not check
                 * that one agrees with the other.
                 */
                private int isFollow;
                private String prodUnitName;
                private int followId;

                public boolean isOpenView() {
                    return openView;
                }

                public void setOpenView(boolean openView) {
                    this.openView = openView;
                }

                public int getProductId() {
                    return productId;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public String getLevelName() {
                    return levelName;
                }

                public void setLevelName(String levelName) {
                    this.levelName = levelName;
                }

                public String getShowMedia() {
                    return showMedia;
                }

                public void setShowMedia(String showMedia) {
                    this.showMedia = showMedia;
                }

                public int getQuantity() {
                    return quantity;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public String getVendorUserBizId() {
                    return vendorUserBizId;
                }

                public void setVendorUserBizId(String vendorUserBizId) {
                    this.vendorUserBizId = vendorUserBizId;
                }

                public String getProdUnitName() {
                    return prodUnitName;
                }

                public void setProdUnitName(String prodUnitName) {
                    this.prodUnitName = prodUnitName;
                }

                public int getIsFollow() {
                    return isFollow;
                }

                public void setIsFollow(int isFollow) {
                    this.isFollow = isFollow;
                }

                public int getFollowId() {
                    return followId;
                }

                public void setFollowId(int followId) {
                    this.followId = followId;
                }
            }
        }
    }
}
