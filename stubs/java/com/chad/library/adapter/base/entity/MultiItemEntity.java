/* Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served): minimal copy of MultiItemEntity, the item of a
   multi-type adapter; the full stand-in of that library replaces this file. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
