/*
 * Prepares order-history rows for a sectioned list. sortList orders rows in place by their
 * groupTime string. convert then walks the list and inserts a header row (item type 1) wherever
 * groupTime changes from the previous row. Because convert compares only neighbouring rows,
 * unsorted input gives repeated headers for the same group. Headers copy groupTime and num from
 * the first row of their group.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory;

import com.cynorix.purchaser.dshxian.auction.entity.responsebean.OrderHistoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HistoryDataUtil {

    //组装数据：每组前插入一个 header，后面紧跟该组的 item
    public static List<OrderHistoryBean.RowsBean> convert(List<OrderHistoryBean.RowsBean> list) {

        List<OrderHistoryBean.RowsBean> result = new ArrayList<>();
        OrderHistoryBean.RowsBean title;
        String titleData;

        // The list must be non-empty, since get(0) throws otherwise. If the first row is already a
        // header, no extra header is prepended.
        if (list.get(0).getItemType() != 1) {

            result.add(getHeaderType(list.get(0)));
        }

        titleData = list.get(0).getGroupTime();

        // Trace: groupTimes A, A, B give [header A, A, A, header B, B].
        for (int i = 0, len = list.size(); i < len; i++) {
            OrderHistoryBean.RowsBean bean = list.get(i);

            if (titleData.equals(bean.getGroupTime())) {
                result.add(bean);
            } else {
                title = getHeaderType(bean);
                result.add(title);
                result.add(bean);
                titleData = bean.getGroupTime();
            }
        }

        return result;
    }

    /*将数据按日期升序排序*/
    public static List<OrderHistoryBean.RowsBean> sortList(List<OrderHistoryBean.RowsBean> list) {
        // Null or empty input gives null rather than an empty list.
        if (list == null || list.size() == 0)
            return null;

        Collections.sort(list, new Comparator<OrderHistoryBean.RowsBean>() {
            @Override
            public int compare(OrderHistoryBean.RowsBean o1, OrderHistoryBean.RowsBean o2) {
                // Plain string comparison, so rows sort chronologically only when every groupTime
                // uses the same fixed-width format.
                return o1.getGroupTime().compareTo(o2.getGroupTime());
            }
        });
        return list;
    }


    private static OrderHistoryBean.RowsBean getHeaderType(OrderHistoryBean.RowsBean bean) {

        // A new row marked as type 1 carries only the group key and the count shown in the header.
        OrderHistoryBean.RowsBean header = new OrderHistoryBean.RowsBean();
        header.setItemType(1);

        header.setGroupTime(bean.getGroupTime());
        header.setNum(bean.getNum());
        return header;
    }

}
