/* Stand-in for Matisse (fork with crop; not served): the picker options; forResult() starts the system picker for
 * the chosen media types (several items when maxSelectable > 1). Grid, camera and thumbnail options belong to
 * Matisse's own gallery screen, which the stand-in does not have. */
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.ui.widget.CropImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private final List<Filter> filters = new ArrayList<>();
    private int maxSelectable = 1;
    private boolean crop;
    private int cropWidth;
    private int cropHeight;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        // Stores the count without checking it, whereas Matisse's own maxSelectable throws
        // IllegalArgumentException for a value below one.
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    /**
     * The orientation is ignored here, whereas Matisse applies it to its own picker screen.
     */
    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    /**
     * The scale is ignored here, whereas Matisse's own thumbnailScale throws for a value outside
     * (0, 1].
     */
    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public SelectionCreator isCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public SelectionCreator cropFocusWidth(int width) {
        this.cropWidth = width;
        return this;
    }

    public SelectionCreator cropFocusHeight(int height) {
        this.cropHeight = height;
        return this;
    }

    /** The frame's shape only shows while cropping by hand; the saved image is the frame's rectangle. */
    public SelectionCreator cropStyle(CropImageView.Style style) {
        return this;
    }

    public SelectionCreator isCropSaveRectangle(boolean saveRectangle) {
        return this;
    }

    public void forResult(int requestCode) {
        boolean images = false;
        boolean videos = false;
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.getMimeTypeName();
            images |= type.getMimeTypeName().startsWith("image/");
            videos |= type.getMimeTypeName().startsWith("video/");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(images && videos ? "*/*" : images ? "image/*" : "video/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        Matisse.pendingMax = maxSelectable;
        Matisse.pendingFilters = filters;
        Matisse.pendingCrop = crop ? new int[]{cropWidth, cropHeight} : null;
        matisse.startForResult(intent, requestCode);
    }
}
