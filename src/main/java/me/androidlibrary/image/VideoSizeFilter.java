/*
 * A Matisse picker filter that marks AVI and MP4 items outside a byte-size range as unselectable,
 * with a message showing both bounds in readable units.
 */
package me.androidlibrary.image;

import android.content.Context;
import android.text.format.Formatter;

import com.cynorix.purchaser.dshxian.auction.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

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

    @Override
    protected Set<MimeType> constraintTypes() {
        return MimeType.of(MimeType.AVI, MimeType.MP4);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // needFiltering limits the check to the types above, so other items pass. Both bounds are
        // inclusive, so a file of exactly max bytes is allowed, and null means selectable.
        if (!needFiltering(context, item) || (item.size >= min && item.size <= max)) {
            return null;
        }
        return new IncapableCause(context.getString(R.string.error_video_size,
                Formatter.formatFileSize(context, min), Formatter.formatFileSize(context, max)));
    }
}
