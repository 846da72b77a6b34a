/* Stand-in for Matisse (fork with crop; not served): one picked media item, as a filter sees it. */
package com.zhihu.matisse.internal.entity;

public class Item {
    public final String mimeType;
    /** Size in bytes. */
    public final long size;

    public Item(String mimeType, long size) {
        this.mimeType = mimeType;
        this.size = size;
    }
}
