/*
 * Sorts BaseItem lists by a key that subclasses compute in sortField: sortByLetter stores each key
 * as the item's tag and then sorts by tag, and getTags and getTags2 return the tags in the list's
 * current order.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.tabhomepage.listing.grouplib.helper;

import com.cynorix.purchaser.dshxian.auction.mvp.taborder.orderhistory.grouplib.BaseItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Description:分组index排定义为首字母
 */
public abstract class SortHelper<T extends BaseItem> {
    public void sortByLetter(List<T> mDatas) {
        for (T item : mDatas) {
            item.setTag(sortField(item));
        }
        Collections.sort(mDatas, new Comparator<T>() {
            @Override
            public int compare(T lhs, T rhs) {
                // Case-sensitive String order: tags "b", "A", "B" come out as "A", "B", "b".
                return lhs.getTag().compareTo(rhs.getTag());

            }
        });
    }

    /**
     * Key for one item, called once per item on each sort.
     */
    public abstract String sortField(T item);

    public List<String> getTags2(List<T> data) {
        List<String> tags = new ArrayList<>();
        for (T itemData : data) {
            tags.add(itemData.getTag());
        }
        return tags;
    }

    public List<String> getTags(List<T> data) {
        List<String> tags = new ArrayList<>();
        for (T itemData : data) {
            tags.add(itemData.getTag());
        }
        return tags;
    }
}
