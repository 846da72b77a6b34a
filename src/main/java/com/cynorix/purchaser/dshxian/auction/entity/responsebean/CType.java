package com.cynorix.purchaser.dshxian.auction.entity.responsebean;

/**
 * Several constants share a value (0, 1 and 2 each appear twice), so two of them cannot both be
 * case labels in one switch.
 */
public interface CType {
    int All_HEADER = 0;//所有header类型
    int CUSTOM_ITEM = 0;//所有item类型 关注品牌下的加号type
    int HEADER = 1;        //关注品牌下的 精选品牌
    int CUSTOM = 3;         //关注品牌下的  关注品牌
    int CHOICENESS = 1;     //首页 精品
    int ITEM = 2;     //关注品牌下所有类型
    int RECOMMEND = 2;     //首页推荐
    int ITEMMORE = 4;     //全部拼单加载更多

}
