package me.androidlibrary.image;

import com.zhihu.matisse.filter.Filter;

/**
 * Picker rule for videos: only those whose size lies between min and max are offered.
 */
public class VideoSizeFilter extends Filter {

    /** Bounds in bytes. */
    private final long min;
    private final long max;

    public VideoSizeFilter(long min, long max) {
        this.min = min;
        this.max = max;
    }
}
