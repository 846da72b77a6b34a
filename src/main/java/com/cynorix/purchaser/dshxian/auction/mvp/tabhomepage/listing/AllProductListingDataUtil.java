/*
 * Turns a flat page of product rows into the item list the listing shows. Rows are bucketed by
 * vendor business id, each bucket is flattened behind a generated title item, and buckets over 20
 * rows are cut at 20 and closed with a "more" item. convert instead walks rows already in vendor
 * order and inserts a title item wherever the vendor user id changes. Title and "more" items are
 * new beans that copy a real row's vendor fields, told apart by item type 1 and 4.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listing;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.AllProducrtListingBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AllProductListingDataUtil {

    /**
     * 按比较器把列表分组，比较结果为0的元素放进同一组
     */
    public static <T> List<List<T>> dividerList(List<T> list, Comparator<? super T> c) {
        List<List<T>> splitList = new ArrayList<>();
        // Carries whether the current element found a group. It is only read after the inner loop,
        // which runs at least once for every element after the first, so it never holds a value
        // left from a previous element.
        boolean result = false;
        // Groups keep the order in which their first member appears, and members keep list order;
        // e.g. ids A,B,A give [[A,A],[B]]. An empty list gives an empty result.
        for (int j = 0; j < list.size(); j++) {
            //循环已截取到数据的集合
            for (int i = 0; i < splitList.size(); i++) {
                //当集合长度为零，或满足某个条件，if条件成立
                if (splitList.get(i).size() == 0
                        || c.compare(splitList.get(i).get(0), list.get(j)) == 0) {
                    //按照条件筛选出的数据添加到对应的集合中去
                    splitList.get(i).add(list.get(j));
                    result = true;
                    break;
                } else {
                    // Reset on each miss, so a miss on the last group leads to a new group.
                    result = false;
                }
            }
            //当循环完整个存放截取数据的集合，没有找到符合条件的元素时，if条件成立
            if (!result) {
                //创建一个存放满足条件的数据的集合，并将这条数据存放进这个集合
                List<T> tList = new ArrayList<>();
                // A new group is seeded with the element, so no group is ever empty and the
                // size-zero test above never matches.
                tList.add(list.get(j));
                //把集合存放到整个大集合当中去
                splitList.add(tList);
            }
        }
        return splitList;
    }

    public static List<List<AllProducrtListingBean.RowsBean>> sortListByUserBizId(List<AllProducrtListingBean.RowsBean> list ){
        return dividerList(list, new Comparator<AllProducrtListingBean.RowsBean>() {
            @Override
            public int compare(AllProducrtListingBean.RowsBean o1, AllProducrtListingBean.RowsBean o2) {
                // The group's first row is o1, so a null id on that row throws
                // NullPointerException when a later row is compared.
                return o1.getVendorUserBizId().compareTo(o2.getVendorUserBizId());
            }
        });
    }

    /**
     * Marks a generated vendor title row; convert also checks it to see whether the list already
     * starts with a title.
     */
    private static final int ITEM_TYPE_1 = 1; // title
    /**
     * Marks the generated "more" row that closes a bucket cut at 20.
     */
    private static final int ITEM_TYPE_4 = 4; // 更多

    // 每组前加一个店铺标题，组内最多保留20件商品，超过时在末尾加一个"更多"条目
    public static ArrayList<AllProducrtListingBean.RowsBean> getSortListByUserBizId(List<List<AllProducrtListingBean.RowsBean>> originListByUserId){

        ArrayList<AllProducrtListingBean.RowsBean> arrayList = new ArrayList<>();
        for (List<AllProducrtListingBean.RowsBean> productListUserBizs : originListByUserId) {
            // An empty group adds nothing, not even a title, because the title is only added at j
            // == 0.
            for (int j = 0; j < productListUserBizs.size(); j++) {
                // A group of exactly 20 takes the else branch and gets no "more" item. From 21
                // rows on, rows 0 to 19 are kept; e.g. 25 rows yield a title, 20 rows with index 0
                // to 19 and product size 25, then one "more" item.
                if(productListUserBizs.size()>20){
                    if(j==20){
                        // The break skips the remaining rows, which stay reachable only through
                        // the group list attached to the "more" item.
                        arrayList.add(getMoreType(productListUserBizs.get(0),productListUserBizs));
                        break;
                    }else if(j==0){
                        arrayList.add(getHeaderType(productListUserBizs.get(0)));

                        AllProducrtListingBean.RowsBean bean = productListUserBizs.get(0);
                        // Index and product size are written onto the input bean itself, so the
                        // grouped lists passed in change too. Product size is the full group size,
                        // not the shown count.
                        bean.setIndex(j);
                        bean.setProductSize(productListUserBizs.size());
                        arrayList.add(bean);
                    }else {
                        AllProducrtListingBean.RowsBean bean = productListUserBizs.get(j);
                        bean.setIndex(j);
                        bean.setProductSize(productListUserBizs.size());
                        arrayList.add(bean);
                    }
                }else{
                    if(j==0){
                        arrayList.add(getHeaderType(productListUserBizs.get(0)));

                        AllProducrtListingBean.RowsBean bean = productListUserBizs.get(0);
                        bean.setIndex(j);
                        bean.setProductSize(productListUserBizs.size());
                        arrayList.add(bean);
                    }else {
                        AllProducrtListingBean.RowsBean bean = productListUserBizs.get(j);
                        bean.setIndex(j);
                        bean.setProductSize(productListUserBizs.size());
                        arrayList.add(bean);
                    }
                }
            }
        }
        return arrayList;

    }




    /**
     * Reads origin.get(0) before the loop, so an empty list throws IndexOutOfBoundsException. A
     * vendor appearing in two separate runs gets two titles.
     */
    public static List<AllProducrtListingBean.RowsBean> convert(List<AllProducrtListingBean.RowsBean> origin){
        ArrayList<AllProducrtListingBean.RowsBean> arrayList = new ArrayList<>();

        // A title is prepended only when the first row is not already one, so a list that begins
        // with a title does not get a second.
        if(!(Integer.valueOf(origin.get(0).getItemType())==ITEM_TYPE_1)){
            arrayList.add(getHeaderType(origin.get(0)));
        }

        // 店铺变化时插入新的标题
        String vendorUserId = ""+origin.get(0).getVendorUserId();
        for(int i=0,len=origin.size();i<len;i++){
            AllProducrtListingBean.RowsBean bean = origin.get(i);
            // Ids are compared as strings built by concatenation, so a null id becomes "null" and
            // matches other null ids instead of throwing.
            String curVendorUserId = ""+bean.getVendorUserId();
            if(vendorUserId.equals(curVendorUserId)){
                arrayList.add(bean);
            }else {
                // The title goes before the row that starts the new vendor run, and then the
                // current vendor moves on.
                arrayList.add(getHeaderType(bean));
                arrayList.add(bean);
                vendorUserId = ""+bean.getVendorUserId();
            }
        }
        return arrayList;

    }

    /**
     * Sets only the item type and four vendor fields copied from the given row; no other field is
     * set here.
     */
    private static AllProducrtListingBean.RowsBean getHeaderType(AllProducrtListingBean.RowsBean itemOld){
        AllProducrtListingBean.RowsBean item = new AllProducrtListingBean.RowsBean();
        item.setItemType(ITEM_TYPE_1);
        item.setVendorUserBizId(itemOld.getVendorUserBizId());
        item.setHeadPortrait(itemOld.getHeadPortrait());
        item.setVendorNickname(itemOld.getVendorNickname());
        item.setVendorUserId(itemOld.getVendorUserId());
        return item;
    }

    private static AllProducrtListingBean.RowsBean getMoreType(AllProducrtListingBean.RowsBean bean,List<AllProducrtListingBean.RowsBean> list){
        AllProducrtListingBean.RowsBean item = new AllProducrtListingBean.RowsBean();
        item.setItemType(ITEM_TYPE_4);
        item.setVendorUserBizId(bean.getVendorUserBizId());
        item.setHeadPortrait(bean.getHeadPortrait());
        item.setVendorNickname(bean.getVendorNickname());
        item.setVendorUserId(bean.getVendorUserId());
        // The full group list, including the rows cut after 20, is attached.
        item.setRows(list);
        return item;
    }

}
